/*
 * Connection for the silent liveness service that startLvdt binds. On connect it turns the binder
 * into LvdtAidlInterface, attaches the activity to SilentLvdtManager and registers a listener. The
 * listener's binder callbacks are moved onto the activity's UI thread: Base64 results go to
 * onLvdtResult and error codes go to handleError. A null interface reports 10006 and finishes, and
 * a disconnect clears the activity's service reference and the manager's attached activity.
 */
package cn.obdavio.sdk.wiiauth.base;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Base64;

import cn.obdavio.sdk.wiiauth.LvdtAidlInterface;
import cn.obdavio.sdk.wiiauth.LvdtAidlListener;
import cn.obdavio.sdk.wiiauth.R;

import unnamed.ErrorReporter;
import unnamed.SilentLvdtManager;

public final class LvdtServiceConnection implements ServiceConnection {
    public final BaseLvdtActivity activity;

    public LvdtServiceConnection(BaseLvdtActivity baseLvdtActivity) {
        this.activity = baseLvdtActivity;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        LvdtAidlInterface lvdtService = LvdtAidlInterface.LvdtAidlStub.asInterface(iBinder);
        // A null interface means no usable service, so the same 10006 path as an unknown engine
        // name ends the screen.
        if (lvdtService == null) {
            int i = R.string.wa_wrong_lvdt_type;
            ErrorReporter.logError("", 10006, this.activity.getString(i));
            ErrorReporter.uploadError("", 10006, this.activity.getString(i));
            this.activity.finish();
            return;
        }
        SilentLvdtManager.getInstance();
        SilentLvdtManager.attach(this.activity);
        try {
            lvdtService.registerListener(new LvdtAidlListener.LvdtAidlListenerStub() {
                @Override
                public final void onMessage(String str) {
                    // The decoded bytes are passed as both arguments, with no string.
                    final byte[] decode = Base64.decode(str, Base64.NO_WRAP);
                    // Binder callbacks can arrive on a binder thread, so the result is moved to
                    // the UI thread before reaching the activity.
                    LvdtServiceConnection.this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            LvdtServiceConnection.this.activity.onLvdtResult(decode, decode, null);
                        }
                    });
                }

                @Override
                public final void onErrorCode(final int i) {
                    LvdtServiceConnection.this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            LvdtServiceConnection.this.activity.handleError(i);
                        }
                    });
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            // Without the listener no result or error can arrive, so this ends as a failed liveness.
            this.activity.handleError(10007);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Clears both the activity's service reference and the manager's link to the activity when
        // the service goes away.
        BaseLvdtActivity.clearServiceRef(this.activity);
        SilentLvdtManager.getInstance().attachedActivity = null;
    }
}
