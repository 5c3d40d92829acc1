package unnamed;

import javax.crypto.ShortBufferException;

/**
 * PKCS#7-style padding with a fixed block size of 8 bytes.
 */
public class Pkcs7Padding implements Padding {
    @Override
    public int getPaddingSize(int dataLength) {
        // Returns 1..8, and a full 8 when the length is already a multiple of 8. For example, a
        // length of 13 gives 3.
        return 8 - (dataLength % 8);
    }

    /**
     * Add padding to the buffer
     *
     * @param data   the buffer
     * @param offset start of the data in the buffer
     * @param length length of the data in the buffer
     * @return the number of padding bytes added
     * @throws ShortBufferException if the buffer is too small to hold the padding
     */
    @Override
    public int addPadding(byte[] data, int offset, int length) throws ShortBufferException {
        if (data == null) {
            return 0;
        }

        byte padSize = (byte) (8 - length % 8);

        if ((offset + length + padSize) > data.length) {
            throw new ShortBufferException("Buffer too small to hold padding");
        }

        for (int i = 0; i < padSize; i++) {
            data[i + offset + length] = padSize;
        }

        return padSize;
    }

    /**
     * Fill padding in the buffer
     *
     * @param data    the buffer
     * @param offset  start of padding in the buffer
     * @param toFillL number of bytes to fill
     * @throws ShortBufferException if the buffer is too small to hold the padding
     */
    @Override
    public void fillPadding(byte[] data, int offset, int toFillL) throws ShortBufferException {
        if (data == null) {
            return;
        }

        if ((offset + toFillL) > data.length) {
            throw new ShortBufferException("Buffer too small to hold padding");
        }

        // The pad value keeps only the low 4 bits of the fill count, so counts of 1..15 are stored
        // as-is.
        byte padSize = (byte) (toFillL & 0x0F);

        for (int i = 0; i < toFillL; i++) {
            data[i + offset] = padSize;
        }
    }

    @Override
    public int removePadding(byte[] data, int offset, int length) {
        if (data == null || length == 0) {
            return 0;
        }

        int endOff = offset + length;
        byte badCount = (byte) (data[endOff - 1] & 0xFF);
        int padLen = badCount & 0xFF;
        if (padLen < 1 || padLen > 8) {
            return -1;
        }

        int pad = endOff - padLen;
        if (pad < offset) {
            return -1;
        } else {
            for (int i = 0; i < padLen; i++) {
                if (data[pad + i] != badCount) {
                    return -1;
                }
            }
            return pad;
        }
    }

}
