/*
 * Writes the given text into the activity's tips TextView; SilentLivenessActivity.showTip posts it
 * to the UI thread.
 */
package cn.obdavio.sdk.wiiauth.senseid;

public final class TipRunnable implements Runnable {
    public final String text;
    public final SilentLivenessActivity activity;

    public TipRunnable(SilentLivenessActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        this.activity.tipsText.setText(this.text);
    }
}
