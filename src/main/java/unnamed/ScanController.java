/*
 * Starts and stops a Bluetooth LE scan on one adapter and passes each scan hit to whichever
 * ScanListener the ListenerSource returns at that moment. The listener can therefore change
 * between hits without restarting the scan. scan is synchronized and updates the volatile scanning
 * flag, which other threads can read.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙低功耗扫描：扫描到的设备交给 listener（由读卡服务提供当前的 ScanListener）。
 */
public final class ScanController {

    public interface ListenerSource {
        ScanListener current();
    }

    public volatile boolean scanning;

    private final BluetoothAdapter adapter;
    private final ListenerSource listenerSource;

    private final BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // The listener is looked up again on every hit. A null listener drops that result, but
            // the scan keeps running.
            ScanListener listener = listenerSource.current();
            if (listener != null) {
                listener.onDeviceFound(device, rssi, scanRecord);
            }
        }
    };

    public ScanController(BluetoothAdapter adapter, ListenerSource listenerSource) {
        this.adapter = adapter;
        this.listenerSource = listenerSource;
    }

    /**
     * 开始或停止扫描；没有蓝牙或蓝牙未打开时不扫描
     */
    @SuppressWarnings("deprecation")
    public synchronized void scan(boolean enable) {
        // With no adapter the flag is forced to false, so callers never see a scan that cannot
        // run.
        if (adapter == null) {
            scanning = false;
            return;
        }
        if (enable) {
            if (!scanning && adapter.isEnabled()) {
                // scanning takes the result of startLeScan, so a refused start leaves it false and
                // a later scan(true) tries again.
                scanning = adapter.startLeScan(leScanCallback);
            }
        } else if (scanning) {
            // The same callback object given to startLeScan has to be given here to stop that
            // scan.
            adapter.stopLeScan(leScanCallback);
            scanning = false;
        }
    }
}
