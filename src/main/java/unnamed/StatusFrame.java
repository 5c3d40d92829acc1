package unnamed;

/**
 * 读卡器 100 号指令回帧中的一种，由 {@link CardReaderClient} 解析生成。
 * 类型 5 的状态帧：8 字节卡号，数据为一个 0 字节。
 */
public class StatusFrame {
    public final CardReaderClient client;
    public final byte[] cardId;
    public final byte[] data;

    public StatusFrame(CardReaderClient client, byte[] cardId, byte[] data) {
        this.client = client;
        this.cardId = cardId;
        this.data = data;
    }
}
