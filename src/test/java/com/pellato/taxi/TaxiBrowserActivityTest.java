/*
 * Checks that the riding hub's taxi tab starts TaxiBrowserActivity and that its JavaScript bridge
 * reacts to whether a given package is installed. The hub opens at tab position 3, the commit view
 * inside TaxiFragment is tapped, and the next started intent is captured and launched. On the
 * browser page, ShadowWebView supplies the loaded URL and both registered JavaScript interfaces,
 * and the title view is read. The bridge is then called once before and once after
 * com.example.flutter_weride is installed into the shadow package manager.
 */
package com.pellato.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;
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
import org.robolectric.shadows.ShadowWebView;
import unnamed.TestUi;

/** H10: hail a taxi from the riding hub's taxi tab; the taxi page asks the app whether WeRide Go is installed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaxiBrowserActivityTest extends RidingTestBase {

    {
        // Set in an instance initializer, which runs at construction and so before any @Before
        // method of the base class.
        routes = true;
    }

    /** H10: 出租车 tab → taxi page; WeRide Go absent → the page is told (toWerideGo(0)); present → the app is opened. */
    @Test
    public void h10_taxiTabOpensTaxiPageWhichAsksForWeRide() {
        Application app = RuntimeEnvironment.getApplication();
        // The extra picks the hub's starting tab; 3 is the tab that hosts TaxiFragment in this
        // test.
        Intent hub = new Intent(app, RidingActivity.class).putExtra("mCurPosition", 3);
        Intent page;
        try (ActivityScenario<RidingActivity> sc = ActivityScenario.launch(hub)) {
            idle(600);
            sc.onActivity(a -> {
                // The fragment is found by type, and its commit view is looked up from the
                // fragment's own view, not from the activity.
                for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                    if (f instanceof TaxiFragment) {
                        TestUi.tap(f.getView().findViewById(R.id.commit)); // both tabs share the layout
                    }
                }
            });
            idle();
            // Only the first started intent is read; Robolectric records it without launching it.
            page = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(page);
        assertEquals(TaxiBrowserActivity.class.getName(), page.getComponent().getClassName());

        try (ActivityScenario<TaxiBrowserActivity> sc = ActivityScenario.launch(page)) {
            idle();
            sc.onActivity(a -> {
                WebView web = a.findViewById(R.id.browser_web);
                ShadowWebView shadow = shadowOf(web);
                assertEquals("https://riderpie.jing-chi.com/activity/yangchengtong", shadow.getLastLoadedUrl());
                assertEquals("出租车", ((TextView) a.findViewById(R.id.webview_title)).getText().toString());
                TaxiBrowserActivity.JsBridge bridge = (TaxiBrowserActivity.JsBridge) shadow.getJavascriptInterface("android");
                assertNotNull("the taxi page's bridge \"android\" is registered", bridge);
                assertNotNull(shadow.getJavascriptInterface("Callback"));

                bridge.isWeRideGoInstalled();
                // Runs whatever the bridge queued on the main looper before the evaluated script
                // is read.
                idle();
                assertEquals("javascript:toWerideGo(0)", shadow.getLastEvaluatedJavascript());

                PackageInfo weRide = new PackageInfo();
                weRide.packageName = "com.example.flutter_weride";
                shadowOf(app.getPackageManager()).installPackage(weRide);
                // With the package present, the same call starts a VIEW intent on the app's URI
                // scheme instead of answering the page. It is read straight from the activity's
                // shadow without idling.
                bridge.isWeRideGoInstalled();
                Intent open = shadowOf(a).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, open.getAction());
                assertEquals("weridego://riderpie.ai", open.getDataString());
            });
        }
    }
}
