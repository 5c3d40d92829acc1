/*
 * Turns SafetyChecker outcomes into UI work: both results are posted to the activity's handler, so
 * they run on the UI thread and are dropped if releaseResources ran first.
 */
package cn.obdavio.sdk.wiiauth.base;

import unnamed.SafetyChecker;

public final class LvdtCallback implements SafetyChecker.SafetyCallback {
    public final BaseLvdtActivity activity;

    public LvdtCallback(BaseLvdtActivity baseLvdtActivity) {
        this.activity = baseLvdtActivity;
    }

    @Override
    public final void onCheckReady() {
        this.activity.handler.post(new StartLvdtRunnable(this));
    }

    @Override
    public final void onCheckFailed(String str) {
        this.activity.handler.post(new LvdtErrorRunnable(this, str));
    }
}
