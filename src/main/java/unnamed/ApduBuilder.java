/*
 * Builds command frames for the reader and computes their XOR checksum. build lays out the fixed
 * five-byte header, copies the data after it and appends a checksum over every byte before it.
 */
package unnamed;

/**
 * 蓝牙读卡器的指令帧：0x5A、指令码、参数、数据长度（2 字节大端）、数据、异或校验（前面所有字节）。
 */
public final class ApduBuilder {

    public static final byte HEAD = 0x5A;

    private ApduBuilder() {
    }

    public static byte[] build(byte command, byte[] data, int param) {
        int length = data == null ? 0 : data.length;
        byte[] frame = new byte[5 + length + 1];
        frame[0] = HEAD;
        frame[1] = command;
        frame[2] = (byte) param;
        // The length is split big-endian, so 2 data bytes give 00 02, and a length above 65535
        // keeps only its low 16 bits.
        frame[3] = (byte) ((length >> 8) & 0xff);
        frame[4] = (byte) (length & 0xff);
        if (length > 0) {
            System.arraycopy(data, 0, frame, 5, length);
        }
        // Example: command 01, param 0 and data 10 20 give 5A 01 00 00 02 10 20 69, and the XOR of
        // the whole frame is then zero.
        frame[frame.length - 1] = checksum(frame, frame.length - 1);
        return frame;
    }

    /**
     * 前 length 个字节的异或
     */
    public static byte checksum(byte[] frame, int length) {
        byte x = 0;
        for (int i = 0; i < length; i++) {
            x ^= frame[i];
        }
        return x;
    }
}
