/*
 * Builds RSA keys from modulus and exponent digit strings in a given radix. Encrypts with
 * RSA/ECB/PKCS1Padding one chunk at a time and concatenates the results. Base64-encodes bytes
 * without line breaks. The three operations share no state.
 */
package unnamed;

import android.util.Base64;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

/**
 * 由模数与指数（按 radix 进制的数字串）建 RSA 密钥；RSA/ECB/PKCS1Padding 加密；Base64 编码
 */
public class RsaKeyFactory {

    public static RSAPublicKey createPublicKey(String modulus, String exponent, int radix) throws Exception {
        // BigInteger throws NumberFormatException for digits invalid in the radix, for example
        // "1g" in radix 16.
        RSAPublicKeySpec spec = new RSAPublicKeySpec(new BigInteger(modulus, radix), new BigInteger(exponent, radix));
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(spec);
    }

    public static RSAPrivateKey createPrivateKey(String modulus, String exponent, int radix) throws Exception {
        RSAPrivateKeySpec spec = new RSAPrivateKeySpec(new BigInteger(modulus, radix), new BigInteger(exponent, radix));
        return (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(spec);
    }

    /** 公钥加密；明文长于一块时分块加密后拼接 */
    public static byte[] encrypt(RSAPublicKey key, byte[] plain) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS#1 v1.5 padding uses 11 bytes of each block, so a 2048-bit key allows 256 - 11 = 245
        // plaintext bytes per chunk.
        int block = key.getModulus().bitLength() / 8 - 11;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Each chunk becomes one ciphertext block as long as the modulus. For example, 300 bytes
        // with a 2048-bit key split into chunks of 245 and 55 bytes and produce 512 bytes of
        // output. Empty input skips the loop and yields an empty array.
        for (int offset = 0; offset < plain.length; offset += block) {
            out.write(cipher.doFinal(plain, offset, Math.min(block, plain.length - offset)));
        }
        return out.toByteArray();
    }

    public static String encodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
