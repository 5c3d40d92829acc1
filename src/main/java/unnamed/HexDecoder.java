/*
 * Turns a hex string into UTF-8 text, returning the input unchanged when it is null, empty,
 * odd-length or contains a pair that is not hex.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * 十六进制串转文本（UTF-8）；空串或长度为奇数时原样返回
 */
public class HexDecoder {

    public static String decode(String hex) {
        if (hex == null || hex.isEmpty() || hex.length() % 2 != 0) {
            return hex;
        }
        byte[] bytes = new byte[hex.length() / 2];
        try {
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
        } catch (NumberFormatException e) {
            return hex;
        }
        // Byte sequences that are not valid UTF-8 become replacement characters instead of
        // failing.
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
