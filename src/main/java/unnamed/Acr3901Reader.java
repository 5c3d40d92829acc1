/*
 * Drives a Bluetooth LE smart-card reader over one GATT service. Each command is wrapped in a
 * length-prefixed frame with an XOR checksum and queued for the write characteristic, and
 * notification packets are put back together into frames. initialize must succeed first: it queues
 * one BleCommand per entry in mCharacteristics, and the other command methods send nothing while
 * mNotificationsEnabled is false. Incoming bytes reach processAtr, which buffers partial frames,
 * drops frames whose checksum fails, and hands the rest to dispatch to route by type. Between
 * decryptResponse and the matching answer frame, the object holds the master key and a random
 * challenge, and it sets mReady from comparing the two.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * ACR3901 型蓝牙读卡器（插卡式）。GATT 服务 FFF0：向 FFF1 写指令，FFF2 通知送回应答与状态。
 * <p>
 * 帧格式（两个方向相同）：类型(1) 长度(2，大端) 数据(长度) 校验(1，前面所有字节的异或)；
 * 一帧可能分成多个不超过 20 字节的包，按长度拼接。应答的数据第一个字节是状态（0 成功）。
 * <pre>
 * 读卡器←手机                       手机←读卡器
 * 0x60 认证：16 字节随机数 R         0xE0 状态 + AES-128(主密钥, R)
 * 0x62 卡片上电                      0xE2 状态 + ATR
 * 0x63 卡片下电                      0xE3 状态
 * 0x65 查询卡片状态                  0xE5 状态 + 卡片状态（1 无卡，2 有卡）
 * 0x6F APDU                          0xEF 状态 + 应答 APDU
 * 0x6B 控制指令（escape）            0xEB 状态 + 应答
 *                                    0x50 卡片状态变化（1 无卡，2 有卡）
 *                                    0x52 电池状态变化；0xE6 状态 + 电池状态
 * </pre>
 * 控制指令 E0 00 00 40 01 / 00 打开/关闭插卡通知，E0 00 00 22 01 01 查询电量（同 ACR1255）。
 * 连接后先打开 FFF2 的通知（{@link #initialize}），再用主密钥认证（{@link #decryptResponse}）。
 */
public class Acr3901Reader extends BleCardReader {

    public interface OnBatteryStatusChangeListener {
        void onBatteryStatusChange(BleCardReader reader, int batteryStatus);
    }

    public interface OnBatteryStatusAvailableListener {
        void onBatteryStatusAvailable(BleCardReader reader, int batteryStatus, int errorCode);
    }

    static final UUID SERVICE = UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB");
    static final UUID WRITE_CHARACTERISTIC = UUID.fromString("0000FFF1-0000-1000-8000-00805F9B34FB");
    static final UUID NOTIFY_CHARACTERISTIC = UUID.fromString("0000FFF2-0000-1000-8000-00805F9B34FB");
    private static final UUID[][] SERVICE_TABLE = {{SERVICE, WRITE_CHARACTERISTIC, NOTIFY_CHARACTERISTIC}};

    static final byte CMD_AUTH = 0x60;
    static final byte CMD_POWER_ON = 0x62;
    static final byte CMD_POWER_OFF = 0x63;
    static final byte CMD_CARD_STATUS = 0x65;
    static final byte CMD_APDU = 0x6F;
    static final byte CMD_ESCAPE = 0x6B;
    /**
     * ORed into a command type to give its reply type; for example, 0x62 | 0x80 is 0xE2, which
     * dispatch matches in its switch.
     */
    static final byte RESP_FLAG = (byte) 0x80;
    static final byte NOTIFY_CARD_STATUS = 0x50;
    static final byte NOTIFY_BATTERY = 0x52;
    static final byte RESP_BATTERY = (byte) 0xE6;

    /**
     * Every non-zero reply status reaches listeners as ERROR_CARD_OPERATION; ERROR_AUTHENTICATION
     * is used only by finishAuthentication.
     */
    private static final int ERROR_CARD_OPERATION = 5;
    private static final int ERROR_AUTHENTICATION = 8;

