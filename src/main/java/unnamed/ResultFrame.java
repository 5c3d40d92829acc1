package unnamed;

/**
 * 读卡器 100 号指令回帧中的一种，由 {@link CardReaderClient} 解析生成。
 * 类型 4 的结果帧：4 字节卡号和其后的数据。
 */
public class ResultFrame {
    public final CardReaderClient client;
    public final byte[] cardId;
    public final byte[] data;

    public ResultFrame(CardReaderClient client, byte[] cardId, byte[] data) {
        this.client = client;
        this.cardId = cardId;
        this.data = data;
    }
}
