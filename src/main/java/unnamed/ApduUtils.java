package unnamed;

public class ApduUtils {
    /**
     * 构建 SELECT 指令
     * */
    public static String buildSelectCommand(String aid) {
        // CLA 00, INS A4, P1 04, P2 00, then Lc. For example, a 7-byte AID of 14 hex chars gives
        // "00A4040007" plus the AID.
        return "00A40400" // SELECT 指令头
                + lengthHex(aid) // AID 长度
                + aid; // AID 数据
    }
    /**
     * 判断是否为 SELECT 指令
     * */
    public static boolean isSelectCommand(String apdu) {
        // Matches upper-case or lower-case "a4", but not a mixed-case header.
        return apdu.startsWith("00A404") || apdu.startsWith("00a404");
    }

    /**
     * 提取 APDU 响应数据
     * @param response SE 返回的 APDU 响应（如 "6F0C840B...9000"）
     * @return 提取的有效数据（如 "840B...", "6F09..."）
     */
    public static String extractData(String response) {
        if (response == null || response.length() < 10) { // 至少需要 4 字节头部 + 1 字节 DL
            return null; // 响应数据太短，无法解析
        }

        // 解析数据字段长度 (DL)
        String dlHex = response.substring(8, 10); // 提取 DL（如 "0C"）
        // Non-hex characters here make parseInt throw.
        int dl = Integer.parseInt(dlHex, 16); // 转换为有效数据长度

        // 提取数据字段
        int dataStart = 10; // 数据起始位置（跳过前 4 字节和 DL）
        // Example: DL "0C" is 12 bytes, so the data is chars 10 to 34. A shorter response makes
        // substring throw.
        int dataEnd = dataStart + dl * 2; // 计算数据结束位置
        return response.substring(dataStart, dataEnd); // 返回数据

    }

    /**
     * 辅助方法：将十六进制字符串的字节长度转换为十六进制
     * */
    public static String lengthHex(String data) {
        // Byte count is chars / 2, padded to two hex digits. For example, 32 chars is 16 bytes,
        // giving "10". Over 255 bytes gives three digits.
        String hex = Integer.toHexString(data.length() / 2);
        return hex.length() == 1 ? "0" + hex : hex;
    }
}
