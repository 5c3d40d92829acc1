/*
 * Signs a user in against a StandInServer, opens the splash, runs its environment-switch handler
 * directly, answers the overlay-permission dialog and the system settings result, and picks the
 * second backend in the list. It then checks the stored index and that the session ended.
 */
package com.alteria.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.alteria.R;
import com.alteria.standin.StandInServer;
import com.example.adress.view.AddressEditActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import unnamed.SpUtil;
import unnamed.TestUi;
import unnamed.UserManager;

/** A2: the splash screen's environment switch stores the chosen backend and ends the session. */
@RunWith(RobolectricTestRunner.class)
public class YctSplashActivityEnvTest {

    @Test
    public void a2_switchingTheBackendLogsOut() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        StandInServer server = new StandInServer().start().useAsAppBackend();
        TestUi.signIn(server, "13700137060");
        UserManager user = UserManager.getInstance(app);
        assertTrue(user.isLogin());

        try (ActivityScenario<YctSplashActivity> splash = ActivityScenario.launch(YctSplashActivity.class)) {
            shadowOf(Looper.getMainLooper()).idle();
            // the env switch is a debug FAB that the splash hides (initUI): its android:onClick handler is run
            splash.onActivity(a -> a.settingEnv(a.findViewById(R.id.fab)));
            shadowOf(Looper.getMainLooper()).idle();
            // the overlay permission is explained first
            TestUi.tap(AddressEditActivityTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去授权"));
            shadowOf(Looper.getMainLooper()).idle();
            // the system's overlay settings page: the user allows it and comes back
            ShadowSettings.setCanDrawOverlays(true);
            splash.onActivity(a -> {
                // The permission tap started the settings page for a result; that request is
                // answered with RESULT_OK, and canDrawOverlays was already set true, so the
                // permission reads as granted.
                Intent settings = shadowOf(a).getNextStartedActivityForResult().intent;
                assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
                shadowOf(a).receiveResult(settings, Activity.RESULT_OK, null);
            });
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog env = (AlertDialog) ShadowDialog.getLatestDialog();
            // List position 1, the second backend, is the index expected under base_index below.
            env.getListView().performItemClick(null, 1, 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The assertions below read only the app's local storage and login state, so the server
        // can be stopped first.
        server.stop();
        assertEquals(1, SpUtil.getInt(app, "base_index"));
        // The same UserManager instance that reported a login before the switch now reports none.
        assertFalse(user.isLogin());
    }
}
