package unnamed;

// 重新开始搜索
public final class CheckStateTask implements Runnable {
    public final BleCardReader2 reader;

    public CheckStateTask(BleCardReader2 reader) {
        this.reader = reader;
    }

    @Override
    public final void run() {
        BleCardReader2.triggerBeginSearch(reader);
    }
}
