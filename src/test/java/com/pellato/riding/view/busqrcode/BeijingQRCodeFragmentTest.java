/*
 * Walks the Beijing QR code sign-up on page 1 of BusQRCodeActivity, using the server, user, await,
 * idle and assertCalled members inherited from RidingTestBase. It switches the pager without
 * animation and waits for the sign group to appear. It taps start with the agreement unticked and
 * checks that only a toast results, with no sign call. After ticking the agreement and waiting out
 * the click throttle, it taps start again. It then waits for the code image to hold a bitmap and
 * checks the server-side state and the calls made.
 */
package com.pellato.riding.view.busqrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ActivityScenario;
import androidx.viewpager.widget.ViewPager;

import com.pellato.riding.R;
import com.pellato.riding.RidingTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import unnamed.TestUi;

/** H5: the Beijing (national) bus QR code, second page of BusQRCodeActivity: sign up, then the code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeijingQRCodeFragmentTest extends RidingTestBase {

    {
        // Both flags are read by RidingTestBase; setting them in the initializer puts them in
        // place before the inherited setup runs.
        routes = true;
        tick = 100;
    }

    /** H5: not signed → the sign page; signing needs the agreement ticked; once signed the code is drawn. */
    @Test
    public void h5_signThenBeijingCodeShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityScenario<BusQRCodeActivity> sc = ActivityScenario.launch(new Intent(app, BusQRCodeActivity.class))) {
            BusQRCodeActivity[] act = new BusQRCodeActivity[1];
            sc.onActivity(a -> act[0] = a);
            // With smoothScroll false the pager jumps straight to page 1, so that page's fragment
            // is created without waiting on a scroll animation.
            sc.onActivity(a -> ((ViewPager) a.findViewById(R.id.search_viewpager)).setCurrentItem(1, false));
            await(() -> {
                View sign = act[0].findViewById(R.id.groupQrcodeSign);
                // Null is tolerated while the page's fragment view is not yet inflated.
                return sign != null && sign.getVisibility() == View.VISIBLE;
            });
            assertCalled("riding.beijing.qrcode.precheck");

            // the agreement is not ticked: nothing is signed
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.tvQrcodeStartSign)));
            idle(700);
            assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
            // The method name is padded with spaces on both sides so only that exact name matches,
            // not a longer one that starts with it.
            assertFalse(server.calls().stream().anyMatch(c -> c.contains(" riding.beijing.qrcode.sign ")));

            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.tbSignCheck)));
            idle(700);
            Thread.sleep(650); // the layout's click throttle runs on the wall clock
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.tvQrcodeStartSign)));
            await(() -> {
                // The code counts as drawn only when the image holds a BitmapDrawable whose bitmap
                // is set; any other drawable keeps the loop waiting.
                Drawable d = ((ImageView) act[0].findViewById(R.id.ivQrcode)).getDrawable();
                return act[0].findViewById(R.id.groupQrcode).getVisibility() == View.VISIBLE
                        && d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null;
            });
            // The server now holds a Beijing user id for this user, which shows that the sign call
            // was stored.
            assertNotNull(server.riding().beijingMetaUserId(user.userId));
            assertEquals(View.GONE, act[0].findViewById(R.id.groupQrcodeSign).getVisibility());
            assertCalled("riding.beijing.qrcode.generate");
        }
    }
}
