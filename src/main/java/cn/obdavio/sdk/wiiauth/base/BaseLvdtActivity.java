/*
 * Provides the screen base that runs a liveness check. startSafetyCheck shows loading and starts
 * SafetyChecker with an LvdtCallback; on success that callback posts StartLvdtRunnable, which
 * calls startLvdt. startLvdt picks the engine from SdkConfig.getAppName: "cloudWalk" launches
 * LiveStartActivity through the LivenessManager builder with this screen as callback, and
 * "senseTime" binds SilentLvdtService. Any other name reports 10006 and finishes. Results reach
 * onLvdtResult and failures reach handleError, both empty hooks for subclasses.
 */
package cn.obdavio.sdk.wiiauth.base;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.widget.Toast;

import cn.cloudwalk.libproject.LiveStartActivity;
import cn.obdavio.sdk.wiiauth.LvdtAidlInterface;
import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.senseid.SilentLvdtService;

import unnamed.ErrorReporter;
import unnamed.LivenessCallback;
import unnamed.LivenessManager;
import unnamed.Log2;
import unnamed.LoadingDialogs;
import unnamed.SafetyChecker;
import unnamed.SdkBootstrap;
import unnamed.SdkConfig;

public abstract class BaseLvdtActivity extends BasePageActivity implements LivenessCallback {
    private ServiceConnection serviceConnection;
    private LvdtAidlInterface lvdtService;

    /**
     * Static and takes the screen as an argument, so StartLvdtRunnable can call it.
     */
    public static void startLvdt(BaseLvdtActivity baseLvdtActivity) {
        String appName = SdkConfig.getAppName();
        if (!appName.equals("cloudWalk")) {
            if (!appName.equals("senseTime")) {
                int errorMessageId = R.string.wa_wrong_lvdt_type;
                // Logs and uploads error 10006 with the wrong-type text, then ends the screen.
                ErrorReporter.logError("", 10006, baseLvdtActivity.getString(errorMessageId));
                ErrorReporter.uploadError("", 10006, baseLvdtActivity.getString(errorMessageId));
                baseLvdtActivity.finish();
                return;
            }
            Log2.info("start silent lvdt");
            baseLvdtActivity.serviceConnection = new LvdtServiceConnection(baseLvdtActivity);
            // LvdtServiceConnection registers the listener once connected.
            baseLvdtActivity.bindService(new Intent(baseLvdtActivity, SilentLvdtService.class), baseLvdtActivity.serviceConnection, Context.BIND_AUTO_CREATE);
            return;
        }
        Log2.info("start cloudWalk lvdt");
        LivenessManager livenessManager = LivenessManager.getInstance();
        livenessManager.callback = baseLvdtActivity;
        // facing is 1 when auto upload is on, otherwise 0. The action count is the configured
        // retry count only when facing is 1, and 0 otherwise. These values are applied only to an
        // existing builder, not on the createBuilder path.
        int facing = SdkConfig.isAutoUpload() ? 1 : 0;
        // Too many attempts
        if (LivenessManager.retryCount > 3) {
            // The error goes straight to this screen's onLvdtError with code -3, and the callback
            // is cleared. For example, a retryCount of 4 gives -3.
            LivenessCallback callback = livenessManager.callback;
            if (callback != null) {
                callback.onLvdtError(-3);
                livenessManager.callback = null;
            }
            return;
        }
        // Started again too soon
        if (System.currentTimeMillis() - LivenessManager.lastStartTime < 2000L) {
            LivenessCallback callback = livenessManager.callback;
            if (callback != null) {
                callback.onLvdtError(-4);
                livenessManager.callback = null;
            }
            return;
        }
        // The timestamp is recorded only when a launch proceeds, so rejected calls do not extend
        // the 2000 ms window.
        LivenessManager.lastStartTime = System.currentTimeMillis();
        if (livenessManager.builder == null) {
            livenessManager.createBuilder();
        } else {
            livenessManager.builder.facing(facing).actionCount(facing != 0 ? SdkConfig.getRetryCount() : 0);
        }
        livenessManager.builder.startActivty(baseLvdtActivity, LiveStartActivity.class);
    }

    public final void startSafetyCheck() {
        // The loading dialog stays up until StartLvdtRunnable or LvdtErrorRunnable dismisses it.
        LoadingDialogs.show(this, SdkBootstrap.getContext()).setMessage(getString(R.string.wa_safety_checking_init)).show();
        SafetyChecker instance = SafetyChecker.Holder.getInstance();
        instance.callback = new LvdtCallback(this);
        instance.start();
    }

    @Override
    public void releaseResources() {
        // The service is bound only on the senseTime path. Nulling the connection makes a second
        // releaseResources skip the unbind.
        if (this.serviceConnection != null) {
            unbindService(this.serviceConnection);
            this.serviceConnection = null;
        }
        // Clears the LivenessManager handler's queue and both callbacks, so late liveness or
        // safety results do not reach this screen.
        LivenessManager instance = LivenessManager.getInstance();
        instance.handler.removeCallbacksAndMessages(null);
        instance.callback = null;
        SafetyChecker.Holder.getInstance().callback = null;
        super.releaseResources();
    }

    public void onSafetyError(String message) {
    }

    @Override
    public final void onLvdtError(int code) {
        // Codes -3 and -4 come from startLvdt's attempt limits and show a long toast with the
        // code; every code then goes to handleError.
        if (code == -4 || code == -3) {
            Toast.makeText(this, getString(R.string.wa_cloudwalk_retry_too_much, new Object[]{Integer.valueOf(code)}), Toast.LENGTH_LONG).show();
        }
        handleError(code);
    }

    public void handleError(int code) {
    }

    @Override
    public final void onLvdtData(byte[] data, String params) {
        // The same byte array is passed as both the liveness data and the image data, and params
        // becomes the third argument.
        onLvdtResult(data, data, params);
    }

    public void onLvdtResult(byte[] lvdtData, byte[] imageData, String livePhoto) {
    }

    public void onLvdtReady() {
    }

    /**
     * Called from onServiceDisconnected to drop the stored service reference; it returns null.
     */
    public static LvdtAidlInterface clearServiceRef(BaseLvdtActivity baseLvdtActivity) {
        baseLvdtActivity.lvdtService = null;
        return null;
    }
}
