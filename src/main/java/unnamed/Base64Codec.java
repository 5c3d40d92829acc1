/*
 * Converts between raw bytes and standard Base64 text ('A'–'Z', 'a'–'z', '0'–'9', '+', '/', with
 * '=' padding) using two lookup tables built once in the static block. encode splits each 3-byte
 * group into four 6-bit table indexes and pads a last group of 1 or 2 bytes. decode trims trailing
 * '=' and rebuilds bytes from four input characters at a time. The String helpers wrap both
 * directions with a named charset.
 */
package unnamed;

public final class Base64Codec {
    private static final int BYTE_MASK = 0xFF;
    private static final int BASE64_ALPHABET_SIZE = 64;
    private static final int BITS_PER_BLOCK = 24;
    private static final int BYTE_BITS = 8;
    private static final int BITS_16 = 16;
    private static final int NIBBLE_BITS = 4;
    private static final int SIGN_BIT_MASK = -128;
    private static final byte PAD_BYTE = (byte) '=';
    /**
     * Holds 0..63 at the byte value of each alphabet character and -1 everywhere else; with size
     * BYTE_MASK the indexes run 0..254.
     */
    private static final byte[] DECODE_TABLE = new byte[BYTE_MASK];
    private static final byte[] ENCODE_TABLE = new byte[BASE64_ALPHABET_SIZE];

