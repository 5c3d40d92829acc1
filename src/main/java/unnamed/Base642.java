/*
 * Converts between bytes and standard Base64 text, using A-Z, a-z, 0-9, '+', '/' and '=' padding,
 * with no line breaks. The static block fills a 128-entry decode table and a 64-entry encode table
 * before either method runs. decode strips whitespace in place, then turns each four characters
 * into three bytes. It returns null for a bad length, a character outside the alphabet, misplaced
 * padding or nonzero leftover bits. encode turns each three bytes into four characters and pads a
 * final one- or two-byte tail.
 */
package unnamed;

public final class Base642 {
  private static final int DECODE_TABLE_SIZE = 128;
  private static final int ENCODE_TABLE_SIZE = 64;
  private static final int BITS_PER_BLOCK = 24;
  private static final int BITS_PER_BITE = 8;
  private static final int SIXTEEN_BITS = 16;
  private static final int CHARS_PER_QUAD = 4;
  /**
   * -128 is 0x80 as a byte, so ANDing with it tests a byte's sign bit.
   */
  private static final int SIGNED_BYTE_MASK = -128;
  private static final char PAD_CHAR = '=';
  private static final boolean DO_BREAK_LINES = false;

  private static final char[] ENCODE_TABLE = new char[ENCODE_TABLE_SIZE];
  private static final byte[] DECODE_TABLE = new byte[DECODE_TABLE_SIZE];

  static{
    for(int i = 0; i < DECODE_TABLE.length; i++){
      // -1 marks characters outside the alphabet, so '=' and every other non-Base64 ASCII
      // character fail isValidBase64Char.
      DECODE_TABLE[i] = -1;
    }

    for (int i = 'Z'; i >= 'A'; i--) {
      // 'A'..'Z' map to 0..25. The next loops map 'a'..'z' to 26..51 and '0'..'9' to 52..61.
      DECODE_TABLE[i] = (byte) (i - 'A');
    }
    for (int i = 'z'; i >= 'a'; i--) {
      DECODE_TABLE[i] = (byte) (i - 'a' + 26);
    }
    for (int i = '9'; i >= '0'; i--) {
      DECODE_TABLE[i] = (byte) (i - '0' + 52);
    }
    DECODE_TABLE['+'] = 62;
    DECODE_TABLE['/'] = 63;

    for (int i = 0; i <= 25; i++) {
      ENCODE_TABLE[i] = (char) ('A' + i);
    }
    for (int i = 0, j = 26; i <= 25; i++, j++) {
      ENCODE_TABLE[j] = (char) ('a' + i);
    }
    for (int i = 0, j = 52; i <= 9; i++, j++) {
      ENCODE_TABLE[j] = (char) ('0' + i);
    }
    ENCODE_TABLE[62] = '+';
    ENCODE_TABLE[63] = '/';
  }

