/*
 * Hashes a password with SHA-256 and returns the digest as lowercase hexadecimal text.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 登录密码与支付密码上送前的加密：明文不出手机，只送 SHA-256 摘要（小写十六进制）。
 * 同一密码每次得到同样的密文，后台按密文比对。
 */
public class PasswordEncryptor {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * @param password 明文密码；null 按空串处理
     * @return 64 位十六进制密文
     */
    public String encrypt(String password) {
        byte[] digest;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            digest = md.digest((password == null ? "" : password).getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // 每个 Java 平台都必须提供 SHA-256
            throw new IllegalStateException(e);
        }
        // Thirty-two digest bytes give 64 characters.
        char[] out = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++) {
            // The mask drops the sign extension of negative bytes. For example, byte 0xA7 gives
            // index 0xA and then index 7, producing "a7".
            out[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[digest[i] & 0x0f];
        }
        return new String(out);
    }
}
