/*
 * Drives the user centre against a StandInServer backend: it signs in, sets the user's integral,
 * opens the user-centre tab, waits for the score text, taps it and captures the started intent. It
 * then launches CarbonCreditActivity from that intent and checks the WebView's loaded URL, and
 * that the "Android" JavaScript bridge returns the CustomerServiceUrl extra.
 */
package com.alteria.carboncredit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.home.home.MainActivity;
import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pellato.base.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.function.BooleanSupplier;

import unnamed.CarbonCreditJsInterface;
import unnamed.HiltTestApp;
import unnamed.RouteInitTask;
import unnamed.TestUi;

/** K11: 碳币 in the user centre opens the user's credit page with the app's bridge, which hands the page the customer-service address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltTestApp.class)
public class CarbonCreditActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137011");
        new RouteInitTask(RuntimeEnvironment.getApplication()).run();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * Polls up to 200 rounds of 25 ms, about five seconds, and runs queued main-looper work each
     * round; on timeout the message lists the server calls.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    @Test
    public void k11_creditPageGetsCustomerServiceAddress() throws Exception {
        // Integral 12 is what makes the score text read "碳币 12", which the first wait matches
        // exactly.
        user.integral = 12;
        // One-slot arrays let the lambdas write their results out.
        Intent[] open = new Intent[1];
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(a -> ((BottomNavigationView) a.findViewById(com.alteria.R.id.naviView))
                    .setSelectedItemId(com.alteria.R.id.navi_user_center));
            TextView[] score = new TextView[1];
            await(() -> {
                // The view is looked up again each round until it exists and shows the score.
                main.onActivity(a -> score[0] = a.findViewById(com.alteria.R.id.homeUserCenterUserScoreTv));
                return score[0] != null && "碳币 12".contentEquals(score[0].getText());
            });
            SystemClock.sleep(600); // past the double-click guard
            TestUi.tap(score[0]);
            await(() -> {
                // peekNextStartedActivity reads the started intent without removing it.
                main.onActivity(a -> open[0] = shadowOf(a).peekNextStartedActivity());
                return open[0] != null;
            });
        }
        // Checked after MainActivity's scenario has closed; the intent stays in its holder.
        assertEquals(CarbonCreditActivity.class.getName(), open[0].getComponent().getClassName());
        String page = server.baseUrl() + "/page/carbon-credit"; // the integralUrl the backend hands out
        String customer = open[0].getStringExtra("CustomerServiceUrl");
        assertNotNull(customer);
        // Only the prefix is fixed, so anything after /page/customer is allowed.
        assertTrue(customer, customer.startsWith(server.baseUrl() + "/page/customer"));
        try (ActivityScenario<CarbonCreditActivity> sc = ActivityScenario.launch(open[0])) {
            // Runs queued main-looper work before the WebView is read.
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                ShadowWebView web = shadowOf((WebView) a.findViewById(R.id.browser_web));
                assertEquals(page, web.getLastLoadedUrl());
                // The "Android" bridge must be a CarbonCreditJsInterface that returns exactly the
                // extra passed in.
                CarbonCreditJsInterface android = (CarbonCreditJsInterface) web.getJavascriptInterface("Android");
                assertEquals(customer, android.launchCustomerServicePage());
            });
        }
    }
}
