/*
 * Checks the watch card activation flow in Robolectric against a local StandInServer. The list's
 * activate button must open XtcScanActivity with busiType 0, and a scanned text must lead to
 * XtcActivationStatusActivity after a successful getcard call. Launching that status page must
 * send the activation, which the test checks against the seeded data. Each screen's intent is
 * taken from Robolectric's record of started activities by started() and launched by hand; await
 * polls the looper until a condition holds.
 */
package com.alteria.studentcard.xtc.activities.acivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.standin.StudentCardServices;
import com.alteria.studentcard.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.RouteInitTask;
import unnamed.TestUi;
import unnamed.HiltTestApp;

/** F6: a pending watch card is picked, the watch's QR code is read, and the card is activated on the watch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltTestApp.class)
public class PreActivationActivityTest {

    /**
     * Started per test in login and stopped in stop; its calls() log is what the assertions and
     * failure messages read.
     */
    private StandInServer server;
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137066");
        new RouteInitTask(RuntimeEnvironment.getApplication()).run(); // the screens route onwards with ARouter
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Up to 200 rounds of 100 ms looper time plus a 25 ms sleep: 20 s of looper time in the worst
     * case, and then one last check that fails with the call log.
     */
    void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    /**
     * Once an intent has been found, the condition's first test keeps later polls from taking
     * another intent out of Robolectric's queue.
     */
    private Intent started() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** F6: list of pending cards → 激活 → scan the watch (QR "xtc-OPENID123") → activating page sends the activation. */
    @Test
    public void f6_watchCardIsActivated() throws Exception {
        StudentCardServices sc = StudentCardServices.of(server);
        // The first seeded pending watch application; its activated flag and id are checked at the
        // end.
        StudentCardServices.WatchApply pending = sc.watchApplies.get(0);
        Intent scan;
        // Each screen is closed before the next is launched, so only one scenario is open at a
        // time.
        try (ActivityScenario<PreActivationActivity> pre = ActivityScenario.launch(PreActivationActivity.class)) {
            PreActivationActivity[] act = new PreActivationActivity[1];
            pre.onActivity(a -> act[0] = a);
            await(() -> act[0].findViewById(R.id.act) != null); // the pending card's row
            pre.onActivity(a -> TestUi.tap(a.findViewById(R.id.act)));
            scan = started();
        }
        assertEquals(XtcScanActivity.class.getName(), scan.getComponent().getClassName());
        // busiType 0 here; the apply flow in XTCApplyActivityTest expects 1.
        assertEquals(0, scan.getIntExtra("busiType", -1));

        Intent status;
        try (ActivityScenario<XtcScanActivity> sa = ActivityScenario.launch(scan)) {
            // The scan result is passed straight to onScanResult, without the camera.
            sa.onActivity(a -> a.onScanResult("XTC-OPENID123")); // the text the camera decodes from the watch
            status = started();
        }
        assertEquals(XtcActivationStatusActivity.class.getName(), status.getComponent().getClassName());
        assertTrue(server.calls().stream().anyMatch(c -> c.endsWith(" yctb.virtual.stucard.scan.getcard 0")));

        // Just launching the status page must send the activation call; the test taps nothing
        // here.
        try (ActivityScenario<XtcActivationStatusActivity> st = ActivityScenario.launch(status)) {
            await(() -> server.calls().stream().anyMatch(c -> c.contains(" yctb.virtual.stucard.product.active ")));
            await(() -> pending.activated);
        }
        assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.endsWith(" yctb.virtual.stucard.product.active 0")));
        // Exactly one activation, made for this application's id (as a string) and this user.
        assertEquals(1, sc.activations.size());
        assertEquals(String.valueOf(pending.id), sc.activations.get(0).applySerial);
        assertEquals(user.userId, sc.activations.get(0).userId);
        // The bound watch is the part of the scanned text after the hyphen, so "XTC-OPENID123"
        // binds OPENID123.
        assertTrue(sc.boundWatches.get(user.userId).contains("OPENID123"));
    }
}
