package unnamed;

/**
 * 收到一帧完整数据时的回调，由 {@link FrameDecoder} 持有；默认什么都不做。
 */
public abstract class FrameHandler {
    /**
     * @param isValid 读卡器回帧的状态是否正常
     * @param payload 拼接完成的数据，没有数据时为 null
     */
    public void onFrame(boolean isValid, byte[] payload) {
    }
}
