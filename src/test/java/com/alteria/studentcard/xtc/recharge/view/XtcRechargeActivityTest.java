/*
 * Drives the top-up of a watch's student card against a StandInServer backend. Before each test a
 * user is signed in with a pay password and a 10000 balance, and routing and pay channels are
 * registered; after each test the server stops and BillingHost is reset. The first test launches
 * XtcRechargeActivity with the scanned watch's ids, picks 50, and confirms in the cashier dialog.
 * It then enters the password and expects the status page to open and the backend order and
 * balance to change. The second test opens the status page for an already paid order and keeps the
 * watch load pending until the sixth poll has been handled.
 */
package com.alteria.studentcard.xtc.recharge.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.standin.StudentCardServices;
import com.alteria.standin.billing.BillingHost;
import com.alteria.studentcard.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.PasswordEncryptor;
import unnamed.PayPasswordDialog;
import unnamed.PayTask;
import unnamed.RouteInitTask;
import unnamed.TestUi;

/** F7: the watch's student card is topped up with a chosen amount, paid from the stored-value account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XtcRechargeActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137077");
        // The user is changed under the lock of the backend state, so code answering on other
        // threads sees both values together.
        synchronized (server.state()) {
            // The stored password is the encrypted form of the six digits typed into the password
            // dialog later; the balance of 10000 drops to 5000 after the 50.00 payment, as the
            // last assertion checks.
            user.payPassword = new PasswordEncryptor().encrypt("246810");
            user.acctBalance = 10000;
        }
        new RouteInitTask(RuntimeEnvironment.getApplication()).run(); // the result page opens through ARouter
        new PayTask().run(); // the start-up task that registers the pay channels
    }

    @After
    public void stop() {
        server.stop();
        // BillingHost is reset after each test so its state does not carry into the next one.
        BillingHost.reset();
    }

    /**
     * Up to 200 rounds of 100 ms looper time plus a 25 ms sleep; on failure the message is the
     * server's call log.
     */
    void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    /** F7: the scanned watch's card and balance show; 50元 is chosen and paid; the card's order is paid and the result page opens. */
    @Test
    public void f7_watchCardIsRecharged() throws Exception {
        StudentCardServices.Watch watch = StudentCardServices.of(server).watches.get(0);
        // Only openId and manuFlag are passed, so the card number and balance the page shows must
        // come from the init call.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XtcRechargeActivity.class)
                .putExtra("openId", watch.openId).putExtra("manuFlag", watch.manuFlag); // as the recharge scanner passes them
        try (ActivityScenario<XtcRechargeActivity> sc = ActivityScenario.launch(intent)) {
            XtcRechargeActivity[] act = new XtcRechargeActivity[1];
            sc.onActivity(a -> act[0] = a);
            // The init call supplies the card number and balance shown on the page.
            await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.virtual.stucard.deposit.init 0")));
            // the answer reaches the page after the call is logged: wait for the balance it shows
            await(() -> !((TextView) act[0].findViewById(R.id.balance_text)).getText().toString().isEmpty());
            assertEquals(watch.cardNum, ((TextView) act[0].findViewById(R.id.card_number_text)).getText().toString());
            assertEquals("5.00", ((TextView) act[0].findViewById(R.id.balance_text)).getText().toString()); // 500 fen on the card

            // Tapping the 50 amount button opens the cashier dialog, whose title must repeat the
            // card number and the amount 50.00.
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.amount50Button)));
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog cashier = ShadowDialog.getLatestDialog();
            assertEquals("卡号:" + watch.cardNum + ",充值金额：50.00",
                    ((TextView) cashier.findViewById(com.pellato.base.R.id.payenter_title)).getText().toString());
            TestUi.tap(cashier.findViewById(com.pellato.base.R.id.payenter_Pay)); // 确认支付, the wallet preselected
            // No confirm tap follows the password: setting the text is enough for the payment to
            // go on, as the wait for the next activity shows.
            await(() -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog);
            ((EditText) ((PayPasswordDialog) ShadowDialog.getLatestDialog()).getPasswordView()).setText("246810");

            Intent[] next = new Intent[1];
            // The assignment inside the condition keeps the first non-null intent, because
            // getNextStartedActivity takes it off the queue and a later call would return null.
            await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(XtcRechargeStatusActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals(watch.cardNum, next[0].getStringExtra("cardNumber"));
        }
        // After the scenario closes, the backend must hold exactly one order for the card: paid,
        // totalling 5000, with the user's balance lowered by the same 5000.
        List<BackendState.Order> orders = server.state().orders(user.userId, watch.cardNum);
        assertEquals(1, orders.size());
        assertEquals(BackendState.STATUS_PAID, orders.get(0).status);
        assertEquals(5000, orders.get(0).totalFee);
        assertEquals(5000, server.state().user(user.userId).acctBalance);
    }

    /** F7 result page: the paid top-up stays pending for six polls and reaches the watch by the seventh; 飞充成功 shows. */
    @Test
    public void f7_loadReportedBySeventhPollIsShown() throws Exception {
        StudentCardServices.Watch watch = StudentCardServices.of(server).watches.get(0);
        // The order is created and paid on the backend directly, so the status page starts with a
        // paid order whose load onto the watch is still pending.
        BackendState.Order order = server.state().createOrder(user.userId, server.state().card(watch.cardNum), 5000, 5000, "YPAY");
        server.state().markPaid(order.orderId, "YPAY");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XtcRechargeStatusActivity.class)
                .putExtra("cardNumber", watch.cardNum);
        try (ActivityScenario<XtcRechargeStatusActivity> sc = ActivityScenario.launch(intent)) {
            XtcRechargeStatusActivity[] act = new XtcRechargeStatusActivity[1];
            // queryStatus is called here to start the polling.
            sc.onActivity(a -> (act[0] = a).queryStatus());
            // Six order-list calls are logged before the order is changed, so each of the first
            // six replies reports it pending.
            await(() -> server.calls().stream().filter(c -> c.endsWith(" yctb.card.deposit.order.list 0")).count() == 6);
            // retryCount is private and read by reflection; reaching 6 means the sixth reply was
            // handled and not just logged, so the change below can only be seen by the seventh
            // poll.
            await(() -> ReflectionHelpers.<Integer>getField(act[0], "retryCount") == 6); // the sixth (pending) reply is handled
            // nfcStatus is set under the state's lock because the server reads it while answering
            // polls.
            synchronized (server.state()) {
                order.nfcStatus = "15"; // loaded onto the watch
            }
            // The load result appears in the t2 text.
            await(() -> "飞充成功".equals(((TextView) act[0].findViewById(R.id.t2)).getText().toString()));
        }
    }
}
