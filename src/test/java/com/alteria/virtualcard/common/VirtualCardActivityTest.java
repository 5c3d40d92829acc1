/*
 * Launches VirtualCardActivity under HiltTestApp and taps three card-type buttons in one
 * onActivity block, checking what each tap starts. The China Mobile button must start a deep link
 * that resolves to a named activity, and the Unicom button a deep link on its own port. The Huawei
 * button must show a toast and start nothing, since no wallet is installed. target checks a
 * started intent's link and resolves it through the package manager.
 */
package com.alteria.virtualcard.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.test.core.app.ActivityScenario;

import com.alteria.physicalcard.bindcard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.HiltTestApp;
import unnamed.TestUi;

/** E1: the mobile-card page opens each card type's own flow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltTestApp.class)
public class VirtualCardActivityTest {

    /** E1: China Mobile and Unicom open their SIM card apps by deep link; Huawei needs the wallet app. */
    @Test
    public void e1_cardTypesOpenTheirFlows() {
        try (ActivityScenario<VirtualCardActivity> sc = ActivityScenario.launch(VirtualCardActivity.class)) {
            // Lets the page finish its start-up work on the main looper before the taps.
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                TestUi.tap(a.findViewById(R.id.yidongchangxingka));
                // Each getNextStartedActivity call takes the intent off the queue, so the next
                // tap's check sees only its own.
                assertEquals("com.jalvelio.service.activity.LoadAppletActivity", target(a, shadowOf(a).getNextStartedActivity()));

                TestUi.tap(a.findViewById(R.id.t4));
                Intent unicom = shadowOf(a).getNextStartedActivity();
                assertNotNull("Unicom link not started", unicom);
                assertEquals("yct://load.server:9999/main", unicom.getDataString());

                TestUi.tap(a.findViewById(R.id.huawei)); // no Huawei wallet on this phone
                // The toast is posted to the main looper, so the looper is run before the latest
                // toast is read.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("当前手机不允许开卡", ShadowToast.getTextOfLatestToast());
                // null here means the Huawei tap started no activity.
                assertEquals(null, shadowOf(a).getNextStartedActivity());
            });
        }
    }

    /**
     * Returns the class name of the activity the package manager resolves the intent to; it fails
     * if no intent was started, if the link differs, or if nothing resolves.
     */
    private static String target(VirtualCardActivity a, Intent intent) {
        assertNotNull("no activity started", intent);
        assertEquals("yct://load.server:8888/main", intent.getDataString());
        ResolveInfo ri = a.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("deep link resolves to nothing", ri);
        return ri.activityInfo.name;
    }
}
