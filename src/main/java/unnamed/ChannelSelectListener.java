/*
 * Callback for a channel picked in the list; onDismiss is optional and has an empty default.
 */
package unnamed;

/**
 * 在支付渠道列表中选了一个渠道。
 */
public interface ChannelSelectListener {
    void onChannelSelected(String channelCode, String channelName, int channelIcon, boolean isUnAvailable);

    /** 渠道列表关闭（选了渠道或直接关闭） */
    default void onDismiss() {
    }
}
