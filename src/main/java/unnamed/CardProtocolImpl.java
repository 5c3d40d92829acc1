/*
 * Immutable holder of one protocol type number, which getType returns unchanged.
 */
package unnamed;

/**
 * 读卡器支持的一种卡片协议。
 */
public final class CardProtocolImpl implements CardProtocol {

    private final int type;

    public CardProtocolImpl(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }
}
