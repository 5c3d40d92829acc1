/*
 * Holds one queued GATT operation for the card reader, and the type byte decides which fields
 * matter. A read or notify command uses the characteristic and the enable flag. A write command
 * carries its data in a buffer whose position marks how far the write has got, and resetForRetry
 * rewinds that buffer so a repeated attempt starts again at byte zero.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import java.nio.ByteBuffer;

/**
 * 蓝牙读卡器的一条待执行的 GATT 操作：类型 0 读特征值，1 打开/关闭特征值通知，2 写入数据
 * （写入按每次最多 20 字节分段，buffer 记录已写到的位置）。
 */
public class BleCommand {

    private final byte type;
    private final BluetoothGattCharacteristic characteristic;
    private final boolean enable;
    private final ByteBuffer buffer;

    /**
     * 写入数据（类型 2）
     */
    public BleCommand(byte type, byte[] data) {
        this.type = type;
        this.characteristic = null;
        this.enable = false;
        // Cloning the array means later changes to the caller's array don't reach the queued
        // write; a null array leaves the buffer null.
        this.buffer = data == null ? null : ByteBuffer.wrap(data.clone());
    }

    /**
     * 读特征值（类型 0）
     */
    public BleCommand(byte type, BluetoothGattCharacteristic characteristic) {
        this(type, characteristic, false);
    }

    /**
     * 打开或关闭通知（类型 1）
     */
    public BleCommand(byte type, BluetoothGattCharacteristic characteristic, boolean enable) {
        this.type = type;
        this.characteristic = characteristic;
        this.enable = enable;
        this.buffer = null;
    }

    public byte getType() {
        return type;
    }

    public BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }

    public boolean isEnable() {
        return enable;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    /**
     * 重试时从头写入
     */
    public void resetForRetry() {
        if (buffer != null) {
            buffer.rewind();
        }
    }
}
