/*
 * Handles a safety-check failure on the UI thread by first dismissing loading. The two startup
 * messages ending in 0x17 and 0x18 show a cancelable dialog and keep the screen. Any other message
 * is logged and uploaded with code 110, and the activity finishes.
 */
package cn.obdavio.sdk.wiiauth.base;

import unnamed.ErrorReporter;
import unnamed.LoadingDialogs;

public final class LvdtErrorRunnable implements Runnable {
    public final LvdtCallback callback;
    public final String message;
    public final int errorCode;

    public LvdtErrorRunnable(LvdtCallback lvdtCallback, String str) {
        this.callback = lvdtCallback;
        this.message = str;
        this.errorCode = 110;
    }

    @Override
    public final void run() {
        LoadingDialogs.dismiss();
        String message = this.message;
        if (!message.equals("安全检测启动失败(0x17)") && !message.equals("安全检测启动失败(0x18)")) {
            ErrorReporter.logError("", this.errorCode, this.message);
            ErrorReporter.uploadError("", this.errorCode, this.message);
            this.callback.activity.finish();
            return;
        }
        this.callback.activity.showAlertDialog(this.message, null, null, null, false, true);
    }
}
