/*
 * Wraps a BleCardSession: each public method sends one command byte, with an optional payload,
 * through call and returns the card's reply bytes.
 */
package unnamed;

/**
 * 从二代证读出待云端解码的数据：读卡数据、与云端交互时转发给卡片的数据、解密云端结果用的 AES 密钥。
 * 读卡器出错时返回 2 字节的错误状态 6F00（exchange 的调用方据此判断读卡出错）。
 */
public final class PhotoDataReader {

    public static final byte CMD_READ_CARD = 0x70;
    public static final byte CMD_EXCHANGE = 0x71;
    public static final byte CMD_AES_KEY = 0x72;

    private static final byte[] ERROR = {0x6F, 0x00};

    private final BleCardSession session;

    public PhotoDataReader(BleCardSession session) {
        this.session = session;
    }

    public byte[] readCardData() {
        return call(CMD_READ_CARD, null);
    }

    public byte[] exchange(byte[] cloudData) {
        return call(CMD_EXCHANGE, cloudData);
    }

    /**
     * 16 字节 AES 密钥；读不到时为全 0（解密会失败）
     */
    public byte[] getAesKey() {
        byte[] key = call(CMD_AES_KEY, null);
        return key.length == 16 ? key : new byte[16];
    }

    private byte[] call(byte command, byte[] data) {
        try {
            return session.transceive(command, data, 0);
        } catch (BleException e) {
            Log2.warn("dkble", e.getMessage());
            // A clone, so a caller that changes the returned array can't alter ERROR for later
            // calls.
            return ERROR.clone();
        }
    }
}
