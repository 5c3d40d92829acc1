/*
 * Wraps one decoder as a Runnable, so whoever runs it calls the static triggerBeginSearch on that
 * decoder.
 */
package unnamed;

// 重新开始搜索
public final class CheckStateTask implements Runnable {
    public final BleCloudDecoder reader;

    public CheckStateTask(BleCloudDecoder reader) {
        this.reader = reader;
    }

    @Override
    public final void run() {
        BleCloudDecoder.triggerBeginSearch(reader);
    }
}
