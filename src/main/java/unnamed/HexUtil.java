/*
 * Converts between bytes and the spaced uppercase hex text of card-reader exchanges, and extracts
 * the card number and balance from reader responses. formatCommand just delegates to hexToBytes.
 * Both parse methods first pass the response through compact, which strips whitespace and
 * uppercases it. They then require a minimum length that includes 4 extra hex characters for the
 * two trailing bytes, such as 90 00.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * 读卡器指令与应答的十六进制文本。
 * 蓝牙读卡器的应答写成“每字节两位大写十六进制加一个空格”（例如 "6F 10 ... 90 00 "），
 * 解析时忽略空格、不分大小写。
 */
public final class HexUtil {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private HexUtil() {
    }

    /**
     * 每字节两位大写十六进制，后跟一个空格；null 或空数组返回 ""
     */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (byte b : bytes) {
            // The >> sign-extends negative bytes, so the & 0x0f mask keeps only the high nibble;
            // for example, (byte) 0x9A gives "9A ".
            sb.append(DIGITS[(b >> 4) & 0x0f]).append(DIGITS[b & 0x0f]).append(' ');
        }
        return sb.toString();
    }

    /**
     * 连续的大写十六进制；null 返回 ""
     */
    public static String toHex(byte[] bytes) {
        // Dropping the separator spaces leaves the same digits packed together, so an empty array
        // also yields "".
        return toHexString(bytes).replace(" ", "");
    }

    /**
     * 十六进制文本转字节，忽略空白；长度为奇数或含非十六进制字符时抛出 IllegalArgumentException
     */
    public static byte[] hexToBytes(String hex) {
        // Null counts as empty text and yields an empty array.
        String s = hex == null ? "" : hex.replaceAll("\\s", "");
        if (s.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length: " + hex);
        }
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex: " + hex);
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    /**
     * 服务端下发的指令文本（可带空格）转成发给读卡器的字节
     */
    public static byte[] formatCommand(String command) {
        return hexToBytes(command);
    }

    /**
     * 读公共信息文件（SFI 15）的应答里的卡号：第 8–15 字节，16 位数字；应答太短时返回 ""
     */
    public static String parseCardNumber(String response) {
        String s = compact(response);
        // 36 characters is 18 bytes: the 16 characters of the card number need the response to
        // reach byte 15, plus the status bytes.
        if (s.length() < 32 + 4) {
            return "";
        }
        // Hex characters 16 to 31 are bytes 8 to 15, because each byte takes two characters after
        // compact.
        return s.substring(16, 32);
    }

    /**
     * 取余额（805C000204）应答里的余额：前 4 字节是以分计的余额，返回以元计的十进制文本，
     * 例如 "00 00 09 2A 90 00 " 得到 "23.46"；应答太短时返回 ""
     */
    public static String parseBalance(String response) {
        String s = compact(response);
        // 12 characters are the 4 balance bytes plus the 2 status bytes.
        if (s.length() < 8 + 4) {
            return "";
        }
        // Eight hex digits always fit in a long as a non-negative value. 0x0000092A is 2346 fen,
        // and scale 2 moves the decimal point two places left.
        long fen = Long.parseLong(s.substring(0, 8), 16);
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }

    private static String compact(String response) {
        return response == null ? "" : response.replaceAll("\\s", "").toUpperCase();
    }
}
