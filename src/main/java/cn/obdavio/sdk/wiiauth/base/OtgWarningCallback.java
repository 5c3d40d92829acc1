/*
 * Page callback run through showPage: when OtgUtils reports an OTG connection, it shows a
 * cancelable warning dialog whose confirm button opens system settings; otherwise it does nothing.
 */
package cn.obdavio.sdk.wiiauth.base;

import cn.obdavio.sdk.wiiauth.R;

import unnamed.OtgUtils;

public final class OtgWarningCallback implements BasePageActivity.PageCallback {
    public final BaseCloudDecodeActivity activity;

    public OtgWarningCallback(BaseCloudDecodeActivity baseCloudDecodeActivity) {
        this.activity = baseCloudDecodeActivity;
    }

    @Override
    public final void onOtgCheck() {
        if (OtgUtils.isOtgConnected()) {
            this.activity.showAlertDialog(this.activity.getString(R.string.wa_otg_warning), null, null, new SettingsClickListener(this), true, true);
        }
    }
}
