package cn.obdavio.sdk.wiiauth.base;

import android.content.Intent;
import android.view.View;

import unnamed.AppGlobals;

/**
 * Opens the system location settings. It starts from the application context, so it needs
 * Intent.FLAG_ACTIVITY_NEW_TASK.
 */
public final class LocationSettingsListener implements View.OnClickListener {
    public final BaseActivity activity;

    public LocationSettingsListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        AppGlobals.appContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
