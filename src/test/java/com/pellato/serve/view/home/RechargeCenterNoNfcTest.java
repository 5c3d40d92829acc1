/*
 * Declares NFC absent, launches the hub and taps NFC recharge. The test then expects a showing
 * dialog whose view tree contains the not-supported text, and no started activity. The message is
 * found by walking the dialog's decor view depth first, so the test does not depend on the id of
 * the view that holds it.
 */
package com.pellato.serve.view.home;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.pellato.serve.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import unnamed.TestUi;

/** D1 rule: on a phone without NFC the hub says NFC recharge is not supported and opens nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RechargeCenterNoNfcTest {

    @Test
    public void d1_noNfcIsToldNotSupported() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, false);
        try (ActivityScenario<RechargeCenterActivity> sc = ActivityScenario.launch(RechargeCenterActivity.class)) {
            sc.onActivity(a -> {
                TestUi.tap(a.findViewById(R.id.nfc));
                // Idling runs anything the tap posted, so a dialog shown through the looper is
                // already showing when it is read.
                shadowOf(Looper.getMainLooper()).idle();
                Dialog d = ShadowDialog.getLatestDialog();
                assertTrue(d != null && d.isShowing() && findText(d.getWindow().getDecorView(), "当前机型不支持NFC充值功能") != null);
                // Nothing is queued, so the tap opened neither the NFC screen nor the NFC
                // settings.
                assertNull(shadowOf(a).getNextStartedActivity());
            });
        }
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string
     * character for character; contentEquals compares against any CharSequence, so styled text
     * also matches. Returns null when no view in the tree holds that text.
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
}