    static {
        for (int i = 0; i < BYTE_MASK; i++) {
            DECODE_TABLE[i] = -1;
        }
        // Each value is the character's offset within its range plus the range's starting index,
        // e.g. 'c' maps to 2 + 26 = 28.
        for (int i = (byte) 'Z'; i >= (byte) 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - (byte) 'A');
        }
        for (int i = (byte) 'z'; i >= (byte) 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - (byte) 'a' + 26);
        }
        for (int i = (byte) '9'; i >= (byte) '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - (byte) '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (byte) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (byte) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (byte) ('0' + j);
        }
        ENCODE_TABLE[62] = (byte) '+';
        ENCODE_TABLE[63] = (byte) '/';
    }

    /**
     * Uses the same charset for the Base64 text and for the decoded result; any exception,
     * including an unknown charset name, yields an empty string.
     */
    public static String decodeString(String s, String charsetName) {
        try {
            byte[] decoded = decode(s.getBytes(charsetName));
            return new String(decoded, charsetName);
        } catch (Exception e) {
            return "";
        }
    }

    public static byte[] decode(byte[] base64Data) {
        if (base64Data.length == 0) {
            return new byte[0];
        }

        int numberQuadruple = base64Data.length / 4;
        int lastData = base64Data.length;
        // Steps back over trailing '=' bytes; input made only of '=' decodes to an empty array.
        while (base64Data[lastData - 1] == PAD_BYTE) {
            if (--lastData == 0) {
                return new byte[0];
            }
        }

        // Each full group of four characters becomes three bytes, one fewer than the group's
        // characters: "TWE=" gives lastData 3 and one group, so 3 - 1 = 2 bytes.
        int decodedLength = lastData - numberQuadruple;
        byte[] decodedData = new byte[decodedLength];

        byte b0, b1;
        int destIdx = 0;

        for (int i = 0; i < numberQuadruple; i++) {
            int idx = i * 4;
            byte byte0 = base64Data[idx];
            byte byte1 = base64Data[idx + 1];
            byte byte2 = base64Data[idx + 2];
            byte byte3 = base64Data[idx + 3];

            b0 = DECODE_TABLE[byte0];
            b1 = DECODE_TABLE[byte1];

            // '=' in third place yields one byte and '=' only in fourth place yields two, matching
            // the length computed above for a padded last group.
            if (byte2 == PAD_BYTE || byte3 == PAD_BYTE) {
                if (byte2 == PAD_BYTE) {
                    decodedData[destIdx] = (byte) ((b0 << 2) | (b1 >> 4));
                } else if (byte3 == PAD_BYTE) {
                    byte b2 = DECODE_TABLE[byte2];
                    decodedData[destIdx] = (byte) ((b0 << 2) | (b1 >> 4));
                    decodedData[destIdx + 1] = (byte) (((b1 & 0x0F) << 4) | ((b2 >> 2) & 0x0F));
                }
            } else {
                byte b2 = DECODE_TABLE[byte2];
                byte b3 = DECODE_TABLE[byte3];
                // Packs four 6-bit values into three bytes as 6+2, 4+4 and 2+6 bits; the casts to
                // byte drop any bits shifted past eight.
                decodedData[destIdx] = (byte) ((b0 << 2) | (b1 >> 4));
                decodedData[destIdx + 1] = (byte) (((b1 & 0x0F) << 4) | ((b2 >> 2) & 0x0F));
                decodedData[destIdx + 2] = (byte) ((b2 << 6) | b3);
            }
            destIdx += 3;
        }
        return decodedData;
    }

    public static String encodeString(String s, String charsetName) {
        try {
            byte[] encoded = encode(s.getBytes(charsetName));
            return new String(encoded, charsetName);
        } catch (Exception e) {
            return "";
        }
    }

    public static byte[] encode(byte[] raw) {
        // Works in bits: two input bytes give rawLength 16, numberTriplet 0 and remainder 16, so
        // one 4-byte group ending in a single '=' is allocated.
        int rawLength = raw.length * 8;
        int remainder = rawLength % BITS_PER_BLOCK;
        int numberTriplet = rawLength / BITS_PER_BLOCK;
        byte[] encodedData;

        if (remainder != 0) {
            encodedData = new byte[(numberTriplet + 1) * 4];
        } else {
            encodedData = new byte[(numberTriplet) * 4];
        }

        byte k, l, b1, b2, b3;
        byte val1, val2, val3;

        int encodedIndex = 0;
        int dataIndex = 0;

        for (int i = 0; i < numberTriplet; i++) {
            dataIndex = i * 3;
            b1 = raw[dataIndex];
            b2 = raw[dataIndex + 1];
            b3 = raw[dataIndex + 2];

            l = (byte) (b2 & 0x0F);
            k = (byte) (b1 & 0x03);

            encodedIndex = i * 4;
            // A right shift of a negative byte copies in sign bits, which the XOR clears: for b1 =
            // 0xFF, -1 >> 2 is still -1, and XOR 0xC0 leaves 63 after the cast. val2 and val3 do
            // the same for 4 and 6 bits.
            val1 = (b1 & SIGN_BIT_MASK) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xC0);
            val2 = (b2 & SIGN_BIT_MASK) == 0 ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xF0);
            val3 = (b3 & SIGN_BIT_MASK) == 0 ? (byte) (b3 >> 6) : (byte) ((b3) >> 6 ^ 0xFC);

            encodedData[encodedIndex] = ENCODE_TABLE[val1];
            // k, the low 2 bits of b1, and l, the low 4 bits of b2, become the high bits of the
            // second and third indexes, which keeps both within 0..63.
            encodedData[encodedIndex + 1] = ENCODE_TABLE[val2 | (k << 4)];
            encodedData[encodedIndex + 2] = ENCODE_TABLE[(l << 2) | val3];
            encodedData[encodedIndex + 3] = ENCODE_TABLE[(b3 & 0x3F)];
        }

        dataIndex = numberTriplet * 3;
        encodedIndex = numberTriplet * 4;
        if (remainder == BYTE_BITS) {
            b1 = raw[dataIndex];
            k = (byte) (b1 & 0x03);
            val1 = (b1 & SIGN_BIT_MASK) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xC0);
            encodedData[encodedIndex] = ENCODE_TABLE[val1];
            encodedData[encodedIndex + 1] = ENCODE_TABLE[k << 4];
            encodedData[encodedIndex + 2] = PAD_BYTE;
            encodedData[encodedIndex + 3] = PAD_BYTE;

        } else if (remainder == BITS_16) {
            b1 = raw[dataIndex];
            b2 = raw[dataIndex + 1];
            l = (byte) (b2 & 0x0F);
            k = (byte) (b1 & 0x03);

            val1 = (b1 & SIGN_BIT_MASK) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xC0);
            val2 = (b2 & SIGN_BIT_MASK) == 0 ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xF0);

            encodedData[encodedIndex] = ENCODE_TABLE[val1];
            encodedData[encodedIndex + 1] = ENCODE_TABLE[val2 | (k << 4)];
            encodedData[encodedIndex + 2] = ENCODE_TABLE[l << 2];
            encodedData[encodedIndex + 3] = PAD_BYTE;
        }
        return encodedData;
    }

    /**
     * The b >= 0 test keeps negative bytes out of the table lookup; '=' is accepted even though
     * DECODE_TABLE maps it to -1.
     */
    public static boolean isBase64Byte(byte b) {
        return b == PAD_BYTE || (b >= 0 && DECODE_TABLE[b] != -1);
    }

}
