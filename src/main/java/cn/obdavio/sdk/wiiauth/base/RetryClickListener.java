/*
 * Handles the ID-card page button: it restarts the activity's current cloud decoder, doing nothing
 * when none exists, and reads the decoder at click time.
 */
package cn.obdavio.sdk.wiiauth.base;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final BaseCloudDecodeActivity activity;

    public RetryClickListener(BaseCloudDecodeActivity baseCloudDecodeActivity) {
        this.activity = baseCloudDecodeActivity;
    }

    @Override
    public final void onClick(View view) {
        if (BaseCloudDecodeActivity.getCloudDecoder(this.activity) != null) {
            BaseCloudDecodeActivity.getCloudDecoder(this.activity).start();
        }
    }
}
