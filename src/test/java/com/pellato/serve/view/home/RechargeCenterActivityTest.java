/*
 * Launches the recharge hub with NFC declared as a system feature, then switches the shadow NFC
 * adapter off and on between taps, reading each started intent in turn. With NFC off, the NFC
 * button starts the NFC settings action; with NFC on, it starts the NFC screen. The Bluetooth
 * button starts the reader scan. Each getNextStartedActivity call removes the intent it returns
 * from the queue, so the three checks see one intent each, in tap order.
 */
package com.pellato.serve.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.provider.Settings;

import androidx.test.core.app.ActivityScenario;

import com.alteria.nfc.view.NFCMainActivity;
import com.pellato.serve.R;
import com.pellato.serve.view.bluetooth.BluetoothScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.TestUi;

/**
 * D1: the recharge hub sends NFC recharge to the NFC screen when NFC is switched on, to the NFC
 * settings when it is off, and Bluetooth recharge to the reader scan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RechargeCenterActivityTest {

    @Test
    public void d1_hubRoutesByNfcState() {
        Application app = RuntimeEnvironment.getApplication();
        // Set before launch so that NfcAdapter.getDefaultAdapter returns an adapter; without the
        // feature it returns null and the assertNotNull fails.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        try (ActivityScenario<RechargeCenterActivity> sc = ActivityScenario.launch(RechargeCenterActivity.class)) {
            sc.onActivity(a -> {
                NfcAdapter nfc = NfcAdapter.getDefaultAdapter(a);
                assertNotNull(nfc);
                // The adapter state changes inside the same onActivity block, between taps, so
                // each tap sees the state set just before it.
                shadowOf(nfc).setEnabled(false);
                TestUi.tap(a.findViewById(R.id.nfc));
                assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());

                shadowOf(nfc).setEnabled(true);
                TestUi.tap(a.findViewById(R.id.nfc));
                assertEquals(NFCMainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

                TestUi.tap(a.findViewById(R.id.blue));
                Intent scan = shadowOf(a).getNextStartedActivity();
                assertEquals(BluetoothScanActivity.class.getName(), scan.getComponent().getClassName());
            });
        }
    }

}
