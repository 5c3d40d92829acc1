/*
 * Runs on the UI handler after a passed safety check: it dismisses the loading dialog, then starts
 * liveness for the activity.
 */
package cn.obdavio.sdk.wiiauth.base;

import unnamed.LoadingDialogs;

public final class StartLvdtRunnable implements Runnable {
    public final LvdtCallback callback;

    public StartLvdtRunnable(LvdtCallback lvdtCallback) {
        this.callback = lvdtCallback;
    }

    @Override
    public final void run() {
        LoadingDialogs.dismiss();
        BaseLvdtActivity.startLvdt(this.callback.activity);
    }
}
