/*
 * Reads an identity card through a Bluetooth reader and a cloud decoding session, then reports the
 * card fields and photo. start checks permissions, Bluetooth and location, and then calls
 * beginSearch. If the reader is already connected, beginSearch reads at once; otherwise it runs
 * connectTask on the executor to scan for a reader and connect to it. Once gattCallback.onStart
 * reports the connection, readTask checks the firmware version and sends the search-card command.
 * Its result comes back to gattCallback.onFrame, which runs decodeCard to relay data between the
 * card and CryptoSession and then fetch the photo. Each step posts an integer code through
 * CardMessageHandler; dispatchMessage turns the code into a CardReaderCallback call or into a
 * retry.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.util.dkble.BleNfcDeviceService;

import java.lang.ref.WeakReference;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class BleCloudDecoder {
    /**
     * scanner, nfcSession and bleService are filled only by onServiceConnected. Until then
     * beginSearch posts status 0, and readCard posts status 1.
     */
    public ScanController scanner;
    public BleCardSession nfcSession;
    public BleNfcDeviceService bleService;

    private BluetoothAdapter bluetoothAdapter; // 蓝牙适配器
    public BluetoothDevice targetDevice = null; // 搜索到准备连接的设备
    public boolean connected = false; // 是否已连接设备
    /**
     * Used as a sleep in milliseconds: after scanning before connecting, after connecting before
     * reading, before a firmware retry, and after a card frame.
     */
    public final int connectTimeout = 400; // 连接延迟
    public final ExecutorService executor = Executors.newCachedThreadPool(); // 线程池

    /**
     * readCard runs readTask while this is below 2. The third call posts status 4 and resets the
     * count, and a card frame in onFrame also resets it.
     */
    public int scanRetryCount = 0; // 读取卡重试次数
    /**
     * decodeCard re-reads the card while this is below 3 after an unusable cloud reply;
     * beginSearch resets it.
     */
    private int waitRetryCount = 0;
    /**
     * Counts photo decode failures. decodeCard re-reads twice, then posts status 13 and resets the
     * count.
     */
    private int decodeRetryCount = 0; // 解析图片重试次数
    public final Lock lock = new ReentrantLock(); // 保护 targetDevice 的读写
    /**
     * Reset to -100 by connectTask on each scan. scanCallback replaces targetDevice only with a
     * device stronger than this value.
     */
    public int bestRssi = -100; // 最好的蓝牙信号强度

    /**
     * Counted up by status 13 in dispatchMessage; start resets it. readCard posts the reading
     * status 3 only while this is 0.
     */
    private int failCount = 0; // 失败总数

    /**
     * Written by release on the caller's thread and read by the decodeCard loop on an executor
     * thread, hence volatile.
     */
    private volatile boolean stopped = false; // 停止线程
    private boolean serviceBound = false; // 是否已绑定服务

    /**
     * Set before decodeCard disconnects the GATT, so that onEnd does not report that disconnect as
     * a lost connection (status 1).
     */
    public boolean decoded = false; // 是否已经解析出结果
    private CardData cardData;
    private String photoBase64, dataBase64; // 图片和数据的 Base64

    public final CardReaderCallback callback; // 搜索回调
    public WeakReference<Activity> activityRef;
    public CardMessageHandler handler; // 默认事件处理器

    /**
     * Errors found here go to callbacks, but construction continues and the service is still
     * bound, using the activity argument directly.
     */
    public BleCloudDecoder(Activity activity, CardReaderCallback callback) {
        this.callback = callback;
        activityRef = new WeakReference<>(activity);
        handler = new CardMessageHandler(activityRef, this);

        if (activityRef.get() != null) {
            BluetoothManager bluetoothManager = (BluetoothManager) activityRef.get().getSystemService(
                    Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothAdapter == null) {
                if (this.callback != null) {
                    this.callback.onBluetoothUnavailable();
                }
            }
        } else {
            if (this.callback != null) {
                this.callback.onActivityGone();
            }
        }
        Intent gattServiceIntent = new Intent(activity, BleNfcDeviceService.class);
        serviceBound = activity.bindService(gattServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Wires gattCallback and scanCallback into the bound service and takes its session and scan
     * controller.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bleService = ((BleNfcDeviceService.LocalBinder) service).getService();
            nfcSession = bleService.cardSession;
            scanner = bleService.scanController;
            bleService.streamCallback = gattCallback;
            bleService.scanListener = scanCallback;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only bleService is cleared; nfcSession and scanner keep their old references.
            // bindBleService binds again only while bleService is null.
            bleService = null;
        }
    };

    /**
     * Posts the code to the handler's looper. dispatchMessage maps each code to a callback; for
     * example, 12 becomes onDecoded.
     */
    private void sendStatus(int whatStatus) {
        handler.sendMessageDelayed(handler.obtainMessage(whatStatus), 0);
    }

    /**
     * triggerRead, postStatus and triggerBeginSearch let static and nested code, such as
     * decodeCard and dispatchMessage, reach the private readCard, sendStatus and beginSearch.
     */
    public static void triggerRead(BleCloudDecoder reader) {
        reader.readCard();
    }

    public static void postStatus(BleCloudDecoder reader, int whatStatus) {
        reader.sendStatus(whatStatus);
    }

    public static void triggerBeginSearch(BleCloudDecoder reader) {
        reader.beginSearch();
    }

    /**
     * Scans for a reader, keeps the best match, and starts a GATT connection to it. Runs on the
     * executor because it blocks with sleeps.
     */
    private final Runnable connectTask = new Runnable() {
        @Override
        public void run() {
            // Locks the Runnable itself, so two queued runs of this task do not overlap.
            synchronized (this) {
                if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                    scanner.scan(true);
                    lock.lock();
                    try {
                        // Cleared under the lock shared with scanCallback, so that device
                        // selection starts fresh for this scan.
                        targetDevice = null;
                    } finally {
                        lock.unlock();
                    }
                    bestRssi = -100;
                    int timewaitScan = 0;
                    // Polls in 1 ms sleeps, at most 10000 times. It stops early when a device is
                    // found, scanning ends, or the connection state leaves disconnected.
                    while (targetDevice == null && timewaitScan < 10000 && scanner.scanning &&
                            nfcSession.gattManager.connectionState == BluetoothProfile.STATE_DISCONNECTED) {
                        timewaitScan++;
                        SystemClock.sleep(1);
                    }
                    if (scanner.scanning && nfcSession.gattManager.connectionState == BluetoothProfile.STATE_DISCONNECTED) {
                        // Scanning continues for connectTimeout after the first match, so that a
                        // stronger reader can still replace targetDevice.
                        SystemClock.sleep(connectTimeout);
                        scanner.scan(false);
                        lock.lock();
                        try {
                            if (targetDevice != null) {
                                scanner.scan(false);
                                Log2.info("dkble", "正在连接设备");
                                BleCardSession bleCardSession = nfcSession;
                                String address = targetDevice.getAddress();
                                // Returning here still runs the finally block below, so the lock
                                // is released.
                                if (address == null) {
                                    return;
                                }
                                GattManager gattManager = bleCardSession.gattManager;
                                SessionConnectListener connectListener = new SessionConnectListener(bleCardSession);
                                BluetoothAdapter adapter = gattManager.bluetoothAdapter;
                                boolean connecting = true;
                                BluetoothDevice remoteDevice;
                                // Connects with autoConnect false through GattManager's own
                                // callback. connectListener is stored only after connectGatt
                                // returns.
                                if (adapter != null && (remoteDevice = adapter.getRemoteDevice(address)) != null) {
                                    gattManager.gatt = remoteDevice.connectGatt(gattManager.context, false,
                                            gattManager.gattCallback);
                                    gattManager.connectListener = connectListener;
                                } else {
                                    connecting = false;
                                }
                                // 无法发起连接时直接通知连接失败
                                if (!connecting) {
                                    // Without an adapter or a remote device, no connection is
                                    // attempted, and onStart(false) goes to the session's stream
                                    // callback if one is set.
                                    StreamCallback sessionCallback = bleCardSession.streamCallback;
                                    if (sessionCallback != null) {
                                        sessionCallback.onStart(false);
                                    }
                                }
                            } else {
                                // No matching reader was found within the scan, so status 0
                                // reports a failed connection.
                                sendStatus(0);
                                Log2.info("dkble", "未找到设备，重新搜索");
                            }
                        } finally {
                            lock.unlock();
                        }
                    } else {
                        // Scanning was stopped elsewhere, or the connection state changed, so the
                        // scan is only switched off.
                        scanner.scan(false);
                    }
                } else {
                    // The activity has been collected or is finishing, so only onActivityGone is
                    // reported.
                    if (callback != null) {
                        callback.onActivityGone();
                    }
                }
            }
        }
    };

    /**
     * Receives the session events. onStart follows the connection attempt, onFrame carries each
     * search-card report, and onEnd follows a disconnect.
     */
    public final StreamCallback gattCallback = new StreamCallback() {
        @Override
        public void onStart(boolean initialized) {
            super.onStart(initialized);
            connected = initialized;
            if (initialized) {
                // Waits connectTimeout after a successful connection before starting the read; a
                // failed start only clears connected.
                SystemClock.sleep(connectTimeout);
                triggerRead(BleCloudDecoder.this);
            }
        }

        @Override
        public void onFrame(final boolean success, final int status, byte[] command, byte[] data) {
            super.onFrame(success, status, command, data);
            // A card is taken only when the checksum is valid and the card type is non-zero.
            // decodeCard then also requires type 2. Anything else posts status 10.
            if (success && status != 0) {
                scanRetryCount = 0;
                SystemClock.sleep(connectTimeout);
                // decodeCard blocks on card and cloud exchanges, so it runs on the executor. The
                // connectTimeout sleep above runs on the calling thread.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        decodeCard(BleCloudDecoder.this, status);
                    }
                });
            } else {
                sendStatus(10);
                Log2.warn("zca", "CARD_TYPE_NO_DEFINE");
            }
        }

        @Override
        public void onEnd(boolean connected) {
            super.onEnd(connected);
            BleCloudDecoder.this.connected = false;
            // A disconnect before a result is reported as status 1; after decoded is set, it stays
            // silent.
            if (!decoded) {
                sendStatus(1);
            }
        }
    };

    /**
     * Runs on the executor. A failed or empty firmware query sleeps and calls readCard again,
     * which counts against scanRetryCount, so repeated failures end in status 4.
     */
    private final Runnable readTask = new Runnable() {
        @Override
        public void run() {
            String readerVersion = null;
            try {
                readerVersion = nfcSession.getFirmwareVersion();
            } catch (BleException e) {
                e.printStackTrace();
            } finally {
                if (TextUtils.isEmpty(readerVersion)) {
                    SystemClock.sleep(connectTimeout);
                    readCard();
                } else {
                    // 读卡器版本低于 52 时提示版本过低
                    if (readerVersion != null && Integer.parseInt(readerVersion) >= 52) {
                        // (byte) 98 is 0x62, BleCardSession.CMD_SEARCH_CARD. It is written
                        // directly rather than through transceive because its result arrives as a
                        // reported frame in gattCallback.onFrame.
                        nfcSession.gattManager.write(ApduBuilder.build((byte) 98, new byte[]{0x02}, 1));
                    } else {
                        sendStatus(14);
                    }
                }
            }
        }
    };

    /**
     * Resets the per-search counters and the decoded flag, then posts status 15. A connected
     * reader is read at once. A disconnected reader that is not being scanned for gets status 16
     * and connectTask; while connecting or scanning, nothing more happens.
     */
    private void beginSearch() {
        if (nfcSession == null || activityRef.get() == null) {
            sendStatus(0);
            return;
        }
        if (nfcSession == null || scanner == null) {
            sendStatus(0);
            return;
        }
        sendStatus(15);
        waitRetryCount = 0;
        decodeRetryCount = 0;
        decoded = false;
        int connectionState = nfcSession.gattManager.connectionState;
        if (connectionState == BluetoothProfile.STATE_CONNECTED) {
            readCard();
            return;
        }
        if (!scanner.scanning && connectionState == BluetoothProfile.STATE_DISCONNECTED) {
            sendStatus(16);
            executor.execute(connectTask);
        }
    }

    /**
     * Below Android M, permissions count as granted. Otherwise the check stops at the first
     * missing permission and requests all of them with code 10011; the result goes to the
     * activity, and start has already returned.
     */
    private boolean checkPermissions(final String... permissions) {
        boolean granted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            granted = false;
            for (String p : permissions) {
                if (activityRef.get() != null) {
                    granted = ContextCompat.checkSelfPermission(activityRef.get(), p)
                            == PackageManager.PERMISSION_GRANTED;
                } else {
                    if (callback != null) {
                        callback.onActivityGone();
                    }
                    granted = false;
                }
                if (!granted) {
                    break;
                }
            }
        }
        if (!granted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (activityRef.get() != null) {
                    activityRef.get().requestPermissions(permissions, 10011);
                } else {
                    if (callback != null) {
                        callback.onActivityGone();
                    }
                }
            }
        }
        return granted;
    }

    /**
     * A disabled adapter starts the system enable request with code 10013 and returns false, so
     * start stops here.
     */
    private boolean ensureBluetoothEnabled() {
        if (bluetoothAdapter == null) {
            return false;
        }
        if (!bluetoothAdapter.isEnabled()) {
            if (activityRef.get() != null) {
                Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                activityRef.get().startActivityForResult(enableIntent, 10013);
            } else {
                if (callback != null) {
                    callback.onActivityGone();
                }
            }
            return false;
        }
        return true;
    }

    private boolean ensureLocationEnabled() {
        int locationMode = 0;
        try {
            if (activityRef.get() != null) {
                // If the setting is missing, locationMode stays 0, which equals LOCATION_MODE_OFF,
                // so it is treated as off and onNeedLocation is called.
                locationMode = Settings.Secure.getInt(activityRef.get().getContentResolver(), Settings.Secure.LOCATION_MODE);
            } else {
                if (callback != null) {
                    callback.onActivityGone();
                }
                return false;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {
            if (callback != null) {
                callback.onNeedLocation();
            }
            return false;
        }
        return true;
    }

    /**
     * Checks run in order: permissions, then Bluetooth, then location. The first failure returns
     * without searching; otherwise failCount is reset and beginSearch runs.
     */
    public final void start() {
        if (!checkPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return;
        }

        if (!ensureBluetoothEnabled()) {
            return;
        }

        if (!ensureLocationEnabled()) {
            return;
        }
        failCount = 0;
        beginSearch();
    }

    // 开始读卡；Activity 已结束时通知界面
    private void readCard() {
        if (activityRef.get() == null) {
            if (callback != null) {
                callback.onActivityGone();
            }
            return;
        }
        // connected is set only by gattCallback, so a read before the reader reports onStart(true)
        // posts status 1.
        if (nfcSession == null || !connected) {
            sendStatus(1); // 通知搜索出错
            return;
        }
        // Trace: the first two calls raise the count from 0 to 1 and then 2 and run readTask. The
        // next call sees 2, posts status 4 and resets the count to 0.
        if (scanRetryCount >= 2) {
            scanRetryCount = 0;
            sendStatus(4);
        } else {
            if (failCount == 0) {
                sendStatus(3);
            }
            scanRetryCount++;
            executor.execute(readTask);
        }
    }

    /**
     * Runs on an executor thread. It accepts only card type 2 and a protocolType from 1 to 7;
     * anything else posts status 11 or 5. It then relays the card data through the cloud session
     * and requests the photo.
     */
    public static void decodeCard(BleCloudDecoder reader, int cardType) {
        if (cardType != 2) {
            reader.sendStatus(11); // 卡片无法识别
            return;
        }
        // 根据协议类型取得当前协议
        BleCardSession session = reader.nfcSession;
        CardProtocol protocol;
        switch (session.protocolType) {
            case 1:
                protocol = session.firstProtocol;
                break;
            case 2:
                protocol = session.secondProtocol;
                break;
            case 3:
                protocol = session.thirdProtocol;
                break;
            case 4:
                protocol = session.fourthProtocol;
                break;
            case 5:
                protocol = session.fifthProtocol;
                break;
            case 6:
                protocol = session.sixthProtocol;
                break;
            case 7:
                protocol = session.seventhProtocol;
                break;
            default:
                protocol = null;
                break;
        }
        CardProtocolImpl cardProtocol = (CardProtocolImpl) protocol;
        if (cardProtocol == null) {
            reader.sendStatus(5); // 没有可用的协议
            return;
        }
        PhotoDataReader photoDataReader = new PhotoDataReader(reader.nfcSession);
        byte[] result = null;
        CryptoSession cryptoSession = null;
        try {
            byte[] photoData = photoDataReader.readCardData();
            cryptoSession = new CryptoSession();

            byte[] mCloudData = cryptoSession.send(photoData);
            // Replies of at least 2 bytes whose first byte is 3 or 4 continue the exchange.
            // Replies longer than 300 bytes are final. Shorter ones go to the card through
            // exchange, and the card's answer goes back to the cloud.
            while (true) {
                if (reader.stopped) {
                    break;
                }
                if (mCloudData != null && mCloudData.length >= 2 &&
                        (mCloudData[0] == 3 || mCloudData[0] == 4)) {
                    // 服务器返回有效数据
                    if (mCloudData.length > 300) {
                        // When the first byte is 4, the result is everything after the first three
                        // bytes. For example, a 400-byte reply gives a 397-byte result, which is
                        // also kept as Base64.
                        if (mCloudData[0] == 4) { // 通过接口返回
                            result = new byte[mCloudData.length - 3];
                            System.arraycopy(mCloudData, 3, result, 0, result.length);
                            reader.dataBase64 = Base64.encodeToString(result, Base64.NO_WRAP);
                        } else {
                            // When the first byte is 3, the whole reply is decrypted with AES/ECB
                            // using the key from photoDataReader. On failure, status 5 is posted
                            // and result stays null, so the photo step is skipped.
                            byte[] key = photoDataReader.getAesKey();
                            Cipher aesCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
                            try {
                                aesCipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
                                result = aesCipher.doFinal(mCloudData);
                            } catch (InvalidKeyException | BadPaddingException |
                                     IllegalBlockSizeException e) {
                                e.printStackTrace();
                                reader.sendStatus(5);
                            }
                        }
                        break;
                    } else {
                        mCloudData = photoDataReader.exchange(mCloudData);
                        // A 2-byte answer from the card ends the exchange with status 5.
                        if (mCloudData.length == 2) {
                            // 读卡出错
                            reader.sendStatus(5);
                            break;
                        } else {
                            mCloudData = cryptoSession.send(mCloudData);
                        }
                    }
                } else {
                    cryptoSession.close();
                    // 解析不成功，重新读卡
                    if (reader.waitRetryCount < 3) {
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        reader.readCard();
                        reader.waitRetryCount++;
                        break;
                    }
                    reader.waitRetryCount = 0;
                    reader.sendStatus(5);
                    break;
                }
            }
            // Only a decoded result leads on to parsing CardData and requesting the photo.
            if (result != null) {
                reader.cardData = new CardData(result);
                reader.waitRetryCount = 0;
                // 读取图片数据
                photoData[0] = (byte) 0xA0; // 转换数据为指令
                cryptoSession.close();
                // The photo request uses a fresh CryptoSession after the data session is closed.
                cryptoSession = new CryptoSession();
                // 加上两字节的长度头（低位在前）
                int frameLen = photoData.length;
                byte[] frameHead = new byte[]{
                        (byte) (frameLen & 0xFF),
                        (byte) ((frameLen & 0xFF00) >> 8)
                };
                byte[] sendData = new byte[photoData.length + frameHead.length];
                System.arraycopy(frameHead, 0, sendData, 0, frameHead.length);
                System.arraycopy(photoData, 0, sendData, frameHead.length, photoData.length);
                byte[] hexdata = cryptoSession.sendPhotoRequest(sendData);
                // An empty photo reply posts status 13, and dispatchMessage turns that into
                // another read until the fourth failure.
                if (hexdata == null || hexdata.length == 0) {
                    cryptoSession.close();
                    reader.sendStatus(13);
                    return;
                }

                try {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(hexdata, 0, hexdata.length);
                    cryptoSession.close();
                    if (bitmap == null) {
                        if (reader.decodeRetryCount < 2) {
                            Log2.debug("重新解析图片：" + reader.decodeRetryCount);
                            reader.readCard();
                            reader.decodeRetryCount++;
                            return;
                        } else {
                            reader.decodeRetryCount = 0;
                            reader.sendStatus(13);
                            return;
                        }
                    }
                    reader.decodeRetryCount = 0;
                    // decoded is set before the disconnect below, so that gattCallback.onEnd does
                    // not post status 1.
                    reader.decoded = true;
                    reader.photoBase64 = Base64.encodeToString(BitmapCompressor.toCompressedBytes(bitmap),
                            Base64.NO_WRAP);
                    bitmap.recycle();
                    GattManager readerGattManager = reader.nfcSession.gattManager;
                    BluetoothGatt gatt = readerGattManager.gatt;
                    if (gatt != null && readerGattManager.connectionState == BluetoothProfile.STATE_CONNECTED) {
                        // The reader is disconnected once the photo is decoded, and status 12 then
                        // delivers cardData and photoBase64 through onDecoded.
                        gatt.disconnect();
                    }
                    reader.sendStatus(12);
                } catch (Exception e) {
                    reader.sendStatus(13);
                }
            }
        } catch (ConfigException | NoSuchPaddingException | NoSuchAlgorithmException e) {
            // Errors setting up the cloud session or the cipher post status 5. The finally block
            // below closes whatever session is current.
            e.printStackTrace();
            reader.sendStatus(5);
        } finally {
            if (cryptoSession != null) {
                cryptoSession.close();
            }
        }
    }

    /**
     * Binds again only while bleService is null, for example after onServiceDisconnected cleared
     * it.
     */
    public final void bindBleService() {
        if (bleService == null) {
            if (activityRef.get() != null) {
                Intent gattServiceIntent = new Intent(activityRef.get(), BleNfcDeviceService.class);
                serviceBound = activityRef.get().bindService(gattServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            } else {
                if (callback != null) {
                    callback.onActivityGone();
                }
            }
        }
    }

    /**
     * Order of steps: stop the decode loop, send the stop command and close the GATT, end
     * scanning, unbind, then shut down the executor. The executor gets 300 ms before running tasks
     * are interrupted, and it accepts no new tasks afterwards.
     */
    public final void release() {
        stopped = true;
        if (nfcSession != null) {
            try {
                nfcSession.stop();
                nfcSession.gattManager.close();
            } catch (BleException e) {
                e.printStackTrace();
            }
        }
        if (scanner != null) {
            scanner.scan(false);
        }
        // serviceBound is checked as well, because bleService stays null until the service
        // actually connects.
        if (bleService != null || serviceBound) {
            if (activityRef.get() != null) {
                try {
                    activityRef.get().unbindService(serviceConnection);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bleService = null;
                serviceBound = false;
            }
        }
        try {
            executor.shutdown();
            if (!executor.awaitTermination(300L, TimeUnit.MILLISECONDS)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
        }
    }

    /**
     * dispatchMessage fills onStatus and onError with the activity's string resources. onDecoded
     * receives the photo as Base64 of BitmapCompressor's output.
     */
    public interface CardReaderCallback {
        void onStatus(String message); // 状态说明

        void onError(String errorMessage); // 错误信息

        void onDecoded(CardData cardData, String photo); // 解析的数据和照片

        void onNeedLocation(); // 需要位置权限

        void onActivityGone(); // 活动已被销毁

        void onBluetoothUnavailable(); // 蓝牙设备不存在
    }

    /**
     * Considers only devices matching the fixed scan-record pattern or name fragment, and ignores
     * any with an RSSI below -55. For example, -60 is ignored, -50 becomes the target, -45
     * replaces it, and a later -48 does not.
     */
    public final ScanListener scanCallback = new ScanListener() {
        @Override
        public void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
            super.onDeviceFound(device, rssi, scanRecord);
            // 打印搜索到的蓝牙设备
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                System.out.println("Activity搜到设备：" + device.getName() + " 信号强度：" + rssi + " scanRecord：" + HexUtils.toHex(scanRecord));
            }
            // 添加设备
            if ((scanRecord != null && HexUtils.toHex(scanRecord).contains("017f5450"))
                    || (device.getName() != null && device.getName().contains("HZ-1501"))) {
                if (rssi < -55) {
                    return;
                }
                if (targetDevice == null) {
                    lock.lock();
                    try {
                        targetDevice = device;
                    } finally {
                        lock.unlock();
                    }
                } else {
                    if (rssi > bestRssi) {
                        lock.lock();
                        try {
                            targetDevice = device;
                        } finally {
                            lock.unlock();
                        }
                    }
                }
                bestRssi = Math.max(bestRssi, rssi);
            }
        }
    };

    /**
     * Holds the activity weakly and drops every message once the activity is gone or finishing.
     * The no-argument Handler uses the looper of the thread that constructs the decoder.
     */
    public static final class CardMessageHandler extends Handler {
        public WeakReference<Activity> activityRef;
        public BleCloudDecoder owner;

        public CardMessageHandler(WeakReference<Activity> activity, BleCloudDecoder reader) {
            this.activityRef = activity;
            this.owner = reader;
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            BleCloudDecoder.dispatchMessage(owner, activity, msg);
        }
    }

    // 处理消息
    public static void dispatchMessage(BleCloudDecoder that, Activity activity, Message msg) {
        switch (msg.what) {
            case 0:
                // 读卡器连接失败
                if (that.callback != null) {
                    that.callback.onError(activity.getString(R.string.wa_cloud_decode_badge_connect_fail));
                }
                break;
            case 1:
                // 蓝牙已断开
                if (that.callback != null) {
                    that.callback.onError(activity.getString(R.string.wa_cloud_decode_ble_close));
                }
                break;
            case 2:
                // 延迟后重新开始搜索
                that.handler.postDelayed(new CheckStateTask(that), 400L);
                break;
            case 3:
                // 准备读卡
                if (that.callback != null) {
                    that.callback.onStatus(activity.getString(R.string.wa_cloud_decode_reading));
                }
                break;
            case 4:
                // 一直读不到卡
                if (that.callback != null) {
                    that.callback.onError(activity.getString(R.string.wa_cloud_decode_find_card_time_out));
                }
                break;
            case 5:
                // 解析错误
                if (that.callback != null) {
                    that.callback.onError(activity.getString(R.string.wa_cloud_decode_fail));
                }
                break;
            case 10:
                // 读头无法读到卡
                if (that.callback != null) {
                    that.callback.onError(activity.getString(R.string.wa_cloud_decode_can_not_find_card));
                }
                break;
            case 11:
                // 卡片无法识别
                if (that.callback != null) {
                    that.callback.onError(activity.getString(R.string.wa_cloud_decode_can_not_recognize_card));
                }
                break;
            case 12:
                // 解析成功
                if (that.callback != null) {
                    that.callback.onDecoded(that.cardData, that.photoBase64);
                }
                break;
            case 13:
                that.failCount++;
                if (that.failCount >= 4) { // 尝试解析的总次数
                    that.failCount = 0;
                    // 建议您重新放卡尝试，保持读卡器和卡稳定
                    if (that.callback != null) {
                        that.callback.onError(activity.getString(R.string.wa_cloud_decode_fail));
                    }
                    return;
                }
                triggerRead(that);
                break;
            case 14:
                // 读卡器版本过低
                if (that.callback != null) {
                    that.callback.onError(activity.getString(R.string.wa_cloud_decode_badge_version_too_old));
                }
                break;
            case 15:
                // 正在搜索
                if (that.callback != null) {
                    that.callback.onStatus(activity.getString(R.string.wa_cloud_decode_searching));
                }
                break;
            case 16:
                // 正在连接
                if (that.callback != null) {
                    that.callback.onStatus(activity.getString(R.string.wa_cloud_decode_connecting));
                }
                break;
            default:
                break;
        }
    }
}
