/*
 * Hashes text with MD5 over its bytes in a given charset and returns lowercase hex, falling back
 * to URL encoding when hashing fails.
 */
package unnamed;

import java.net.URLEncoder;
import java.security.MessageDigest;

/**
 * 编码工具
 */
public class CodeUtil {

    /**
     * 以指定字符集取字节后做 MD5，返回小写十六进制；字符集无效时退回 URL 编码后的原文
     */
    public static String encode(String text, String charset) {
        // Null input is hashed as the empty string.
        if (text == null) {
            text = "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charset));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff turns byte -1 into 255, which prints as "ff"; the 16-byte
                // digest gives 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            try {
                return URLEncoder.encode(text, "UTF-8");
            } catch (Exception ignored) {
                return text;
            }
        }
    }
}
