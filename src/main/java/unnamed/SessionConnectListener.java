/*
 * Passes each GattManager connection change to the session's current streamCallback as
 * onStart(connected).
 */
package unnamed;

/**
 * 读卡会话的连接结果：连上（服务发现完成）或失败，交给会话的 streamCallback.onStart。
 */
public final class SessionConnectListener implements GattManager.StateListener {

    public final BleCardSession session;

    public SessionConnectListener(BleCardSession session) {
        this.session = session;
    }

    @Override
    public void onStateChanged(boolean connected) {
        // The callback is read from the session when the event fires. A callback set or replaced
        // after this listener was created is therefore used, and the event is dropped while it is
        // null.
        StreamCallback callback = session.streamCallback;
        if (callback != null) {
            callback.onStart(connected);
        }
    }
}
