/*
 * Drives the riding hub with Robolectric: it launches RidingActivity with an mCurPosition extra,
 * idles, and inside onActivity callbacks checks the ViewPager item and which underline view is
 * visible. Within one scenario it taps the taxi tab, then the menu button. It takes the latest
 * popup from the application shadow, taps the bill entry, and drains the started-intent queue
 * looking for the records activity. A second launch with an out-of-range position checks that the
 * pager falls back to page 0.
 */
package com.pellato.riding.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.test.core.app.ActivityScenario;
import androidx.viewpager.widget.ViewPager;

import com.pellato.riding.R;
import com.pellato.riding.RidingTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.TestUi;

/** H1: the riding hub opens on the asked tab, switches tabs, and its menu opens the ride bill. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RidingActivityTest extends RidingTestBase {

    {
        // Runs when JUnit constructs the test instance, so the flag is already set before any
        // inherited @Before setup runs.
        routes = true;
    }

    /** H1: mCurPosition 2 shows 翼海; a tab tap moves the pager; an out-of-range position falls back to the QR tab; menu → 乘车账单. */
    @Test
    public void h1_tabsAndMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Position 2 is expected to land on the third page, the 翼海 tab, as the first callback
        // checks.
        Intent intent = new Intent(app, RidingActivity.class).putExtra("mCurPosition", 2);
        try (ActivityScenario<RidingActivity> sc = ActivityScenario.launch(intent)) {
            // Lets the activity inflate and the pager settle before any view is read; view checks
            // go inside onActivity because it runs them on the main thread.
            idle(600);
            sc.onActivity(a -> {
                ViewPager pager = a.findViewById(R.id.viewpager);
                assertEquals(2, pager.getCurrentItem());
                assertEquals(View.VISIBLE, a.findViewById(R.id.scroll_line_yihai).getVisibility());
                assertEquals(View.INVISIBLE, a.findViewById(R.id.scroll_line0).getVisibility());
                // The effect of the tap is checked in a later callback after idling, so that
                // queued UI work has had a chance to run first.
                TestUi.tap(a.findViewById(R.id.tab_taxi));
            });
            idle(600);
            sc.onActivity(a -> {
                assertEquals(3, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
                // getCurrentPosition is the activity's own record of the tab and must agree with
                // the pager: both are 3 after the taxi tab is tapped.
                assertEquals(3, a.getCurrentPosition());
                assertEquals(View.VISIBLE, a.findViewById(R.id.scroll_line_taxi).getVisibility());
                assertEquals(View.INVISIBLE, a.findViewById(R.id.scroll_line_yihai).getVisibility());
                TestUi.tap(a.findViewById(R.id.menu_btn));
            });
            idle(100);
            // The menu is a PopupWindow, not a view of the activity, so it is fetched from the
            // application shadow's record of the latest popup.
            PopupWindow menu = shadowOf(app).getLatestPopupWindow();
            assertNotNull(menu);
            TestUi.tap(menu.getContentView().findViewById(R.id.menu_riding_bill));
            idle(100);
            String records = com.pellato.subway.view.activity.QrCodeRecordsActivity.class.getName();
            boolean opened = false;
            // Drains the whole queue of started intents, because earlier steps may have started
            // other activities. opened becomes true if any intent targets QrCodeRecordsActivity,
            // and an intent with a null component is skipped instead of throwing.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                opened |= i.getComponent() != null && records.equals(i.getComponent().getClassName());
            }
            assertTrue(opened);
        }

        // Position 7 is past the last page, so the activity must fall back to page 0 with the
        // first underline shown.
        try (ActivityScenario<RidingActivity> sc = ActivityScenario.launch(
                new Intent(app, RidingActivity.class).putExtra("mCurPosition", 7))) {
            idle(600);
            sc.onActivity(a -> {
                assertEquals(0, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
                assertEquals(View.VISIBLE, a.findViewById(R.id.scroll_line0).getVisibility());
            });
        }
    }
}
