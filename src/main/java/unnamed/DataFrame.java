package unnamed;

/**
 * 读卡器 100 号指令回帧中的一种，由 {@link CardReaderClient} 解析生成。
 * 类型 6 的数据帧：7 字节卡号和偏移 8 之后的数据。
 */
public class DataFrame {
    public final CardReaderClient client;
    public final byte[] cardId;
    public final byte[] data;

    public DataFrame(CardReaderClient client, byte[] cardId, byte[] data) {
        this.client = client;
        this.cardId = cardId;
        this.data = data;
    }
}
