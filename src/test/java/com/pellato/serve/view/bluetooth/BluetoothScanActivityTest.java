/*
 * Drives the Bluetooth reader scan screen under Robolectric by setting up the shadow adapter and
 * the permissions before launch, so the activity registers an LE scan callback that the test then
 * feeds by hand. Three scan results go in: one reader reported twice and one headset. The list
 * must show the reader once, with only the suffix of its advertised name. Tapping the row enables
 * "next", and tapping "next" starts the recharge activity with the reader's address and full name
 * as extras. Row views exist only after an explicit measure and layout, because no real window
 * lays out the RecyclerView.
 */
package com.pellato.serve.view.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.pellato.serve.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.time.Duration;
import unnamed.TestUi;

/**
 * D5 (first step): with Bluetooth on, the scan lists only card readers (names with "ACR"); picking
 * one and "next" opens the Bluetooth recharge screen for that reader. The reader's GATT link and
 * the card write need the device itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothScanActivityTest {

    @Test
    public void d5_scanListsReadersAndPickedOneOpensRecharge() {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions, the BLE feature and the enabled adapter are all set before launch, so they
        // are in place when the activity starts scanning; without them the assertNotNull on the
        // callback below would fail.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter bt = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(bt).setEnabled(true);

        try (ActivityScenario<BluetoothScanActivity> sc = ActivityScenario.launch(BluetoothScanActivity.class)) {
            // Runs the work the activity posted on start, so the scan callback is registered
            // before the test reads it.
            shadowOf(Looper.getMainLooper()).idle();
            BluetoothAdapter.LeScanCallback scan = shadowOf(bt).getSingleLeScanCallback();
            assertNotNull("the scan did not start", scan);
            BluetoothDevice reader = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
            shadowOf(reader).setName("ACR3901U-S1 1A2B3C");
            BluetoothDevice headset = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");
            shadowOf(headset).setName("Headset");
            // Three results go in and one row must come out. The same address arrives with RSSI
            // -50 and then -49, which checks de-duplication, and the headset without "ACR" in its
            // name checks the filter.
            scan.onLeScan(reader, -50, new byte[0]);
            scan.onLeScan(headset, -40, new byte[0]);
            scan.onLeScan(reader, -49, new byte[0]);
            shadowOf(Looper.getMainLooper()).idle();

            sc.onActivity(a -> {
                RecyclerView list = a.findViewById(R.id.rv_list);
                layout(list);
                assertEquals(1, list.getAdapter().getItemCount());
                View row = list.getChildAt(0);
                assertEquals("1A2B3C", ((TextView) row.findViewById(R.id.bluetooth_name)).getText().toString());
                // Before any row is picked, the row's "next" button stays disabled.
                assertFalse(row.findViewById(R.id.next_btn).isEnabled());
                TestUi.tap(row.findViewById(R.id.content_layout));
            });
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // past the click guard
            sc.onActivity(a -> {
                RecyclerView list = a.findViewById(R.id.rv_list);
                layout(list);
                View next = list.getChildAt(0).findViewById(R.id.next_btn);
                assertTrue(next.isEnabled());
                TestUi.tap(next);
                // Takes the intent queued by the tap; null would mean the tap started nothing.
                Intent started = shadowOf(a).getNextStartedActivity();
                assertNotNull(started);
                assertEquals(BluetoothRechargeActivity.class.getName(), started.getComponent().getClassName());
                assertEquals("00:11:22:33:44:55", started.getStringExtra("deviceAddress"));
                assertEquals("ACR3901U-S1 1A2B3C", started.getStringExtra("deviceName"));
            });
            // After the pick, no LE scan callback remains registered on the shadow adapter.
            assertTrue("the scan goes on after a reader was picked", shadowOf(bt).getLeScanCallbacks().isEmpty());
        }
    }

    /**
     * Measures at exactly 1080 px wide and at most 4000 px tall, then lays out at that size, so
     * the RecyclerView binds and attaches rows; without this, getChildAt(0) returns null.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
    }
}
