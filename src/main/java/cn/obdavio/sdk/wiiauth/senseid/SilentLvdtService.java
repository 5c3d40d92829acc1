/*
 * Bound service that relays liveness results from LivenessManager to a client in another process
 * over AIDL. onBind installs this service as the manager's callback and returns a binder, and the
 * client then calls registerListener to supply its listener. Data is sent as Base64 text without
 * line breaks, errors as their code, and both are dropped while no listener is set.
 */
package cn.obdavio.sdk.wiiauth.senseid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Base64;

import cn.obdavio.sdk.wiiauth.LvdtAidlInterface;
import cn.obdavio.sdk.wiiauth.LvdtAidlListener;

import unnamed.LivenessCallback;
import unnamed.LivenessManager;

public class SilentLvdtService extends Service implements LivenessCallback {
    private CallbackBinder binder;
    private LvdtAidlListener callback;

    @Override
    public final void onDataReceived(byte[] bytes, String params) {
        LvdtAidlListener listener = this.callback;
        if (listener != null) {
            try {
                listener.onMessage(Base64.encodeToString(bytes, Base64.NO_WRAP));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onError(int errorCode) {
        LvdtAidlListener listener = this.callback;
        if (listener != null) {
            try {
                listener.onErrorCode(errorCode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        LivenessManager.getInstance().callback = this;
        if (binder == null) {
            binder = new CallbackBinder();
        }
        return binder;
    }

    /**
     * Unbinding drops the listener and the binder, so the next bind builds a fresh binder and the
     * client must register again.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        callback = null;
        binder = null;
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // Clears the manager's callback only if it still points at this service, so another
        // callback set since then is kept.
        if (LivenessManager.getInstance().callback == this) {
            LivenessManager.getInstance().callback = null;
        }
        super.onDestroy();
    }

    public final class CallbackBinder extends LvdtAidlInterface.LvdtAidlStub {
        @Override
        public final void registerListener(LvdtAidlListener listener) {
            setCallback(SilentLvdtService.this, listener);
        }
    }

    public static LvdtAidlListener setCallback(SilentLvdtService instance, LvdtAidlListener callback) {
        instance.callback = callback;
        return callback;
    }
}
