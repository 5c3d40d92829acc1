package unnamed;

/**
 * 读卡器 100 号指令回帧中的一种，由 {@link CardReaderClient} 解析生成。
 * 类型 6 的附加帧：与 DataFrame 共用同一份卡号和数据。
 */
public class ExtraFrame {
    public final CardReaderClient client;
    public final byte[] cardId;
    public final byte[] data;

    public ExtraFrame(CardReaderClient client, byte[] cardId, byte[] data) {
        this.client = client;
        this.cardId = cardId;
        this.data = data;
    }
}
