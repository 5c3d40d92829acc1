/*
 * Reader type for devices exposing the FFE0 service with the FFE1 characteristic: both
 * constructors install that single service and characteristic pair as mServiceUuids, and every
 * operation is a no-op. Command, status and card queries all return false, and
 * getCharacteristicType returns 0, so a device detected as this type never reports power,
 * readiness or a card.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.List;
import java.util.UUID;

/**
 * 通用透传串口（FFE0 服务、FFE1 特征值）的蓝牙设备：能被识别，但不是本应用支持的读卡器，
 * 不收发任何指令（发现后页面断开连接）。
 */
public class GenericBleReader extends BleCardReader {

    private static final UUID SERIAL_SERVICE = UUID.fromString("0000FFE0-0000-1000-8000-00805F9B34FB");
    private static final UUID SERIAL_CHARACTERISTIC = UUID.fromString("0000FFE1-0000-1000-8000-00805F9B34FB");
    private static final UUID[][] SERVICE_TABLE = {{SERIAL_SERVICE, SERIAL_CHARACTERISTIC}};

    public GenericBleReader() {
        mServiceUuids = SERVICE_TABLE;
    }

    public GenericBleReader(BluetoothGatt gatt, List<BluetoothGattService> services) {
        super(gatt, services);
        mServiceUuids = SERVICE_TABLE;
    }

    @Override
    public void initServices(List<BluetoothGattService> services) {
    }

    @Override
    public boolean sendCommand(byte[] data, int length) {
        // false tells the caller nothing was sent; the data is not kept either.
        return false;
    }

    @Override
    public boolean decryptResponse(byte[] data) {
        return false;
    }

    @Override
    public boolean verifyResponse(byte[] data) {
        return false;
    }

    @Override
    public boolean checkAuthResponse(byte[] data) {
        return false;
    }

    @Override
    public boolean isPowerOn() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void onReset() {
    }

    @Override
    public boolean sendPowerControl(boolean value) {
        return false;
    }

    @Override
    public boolean sendEscape(byte[] data, int length) {
        return false;
    }

    @Override
    public boolean selectSlot(int slot) {
        return false;
    }

    @Override
    public boolean isCardPresent() {
        return false;
    }

    @Override
    public boolean processAtr(byte[] atr) {
        // GattConnector hands each notification here once this reader is detected; returning false
        // discards it.
        return false;
    }

    @Override
    public void startSession() {
    }

    @Override
    public void sendApdu(byte[] apdu) {
    }

    @Override
    public int getCharacteristicType(UUID uuid) {
        return 0;
    }

    @Override
    public void handleCharacteristicResult(BluetoothGattCharacteristic characteristic, int status) {
    }

    @Override
    public void onStatus(int status) {
    }
}