    private OnBatteryStatusChangeListener batteryStatusChangeListener;
    private OnBatteryStatusAvailableListener batteryStatusAvailableListener;
    /**
     * Holds notification bytes that do not yet form a whole frame; startSession empties it and
     * processAtr removes frames from the front.
     */
    private final ByteArrayOutputStream receiveBuffer = new ByteArrayOutputStream();
    private final SecureRandom random = new SecureRandom();
    /**
     * A copy of the key from the last decryptResponse. challenge holds the 16 random bytes sent
     * with it and is cleared once an answer frame has been handled.
     */
    private byte[] masterKey;
    private byte[] challenge;

    public Acr3901Reader() {
        mServiceUuids = SERVICE_TABLE;
    }

    public Acr3901Reader(BluetoothGatt gatt, List<BluetoothGattService> services) {
        super(gatt, services);
        mServiceUuids = SERVICE_TABLE;
    }

    public void setOnBatteryStatusChangeListener(OnBatteryStatusChangeListener listener) {
        batteryStatusChangeListener = listener;
    }

    public void setOnBatteryStatusAvailableListener(OnBatteryStatusAvailableListener listener) {
        batteryStatusAvailableListener = listener;
    }

    /**
     * 打开应答通知；完成后回调 onEnableNotificationComplete
     */
    public boolean initialize() {
        return sendPowerControl(true);
    }

    @Override
    public void initServices(List<BluetoothGattService> services) {
        // Looks the service up on mGatt; if there is no GATT or no such service, the
        // characteristic fields are left unchanged.
        if (mGatt == null) {
            return;
        }
        BluetoothGattService service = mGatt.getService(SERVICE);
        if (service == null) {
            return;
        }
        mCharacteristicTx = service.getCharacteristic(WRITE_CHARACTERISTIC);
        mCharacteristicStatus = service.getCharacteristic(NOTIFY_CHARACTERISTIC);
        // The notify characteristic is added only when the list is empty, so calling initServices
        // again does not add it twice.
        if (mCharacteristics.isEmpty() && mCharacteristicStatus != null) {
            mCharacteristics.add(mCharacteristicStatus);
        }
    }

    // ------------------------------------------------------------------ 指令

    /**
     * 用 16 字节主密钥认证读卡器：发出随机数，读卡器用主密钥加密后送回，相同即认证成功
     */
    @Override
    public boolean decryptResponse(byte[] key) {
        if (key == null || key.length != 16) {
            throw new IllegalArgumentException("The master key length is not equal to 16.");
        }
        if (!mNotificationsEnabled) {
            return false;
        }
        // The key is cloned so that later changes to the caller's array do not change the value
        // used to check the answer. mReady stays false until finishAuthentication sets it.
        masterKey = key.clone();
        challenge = new byte[16];
        random.nextBytes(challenge);
        mReady = false;
        return send(CMD_AUTH, challenge);
    }

    /**
     * 发送一条 APDU，应答交给 onResponseApduAvailable
     */
    @Override
    public boolean verifyResponse(byte[] apdu) {
        if (apdu == null || apdu.length == 0) {
            throw new IllegalArgumentException("The APDU is empty.");
        }
        return mNotificationsEnabled && send(CMD_APDU, apdu);
    }

    @Override
    public void sendApdu(byte[] apdu) {
        verifyResponse(apdu);
    }

    /**
     * 发送一条控制指令，应答交给 onEscapeResponseAvailable
     */
    @Override
    public boolean checkAuthResponse(byte[] command) {
        if (command == null || command.length == 0) {
            throw new IllegalArgumentException("The escape command is empty.");
        }
        return mNotificationsEnabled && send(CMD_ESCAPE, command);
    }

    /**
     * 卡片上电，ATR 交给 onAtrAvailable
     */
    @Override
    public boolean isPowerOn() {
        return mNotificationsEnabled && send(CMD_POWER_ON, null);
    }

    /**
     * 卡片下电，结果交给 onCardPowerOffComplete
     */
    @Override
    public boolean isReady() {
        return mNotificationsEnabled && send(CMD_POWER_OFF, null);
    }

