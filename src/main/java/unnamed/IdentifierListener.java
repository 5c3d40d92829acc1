package unnamed;

/**
 * 设备标识（OAID/VAID/AAID 等）变化的回调。
 */
public interface IdentifierListener {

    /**
     * @param eventType 变化的标识类型
     * @param key       对应的标识键
     */
    void onIdentifierChanged(int eventType, String key);
}
