/*
 * Encodes bytes as unseparated hex in lowercase or uppercase, and parses hex text back into bytes.
 * Every public method funnels into one of two private helpers. encode picks the digit table, and
 * decode strips whitespace and checks each pair. The paired names bytesToHex and bytesToHexString,
 * and hexToBytes and hexStringToBytes, behave identically.
 */
package unnamed;

/**
 * 字节与十六进制文本的转换。toHex 输出小写（用于比对蓝牙广播数据），
 * bytesToHex / bytesToHexString 输出大写（APDU 习惯）；解析不分大小写，忽略空白。
 */
public final class HexUtils {

    private static final char[] LOWER = "0123456789abcdef".toCharArray();
    private static final char[] UPPER = "0123456789ABCDEF".toCharArray();

    private HexUtils() {
    }

    /**
     * 小写十六进制；null 返回空串
     */
    public static String toHex(byte[] bytes) {
        return encode(bytes, LOWER);
    }

    public static String bytesToHex(byte[] bytes) {
        return encode(bytes, UPPER);
    }

    public static String bytesToHexString(byte[] bytes) {
        return encode(bytes, UPPER);
    }

    public static byte[] hexToBytes(String hex) {
        return decode(hex);
    }

    public static byte[] hexStringToBytes(String hex) {
        return decode(hex);
    }

    private static String encode(byte[] bytes, char[] digits) {
        if (bytes == null) {
            return "";
        }
        // Two characters per byte with no separator, so three bytes give six characters.
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask drops the sign bits that >> carries in for negative bytes.
            out[i * 2] = digits[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = digits[bytes[i] & 0x0f];
        }
        return new String(out);
    }

    /**
     * 奇数位或含非十六进制字符时抛出 IllegalArgumentException；null 返回空数组
     */
    private static byte[] decode(String hex) {
        // Null yields an empty array, just as encode turns null into an empty string.
        if (hex == null) {
            return new byte[0];
        }
        String s = hex.replaceAll("\\s", "");
        if (s.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length: " + s.length());
        }
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(i * 2), 16);
            int lo = Character.digit(s.charAt(i * 2 + 1), 16);
            if (hi < 0 || lo < 0) {
                // The message quotes the offending pair, counted after whitespace was removed; for
                // example, "0G" yields "not hex: 0G".
                throw new IllegalArgumentException("not hex: " + s.substring(i * 2, i * 2 + 2));
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
