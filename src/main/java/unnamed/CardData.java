/*
 * Parses the fixed-width text block of a second-generation ID card into name, ID number and
 * validity dates. The constructor first decides whether a 4-byte big-endian length header comes
 * before the text. It then slices the fields at fixed byte offsets and decodes each one as
 * UTF-16LE with surrounding whitespace trimmed. Null input or input shorter than 256 bytes is
 * rejected with IllegalArgumentException.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * 二代身份证的文字信息（读卡器经云解码得到）。文字信息为 256 字节 UCS-2（小端）定长字段：
 * 姓名 30、性别 2、民族 4、出生 16、住址 70、公民身份号码 36、签发机关 30、有效期起 16、有效期止 16。
 * 数据前有“文字长度(2) 照片长度(2)”头（大端）时跳过它。
 */
public final class CardData {

    private static final int TEXT_LENGTH = 256;

    private String name;
    private String idNum;
    private String startDate;
    private String endDate;

    public CardData(byte[] data) {
        // Fewer than 256 bytes cannot hold every field. Null is reported as length 0 in the
        // message.
        if (data == null || data.length < TEXT_LENGTH) {
            throw new IllegalArgumentException("card data too short: " + (data == null ? 0 : data.length));
        }
        int offset = 0;
        // The header is assumed only when there is room for 4 more bytes and the declared text
        // length is at least 256 and fits. For example, 1295 bytes starting 0x01 0x00 give a text
        // length of 256, and 4+256 ≤ 1295, so offset becomes 4. Exactly 256 bytes always parse
        // from offset 0.
        if (data.length >= 4 + TEXT_LENGTH) {
            int textLength = ((data[0] & 0xff) << 8) | (data[1] & 0xff);
            if (textLength >= TEXT_LENGTH && 4 + textLength <= data.length) {
                offset = 4;
            }
        }
        // Offsets follow the field widths. Name takes 30 bytes, then gender 2, nation 4, birth 16
        // and address 70, which puts the ID number at 122. The ID number takes 36 and the issuer
        // 30, which puts the start date at 188 and the end date at 204.
        name = field(data, offset, 30);
        idNum = field(data, offset + 122, 36);
        startDate = field(data, offset + 188, 16);
        endDate = field(data, offset + 204, 16);
    }

    private static String field(byte[] data, int offset, int length) {
        // trim drops leading and trailing characters up to U+0020, such as space padding inside
        // the fixed-width field.
        return new String(data, offset, length, StandardCharsets.UTF_16LE).trim();
    }

    public String getName() {
        return name;
    }

    public String getIdNum() {
        return idNum;
    }

    /**
     * 有效期起，yyyyMMdd
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * 有效期止，yyyyMMdd 或“长期”
     */
    public String getEndDate() {
        return endDate;
    }
}