  public static byte[] decode(String base64String) {
    if (base64String == null) {
      return null;
    }
    char chars[] = base64String.toCharArray();
    // Whitespace is compacted out of the array in place, and only the first size chars are
    // meaningful afterwards.
    int size = removeWhitespace(chars);

    // The stripped length must be a multiple of four, so "QQ=" (3 chars) gives null.
    if (0 != (size % CHARS_PER_QUAD)) {
      return null;
    }

    int quadsLeft = size / CHARS_PER_QUAD;
    if (0 == quadsLeft) {
      // Empty or whitespace-only input decodes to an empty array, not null.
      return new byte[0];
    }

    // Sized for full quads; a padded last quad is copied into a shorter array below.
    byte binaryString[] = new byte[quadsLeft * 3];
    int sx = 0;
    int di = 0;
    int i = 0;
    char c1, c2, c3, c4;
    byte bx, by, bz, bw;

    // all quads except the last one hold no padding
    for (; i < quadsLeft - 1; i++) {
      c1 = chars[sx++];
      if (!isValidBase64Char(c1)) {
        return null;
      }
      c2 = chars[sx++];
      if (!isValidBase64Char(c2)) {
        return null;
      }
      c3 = chars[sx++];
      if (!isValidBase64Char(c3)) {
        return null;
      }
      c4 = chars[sx++];
      if (!isValidBase64Char(c4)) {
        return null;
      }

      bx = DECODE_TABLE[c1];
      by = DECODE_TABLE[c2];
      bz = DECODE_TABLE[c3];
      bw = DECODE_TABLE[c4];

      // Table values are 0..63, so the shifts carry no sign bits. The byte casts keep only the low
      // 8 bits of values such as bz << 6.
      binaryString[di++] = (byte) ((bx << 2) | (by >> 4));
      binaryString[di++] = (byte) (((by & 0x0f) << 4) | ((bz >> 2) & 0x0f));
      binaryString[di++] = (byte) ((bz << 6) | bw);
    }

    c1 = chars[sx++];
    if (!isValidBase64Char(c1)) {
      return null;
    }
    c2 = chars[sx++];
    if (!isValidBase64Char(c2)) {
      return null;
    }

    bx = DECODE_TABLE[c1];
    by = DECODE_TABLE[c2];
    // The last two chars may be '=', so they are tested for padding instead of being rejected
    // outright.
    c3 = chars[sx];
    c4 = chars[sx + 1];
    if (isValidBase64Char(c3) && isValidBase64Char(c4)) {
      bz = DECODE_TABLE[c3];
      bw = DECODE_TABLE[c4];
      binaryString[di++] = (byte) ((bx << 2) | (by >> 4));
      binaryString[di++] = (byte) (((by & 0x0f) << 4) | ((bz >> 2) & 0x0f));
      binaryString[di] = (byte) (bw | (bz << 6));
      return binaryString;
    }
    if (isPadding(c3) && isPadding(c4)) {
      // "xx==" holds one byte, so the second char's low four bits must be zero. For "QQ==", Q is
      // 16, 16 & 0x0f is 0, and (16 << 2) | (16 >> 4) gives 65.
      if ((by & 0x0f) != 0) {
        return null;
      }
      // After the loop, i is quadsLeft - 1 and di is i * 3, so this keeps every full-quad byte
      // plus one.
      byte binaryString1[] = new byte[i * 3 + 1];
      System.arraycopy(binaryString, 0, binaryString1, 0, i * 3);
      binaryString1[di] = (byte) ((bx << 2) | (by >> 4));
      return binaryString1;
    }
    if (!isPadding(c3) && isPadding(c4)) {
      bz = DECODE_TABLE[c3];
      // "xxx=" holds two bytes, so the third char's low two bits must be zero.
      if ((bz & 0x03) != 0) {
        return null;
      }
      byte binaryString1[] = new byte[i * 3 + 2];
      System.arraycopy(binaryString, 0, binaryString1, 0, i * 3);
      binaryString1[di++] = (byte) ((bx << 2) | (by >> 4));
      binaryString1[di] = (byte) (((bz >> 2) & 0x0f) | ((by & 0x0f) << 4));
      return binaryString1;
    }

    // Any other mix, such as '=' followed by a data char, is rejected.
    return null;
  }

