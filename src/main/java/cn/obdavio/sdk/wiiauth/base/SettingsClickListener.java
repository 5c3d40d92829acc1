/*
 * Confirm action of the OTG warning dialog, which opens the main system settings screen from the
 * owning activity.
 */
package cn.obdavio.sdk.wiiauth.base;

import android.content.Intent;
import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final OtgWarningCallback owner;

    public SettingsClickListener(OtgWarningCallback otgWarningCallback) {
        this.owner = otgWarningCallback;
    }

    @Override
    public final void onClick(View view) {
        this.owner.activity.startActivity(new Intent("android.settings.SETTINGS"));
    }
}
