/*
 * Checks the recharge-record screens of a watch's card against a StandInServer backend that is
 * started and signed into before each test and stopped after it. The first test seeds one paid and
 * one unpaid order and launches RechargeListActivity with the card number. It then taps the listed
 * row, launches the detail page from the intent that tap started, and asks for a refund. The
 * second test recreates the list screen and counts its list fragments. await drives the main
 * looper until a condition holds, and find walks the view tree to a text or a view class.
 */
package com.alteria.studentcard.xtc.recharge.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.standin.StudentCardServices;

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

/** F7 (records): the watch card's recharge orders are listed; orders still unpaid are left out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RechargeListActivityTest {

    private StandInServer server;
    private BackendState.User user;

    /**
     * Each test gets a fresh, started server installed as the app backend and a user signed in
     * with this phone number; the user is kept so orders can be created for it.
     */
    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137078");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls up to 200 times, each round advancing the main looper's clock by 100 ms and sleeping
     * 25 ms of real time so replies handled off the main thread can arrive; the worst case is
     * about 200 × 125 ms = 25 s. On failure the assertion message is the server's call log, which
     * shows what the app did ask for.
     */
    void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    private static boolean shows(View v, String text) {
        return find(v, text) != null;
    }

    /**
     * Depth-first search from v: a Class argument matches any view that is an instance of it, and
     * anything else matches a TextView whose text equals it. It returns the first match in child
     * order, or null; a view that is not a ViewGroup fails the loop test at once, so leaves end
     * the search.
     */
    private static View find(View v, Object what) {
        if (what instanceof Class ? ((Class<?>) what).isInstance(v)
                : v instanceof TextView && what.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), what);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** F7: a paid 50元 top-up of the watch card shows, an unpaid 20元 order of the same card does not;
     *  a tap on the row opens the order's detail, whose refund button has the order refunded. */
    @Test
    public void f7_rechargeRecordsOfWatchCard() throws Exception {
        // The first watch the backend knows supplies the card number; the fees 5000 and 2000
        // appear on the list as 50.00元 and 20.00元.
        StudentCardServices.Watch watch = StudentCardServices.of(server).watches.get(0);
        BackendState.Card card = server.state().card(watch.cardNum);
        // Only the first order is marked paid, so the list must show it and leave out the second,
        // unpaid one.
        BackendState.Order paid = server.state().createOrder(user.userId, card, 5000, 5000, "YPAY");
        server.state().markPaid(paid.orderId, "YPAY");
        server.state().createOrder(user.userId, card, 2000, 2000, "YPAY");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeListActivity.class)
                .putExtra("cardNumber", watch.cardNum); // as XtcRechargeActivity.rechargeRecords passes it
        // Closing the scenario ends the list activity before the intent started by the tap is read
        // below.
        try (ActivityScenario<RechargeListActivity> sc = ActivityScenario.launch(intent)) {
            // Single-element array so the lambda passed to onActivity can hand the decor view back
            // out.
            View[] root = new View[1];
            sc.onActivity(a -> root[0] = a.getWindow().getDecorView());
            // Waits for the paid amount before checking that the unpaid one is absent; checked
            // earlier, the assertFalse could pass merely because nothing had loaded yet.
            await(() -> shows(root[0], "50.00元"));
            assertTrue(shows(root[0], "卡号" + watch.cardNum));
            assertFalse(shows(root[0], "20.00元"));

            // Route set-up is run before the tap that opens the detail page.
            new RouteInitTask(RuntimeEnvironment.getApplication()).run();
            RecyclerView rows = (RecyclerView) find(root[0], RecyclerView.class);
            // A down and an up at the same point (100, 20), 50 ms apart, make a tap on the first
            // row; both events carry t as the gesture's down time.
            long t = SystemClock.uptimeMillis(); // a tap on the row
            rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
            rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 20, 0));
        }
        // The intent the tap started is relaunched as it is, so the detail page is tested with
        // exactly the extras the list passed.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RechargeDetailActivity.class.getName(), detail.getComponent().getClassName());
        try (ActivityScenario<RechargeDetailActivity> d = ActivityScenario.launch(detail)) {
            View[] root = new View[1];
            d.onActivity(a -> root[0] = a.getWindow().getDecorView());
            assertTrue(shows(root[0], paid.orderId) && shows(root[0], watch.cardNum) && shows(root[0], "支付成功"));
            // Runs pending main-thread work so that the visibility of the refund message reflects
            // the loaded page before it is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(find(root[0], "退款申请已提交").isShown());
            TestUi.tap(find(root[0], "申请退款"));
            // Waits on the order object held by the backend, whose status becomes "11" once the
            // refund call is handled; the page updates later, hence the second wait.
            await(() -> "11".equals(paid.status)); // refunding
            await(() -> find(root[0], "退款申请已提交").isShown()); // the answer reaches the page after the call is logged
            assertTrue(find(root[0], "退款申请已提交").isShown());
            assertFalse(find(root[0], "申请退款").isShown());
        }
        // Checked after both scenarios have closed: the records came from at least one logged
        // order-list call.
        assertTrue(server.calls().stream().anyMatch(c -> c.endsWith(" yctb.card.deposit.order.list 0")));
    }

    /** F7 (records): after the screen is recreated (e.g. rotated) it holds one list, not a second one over the restored. */
    @Test
    public void f7_recreatedScreenKeepsOneList() throws Exception {
        // No orders are seeded here; only the number of list fragments matters.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeListActivity.class)
                .putExtra("cardNumber", StudentCardServices.of(server).watches.get(0).cardNum);
        try (ActivityScenario<RechargeListActivity> sc = ActivityScenario.launch(intent)) {
            // recreate destroys and rebuilds the activity from its saved state, as on rotation;
            // the fragment manager restores the old fragment, so an activity that added a new one
            // regardless would end with two.
            sc.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            // Only RechargeListFragment instances are counted, so other fragments the screen holds
            // do not affect the check.
            sc.onActivity(a -> assertEquals(1, a.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof RechargeListFragment).count()));
        }
    }
}
