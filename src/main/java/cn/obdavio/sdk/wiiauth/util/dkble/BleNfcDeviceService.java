/*
 * Runs in the app's own process as a bound service that owns one BLE card-reading session and one
 * scanner, and relays their events to whichever client callbacks are set in its public fields.
 * onCreate builds a GattManager, wraps it in a BleCardSession and a ScanController, and installs
 * relays that look up the current target on every event, so clients can swap or clear callbacks at
 * any time without rebuilding the session. Clients get the instance through
 * LocalBinder.getService. onUnbind stops scanning and closes the GATT connection.
 */
package cn.obdavio.sdk.wiiauth.util.dkble;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import unnamed.BleCardSession;
import unnamed.GattManager;
import unnamed.ScanController;
import unnamed.ScanListener;
import unnamed.StreamCallback;

/**
 * 蓝牙读卡器服务（同进程绑定）：持有 GATT 连接、读卡会话与扫描。
 * 扫描结果交给当前的扫描回调，读卡会话的连接与寻卡事件交给当前的读卡回调；
 * 回调由读卡页面在绑定后与每次回到前台时设置（scanCallback / scanListener、gattCallback / streamCallback，
 * 先取前者）。
 */
public class BleNfcDeviceService extends Service {

    public BleCardSession cardSession;
    public ScanController scanController;

    public ScanListener scanListener;
    /**
     * When non-null, this wins over scanListener, just as gattCallback wins over streamCallback.
     */
    public ScanListener scanCallback;
    public StreamCallback streamCallback;
    public StreamCallback gattCallback;

    private final LocalBinder binder = new LocalBinder();

    public final class LocalBinder extends Binder {
        public BleNfcDeviceService getService() {
            return BleNfcDeviceService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GattManager gattManager = new GattManager(this);
        cardSession = new BleCardSession(gattManager);
        // Each relay method reads currentStreamCallback at call time and drops the event when both
        // stream callback fields are null.
        cardSession.streamCallback = new StreamCallback() {
            @Override
            public void onStart(boolean initialized) {
                StreamCallback target = currentStreamCallback();
                if (target != null) {
                    target.onStart(initialized);
                }
            }

            @Override
            public void onFrame(boolean success, int status, byte[] command, byte[] data) {
                StreamCallback target = currentStreamCallback();
                if (target != null) {
                    target.onFrame(success, status, command, data);
                }
            }

            @Override
            public void onEnd(boolean connected) {
                StreamCallback target = currentStreamCallback();
                if (target != null) {
                    target.onEnd(connected);
                }
            }
        };
        // A disconnect reported by the GATT manager reaches the client as onEnd(true), through the
        // same lookup the session relays use.
        gattManager.disconnectListener = () -> {
            StreamCallback target = currentStreamCallback();
            if (target != null) {
                target.onEnd(true);
            }
        };
        // The supplier lambda reads the two scan fields each time it is called, not once here.
        scanController = new ScanController(gattManager.bluetoothAdapter,
                () -> scanCallback != null ? scanCallback : scanListener);
    }

    private StreamCallback currentStreamCallback() {
        return gattCallback != null ? gattCallback : streamCallback;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // This runs when the last client unbinds: scanning stops first, then the connection is
        // closed.
        scanController.scan(false);
        cardSession.gattManager.close();
        return super.onUnbind(intent);
    }
}
