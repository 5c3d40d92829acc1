/*
 * Checks the city QR code tab of RidingActivity, with the service and channel state set on the
 * server before launch. The test waits until the code layout is shown with an image, then checks
 * the channel label and the apply call. It then adds an unpaid ride and taps the status view to
 * refresh, expecting the exception layout with the debt message to replace the code.
 */
package com.pellato.cityqrcode.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.pellato.riding.R;
import com.pellato.riding.RidingTestBase;
import com.pellato.riding.view.RidingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.TestUi;

/** H3: the city ride QR code (一城一码) on the riding hub's first tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CityQrCodeFragmentTest extends RidingTestBase {

    {
        // The instance initializer sets the base class's routes and tick fields before each test
        // runs.
        routes = true;
        tick = 100;
    }

    /** H3: service open with WeChat as default channel: the code is drawn with the channel; an owed fare on refresh turns it into the debt page. */
    @Test
    public void h3_qrCodeShownThenOwedFareBlocksIt() throws Exception {
        // The service is marked open and a channel is opened before launch, so the tab can show
        // the code straight away.
        server.riding().setServiceState(user.userId, "ycym", 1);
        server.riding().openChannel(user.userId, "WXIN");
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityScenario<RidingActivity> sc = ActivityScenario.launch(new Intent(app, RidingActivity.class))) {
            RidingActivity[] act = new RidingActivity[1];
            sc.onActivity(a -> act[0] = a);
            // Waits for both conditions: the layout is visible and the QR image has a drawable,
            // because the image is set only after the code arrives.
            await(() -> {
                View layout = act[0].findViewById(R.id.cityqrcode_qrcode_layout);
                return layout != null && layout.getVisibility() == View.VISIBLE
                        && ((ImageView) act[0].findViewById(R.id.subway_qr_view)).getDrawable() != null;
            });
            assertEquals("微信", ((TextView) act[0].findViewById(R.id.payChannel_text)).getText().toString());
            assertCalled("pellato.gbqr.apply");

            // Added after the code is shown, so the first load saw no debt and only the refresh
            // tap can pick it up.
            server.riding().addRide(user.userId, 200, "WXIN", "3", true); // a fare not paid
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.subway_qr_status)));
            await(() -> "您的账户已欠费".equals(((TextView) act[0].findViewById(R.id.tv_exception_1)).getText().toString()));
            // The exception layout is shown, and the code layout is GONE rather than merely
            // invisible.
            assertEquals(View.VISIBLE, act[0].findViewById(R.id.cityqrcode_exception_layout).getVisibility());
            assertEquals(View.GONE, act[0].findViewById(R.id.cityqrcode_qrcode_layout).getVisibility());
        }
    }
}
