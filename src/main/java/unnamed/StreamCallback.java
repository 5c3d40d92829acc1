package unnamed;

/**
 * Every callback is an empty no-op, so subclasses override only the events they need.
 */
public abstract class StreamCallback {
    /**
     * Called when the stream is started.
     */
    public void onStart(boolean isCompleted) {

    }

    /**
     * Called when a data frame is received.
     */
    public void onFrame(boolean isMasked, int frameType, byte[] maskingKey, byte[] data) {

    }

    /**
     * Called when data are received.
     * @param data received data.
     */
    public void onData(byte[] data) {

    }

    /**
     * Called when the stream is ended.
     */
    public void onEnd(boolean isCompleted) {

    }
}