  /**
   * Base64-encode binary data (i.e., convert to a printable ASCII character
   * string)
   *
   * @param binaryData Array containing binary data to encode.
   * @return Base64-encoded string.
   */
  public static String encode(byte binaryData[]) {
    if (binaryData == null) {
      return null;
    }
    int lengthDataBits = binaryData.length * BITS_PER_BITE;
    if (lengthDataBits == 0) {
      return "";
    } else {
      // The remainder is 0, 8 or 16. A partial block still takes four chars, so 4 bytes give 32
      // bits: one triplet, remainder 8, and 8 chars.
      int fewerThan24bits = lengthDataBits % BITS_PER_BLOCK;
      int numberTriplets = lengthDataBits / BITS_PER_BLOCK;
      int charsInFile = fewerThan24bits != 0 ?
              (numberTriplets + 1) * CHARS_PER_QUAD : numberTriplets * CHARS_PER_QUAD;

      char encodedData[] = new char[charsInFile];
      int dataIndex = 0;
      int encodedIndex = 0;

      byte x, y, z;
      byte buffer;
      for (int encode = 0; encode < numberTriplets; encode++) {
        x = binaryData[dataIndex++];
        y = binaryData[dataIndex++];
        z = binaryData[dataIndex++];

        byte lowByte = (byte) (y & 0x0f);
        byte midLowByte = (byte) (x & 0x03);
        // x >> 2 sign-extends a negative byte, and XOR with 0xc0 clears the copied sign bits, so
        // 0xFF gives 63 and 0x80 gives 32. The next two lines do the same for shifts of 4 and 6.
        byte midHightByte = (byte) ((x & SIGNED_BYTE_MASK) == 0 ? x >> 2 : (x >> 2) ^ 0xc0);
        byte midByte = (byte) ((y & SIGNED_BYTE_MASK) == 0 ? y >> 4 : (y >> 4) ^ 0xf0);
        byte highByte = (byte) ((z & SIGNED_BYTE_MASK) == 0 ? z >> 6 : (z >> 6) ^ 0xfc);
        encodedData[encodedIndex++] = ENCODE_TABLE[midHightByte];
        // The second char takes x's low 2 bits above y's high 4. The third takes y's low 4 above
        // z's high 2, and the fourth takes z's low 6.
        encodedData[encodedIndex++] = ENCODE_TABLE[midLowByte << 4 | midByte];
        encodedData[encodedIndex++] = ENCODE_TABLE[lowByte << 2 | highByte];
        encodedData[encodedIndex++] = ENCODE_TABLE[z & 0x3f];

      }
      // One leftover byte gives two chars and "==". For example, 0x41 yields indexes 16 and 16,
      // which is "QQ==".
      if(fewerThan24bits == BITS_PER_BITE){
        buffer = binaryData[dataIndex];
        byte lowSixBit = (byte) (buffer & 0x03);
        byte highByte = (byte) ((buffer & SIGNED_BYTE_MASK) == 0 ? buffer >> 2 : (buffer >> 2) ^ 0xc0);
        encodedData[encodedIndex] = ENCODE_TABLE[highByte];
        encodedData[++encodedIndex] = ENCODE_TABLE[lowSixBit << 4];

        encodedData[++encodedIndex] = '=';
        encodedData[++encodedIndex] = '=';
      }else if(fewerThan24bits == SIXTEEN_BITS){
        buffer = binaryData[dataIndex++];
        y = binaryData[dataIndex];
        byte midByte = (byte) (y & 0x0f);
        byte lowSixBit = (byte) (buffer & 0x03);
        byte bz = (byte) ((buffer & SIGNED_BYTE_MASK) == 0 ? buffer >> 2 : (buffer >> 2) ^ 0xc0);
        byte byw = (byte) ((y & SIGNED_BYTE_MASK) == 0 ? y >> 4 : (y >> 4) ^ 0xf0);
        encodedData[encodedIndex] = ENCODE_TABLE[bz];
        encodedData[++encodedIndex] = ENCODE_TABLE[byw | lowSixBit << 4];

        encodedData[++encodedIndex] = ENCODE_TABLE[midByte << 2];
        encodedData[++encodedIndex] = '=';

      }

      return new String(encodedData);
    }
  }

  private static boolean isValidBase64Char(char c) {
    // The range check comes first, so chars of 128 and above never index the table.
    return (c < DECODE_TABLE_SIZE) && DECODE_TABLE[c] != -1;
  }

  private static int removeWhitespace(char base64String[]) {
    if (base64String == null) {
      return 0;
    }

    int sx = 0, dx = 0, len = base64String.length;
    char c;

    // sx reads every char while dx advances only for kept ones, so dx ends as the new length.
    for (sx = 0, dx = 0; sx < len; sx++) {
      c = base64String[sx];
      if (!isWhitespace(c)) {
        base64String[dx++] = c;
      }
    }
    return dx;
  }

  private static boolean isPadding(char c) {
    return c == PAD_CHAR;
  }

  private static boolean isWhitespace(char c) {
    // Only these four characters are stripped; any other whitespace makes decode return null.
    return c == ' ' || c == '\r' || c == '\n' || c == '\t';
  }
}
