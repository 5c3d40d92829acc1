/*
 * Runs Bluetooth LE GATT operations for a card reader one at a time. Commands wait in
 * mPendingQueue, and processQueue starts only the head command. mBusy then blocks any second
 * operation until a callback handler (handleCharacteristicWrite, handleCharacteristicRead or
 * handleDescriptorWrite) calls completeCurrentCommand, which drops the head and starts the next
 * command. There are three kinds of command: characteristic reads, notification switching through
 * the configuration descriptor, and data frames written to the TX characteristic in 20-byte
 * pieces. A failed operation is resent through retryCommand, and subclasses supply service setup,
 * framing, power and slot control and result handling through the abstract methods.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class BleCardReader {

    public static final int CARD_STATUS_0 = 0;
    public static final int CARD_STATUS_3 = 3;
    public static final int CARD_STATUS_1 = 1;
    public static final int CARD_STATUS_2 = 2;

    // Device information ids (Bluetooth SIG characteristic numbers 0x2A23..0x2A29)
    public static final int DEVICE_INFO_SYSTEM_ID = 10787;
    public static final int DEVICE_INFO_MODEL_NUMBER = 10788;
    public static final int DEVICE_INFO_SERIAL_NUMBER = 10789;
    public static final int DEVICE_INFO_FIRMWARE_REVISION = 10790;
    public static final int DEVICE_INFO_HARDWARE_REVISION = 10791;
    public static final int DEVICE_INFO_SOFTWARE_REVISION = 10792;
    public static final int DEVICE_INFO_MANUFACTURER_NAME = 10793;

    private static final String TAG = "a3";

    public static final int STEP_IDLE = 0;
    public static final int STEP_WRITE = 1;
    public static final int STEP_READ = 2;
    public static final int STEP_NOTIFY = 3;
    public static final int STEP_DESCRIPTOR = 4;
    public static final int STEP_RESPONSE = 5;
    public static final int STEP_RESET = 6;
    public static final int STEP_POWER = 7;
    public static final int STEP_SELECT = 8;

    /**
     * Error codes given to listeners through their errorCode argument when a GATT request or
     * descriptor lookup fails.
     */
    public static final int ERROR_DESCRIPTOR_NULL = 1000;
    public static final int ERROR_CHARACTERISTIC_NULL = 1001;
    public static final int ERROR_WRITE_FAILED = 1002;
    public static final int ERROR_NOTIFICATION_FAILED = 1003;
    public static final int ERROR_READ_FAILED = 1004;
    public static final int ERROR_TIMEOUT = 1005;
    public static final int ERROR_INVALID_RESPONSE = 1006;
    public static final int ERROR_CRC = 1007;

    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_INVALID = 254;
    public static final int STATUS_UNKNOWN = 255;

    public static final int TYPE_NONE = 0;
    public static final int TYPE_WRITE = 1;
    public static final int TYPE_NOTIFY = 2;
    public static final int TYPE_INDICATE = 3;
    public static final int TYPE_ANY = 255;

    /**
     * Standard Client Characteristic Configuration descriptor (0x2902); writing
     * ENABLE_NOTIFICATION_VALUE to it makes the remote device start sending notifications for that
     * characteristic.
     */
    private static UUID CLIENT_CHARACTERISTIC_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");

    public boolean mAwaitingDescriptor;
    public int mState;
    public boolean mReady;
    public UUID[][] mServiceUuids;
    public BluetoothGattCharacteristic mCharacteristicRx;
    public BluetoothGattCharacteristic mCharacteristicTx;
    public BluetoothGattCharacteristic mCharacteristicStatus;
    public BluetoothGattCharacteristic mCharacteristicInfo;
    public BluetoothGattCharacteristic mCharacteristicAtr;
    public BluetoothGattCharacteristic mCharacteristicCardStatus;
    public BluetoothGattCharacteristic mCharacteristicEscape;
    public BluetoothGattCharacteristic mCharacteristicPower;
    public BluetoothGattCharacteristic mCharacteristicKey;
    public BluetoothGattCharacteristic mCharacteristicAuth;
    public OnAtrAvailableListener mAtrListener;
    public OnAuthenticationCompleteListener mAuthenticationListener;
    public OnCardPowerOffCompleteListener mPowerOffListener;
    public OnCardStatusAvailableListener mCardStatusAvailableListener;
    public OnCardStatusChangeListener mCardStatusChangeListener;
    public OnDeviceInfoAvailableListener mDeviceInfoListener;
    public OnEnableNotificationCompleteListener mEnableNotificationListener;
    public OnEscapeResponseAvailableListener mEscapeListener;
    public OnResponseApduAvailableListener mResponseApduListener;
    /**
     * True while one GATT operation is outstanding. GATT requests are issued one at a time, so
     * processQueue starts nothing while it is set. completeCurrentCommand, retryCommand and the
     * chunked-write path in handleCharacteristicWrite clear it.
     */
    public boolean mBusy;
    public UUID mUuidA;
    public UUID mUuidB;
    public UUID mUuidC;
    /**
     * Number of resends of the current head command so far; it is reset to zero whenever a command
     * completes.
     */
    private int mRetryCount;
    /**
     * Set to true only once every characteristic in mCharacteristics has had its enable write
     * confirmed in handleDescriptorWrite.
     */
    public boolean mNotificationsEnabled = false;
    /**
     * Count of confirmed enable writes, compared with mCharacteristics.size(); any failed
     * descriptor write sets it back to 0.
     */
    public int mDescriptorIndex = 0;
    public byte[] mIv = new byte[16];
    public byte[] mSessionKey = new byte[16];
    public byte[] mCipherText = new byte[16];
    public byte[] mPlainText = new byte[16];
    public final Queue<BleTask> mResponseQueue = new ConcurrentLinkedQueue<BleTask>();
    /**
     * Commands waiting for the GATT link. The head stays in the queue while it is in flight and is
     * removed only by completeCurrentCommand, so peek() gives the command whose callback is
     * awaited.
     */
    public final Queue<BleCommand> mPendingQueue = new ConcurrentLinkedQueue<BleCommand>();
    public BluetoothGatt mGatt;
    /**
     * Passed as the reader argument to listeners called from inside processQueue.
     */
    public BleCardReader mSelf = this;
    /**
     * Characteristics whose notifications must be enabled; its size decides when
     * handleDescriptorWrite treats enabling as finished.
     */
    public List<BluetoothGattCharacteristic> mCharacteristics = new ArrayList<>();

    // Callback interfaces
    public interface OnAtrAvailableListener {
        void onAtrAvailable(BleCardReader reader, byte[] atr, int slotNumber);
    }

    public interface OnAuthenticationCompleteListener {
        void onAuthenticationComplete(BleCardReader reader, int errorCode);
    }

    public interface OnCardPowerOffCompleteListener {
        void onCardPowerOffComplete(BleCardReader reader, int errorCode);
    }

    public interface OnCardStatusAvailableListener {
        void onCardStatusAvailable(BleCardReader reader, int cardStatus, int most);
    }

    public interface OnCardStatusChangeListener {
        void onCardStatusChange(BleCardReader reader, int slotNumber);
    }

    public interface OnDeviceInfoAvailableListener {
        /**
         * When processQueue cannot start a read, value is an empty string and errorCode is
         * ERROR_READ_FAILED; infoId comes from getCharacteristicType.
         */
        void onDeviceInfoAvailable(BleCardReader reader, int infoId, Object value, int errorCode);
    }

    public interface OnEnableNotificationCompleteListener {
        /**
         * Receives ERROR_NOTIFICATION_FAILED, ERROR_DESCRIPTOR_NULL or ERROR_WRITE_FAILED from
         * processQueue when the enable request cannot start.
         */
        void onEnableNotificationComplete(BleCardReader reader, int errorCode);
    }

    public interface OnEscapeResponseAvailableListener {
        void onEscapeResponseAvailable(BleCardReader reader, byte[] response, int errorCode);
    }

    public interface OnResponseApduAvailableListener {
        void onResponseApduAvailable(BleCardReader reader, byte[] response, int errorCode);
    }

    /**
     * XOR checksum calculation
     */
    public static byte xorChecksum(byte[] data, int offset, int length) {
        byte result = 0;
        // XORs length bytes starting at offset; length 0 gives 0, and for example bytes 0x01, 0x02
        // and 0x04 give 0x07. Reading past the end of the array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < length; i++) {
            result ^= data[offset + i];
        }
        return result;
    }

    /**
     * AES-CBC decryption without padding
     */
    public static int aesCbcDecrypt(byte[] key, byte[] ciphertext, int offset, int length,
                                    byte[] plaintext, int plaintextOffset) throws GeneralSecurityException {
        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        IvParameterSpec ivSpec = new IvParameterSpec(new byte[16]); // Zero IV
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
        // With NoPadding, length must be a multiple of 16 or doFinal throws
        // IllegalBlockSizeException. The return value is the number of bytes written into
        // plaintext at plaintextOffset, so plaintext must have that much room.
        return cipher.doFinal(ciphertext, offset, length, plaintext, plaintextOffset);
    }

    /**
     * AES-CBC encryption with zero padding
     */
    public final byte[] aesCbcEncrypt(byte[] key, byte[] plaintext) throws GeneralSecurityException {
        // Pad to block boundary
        int blockSize = 16;
        // Rounds up to whole 16-byte blocks: 20 bytes gives (20 + 15) / 16 * 16 = 32, 16 stays 16,
        // and an empty input gives 0 and so an empty result. The extra bytes stay zero because new
        // arrays are zero-filled.
        int paddedLength = ((plaintext.length + blockSize - 1) / blockSize) * blockSize;
        byte[] paddedPlaintext = new byte[paddedLength];
        byte[] ciphertext = new byte[paddedLength];

        System.arraycopy(plaintext, 0, paddedPlaintext, 0, plaintext.length);

        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        IvParameterSpec ivSpec = new IvParameterSpec(new byte[16]); // Zero IV
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
        cipher.doFinal(paddedPlaintext, 0, paddedLength, ciphertext, 0);

        return ciphertext;
    }

    public abstract boolean sendCommand(byte[] data, int length);

    public abstract boolean decryptResponse(byte[] data);

    public abstract boolean verifyResponse(byte[] data);

    public abstract boolean checkAuthResponse(byte[] data);
    public abstract boolean isPowerOn();
    public abstract boolean isReady();
    /**
     * Called after every descriptor write result, before the head command is completed.
     */
    public abstract void onReset();

    /**
     * Resends the head command; after five failed retries it is dropped.
     */
    private void retryCommand() {
        // While the count is 0 to 4, the head is resent and the count rises, so five resends
        // happen. The sixth failure finds 5 and drops the command through completeCurrentCommand,
        // which also starts the next one.
        if (mRetryCount >= 5) {
            completeCurrentCommand();
            return;
        }
        mRetryCount++;
        synchronized (this) {
            // Cleared before processQueue runs; otherwise processQueue would see the operation as
            // still busy and start nothing.
            mBusy = false;
        }
        BleCommand command = mPendingQueue.peek();
        if (command != null) {
            command.resetForRetry();
            processQueue();
        }
    }

    /**
     * Receives the result of a configuration-descriptor write started by processQueue. A failure
     * zeroes the count, so enabling must start over. A success that carries the enable value, or
     * no value, advances mDescriptorIndex; reaching mCharacteristics.size() marks notifications
     * enabled (with three characteristics, the third success does this). A success carrying
     * another value, such as the disable value, changes nothing. In every case onReset runs and
     * the head command is completed, and the return value tells whether all notifications are now
     * on.
     */
    public final boolean handleDescriptorWrite(BluetoothGattDescriptor descriptor, int status) {
        if (status != 0) {
            mDescriptorIndex = 0;
            mNotificationsEnabled = false;
        } else {
            byte[] value = descriptor.getValue();
            if (value != null) {
                if (Arrays.equals(value, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                    mDescriptorIndex++;
                    if (mDescriptorIndex == mCharacteristics.size()) {
                        mNotificationsEnabled = true;
                        mAwaitingDescriptor = false;
                    } else {
                        mNotificationsEnabled = false;
                    }
                }
            } else {
                mDescriptorIndex++;
                if (mDescriptorIndex == mCharacteristics.size()) {
                    mNotificationsEnabled = true;
                    mAwaitingDescriptor = false;
                } else {
                    mNotificationsEnabled = false;
                }
            }
        }
        onReset();
        completeCurrentCommand();
        return mNotificationsEnabled;
    }

    /**
     * Called with true after a successful write while notifications are not yet enabled.
     */
    public abstract boolean sendPowerControl(boolean value);
    public abstract boolean sendEscape(byte[] data, int length);
    public abstract boolean selectSlot(int slot);

    public final void handleCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status) {
        if (characteristic == null) {
            return;
        }
        if (status != 0) {
            retryCommand();
        } else {
            // Before notifications are enabled, a successful write is followed by a power-on
            // request from the subclass instead of completing the head command here.
            if (!mNotificationsEnabled) {
                mAwaitingDescriptor = false;
                sendPowerControl(true);
            } else {
                // A frame longer than one 20-byte write goes out in pieces: the command is done
                // only when its last piece has been written.
                BleCommand head = mPendingQueue.peek();
                if (head != null && head.getType() == 2 && head.getBuffer() != null && head.getBuffer().hasRemaining()) {
                    synchronized (this) {
                        mBusy = false;
                    }
                    processQueue();
                    return;
                }
                // The last piece has been written: the subclass handles the result, then the head
                // is removed and the next command starts.
                handleCharacteristicResult(characteristic, status);
                completeCurrentCommand();
            }
        }
    }

    /**
     * Ends the in-flight command. Busy is cleared first so that the processQueue call at the end
     * can start the next head; on an empty queue nothing is removed and processQueue returns
     * without work.
     */
    public final void completeCurrentCommand() {
        synchronized (this) {
            mBusy = false;
        }

        if (mPendingQueue.size() > 0) {
            mPendingQueue.remove();
        }

        mRetryCount = 0;
        processQueue();
    }

    /**
     * A successful read only completes the head command; the read value itself is not handled in
     * this method.
     */
    public final void handleCharacteristicRead(BluetoothGattCharacteristic characteristic, int status) {
        if (characteristic == null) {
            return;
        }
        if (status != 0) {
            retryCommand();
            return;
        }
        completeCurrentCommand();
    }

    public final void processQueue() {
        // With no connection, commands stay queued until a later call.
        if (mGatt == null) {
            return;
        }

        new StringBuilder("mBtQueue size:").append(mPendingQueue.size());

        BleCommand command = mPendingQueue.peek();
        if (command == null) {
            return;
        }

        // Type 0 reads the command's characteristic, type 1 turns its notifications on or off
        // through the configuration descriptor, and type 2 sends the command's buffer to
        // mCharacteristicTx.
        byte type = command.getType();

        if (type == 0) {
            synchronized (this) {
                // The lock makes the test and set of mBusy atomic, so only one caller starts the
                // head. Java monitors are reentrant, so completeCurrentCommand can be called while
                // the lock is held.
                if (!mBusy) {
                    mBusy = true;

                    if (command.getCharacteristic() != null) {
                        // A false return means the request was not started and no callback will
                        // follow, so the failure is reported with an empty value and the queue
                        // moves on.
                        if (!mGatt.readCharacteristic(command.getCharacteristic())) {
                            OnDeviceInfoAvailableListener listener = mDeviceInfoListener;
                            if (listener != null) {
                                int infoType = getCharacteristicType(command.getCharacteristic().getUuid());
                                listener.onDeviceInfoAvailable(mSelf, infoType, "", ERROR_READ_FAILED);
                            }
                            completeCurrentCommand();
                        }
                    }
                }
            }
        } else if (type == 1) {
            synchronized (this) {
                if (!mBusy) {
                    mBusy = true;

                    if (command.getCharacteristic() != null) {
                        // This only enables local delivery of notifications; the remote side
                        // starts sending them after the descriptor write below, whose result
                        // arrives in handleDescriptorWrite.
                        if (!mGatt.setCharacteristicNotification(command.getCharacteristic(), command.isEnable())) {
                            OnEnableNotificationCompleteListener listener = mEnableNotificationListener;
                            if (listener != null) {
                                listener.onEnableNotificationComplete(mSelf, ERROR_NOTIFICATION_FAILED);
                            }
                            completeCurrentCommand();
                        } else {
                            BluetoothGattDescriptor descriptor = command.getCharacteristic().getDescriptor(CLIENT_CHARACTERISTIC_CONFIG_UUID);
                            if (descriptor == null) {
                                OnEnableNotificationCompleteListener listener = mEnableNotificationListener;
                                if (listener != null) {
                                    listener.onEnableNotificationComplete(mSelf, ERROR_DESCRIPTOR_NULL);
                                }
                                completeCurrentCommand();
                                return;
                            }

                            if (command.isEnable()) {
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            } else {
                                descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                            }
                            if (!mGatt.writeDescriptor(descriptor)) {
                                OnEnableNotificationCompleteListener listener = mEnableNotificationListener;
                                if (listener != null) {
                                    listener.onEnableNotificationComplete(mSelf, ERROR_WRITE_FAILED);
                                }
                                completeCurrentCommand();
                            }
                        }
                    }
                }
            }
        } else if (type == 2) {
            synchronized (this) {
                // Unlike types 0 and 1, the lock is released before the write is issued.
                if (mBusy) {
                    return;
                }
                mBusy = true;
            }

            ByteBuffer buffer = command.getBuffer();
            if (buffer == null || buffer.remaining() <= 0 || mGatt == null || mCharacteristicTx == null) {
                return;
            }

            // Writes go out in chunks of at most 20 bytes
            int chunkSize = (buffer.remaining() > 20) ? 20 : buffer.remaining();
            // A 45-byte frame goes out as 20, 20 and 5 bytes. The buffer position moves with each
            // get, and handleCharacteristicWrite calls back here while bytes remain.
            byte[] chunk = new byte[chunkSize];
            buffer.get(chunk, 0, chunk.length);
            mCharacteristicTx.setValue(chunk);
            // A write that does not start is handled like a failed write callback.
            if (!mGatt.writeCharacteristic(mCharacteristicTx)) {
                retryCommand();
            }
        }
    }

    /**
     * Queues the frame as a type-2 command and tries to start it; if another operation is in
     * flight, the frame waits until completeCurrentCommand starts it.
     */
    public final void enqueueApdu(byte[] apdu) {
        BleCommand command = new BleCommand((byte) 2, apdu);
        mPendingQueue.add(command);
        processQueue();
    }

    public BleCardReader() {
    }

    /**
     * initServices runs inside this constructor, with mGatt already set but before any subclass
     * field initializers.
     */
    public BleCardReader(BluetoothGatt gatt, List<BluetoothGattService> services) {
        mGatt = gatt;
        initServices(services);
        mDescriptorIndex = 0;
    }

    public void setOnAtrAvailableListener(OnAtrAvailableListener listener) {
        mAtrListener = listener;
    }

    public void setOnAuthenticationCompleteListener(OnAuthenticationCompleteListener listener) {
        mAuthenticationListener = listener;
    }

    public void setOnCardPowerOffCompleteListener(OnCardPowerOffCompleteListener listener) {
        mPowerOffListener = listener;
    }

    public void setOnCardStatusAvailableListener(OnCardStatusAvailableListener listener) {
        mCardStatusAvailableListener = listener;
    }

    public void setOnCardStatusChangeListener(OnCardStatusChangeListener listener) {
        mCardStatusChangeListener = listener;
    }

    public void setOnDeviceInfoAvailableListener(OnDeviceInfoAvailableListener listener) {
        mDeviceInfoListener = listener;
    }

    public void setOnEnableNotificationCompleteListener(OnEnableNotificationCompleteListener listener) {
        mEnableNotificationListener = listener;
    }

    public void setOnEscapeResponseAvailableListener(OnEscapeResponseAvailableListener listener) {
        mEscapeListener = listener;
    }

    public void setOnResponseApduAvailableListener(OnResponseApduAvailableListener listener) {
        mResponseApduListener = listener;
    }

    // Abstract methods for subclasses to implement
    public abstract void initServices(List<BluetoothGattService> services);

    public abstract boolean isCardPresent();

    public abstract boolean processAtr(byte[] atr);

    public abstract void startSession();

    public abstract void sendApdu(byte[] apdu);

    /**
     * Maps a characteristic UUID to the info id reported when a queued read cannot be started.
     */
    public abstract int getCharacteristicType(UUID uuid);

    /**
     * Called from handleCharacteristicWrite once the last piece of a frame has been written
     * successfully.
     */
    public abstract void handleCharacteristicResult(BluetoothGattCharacteristic characteristic, int status);

    public abstract void onStatus(int status);
}
