/*
 * Receives scan hits; the default onDeviceFound does nothing, so subclasses override it.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙扫描到设备；默认不处理。
 */
public abstract class ScanListener {

    public void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
    }
}
