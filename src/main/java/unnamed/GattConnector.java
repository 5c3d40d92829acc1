/*
 * Single GATT callback that routes events by stage: connection changes go to the listener, service
 * discovery goes to the detector, and data events go to the BleCardReader set by onDetected. Until
 * a reader is detected, and after any state other than connected, write, read, descriptor and
 * notification events are dropped. Notifications are handed to the reader's processAtr.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

/**
 * 蓝牙读卡器连接的 GATT 回调：连接状态交给 {@link OnConnectionStateChangeListener}；
 * 服务发现的结果交给正在识别读卡器的 {@link GattServiceDetector}；识别出读卡器后
 * （{@link #onDetected}），特征值的写入、读取、描述符写入与通知都交给该读卡器处理。
 */
public class GattConnector extends BluetoothGattCallback {

    public interface OnConnectionStateChangeListener {
        void onConnectionStateChange(BluetoothGatt gatt, int status, int newState);
    }

    private OnConnectionStateChangeListener connectionStateChangeListener;
    private GattServiceDetector detector;
    /**
     * volatile, and each handler copies it into a local once, so a clear by
     * onConnectionStateChange between the null check and the call cannot reach a null reader.
     */
    private volatile BleCardReader reader;

    public void setOnConnectionStateChangeListener(OnConnectionStateChangeListener listener) {
        this.connectionStateChangeListener = listener;
    }

    public void setDetector(GattServiceDetector detector) {
        this.detector = detector;
    }

    /**
     * 识别出的读卡器（null 为无法识别）
     */
    public void onDetected(BleCardReader reader) {
        this.reader = reader;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Any state other than connected drops the reader before the listener hears of it, so
        // later events are not routed to a reader from an ended link.
        if (newState != android.bluetooth.BluetoothProfile.STATE_CONNECTED) {
            reader = null;
        }
        if (connectionStateChangeListener != null) {
            connectionStateChangeListener.onConnectionStateChange(gatt, status, newState);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (detector != null) {
            detector.detectReader(gatt, status);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        BleCardReader r = reader;
        if (r != null) {
            r.handleCharacteristicWrite(characteristic, status);
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        BleCardReader r = reader;
        if (r == null) {
            return;
        }
        // A failed read goes to handleCharacteristicRead only; a successful one delivers the
        // result and then completes the reader's current command, in that order.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            r.handleCharacteristicRead(characteristic, status);
            return;
        }
        r.handleCharacteristicResult(characteristic, status);
        r.completeCurrentCommand();
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        // The overload that passes the value separately copies it into the characteristic and
        // reuses the older path, so both overloads share one handling.
        characteristic.setValue(value);
        onCharacteristicRead(gatt, characteristic, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        BleCardReader r = reader;
        if (r != null) {
            r.handleDescriptorWrite(descriptor, status);
        }
    }

    /**
     * 读卡器送来的数据（应答与状态通知）
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        BleCardReader r = reader;
        if (r != null) {
            r.processAtr(characteristic.getValue());
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        BleCardReader r = reader;
        if (r != null) {
            r.processAtr(value);
        }
    }
}
