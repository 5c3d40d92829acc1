/*
 * Drives a Bluetooth LE smart-card reader through a custom GATT service. Outgoing CCID-style
 * commands are built by buildCcidFrame, optionally AES-encrypted and wrapped by buildDataFrame,
 * then queued as GATT writes by queueFrame. Incoming notification chunks pass through processAtr
 * into handleResponse, which reassembles them, checks XOR checksums, decrypts once the session is
 * ready and dispatches by the code of the task at the head of mResponseQueue. Each outgoing
 * command increments the shared byte commandCounter and records a BleTask with it, so replies are
 * paired by sequence byte. Until mReady is set, a two-step handshake started by decryptResponse
 * runs through sendEscape and builds the AES key in mPlainText.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds the per-connection protocol state added to the inherited fields: the command sequence
 * counter, the chunk reassembly counters and buffer, and the APDU chaining state with its response
 * buffer.
 */
public class BleSmartCardReader extends BleCardReader {
    private static final String TAG = "y2";
    public static final UUID DEVICE_INFO_SERVICE = UUID.fromString("0000180A-0000-1000-8000-00805F9B34FB");
    public static final UUID SYSTEM_ID_CHARACTERISTIC = UUID.fromString("00002A23-0000-1000-8000-00805F9B34FB");
    public static final UUID MODEL_NUMBER_CHARACTERISTIC = UUID.fromString("00002A24-0000-1000-8000-00805F9B34FB");
    public static final UUID SERIAL_NUMBER_CHARACTERISTIC = UUID.fromString("00002A25-0000-1000-8000-00805F9B34FB");
    public static final UUID FIRMWARE_REVISION_CHARACTERISTIC = UUID.fromString("00002A26-0000-1000-8000-00805F9B34FB");
    public static final UUID HARDWARE_REVISION_CHARACTERISTIC = UUID.fromString("00002A27-0000-1000-8000-00805F9B34FB");
    public static final UUID MANUFACTURER_NAME_CHARACTERISTIC = UUID.fromString("00002A29-0000-1000-8000-00805F9B34FB");
    public static final UUID BATTERY_SERVICE = UUID.fromString("0000180F-0000-1000-8000-00805F9B34FB");
    public static final UUID BATTERY_LEVEL_CHARACTERISTIC = UUID.fromString("00002A19-0000-1000-8000-00805F9B34FB");
    private static UUID CUSTOM_SERVICE = UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB");
    private static UUID WRITE_CHARACTERISTIC = UUID.fromString("0000FFF1-0000-1000-8000-00805F9B34FB");
    private static UUID NOTIFY_CHARACTERISTIC = UUID.fromString("0000FFF2-0000-1000-8000-00805F9B34FB");
    /**
     * Each row lists a service UUID first and then the characteristics wanted from it; both
     * constructors hand the table to the base class through mServiceUuids.
     */
    private static final UUID[][] SERVICE_TABLE = {
            {DEVICE_INFO_SERVICE, SYSTEM_ID_CHARACTERISTIC, MODEL_NUMBER_CHARACTERISTIC, SERIAL_NUMBER_CHARACTERISTIC, FIRMWARE_REVISION_CHARACTERISTIC, HARDWARE_REVISION_CHARACTERISTIC, MANUFACTURER_NAME_CHARACTERISTIC},
            {BATTERY_SERVICE, BATTERY_LEVEL_CHARACTERISTIC},
            {CUSTOM_SERVICE, NOTIFY_CHARACTERISTIC, WRITE_CHARACTERISTIC}
    };
    // Fixed CCID frames for authentication handshake
    private static final byte[] AUTH_REQUEST_FRAME  = {(byte) 0xe0, 0x00, 0x00, 'E', 0x00};
    private static final byte[] AUTH_REPLY_FRAME     = {(byte) 0xe1, 0x00, 0x00, 'E', 0x00};
    /**
     * Header of the second handshake message; sendAuthResponse copies these five bytes in front of
     * 32 AES bytes to make a 37-byte escape payload.
     */
    private static final byte[] AUTH_RESPONSE_FRAME = {(byte) 0xe0, 0x00, 0x00, 'F', 0x00};
    private static final byte[] AUTH_PREFIX         = {(byte) 0xe1, 0x00, 0x00, 'F'};
    private OnBatteryLevelAvailableListener batteryAvailableListener;
    private OnBatteryLevelChangeListener batteryChangeListener;
    /**
     * Collects the notification chunks of one outer frame; accumulateFrame resets it when a new
     * frame starts and handleResponse reads it once the frame is complete.
     */
    private ByteArrayOutputStream receiveBuffer = new ByteArrayOutputStream();
    // APDU chaining state machine
    private int state = ReaderState.IDLE;
    /**
     * Chunks still awaited for the frame in receiveBuffer; 0 means the next chunk is treated as
     * the start of a new frame.
     */
    private int expectedFrames;
    /**
     * Required length of the final chunk, from 1 to 20, computed from the declared frame length.
     */
    private int lastFrameSize;
    /**
     * Gathers the data of a multi-part APDU response; verifyResponse resets it and
     * advanceApduState returns it whole when the reader signals the last part.
     */
    private ByteArrayOutputStream responseBuffer = new ByteArrayOutputStream();
    /**
     * Sets the service table and the two characteristic UUIDs the base class uses, then clears the
     * queues and sets the counter so the first command goes out with sequence 0.
     */
    public BleSmartCardReader() {
        mServiceUuids = SERVICE_TABLE;
        mUuidA = BATTERY_LEVEL_CHARACTERISTIC;
        mUuidC = NOTIFY_CHARACTERISTIC;
        startSession();
    }
    /**
     * Same setup as the no-argument constructor, after the base class receives the connected GATT
     * and its discovered services.
     */
    public BleSmartCardReader(BluetoothGatt gatt, List<BluetoothGattService> services) {
        super(gatt, services);
        mServiceUuids = SERVICE_TABLE;
        mUuidA = BATTERY_LEVEL_CHARACTERISTIC;
        mUuidC = NOTIFY_CHARACTERISTIC;
        startSession();
    }
    /**
     * Receives the value passed to onStatus as a battery level.
     */
    public interface OnBatteryLevelChangeListener
    {
        void onBatteryLevelChange(BleCardReader reader, int level);
    }
    /**
     * Receives the first byte of a battery-level read, unsigned 0 to 255, with the GATT status
     * from handleCharacteristicResult.
     */
    public interface OnBatteryLevelAvailableListener
    {
        void onBatteryLevelAvailable(BleCardReader reader, int level, int status);
    }
    /**
     * Sequence byte for outgoing commands; each sender increments it before building the frame and
     * stores it in the BleTask so isExpectedResponse can pair the reply. As a byte it wraps from
     * 127 to -128, and startSession sets it to -1 so the first increment yields 0.
     */
    private byte commandCounter;
    @Override
    public final boolean sendCommand(byte[] data, final int resultStatus) {
        boolean result = false;
        final BleCardReader reader = this;
        if (mResponseApduListener != null) {
            mResponseApduListener.onResponseApduAvailable(reader, data, resultStatus);
            result = true;
        }
        return result;
    }
    @Override
    public final boolean sendEscape(byte[] command, final int resultStatus) {
        if(!mReady){
            // Before authentication a reply shorter than three bytes aborts the handshake: mState
            // returns to 0 so a new one can start, and the listener gets status 8.
            if (command == null || command.length < 3)
            {
                synchronized (this)
                {
                    mState = 0;
                }
                if (mAuthenticationListener != null)
                    mAuthenticationListener.onAuthenticationComplete(this, 8);
                return false;
            }
            else{
                if (command[0] == ((byte)0xe1)){
                    // First handshake reply, accepted only while mState is 1 as set by
                    // startAuthentication; bytes 5 to 20 are the reader's nonce encrypted under
                    // the master key held in mCipherText.
                    if (command[3] == 'E'){
                        byte[] temp = new byte[16];
                        synchronized (this)
                        {
                            // A reply arriving in the wrong handshake step is dropped without
                            // touching mState or notifying the listener.
                            if (mState != 1){
                                String th = "onReceiveAuthRequestResult() mAthstate incorrect!"+mState;
                                return false;
                            }
                        }
                        // Fewer than 21 bytes cannot hold the 5-byte header plus 16 nonce bytes,
                        // so the handshake fails with status 8.
                        if (command.length < 16 + 5){
                            mReady = false;
                            synchronized (this)
                            {
                                mState = 0;
                            }
                            if (mAuthenticationListener != null)
                                mAuthenticationListener.onAuthenticationComplete(this, 8);
                        }
                        else{
                            System.arraycopy(command, 5, temp, 0, 16);
                            try{
                                // One 16-byte block through AES-CBC with a zero IV gives the plain
                                // nonce kept in mPeerNonce for building the session key.
                                mPeerNonce = aesDecrypt(mCipherText, temp);
                            }catch (GeneralSecurityException e){
                                e.printStackTrace();
                                mReady = false;
                                synchronized (this)
                                {
                                    mState = 0;
                                }
                                if (mAuthenticationListener != null)
                                    mAuthenticationListener.onAuthenticationComplete(this, 8);
                                return false;
                            }
                            // Sends the second handshake message and moves mState to 2; the
                            // outcome of that send is not checked here.
                            sendAuthResponse();
                        }
                        return false;
                    }
                    else if(command[3] == 'F'){
                        // Second handshake reply, accepted only while mState is 2; bytes 5 to 20
                        // must decrypt under the master key to the random value sent by
                        // sendAuthResponse.
                        byte[] rt = new byte[16];
                        synchronized (this)
                        {
                            if (mState != 2){
                                String th = "onReceiveAuthResponseResult() mAthstate incorrect!"+mState;
                                return false;
                            }
                        }
                        if (command.length < 16 + 4){
                            mReady = false;
                            synchronized (this)
                            {
                                mState = 0;
                            }
                            if (mAuthenticationListener != null)
                                mAuthenticationListener.onAuthenticationComplete(this, 8);
                        }
                        else{
                            System.arraycopy(command, 5, rt, 0, 16);
                            byte[] dexRt = null;
                            try{
                                dexRt = aesDecrypt(mCipherText, rt);
                            }catch (GeneralSecurityException e){
                                e.printStackTrace();
                                mReady = false;
                                synchronized (this)
                                {
                                    mState = 0;
                                }
                                if (mAuthenticationListener != null)
                                    mAuthenticationListener.onAuthenticationComplete(this, 8);
                                return false;
                            }
                            // The session becomes ready only if the reader returned the same
                            // random value it received in the earlier message.
                            mReady = Arrays.equals(mSessionKey, dexRt);
                            if (!mReady){
                                synchronized (this)
                                {
                                    mState = 0;
                                }
                            }else{
                                String kdb = "mRNA:";
                                // The AES key for all later data frames is assembled in mPlainText
                                // from the first 8 bytes of the reader's nonce followed by the
                                // first 8 bytes of the local random value.
                                System.arraycopy(mPeerNonce,0,mPlainText,0,8);
                                kdb = "mRNB:";
                                System.arraycopy(mSessionKey,0,mPlainText,8,8);
                                kdb = "Session Key:";
                            }
                            // Status 0 reports success and 8 failure; on failure mState was reset
                            // to 0 so decryptResponse can start over.
                            if (mAuthenticationListener != null)
                                mAuthenticationListener.onAuthenticationComplete(this, mReady ? 0 : 8);
                        }
                        return false;
                    }
                }
            }
        }
        String th = "handlePeripheralCommandsResponse() response:";
        // Outside the handshake the reply, null when the CCID frame carried no payload, goes to
        // the escape listener; true means a listener took it.
        if (mEscapeListener != null){
            mEscapeListener.onEscapeResponseAvailable(this, command, resultStatus);
            return true;
        }else{
            return false;
        }
    }
    // Build CCID wrapper header (7 bytes: slot + frame metadata + checksum)
    private byte[] buildCcidFrame(byte msgType, byte slot, byte seq, byte flags, byte[] apdu, int offset, int length) {
        byte[] frame = new byte[apdu != null && length > 0 ? length + 7 : 7];
        frame[0] = msgType;
        frame[1] = (byte)(length >> 8);
        frame[2] = (byte)length;
        frame[3] = slot;
        frame[4] = seq;
        frame[5] = flags;
        frame[6] = xorChecksum(frame, 0, 6);
        if (apdu != null && length > 0) {
            frame[6] ^= xorChecksum(apdu, offset, length);
            System.arraycopy(apdu, offset, frame, 7, length);
        }
        return frame;
    }
    // Build a CCID frame with slot and flags zero carrying the whole payload
    private byte[] buildEscapeFrame(byte msgType, byte slot, byte seq, byte flags, byte[] apdu) {
        return buildCcidFrame(msgType, (byte) 0, seq, (byte) 0, apdu, 0,
                apdu == null ? 0 : apdu.length);
    }
    /**
     * Wraps a CCID frame in the outer link frame: byte 0 is 5, bytes 1 and 2 the big-endian body
     * length, then the body, an XOR byte and a final 10. With encrypt set the body is padded and
     * AES-CBC encrypted under mPlainText; an empty payload or cipher failure returns null, which
     * makes queueFrame report false.
     */
    private byte[] buildDataFrame(byte[] payload, boolean encrypt) {
        if (payload == null || payload.length <= 0)
            return null;
        byte[] encrypted = payload;
        int payloadLength = payload.length;
        String th = "mSessionKey:";
        if (encrypt)
        {
            try
            {
                // AES without padding needs whole 16-byte blocks, so the frame is extended with
                // 0xFF bytes: an 11-byte CCID frame has remainder 11 and gets 5 pad bytes, giving
                // one block. handleResponse likewise relies on the CCID length field to ignore
                // trailing bytes in replies.
                int remainder = payload.length % 16;
                if (remainder != 0)
                {
                    remainder = 16 - remainder;
                    payloadLength += remainder;
                    encrypted = new byte[payloadLength];
                    Arrays.fill(encrypted, (byte)255);
                    System.arraycopy(payload, 0, encrypted, 0, payload.length);
                }
                th = "CCID message:";
                SecretKeySpec keyToUse = new SecretKeySpec(mPlainText, "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
                // Mode 1 is Cipher.ENCRYPT_MODE, with the same zero IV that aesDecrypt uses.
                cipher.init(1, keyToUse, new IvParameterSpec(new byte[16]));
                encrypted = cipher.doFinal(encrypted);
                th = "encrypted message:";
            }
            catch (GeneralSecurityException e)
            {
                e.printStackTrace();
                return null;
            }
        }
        // Five bytes of overhead are added for type, two length bytes, checksum and terminator, so
        // a 16-byte body yields a 21-byte frame.
        byte[] dataFrame = new byte[payloadLength + 5];
        dataFrame[0] = 5;
        dataFrame[1] = (byte)(payloadLength >> 8);
        dataFrame[2] = (byte)payloadLength;
        th = "dataFrame.length:"+dataFrame.length;
        th = "msg.length:"+encrypted.length;
        System.arraycopy(encrypted, 0, dataFrame, 3, encrypted.length);
        // The checksum covers the two length bytes and the body, indices 1 through
        // encrypted.length + 2, the same span handleResponse checks on replies.
        dataFrame[dataFrame.length - 2] = xorChecksum2(dataFrame, 1, encrypted.length + 2);
        dataFrame[dataFrame.length - 1] = 10;
        return dataFrame;
    }
    /**
     * XORs data[1] through data[length] inclusive; with the call in buildDataFrame this is the two
     * length bytes plus the body.
     */
    private static byte xorChecksum2(byte[] data, int offset, int length)
    {
        byte checksum = 0;
        for (int i = 1; i < length + 1; i++) {
            checksum ^= data[i];
        }
        return checksum;
    }
    /**
     * AES-CBC decryption with a zero IV and no padding, so data must be whole 16-byte blocks or
     * doFinal throws. Mode 2 is Cipher.DECRYPT_MODE; sendAuthResponse also uses this routine to
     * produce its outgoing 32 bytes.
     */
    private static byte[] aesDecrypt(byte[] key, byte[] data) throws GeneralSecurityException
    {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(2, keySpec, new IvParameterSpec(new byte[16]));
        return cipher.doFinal(data);
    }
    // Parse a fragmented CCID response packet, returns true when complete
    private boolean handleResponse(byte[] data) {
        byte[] frame;
        boolean complete = accumulateFrame(data);
        if (!complete) {
            return false;
        }
        // completeCurrentCommand runs as soon as reassembly finishes, before any check on the
        // frame's content.
        completeCurrentCommand();
        frame = receiveBuffer.toByteArray();
        // Five bytes or fewer means the outer frame holds no body.
        if (frame == null || frame.length <= 5) {
            return true;
        }
        // The XOR byte sits second to last and covers the length bytes and body, matching
        // buildDataFrame.
        if (xorChecksum(frame, 1, frame.length - 3) != frame[frame.length - 2]) {
            return true;
        }
        // The body lies between the 3-byte header and the 2-byte trailer; once mReady it is
        // ciphertext under the session key, so a length that is not a multiple of 16 makes
        // decryption fail and the frame is dropped.
        int bodyLen = frame.length - 5;
        if (mReady)
        {
            byte[] src = new byte[bodyLen];
            System.arraycopy(frame, 3, src, 0, bodyLen);
            String th = "onMessageResponse() raw:";
            try
            {
                src = aesDecrypt(mPlainText, src);
            }
            catch (GeneralSecurityException e)
            {
                e.printStackTrace();
                return true;
            }
            frame = src;
        }else{
            byte[] src = new byte[bodyLen];
            System.arraycopy(frame, 3, src, 0, bodyLen);
            frame = src;
        }

        int responseLength = 0;
        int statusCode = 0;
        int errorCode = 0;
        byte[] message = null;

        // Seven bytes is the CCID header size produced by buildCcidFrame.
        if (frame == null || frame.length < 7)
            return true;
        // Big-endian payload length from bytes 1 and 2; it can be smaller than what follows
        // because of AES padding.
        responseLength = (frame[2] & 0xff) + ((frame[1] & 0xff) << 8);
        String th = "onCcidMessageResponse() response:";
        // The card status value depends on type byte 0 and status byte 5: for 0x81, 0 gives 3, 1
        // gives 2 and 2 gives 1; for 0x50, 2 gives 1 and 3 gives 2; 0x52 gives 255; anything else
        // gives 0.
        if (frame[0] == (byte)0x81) {
            if (frame[5] == 0x00) {
                statusCode = 3;
            }
            else if (frame[5] == 0x01) {
                statusCode = 2;
            }
            else if (frame[5] == 0x02) {
                statusCode = 1;
            }
            else {
                statusCode = 0;
            }
        }
        else if (frame[0] == 0x50) {
            if (frame[5] == 0x02) {
                statusCode = 1;
            }
            else if (frame[5] == 0x03) {
                statusCode = 2;
            }
            else {
                statusCode = 0;
            }
        }
        else if (frame[0] == 0x52) {
            statusCode = 255;
        }
        else {
            statusCode = 0;
        }

        // Types 80 and 82 are 0x50 and 0x52; these unsolicited card status messages skip the CCID
        // checksum and sequence checks and are not matched against a task.
        if (frame[0] == 80 || frame[0] == 82) {
            if (mCardStatusChangeListener != null)
                mCardStatusChangeListener.onCardStatusChange(mSelf, statusCode);
            return true;
        } else {
            boolean validFrame = false;
            if (frame != null && frame.length >= 7) {
                // The length is clamped to the bytes actually present, so a too-large field cannot
                // read past the array, and the checksum is recomputed as in buildCcidFrame.
                int ccidLen = ((frame[1] & 0xff) << 8) | (frame[2] & 0xff);
                if (ccidLen > frame.length - 7)
                    ccidLen = frame.length - 7;
                byte xorVal = xorChecksum(frame, 0, 6);
                if (ccidLen > 0)
                    xorVal = (byte) (xorVal ^ xorChecksum(frame, 7, ccidLen));
                validFrame = (xorVal == frame[6]);
            }
            if (validFrame) {
                // A reply whose sequence byte matches no pending task is dropped; matching also
                // discards stale tasks queued ahead of it.
                boolean matched = isExpectedResponse(frame);
                validFrame = matched;
            }
            if (!validFrame)
                return true;
            // The payload is copied only if the full declared length is present; otherwise message
            // stays null and listeners receive null.
            if (responseLength > 0 && frame.length >= responseLength + 7) {
                message = new byte[responseLength];
                System.arraycopy(frame, 7, message, 0, responseLength);
            }
        }

        // Type 0x51 maps byte 5 values 1 to 6 to error codes 1, 1002, 3, 6, 1005 and 1006, and any
        // other value to 1007.
        if (frame[0] == 0x51) {
            if (frame[5] == 0x01) {
                errorCode = 1;
            } else if (frame[5] == 0x02) {
                errorCode = 1002;
            } else if (frame[5] == 0x03) {
                errorCode = 3;
            } else if (frame[5] == 0x04) {
                errorCode = 6;
            } else if (frame[5] == 0x05) {
                errorCode = 1005;
            } else if (frame[5] == 0x06) {
                errorCode = 1006;
            } else {
                errorCode = 1007;
            }
        }
        else if (((frame[5] >> 6) & 0x3) == 1) {
            errorCode = 1007;
        }

        // peek leaves the task in place; within this class only isExpectedResponse and
        // startSession remove tasks.
        BleTask CurTask = mResponseQueue.peek();
        if (CurTask != null) {
            // The codes equal the first BleTask argument used by the senders: 99 is 0x63 from
            // isReady, 98 is 0x62 from isPowerOn, 101 is 0x65 from isCardPresent, 107 comes from
            // checkAuthResponse and 111 (0x6f) from verifyResponse and advanceApduState.
            switch (CurTask.getCode()) {
                case 99: {
                    if (mPowerOffListener != null)
                        mPowerOffListener.onCardPowerOffComplete(this, errorCode);
                    return true;
                }
                case 98: {
                    if (mAtrListener != null)
                        mAtrListener.onAtrAvailable(this, message, errorCode);
                    return true;
                }
                case 101: {
                    if (mCardStatusAvailableListener != null)
                        mCardStatusAvailableListener.onCardStatusAvailable(mSelf, statusCode, errorCode);
                    return true;
                }
                case 107: {

                    // Escape replies go back through sendEscape, which either advances the
                    // handshake or passes them to the escape listener.
                    sendEscape(message, errorCode);
                    return true;

                }
                case 111: {
                    // Any error ends chaining and is reported at once; otherwise the chaining
                    // state machine decides whether to report now or send another frame.
                    if (errorCode != 0) {
                        state = ReaderState.IDLE;
                        sendCommand(message, errorCode);
                    }
                    else {
                        CommandResult result = advanceApduState(message, frame[5]);
                        // A result with neither response nor error means advanceApduState only
                        // queued the next frame, so nothing is reported yet.
                        if (result.response != null || result.errorCode != 0) {
                            sendCommand(result.response, result.errorCode);
                        }
                    }
                    return true;
                }
            }
        }
        return true;
    }
    /**
     * Outcome of one advanceApduState step: a complete response, an error code, or neither when
     * another frame was queued.
     */
    public class CommandResult
    {
        public byte[] response;
        public int errorCode;

        private CommandResult() {
        }
    }
    // Queue an escape command for the reader
    @Override
    public boolean checkAuthResponse(byte[] data) {
        if (data == null)
            throw new IllegalArgumentException("The escape command is null.");
        if (data.length == 0)
            throw new IllegalArgumentException("The escape command length is equal to zero.");
        if (!mNotificationsEnabled)
            return false;
        commandCounter++;
        BleTask task = new BleTask((byte) 107, (byte) 0x83, commandCounter);
        mResponseQueue.add(task);
        return queueFrame(buildEscapeFrame((byte) 107, (byte) 0, commandCounter, (byte) 0, data));
    }
    @Override
    public final int getCharacteristicType(UUID uuid) {
        if (uuid.compareTo(SYSTEM_ID_CHARACTERISTIC) == 0)
            return 10787;
        if (uuid.compareTo(MODEL_NUMBER_CHARACTERISTIC) == 0)
            return 10788;
        if (uuid.compareTo(SERIAL_NUMBER_CHARACTERISTIC) == 0)
            return 10789;
        if (uuid.compareTo(FIRMWARE_REVISION_CHARACTERISTIC) == 0)
            return 10790;
        if (uuid.compareTo(HARDWARE_REVISION_CHARACTERISTIC) == 0)
            return 10791;
        if (uuid.compareTo(MANUFACTURER_NAME_CHARACTERISTIC) == 0)
            return 10793;
        return 0;
    }
    @Override
    public final void onReset() {
        if (mNotificationsEnabled || mPendingQueue.size() == 0) {
            if (mEnableNotificationListener != null) {
                mEnableNotificationListener.onEnableNotificationComplete(mSelf, 0);
            }
        }
    }

    @Override
    public final void onStatus(int status) {
        if (batteryChangeListener != null)
            batteryChangeListener.onBatteryLevelChange(mSelf, status);
    }

    @Override
    public final void handleCharacteristicResult(BluetoothGattCharacteristic characteristic, int status) {
        UUID uuid = characteristic.getUuid();
        byte[] value = characteristic.getValue();
        if (uuid == null || value == null || value.length <= 0)
            return;
        if (uuid.compareTo(BATTERY_LEVEL_CHARACTERISTIC) == 0) {
            if (batteryAvailableListener != null)
                batteryAvailableListener.onBatteryLevelAvailable(mSelf, value[0] & 0xff, status);
            return;
        }
        if (uuid.compareTo(SYSTEM_ID_CHARACTERISTIC) == 0) {
            if (mDeviceInfoListener != null)
                mDeviceInfoListener.onDeviceInfoAvailable(mSelf, 10787, value, status);
            return;
        }
        String stringValue = "";
        try {
            // UTF-8 is a charset every Java platform must support.
            stringValue = new String(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // encoding error
        }
        if (getCharacteristicType(uuid) != 0) {
            if (mDeviceInfoListener != null)
                mDeviceInfoListener.onDeviceInfoAvailable(mSelf, getCharacteristicType(uuid), stringValue, status);
        }
    }

    @Override
    public void initServices(List<BluetoothGattService> services) {
        if (services == null || mGatt == null)
            return;
        BluetoothGattService customService = mGatt.getService(CUSTOM_SERVICE);
        if (customService != null) {
            mCharacteristicTx = customService.getCharacteristic(WRITE_CHARACTERISTIC);
            mCharacteristicStatus = customService.getCharacteristic(NOTIFY_CHARACTERISTIC);
            mUuidC = NOTIFY_CHARACTERISTIC;
        }
        customService = mGatt.getService(BATTERY_SERVICE);
        if (customService != null) {
            mCharacteristicRx = customService.getCharacteristic(BATTERY_LEVEL_CHARACTERISTIC);
            mUuidA = BATTERY_LEVEL_CHARACTERISTIC;
        }
        customService = mGatt.getService(DEVICE_INFO_SERVICE);
        if (customService != null) {
            mCharacteristicAtr = customService.getCharacteristic(SYSTEM_ID_CHARACTERISTIC);
            mCharacteristicCardStatus = customService.getCharacteristic(MODEL_NUMBER_CHARACTERISTIC);
            mCharacteristicEscape = customService.getCharacteristic(SERIAL_NUMBER_CHARACTERISTIC);
            mCharacteristicPower = customService.getCharacteristic(FIRMWARE_REVISION_CHARACTERISTIC);
            mCharacteristicKey = customService.getCharacteristic(HARDWARE_REVISION_CHARACTERISTIC);
            mCharacteristicAuth = customService.getCharacteristic(MANUFACTURER_NAME_CHARACTERISTIC);
        }
        // Only the battery level and notify characteristics go into mCharacteristics, the list
        // whose notifications sendPowerControl switches; it is filled only while empty.
        if (mCharacteristics != null && mCharacteristics.size() == 0) {
            if (mCharacteristicRx != null) {
                mCharacteristics.add(mCharacteristicRx);
            }
            if (mCharacteristicStatus != null) {
                mCharacteristics.add(mCharacteristicStatus);
            }
        }
    }


    @Override
    public final boolean processAtr(byte[] data) {
        if (data == null || data.length == 0)
            return false;
        String th = "onSendCommandResponse() callback response:";
        return handleResponse(data);
    }

    /**
     * Steps the chaining state machine after an error-free reply to code 111, with ccidSeq being
     * byte 5 of that reply. In SENDING_CHAINED the reader must answer 0x10 before the next chunk
     * of up to 256 bytes goes out with flags 3, or flags 2 for the last chunk, which moves to
     * AWAITING_RESPONSE. In IDLE nothing happens and an empty result is returned.
     */
    private CommandResult advanceApduState(byte[] data, byte ccidSeq) {
        CommandResult result = new CommandResult();
        switch (state) {
            case ReaderState.SENDING_CHAINED:
                if (ccidSeq != 0x10) {
                    result.errorCode = 1007;
                    state = ReaderState.IDLE;
                    break;
                }
                commandCounter++;
                BleTask task = new BleTask((byte) 0x6f, (byte) 0x80, commandCounter);
                mResponseQueue.add(task);
                // A 600-byte APDU goes out as 256 bytes with flags 1 from verifyResponse, then 256
                // with flags 3, then 88 with flags 2, while remainingApduLength goes 344, 88, 0.
                int chunkSize = remainingApduLength;
                int chainFlags;
                if (chunkSize > 256) {
                    chainFlags = 0x3;
                    chunkSize = 256;
                } else {
                    state = ReaderState.AWAITING_RESPONSE;
                    chainFlags = 0x2;
                }
                byte[] frame = buildCcidFrame((byte) 0x6f, (byte) 0, commandCounter, (byte) chainFlags, pendingApdu, apduOffset, chunkSize);
                queueFrame(frame);
                remainingApduLength -= chunkSize;
                apduOffset += chunkSize;
                break;
            case ReaderState.AWAITING_RESPONSE:
                // Each reply's data is appended, so a response split over several frames is
                // rebuilt in arrival order.
                if (data != null && data.length > 0) {
                    try {
                        responseBuffer.write(data);
                    } catch (IOException e) {
                    }
                }
                // Byte 5 values 0 and 2 end the response; 1, 3 and 0x10 ask for more, so an empty
                // frame with flags 0x10 is sent under a new sequence; any other value gives error
                // 1007.
                switch (ccidSeq) {
                    case 0:
                    case 2:
                        result.response = responseBuffer.toByteArray();
                        state = ReaderState.IDLE;
                        break;
                    case 1:
                    case 3:
                    case 0x10:
                        commandCounter++;
                        task = new BleTask((byte) 0x6f, (byte) 0x80, commandCounter);
                        mResponseQueue.add(task);
                        frame = buildCcidFrame((byte) 0x6f, (byte) 0, commandCounter, (byte) 0x10, null, 0, 0);
                        queueFrame(frame);
                        break;
                    default:
                        result.errorCode = 1007;
                        state = ReaderState.IDLE;
                        break;
                }
                break;
        }
        return result;
    }

    /**
     * Values of the state field: IDLE between commands, SENDING_CHAINED while APDU chunks remain
     * to send, AWAITING_RESPONSE while response parts are gathered.
     */
    public static final class ReaderState {
        public static final int IDLE = 1;
        public static final int SENDING_CHAINED = 2;
        public static final int AWAITING_RESPONSE = 3;
    }
    @Override
    public boolean decryptResponse(byte[] data) {
        if (data == null)
            throw new IllegalArgumentException("The master key is null.");
        if (data.length != 16)
            throw new IllegalArgumentException("The master key length is not equal to 16.");
        synchronized (this) {
            if (mState != 0) {
                return false;
            }
        }
        System.arraycopy(data, 0, mCipherText, 0, 16);
        return startAuthentication();
    }

    @Override
    public final void startSession() {
        synchronized (this) {
            mBusy = false;
        }

        if (mResponseQueue != null)
            mResponseQueue.clear();
        if (mPendingQueue != null)
            mPendingQueue.clear();
        commandCounter = -1;
    }
    @Override
    public final void sendApdu(byte[] apdu) {
    }
    /**
     * Inside the lock, moves mState from 0 to 1 and sends the fixed request frame as an escape
     * command, so two callers cannot both start; if a handshake is already under way it returns
     * true without sending.
     */
    private boolean startAuthentication() {
        synchronized (this) {
            if (mState != 0) {
                return true;
            } else {
                mState = 1;
                return checkAuthResponse(AUTH_REQUEST_FRAME);
            }
        }
    }
    @Override
    public boolean isCardPresent() {
        if (!mNotificationsEnabled)
            return false;
        commandCounter++;
        BleTask task = new BleTask((byte) 0x65, (byte) 0x81, commandCounter);
        mResponseQueue.add(task);
        return queueFrame(buildEscapeFrame((byte) 0x65, (byte) 0, commandCounter, (byte) 0, null));
    }
    @Override
    public boolean isPowerOn() {
        if (!mNotificationsEnabled)
            return false;
        commandCounter++;
        BleTask task = new BleTask((byte) 0x62, (byte) 0x80, commandCounter);
        mResponseQueue.add(task);
        return queueFrame(buildEscapeFrame((byte) 0x62, (byte) 0, commandCounter, (byte) 0, null));
    }
    public void setOnBatteryLevelAvailableListener(OnBatteryLevelAvailableListener listener) {
        batteryAvailableListener = listener;
    }
    public void setOnBatteryLevelChangeListener(OnBatteryLevelChangeListener listener) {
        batteryChangeListener = listener;
    }
    @Override
    public boolean sendPowerControl(boolean enabled) {
        if (mAwaitingDescriptor)
            return true;
        if (mNotificationsEnabled == enabled)
            return false;
        startSession();
        String stringBuilder = "setNotification enabled: " + enabled;
        mDescriptorIndex = 0;
        if (mGatt == null) {
            return false;
        }
        mAwaitingDescriptor = true;
        int count = 0;
        for (BluetoothGattCharacteristic characteristic : mCharacteristics) {
            BleCommand setNotifyCmd = new BleCommand((byte) 1, characteristic, enabled);
            mPendingQueue.add(setNotifyCmd);
            ++count;
        }
        processQueue();
        return count == mCharacteristics.size();
    }
    /**
     * Queues a read of the battery level characteristic; the value arrives later through
     * handleCharacteristicResult and the battery-available listener.
     */
    public boolean readBatteryLevel() {
        if (!mNotificationsEnabled)
            return false;
        BleCommand readCmd = new BleCommand((byte) 0, mCharacteristicRx);
        mPendingQueue.add(readCmd);
        processQueue();
        return true;
    }
    /**
     * Rebuilds one outer frame from notification chunks of at most 20 bytes, returning true when
     * receiveBuffer holds it whole. Bytes 1 and 2 of the first chunk give the body length, to
     * which 3 header and 2 trailer bytes are added. A 16-byte body gives 21 bytes, so two chunks
     * are expected: 20 bytes, then a final 1 byte.
     */
    private boolean accumulateFrame(byte[] chunk) {
        if (expectedFrames == 0) {
            // Fewer than three bytes cannot carry the length field, so the chunk is ignored and a
            // new start is awaited.
            if (chunk.length <= 2)
                return false;
            int totalSize = 3 + (((chunk[1] & 0xff) << 8) | (chunk[2] & 0xff)) + 2;
            lastFrameSize = totalSize % 20;
            if (lastFrameSize == 0)
                lastFrameSize = 20;
            expectedFrames = totalSize / 20;
            if (lastFrameSize != 20) {
                expectedFrames++;
            }
            receiveBuffer.reset();
            try {
                receiveBuffer.write(chunk);
            } catch (IOException e) {
            }
            if (expectedFrames == 1) {
                expectedFrames = 0;
            } else if (expectedFrames > 1) {
                expectedFrames--;
                return false;
            }
            return true;
        }
        // A final chunk of the wrong size ends the frame unfinished; the counter is already
        // cleared, so the next chunk starts a new frame.
        if (expectedFrames == 1) {
            expectedFrames = 0;
            if (chunk.length != lastFrameSize)
                return false;
            try {
                receiveBuffer.write(chunk);
            } catch (IOException e) {
            }
            return true;
        }
        if (expectedFrames > 1) {
            // Middle chunks must be exactly 20 bytes; any other size abandons the frame the same
            // way.
            if (chunk.length == 20) {
                expectedFrames--;
                try {
                    receiveBuffer.write(chunk);
                } catch (IOException e) {
                }
            } else {
                expectedFrames = 0;
            }
            return false;
        }
        return false;
    }
    /**
     * Wraps a CCID frame for the link, encrypted exactly when mReady is true, and queues it as a
     * type-2 write; false means nothing was queued.
     */
    private boolean queueFrame(byte[] payload) {
        if (payload == null || payload.length <= 0)
            return false;
        byte[] dataFrame = buildDataFrame(payload, mReady);
        if (dataFrame != null && dataFrame.length != 0) {
            BleCommand writeCmd = new BleCommand((byte) 2, dataFrame);
            mPendingQueue.add(writeCmd);
            processQueue();
            return true;
        }
        return false;
    }
    @Override
    public boolean verifyResponse(byte[] apdu) {
        if (apdu == null)
            throw new IllegalArgumentException("The APDU is null.");
        if (apdu.length == 0)
            throw new IllegalArgumentException("The APDU length is equal to zero.");
        if (!mNotificationsEnabled)
            return false;

        commandCounter++;
        BleTask task = new BleTask((byte) 0x6f, (byte) 0x80, commandCounter);
        mResponseQueue.add(task);
        pendingApdu = apdu.clone();
        remainingApduLength = apdu.length;
        apduOffset = 0;
        responseBuffer.reset();
        int chunkSize = remainingApduLength;
        int chainFlags;
        if (chunkSize > 256) {
            chainFlags = 0x1;
            chunkSize = 256;
            state = ReaderState.SENDING_CHAINED;
        } else {
            state = ReaderState.AWAITING_RESPONSE;
            chainFlags = 0x0;
        }
        byte[] frame = buildCcidFrame((byte) 0x6f, (byte) 0, commandCounter, (byte) chainFlags, apdu, 0, chunkSize);
        boolean result = queueFrame(frame);
        remainingApduLength -= chunkSize;
        apduOffset += chunkSize;
        return result;
    }
    @Override
    public boolean isReady() {
        if (!mNotificationsEnabled)
            return false;
        commandCounter++;
        BleTask task = new BleTask((byte) 0x63, (byte) 0x81, commandCounter);
        mResponseQueue.add(task);
        return queueFrame(buildEscapeFrame((byte) 0x63, (byte) 0, commandCounter, (byte) 0, null));
    }
    @Override
    public boolean selectSlot(int slot) {
        if (!mNotificationsEnabled && slot != 10793)
            return false;
        BluetoothGattCharacteristic character = null;
        if (slot == 10787)
            character = mCharacteristicAtr;
        else if (slot == 10788)
            character = mCharacteristicCardStatus;
        else if (slot == 10789)
            character = mCharacteristicEscape;
        else if (slot == 10790)
            character = mCharacteristicPower;
        else if (slot == 10791)
            character = mCharacteristicKey;
        else if (slot == 10793)
            character = mCharacteristicAuth;
        if (character == null)
            return false;
        BleCommand readCmd = new BleCommand((byte) 0, character);
        mPendingQueue.add(readCmd);
        processQueue();
        return true;
    }

    /**
     * Pairs a reply with its task by the sequence byte at index 4, removing tasks ahead of it; the
     * caller has already ensured at least 7 bytes. With queued sequences 3, 4, 5 and a reply
     * carrying 4, task 3 is removed and true is returned with 4 at the head; a reply carrying 9
     * empties the queue and returns false.
     */
    private boolean isExpectedResponse(byte[] data) {
        int queueSize = mResponseQueue.size();
        if (data == null || data.length < 4)
            return false;
        byte seqByte = data[4];
        for (int i = 0; i < queueSize; i++) {
            BleTask task = mResponseQueue.peek();
            if (task == null) {
                return false;
            } else if (task.getSequence() == seqByte) {
                return true;
            } else {
                mResponseQueue.poll();
            }
        }
        return false;
    }
    /**
     * Builds the second handshake message: a fresh SecureRandom value in mSessionKey followed by
     * the reader's nonce, 32 bytes run through aesDecrypt under the master key, after the fixed
     * 5-byte header. A cipher failure aborts with status 8; otherwise mState becomes 2 before the
     * message is queued, so the 'F' reply finds the right step.
     */
    private boolean sendAuthResponse() {
        Random rnd = new SecureRandom();
        byte[] payload = new byte[37];
        byte[] temp = new byte[32];
        byte[] encrypted;
        rnd.nextBytes(mSessionKey);
        System.arraycopy(AUTH_RESPONSE_FRAME, 0, payload, 0, 5);
        System.arraycopy(mSessionKey, 0, temp, 0, mSessionKey.length);
        System.arraycopy(mPeerNonce, 0, temp, mSessionKey.length, mPeerNonce.length);
        try {
            encrypted = aesDecrypt(mCipherText, temp);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            mReady = false;
            synchronized (this) {
                mState = 0;
            }
            OnAuthenticationCompleteListener listener = mAuthenticationListener;
            if (listener != null) {
                listener.onAuthenticationComplete(this, 8);
            }
            return false;
        }
        System.arraycopy(encrypted, 0, payload, 5, encrypted.length);
        synchronized (this) {
            mState = 2;
            return checkAuthResponse(payload);
        }
    }
    // The reader's nonce from the first authentication reply, decrypted with the master key.
    private byte[] mPeerNonce = new byte[16];
    /**
     * APDU being sent in chunks; apduOffset indexes the next unsent byte and remainingApduLength
     * counts the bytes left.
     */
    private byte[] pendingApdu;
    private int remainingApduLength;
    private int apduOffset;
}
