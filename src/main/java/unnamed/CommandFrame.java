package unnamed;

/**
 * 读卡器 100 号指令回帧中的一种，由 {@link CardReaderClient} 解析生成。
 * 类型 3 的帧：不带卡号（4 个 0 字节），数据为类型字节之后的全部内容。
 */
public class CommandFrame {
    public final CardReaderClient client;
    public final byte[] cardId;
    public final byte[] data;

    public CommandFrame(CardReaderClient client, byte[] cardId, byte[] data) {
        this.client = client;
        this.cardId = cardId;
        this.data = data;
    }
}
