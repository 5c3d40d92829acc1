package com.jalmetro.yct_lt_sim_sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.StandInServer;
import com.jalmetro.yct_lt_sim_sdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;
import unnamed.TestUi;

/**
 * E4: on a phone with NFC and a China Unicom 5G SIM, the user agrees, passes the Unicom identity
 * check, and the transit applet is installed on the SIM; the charge section replaces activation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LtLoadAppletActivityTest {

    /**
     * The SIM serial number that the telephony shadow reports from setUp onward.
     */
    private static final String ICCID = "89860123456789012345";

    private StandInServer server;
    /**
     * Holds the VM name as read before setUp overwrites it, so tearDown can write it back.
     */
    private String vmName;

    @Before
    public void setUp() throws Exception {
        // On a phone Retrofit sees the Dalvik VM and answers enqueued calls on the main thread, as
        // this screen expects; say so before Retrofit first looks.
        vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        server = new StandInServer().start().useAsAppBackend();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        // Besides the feature flag, the default adapter itself is also marked enabled.
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        // READ_PHONE_STATE is the permission that guards reading the SIM serial through
        // TelephonyManager.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimSerialNumber(ICCID);
    }

    @After
    public void tearDown() {
        server.stop();
        // Restores the property after the server stops, so later tests in the same JVM see the
        // real VM name.
        System.setProperty("java.vm.name", vmName);
    }

    /**
     * Polls up to 200 times, idling the main looper and then sleeping 25 ms each round, which is
     * about 5 s in all. On timeout, the failure message is the list of calls the server received.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    /**
     * Searches depth-first from v for the first TextView whose text equals the given string
     * exactly, and returns null if none does. contentEquals accepts any CharSequence, so styled
     * text still matches.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Reads the visibility inside onActivity and passes it out through a one-element array,
     * because the lambda cannot assign a local variable.
     */
    private static boolean shown(ActivityScenario<LtLoadAppletActivity> sc, int id) {
        boolean[] r = {false};
        sc.onActivity(a -> r[0] = a.findViewById(id).getVisibility() == View.VISIBLE);
        return r[0];
    }

    @Test
    public void e4_appletInstalledOnUnicomSim() throws Exception {
        try (ActivityScenario<LtLoadAppletActivity> sc = ActivityScenario.launch(LtLoadAppletActivity.class)) {
            // a Unicom card without the applet: the activate section comes up
            await(() -> shown(sc, R.id.activate_layout));
            // The activate section alone is not enough: the card-type request must also be in the
            // backend's call log.
            assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.startsWith("/SeiTsm/cardType")));
            sc.onActivity(a -> {
                ((CheckBox) a.findViewById(R.id.user_agreement_checkbox)).setChecked(true);
                TestUi.tap(a.findViewById(R.id.activate_btn));
            });
            // Runs the work the tap posted, so the agreement dialog exists before it is fetched.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog agreement = ShadowDialog.getLatestDialog();
            View agree = findText(agreement.getWindow().getDecorView(), "同意");
            assertNotNull(agree);
            TestUi.tap(agree);
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                // the Unicom identity page (outside) reports the user verified
                Intent check = shadowOf(a).getNextStartedActivityForResult().intent;
                assertEquals(LtWebIdentificationCenterActivity.class.getName(), check.getComponent().getClassName());
                // Delivers result code 10001 with no data to the activity's result handling.
                shadowOf(a).receiveResult(check, 10001, null);
            });
            await(() -> shown(sc, R.id.charge_layout));
            assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.startsWith("/api/app/verify")));
            sc.onActivity(a -> assertEquals(View.GONE, a.findViewById(R.id.activate_layout).getVisibility()));
        }
        // opened again, the page reads the installed applet through a new service once it has bound
        try (ActivityScenario<LtLoadAppletActivity> sc = ActivityScenario.launch(LtLoadAppletActivity.class)) {
            // This fresh launch gets no taps, so the charge section has to appear on its own.
            await(() -> shown(sc, R.id.charge_layout));
        }
    }
}
