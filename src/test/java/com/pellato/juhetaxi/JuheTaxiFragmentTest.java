/*
 * Tests the ride-hailing tab of the riding hub with its own setup, not the community base class.
 * Before each test a server starts and becomes the app backend, a user signs in and the route init
 * task runs; After stops the server. The test seeds a trip, opens RidingActivity at position 1 and
 * waits for JuheTaxiFragment to show the trip's status and plate. The first tap on 查看行程 must raise
 * a SelectDialog and start nothing; confirming it starts BrowserActivity with the trip page. Once
 * the trip is cleared, a second tap must open the page with no new dialog, and the button then
 * reads 去打车.
 */
package com.pellato.juhetaxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.pellato.base.fragment.SelectDialog;
import com.pellato.base.webview.BrowserActivity;
import com.pellato.riding.R;
import com.pellato.riding.view.RidingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.TestUi;

/** H11: aggregated ride-hailing (极速打车) tab of the riding hub. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JuheTaxiFragmentTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        // The server becomes the app backend before sign-in, so the sign-in and the init task both
        // talk to it.
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137265");
        new unnamed.RouteInitTask(RuntimeEnvironment.getApplication()).run();
    }

    @After
    public void stop() {
        // Each test starts its own server, so each must be stopped here.
        server.stop();
    }

    /**
     * Polls up to 200 rounds. Each round advances the main looper by 100 ms and sleeps 25 ms of
     * real time, so the wait covers about 20 s of looper time. On timeout, the failure message
     * lists the server's calls and the latest toast.
     */
    void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(server.calls() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    /**
     * Returns the first top-level fragment of the given type, or null while none is attached; the
     * polling code relies on that null.
     */
    private static <T> T find(RidingActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * H11: a trip under way shows its status and "查看行程"; the first tap asks consent to hand the
     * location to the third party, then opens the trip page; later taps do not ask again.
     */
    @Test
    public void h11_tripStatusThenConsentThenTripPage() throws Exception {
        // The trip text joins a status and a plate with |, and the checks below expect them in
        // tip1View and tip2View.
        server.riding().setJuheTrip(user.userId, "JH0001", "司机正在赶来|粤A·12345");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // mCurPosition 1 is the position this test needs for the hub to show JuheTaxiFragment.
        Intent hub = new Intent(app, RidingActivity.class).putExtra("mCurPosition", 1);
        try (ActivityScenario<RidingActivity> sc = ActivityScenario.launch(hub)) {
            RidingActivity[] act = new RidingActivity[1];
            // The activity is kept in an array so that polling lambdas outside onActivity can
            // reach it.
            sc.onActivity(a -> act[0] = a);
            // The fragment, its view and the status text all appear asynchronously, so each is
            // checked before the page is read.
            await(() -> {
                JuheTaxiFragment f = find(act[0], JuheTaxiFragment.class);
                return f != null && f.getView() != null
                        && "司机正在赶来".equals(((TextView) f.getView().findViewById(R.id.tip1View)).getText().toString());
            });
            View page = find(act[0], JuheTaxiFragment.class).getView();
            assertEquals("粤A·12345", ((TextView) page.findViewById(R.id.tip2View)).getText().toString());
            assertEquals("查看行程", ((TextView) page.findViewById(R.id.commitView)).getText().toString());

            TestUi.tap(page.findViewById(R.id.commitView));
            await(() -> find(act[0], SelectDialog.class) != null && find(act[0], SelectDialog.class).getView() != null);
            // Nothing may start before consent is given.
            assertNull(shadowOf(app).getNextStartedActivity());
            // The dialog's right button gives consent.
            TestUi.tap(find(act[0], SelectDialog.class).getView().findViewById(R.id.rightButton));
            Intent[] trip = new Intent[1];
            // trip[0] keeps the first intent found, because getNextStartedActivity removes an
            // intent from the queue once it has been read.
            await(() -> trip[0] != null || (trip[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(BrowserActivity.class.getName(), trip[0].getComponent().getClassName());
            String url = trip[0].getStringExtra("URL");
            // The URL must point at the server's juhe-taxi page with a third-party token and end
            // with the seeded order id.
            assertTrue(url, url.startsWith(server.baseUrl() + "/page/juhe-taxi?thirdToken=") && url.endsWith("&orderId=JH0001"));
            assertEquals("极速打车", trip[0].getStringExtra("TITILE"));

            // consent is kept for this user: the next tap goes straight to the page
            server.riding().setJuheTrip(user.userId, null, null);
            // Advances looper time and then sleeps 650 ms of real time, because the click throttle
            // ignores Robolectric's clock; without the sleep the second tap could be dropped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            Thread.sleep(650); // the layout's click throttle runs on the wall clock
            // Counts the SelectDialog fragments now, so the check after the tap can show that none
            // was added.
            int dialogs = (int) act[0].getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SelectDialog).count();
            trip[0] = null;
            TestUi.tap(page.findViewById(R.id.commitView));
            await(() -> trip[0] != null || (trip[0] = shadowOf(app).getNextStartedActivity()) != null);
            // With the trip cleared, the URL must carry no orderId, which tells this page apart
            // from the first.
            assertTrue(trip[0].getStringExtra("URL"), !trip[0].getStringExtra("URL").contains("orderId="));
            assertEquals(dialogs, (int) act[0].getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SelectDialog).count());
            // With no trip under way, the button reads 去打车.
            assertEquals("去打车", ((TextView) page.findViewById(R.id.commitView)).getText().toString());
        }
    }
}