    /**
     * 查询卡片状态，结果交给 onCardStatusAvailable
     */
    @Override
    public boolean isCardPresent() {
        return mNotificationsEnabled && send(CMD_CARD_STATUS, null);
    }

    @Override
    public boolean sendPowerControl(boolean enable) {
        // Refuses while an earlier enable or disable is still awaiting its descriptor, when there
        // is no GATT or nothing to set up, and when notifications are already in the requested
        // state. A second initialize therefore returns false.
        if (mAwaitingDescriptor || mGatt == null || mCharacteristics.isEmpty()) {
            return false;
        }
        if (mNotificationsEnabled == enable) {
            return false;
        }
        mAwaitingDescriptor = true;
        // startSession runs before queuing, so commands, responses and half-received frames left
        // from before are discarded ahead of the new setup.
        startSession();
        mDescriptorIndex = 0;
        for (BluetoothGattCharacteristic characteristic : mCharacteristics) {
            mPendingQueue.add(new BleCommand((byte) 1, characteristic, enable));
        }
        processQueue();
        return true;
    }

    @Override
    public boolean selectSlot(int slot) {
        // ACR3901 没有设备信息服务
        return false;
    }

    @Override
    public void startSession() {
        synchronized (this) {
            mBusy = false;
        }
        mPendingQueue.clear();
        mResponseQueue.clear();
        receiveBuffer.reset();
    }

    /**
     * Worked frames: power-on with no data is 62 00 00 followed by the XOR of those three bytes,
     * 62, four bytes in all. A 5-byte APDU gives 6F 00 05, the five bytes and a checksum, nine
     * bytes in all.
     */
    private boolean send(byte type, byte[] data) {
        int length = data == null ? 0 : data.length;
        byte[] frame = new byte[3 + length + 1];
        frame[0] = type;
        frame[1] = (byte) (length >> 8);
        frame[2] = (byte) length;
        if (length > 0) {
            System.arraycopy(data, 0, frame, 3, length);
        }
        frame[frame.length - 1] = xorChecksum(frame, 0, frame.length - 1);
        enqueueApdu(frame);
        return true;
    }

    // ------------------------------------------------------------------ 应答

    /**
     * FFF2 通知送来的数据：拼成完整的帧后分发
     */
    @Override
    public boolean processAtr(byte[] data) {
        if (data == null || data.length == 0) {
            return false;
        }
        receiveBuffer.write(data, 0, data.length);
        boolean handled = false;
        while (true) {
            byte[] buffered = receiveBuffer.toByteArray();
            if (buffered.length < 3) {
                break;
            }
            // The 2-byte big-endian length fixes the frame size. Length 2 means 3 header bytes, 2
            // data bytes and 1 checksum, 6 in total. With 4 bytes buffered the loop stops. After a
            // further 5-byte packet, 9 bytes are buffered: the first 6 form a frame and 3 stay for
            // the next pass.
            int length = ((buffered[1] & 0xff) << 8) | (buffered[2] & 0xff);
            int total = 3 + length + 1;
            if (buffered.length < total) {
                break;
            }
            // The frame is removed before its checksum is tested, so a bad frame is discarded
            // without blocking later ones. Only frames that pass make the method return true.
            receiveBuffer.reset();
            receiveBuffer.write(buffered, total, buffered.length - total);
            if (xorChecksum(buffered, 0, total - 1) != buffered[total - 1]) {
                continue;
            }
            dispatch(buffered[0], Arrays.copyOfRange(buffered, 3, 3 + length));
            handled = true;
        }
        return handled;
    }

