package unnamed;

/**
 * 读卡器分包数据的拼帧状态。起始包：第 0 字节低 6 位为后续包数，第 1 字节为指令码，第 2、3 字节为帧头（状态），
 * 其余为数据；后续包：第 0 字节低 6 位为序号（从 1 开始），其余为数据。拼包过程在 {@link CardReaderClient} 中。
 */
public class FrameDecoder {
    /** 为 true 时每个后续包最多 168 字节，否则 19 字节 */
    public static boolean extendedMode = false;
    /** 上一个收到的后续包序号，所有解码器共用 */
    public static int lastSequence = 0;

    public final FrameHandler handler;
    public int receivedCount;
    public int totalFrames;
    public byte command;
    public final byte[] header = new byte[2];
    public byte[] buffer;
    public int bufferLength;

    public FrameDecoder(FrameHandler handler) {
        this.handler = handler;
    }

    /**
     * 帧头第一个字节是读卡器的执行状态，0 表示成功
     */
    public boolean isValid() {
        return header[0] == 0;
    }
}
