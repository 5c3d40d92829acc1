/*
 * Owns the link to the card reader: the callback moves connectionState from connecting (services
 * being discovered) to connected only after notifications are set up, and reports the outcome
 * through connectListener. Outgoing data is split into 20-byte chunks queued in pendingChunks;
 * write sends the first and onCharacteristicWrite sends each next one, so only one write is
 * outstanding. pendingChunks also serves as the lock for writeBusy. A drop after a full connection
 * goes to disconnectListener, while a failed setup goes to connectListener with false.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.util.ArrayDeque;
import java.util.UUID;

/**
 * 与蓝牙读卡器的 GATT 连接：连接后发现服务、打开通知，读卡器的数据包交给 packetListener；
 * 连接结果交给 connectListener（连上为 true），断开交给 disconnectListener。
 * 读卡器的串口服务为 FFF0，写特征 FFF2，通知特征 FFF1。
 */
public class GattManager {

    static final UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    static final UUID NOTIFY_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    /**
     * Standard client characteristic configuration descriptor; writing ENABLE_NOTIFICATION_VALUE
     * to it turns on notifications from FFF1.
     */
    static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** 读卡器一次写入的最大字节数 */
    private static final int MAX_WRITE = 20;

    public interface StateListener {
        void onStateChanged(boolean connected);
    }

    public interface DisconnectListener {
        void onDisconnect();
    }

    public interface PacketListener {
        void onPacket(byte[] packet);
    }

    public final Context context;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothGatt gatt;
    /**
     * Moves DISCONNECTED to CONNECTING to CONNECTED during setup; write accepts data only in
     * CONNECTED.
     */
    public volatile int connectionState = BluetoothProfile.STATE_DISCONNECTED;
    public StateListener connectListener;
    public DisconnectListener disconnectListener;
    public PacketListener packetListener;

    private BluetoothGattCharacteristic writeCharacteristic;

    private final ArrayDeque<byte[]> pendingChunks = new ArrayDeque<>();
    private boolean writeBusy;

    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                // CONNECTING, not CONNECTED: write refuses data until notifications are enabled.
                connectionState = BluetoothProfile.STATE_CONNECTING;
                if (!g.discoverServices()) {
                    fail(g);
                }
            } else {
                // Decides which listener hears the loss: a link that had reached CONNECTED goes to
                // disconnectListener; a drop during setup, or a failed connect, reports
                // connectListener(false).
                boolean wasConnected = connectionState == BluetoothProfile.STATE_CONNECTED;
                connectionState = BluetoothProfile.STATE_DISCONNECTED;
                writeCharacteristic = null;
                synchronized (pendingChunks) {
                    pendingChunks.clear();
                    writeBusy = false;
                }
                g.close();
                // Clears the gatt field only if it still points at this object, so a newer
                // connection stored there is kept.
                if (gatt == g) {
                    gatt = null;
                }
                if (wasConnected) {
                    DisconnectListener listener = disconnectListener;
                    if (listener != null) {
                        listener.onDisconnect();
                    }
                } else {
                    notifyState(false);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattService service = status == BluetoothGatt.GATT_SUCCESS ? g.getService(SERVICE_UUID) : null;
            BluetoothGattCharacteristic notify = service == null ? null : service.getCharacteristic(NOTIFY_UUID);
            BluetoothGattCharacteristic write = service == null ? null : service.getCharacteristic(WRITE_UUID);
            if (notify == null || write == null) {
                fail(g);
                return;
            }
            g.setCharacteristicNotification(notify, true);
            writeCharacteristic = write;
            // Without the descriptor the connection is reported at once; with it, reporting waits
            // for onDescriptorWrite.
            BluetoothGattDescriptor descriptor = notify.getDescriptor(CLIENT_CONFIG_UUID);
            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                if (!g.writeDescriptor(descriptor)) {
                    fail(g);
                }
                return;
            }
            connectionState = BluetoothProfile.STATE_CONNECTED;
            notifyState(true);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            // Only the notification descriptor's write ends setup; a failed write tears the
            // connection down.
            if (!CLIENT_CONFIG_UUID.equals(descriptor.getUuid())) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                fail(g);
                return;
            }
            connectionState = BluetoothProfile.STATE_CONNECTED;
            notifyState(true);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            synchronized (pendingChunks) {
                // Runs under the same lock as write. A failed chunk drops the remaining chunks of
                // that message and anything queued after it.
                writeBusy = false;
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    pendingChunks.clear();
                } else {
                    writeNextChunk(g, characteristic);
                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            PacketListener listener = packetListener;
            if (listener != null && NOTIFY_UUID.equals(characteristic.getUuid())) {
                listener.onPacket(characteristic.getValue());
            }
        }
    };

    public GattManager(Context context) {
        // The application context is kept so the manager does not hold an Activity;
        // bluetoothAdapter is null when the system has no Bluetooth service.
        this.context = context.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager == null ? null : manager.getAdapter();
    }

    /**
     * 分包写入读卡器
     *
     * @return 写入已被接受（后续分包在上一包写完后依次发送）
     */
    public boolean write(byte[] data) {
        BluetoothGatt g = gatt;
        BluetoothGattCharacteristic characteristic = writeCharacteristic;
        // Refuses data unless setup reached CONNECTED and a write characteristic was found.
        if (g == null || characteristic == null || connectionState != BluetoothProfile.STATE_CONNECTED) {
            return false;
        }
        synchronized (pendingChunks) {
            // Example: 45 bytes become chunks of 20, 20 and 5. Empty data adds nothing and returns
            // true.
            for (int offset = 0; offset < data.length; offset += MAX_WRITE) {
                int length = Math.min(MAX_WRITE, data.length - offset);
                byte[] chunk = new byte[length];
                System.arraycopy(data, offset, chunk, 0, length);
                pendingChunks.add(chunk);
            }
            // A write is in flight: the new chunks follow from onCharacteristicWrite, after any
            // already queued.
            if (writeBusy) {
                return true;
            }
            return writeNextChunk(g, characteristic);
        }
    }

    /**
     * Callers must hold the pendingChunks lock. If the stack rejects the chunk, writeBusy stays
     * false and the whole queue, including other queued messages, is cleared.
     */
    private boolean writeNextChunk(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
        byte[] chunk = pendingChunks.poll();
        if (chunk == null) {
            return true;
        }
        characteristic.setValue(chunk);
        writeBusy = g.writeCharacteristic(characteristic);
        if (!writeBusy) {
            pendingChunks.clear();
        }
        return writeBusy;
    }

    public void close() {
        // Clears all state before disconnecting; close itself calls neither listener.
        BluetoothGatt g = gatt;
        gatt = null;
        writeCharacteristic = null;
        connectionState = BluetoothProfile.STATE_DISCONNECTED;
        synchronized (pendingChunks) {
            pendingChunks.clear();
            writeBusy = false;
        }
        if (g != null) {
            g.disconnect();
            g.close();
        }
    }

    /**
     * Used when setup fails after connecting: reports connectListener(false) rather than a
     * disconnect.
     */
    private void fail(BluetoothGatt g) {
        connectionState = BluetoothProfile.STATE_DISCONNECTED;
        g.disconnect();
        g.close();
        if (gatt == g) {
            gatt = null;
        }
        notifyState(false);
    }

    private void notifyState(boolean connected) {
        StateListener listener = connectListener;
        if (listener != null) {
            listener.onStateChanged(connected);
        }
    }
}