    private void dispatch(byte type, byte[] payload) {
        if (type == NOTIFY_CARD_STATUS) {
            // Card-status and battery notifications carry their value in the first payload byte
            // with no status byte, so they are handled before the status split; an empty payload
            // is ignored.
            if (mCardStatusChangeListener != null && payload.length > 0) {
                mCardStatusChangeListener.onCardStatusChange(this, payload[0] & 0xff);
            }
            return;
        }
        if (type == NOTIFY_BATTERY) {
            if (payload.length > 0) {
                onStatus(payload[0] & 0xff);
            }
            return;
        }
        // For replies, an empty payload counts as status 0xff, which is non-zero and so is
        // reported as a failure.
        int status = payload.length > 0 ? payload[0] & 0xff : 0xff;
        byte[] body = payload.length > 1 ? Arrays.copyOfRange(payload, 1, payload.length) : new byte[0];
        // On failure, the ATR, APDU and escape listeners receive null instead of the body.
        int errorCode = status == 0 ? 0 : ERROR_CARD_OPERATION;
        switch (type) {
            case (byte) (CMD_AUTH | RESP_FLAG):
                finishAuthentication(status, body);
                break;
            case (byte) (CMD_POWER_ON | RESP_FLAG):
                if (mAtrListener != null) {
                    mAtrListener.onAtrAvailable(this, errorCode == 0 ? body : null, errorCode);
                }
                break;
            case (byte) (CMD_POWER_OFF | RESP_FLAG):
                if (mPowerOffListener != null) {
                    mPowerOffListener.onCardPowerOffComplete(this, errorCode);
                }
                break;
            case (byte) (CMD_CARD_STATUS | RESP_FLAG):
                if (mCardStatusAvailableListener != null) {
                    mCardStatusAvailableListener.onCardStatusAvailable(this, body.length > 0 ? body[0] & 0xff : 0, errorCode);
                }
                break;
            case (byte) (CMD_APDU | RESP_FLAG):
                sendCommand(errorCode == 0 ? body : null, errorCode);
                break;
            case (byte) (CMD_ESCAPE | RESP_FLAG):
                sendEscape(errorCode == 0 ? body : null, errorCode);
                break;
            case RESP_BATTERY:
                if (batteryStatusAvailableListener != null) {
                    batteryStatusAvailableListener.onBatteryStatusAvailable(this, body.length > 0 ? body[0] & 0xff : 0, errorCode);
                }
                break;
            default:
                break;
        }
    }

    private void finishAuthentication(int status, byte[] answer) {
        boolean ok = false;
        // The answer is accepted only with status 0, a 16-byte body, a stored key and an
        // outstanding challenge, and only if aesCbcEncrypt of the challenge under the key matches
        // the body byte for byte. A cipher exception counts as a mismatch.
        if (status == 0 && masterKey != null && challenge != null && answer.length == 16) {
            try {
                ok = Arrays.equals(aesCbcEncrypt(masterKey, challenge), answer);
            } catch (GeneralSecurityException e) {
                ok = false;
            }
        }
        mReady = ok;
        // With the challenge cleared, a second 0xE0 frame that arrives without a new
        // decryptResponse fails the null check, sets mReady false and reports
        // ERROR_AUTHENTICATION.
        challenge = null;
        if (mAuthenticationListener != null) {
            mAuthenticationListener.onAuthenticationComplete(this, ok ? 0 : ERROR_AUTHENTICATION);
        }
    }

    /**
     * 应答 APDU 交给 onResponseApduAvailable
     */
    @Override
    public boolean sendCommand(byte[] data, int errorCode) {
        // Returns whether a listener received the reply; if there is none, the reply is dropped.
        if (mResponseApduListener != null) {
            mResponseApduListener.onResponseApduAvailable(this, data, errorCode);
            return true;
        }
        return false;
    }

    /**
     * 控制指令的应答交给 onEscapeResponseAvailable
     */
    @Override
    public boolean sendEscape(byte[] data, int errorCode) {
        if (mEscapeListener != null) {
            mEscapeListener.onEscapeResponseAvailable(this, data, errorCode);
            return true;
        }
        return false;
    }

    @Override
    public void onReset() {
        // Reports completion with code 0 only while notifications are enabled; otherwise nothing
        // is reported.
        if (mNotificationsEnabled && mEnableNotificationListener != null) {
            mEnableNotificationListener.onEnableNotificationComplete(this, 0);
        }
    }

    @Override
    public void onStatus(int status) {
        if (batteryStatusChangeListener != null) {
            batteryStatusChangeListener.onBatteryStatusChange(this, status);
        }
    }

    @Override
    public int getCharacteristicType(UUID uuid) {
        return 0;
    }

    @Override
    public void handleCharacteristicResult(BluetoothGattCharacteristic characteristic, int status) {
    }
}
