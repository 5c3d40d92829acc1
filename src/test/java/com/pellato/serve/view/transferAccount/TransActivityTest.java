/*
 * Runs the card-number top-up flow end to end against a test server that @Before starts and sets
 * as the app's backend, seeded with a user, a bound card, a pay password and an account balance of
 * 8000. The test waits for the bound-card list request and then for the view model to hold the
 * cards. It picks the first card from the card dialog, taps the "50" amount, confirms the payment
 * and types the password. Success means the activity finishes and starts the succeed screen with
 * the card number. The server must then hold a paid order of 5000 and a balance of 3000 (8000 -
 * 5000).
 */
package com.pellato.serve.view.transferAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.standin.billing.BillingHost;
import com.pellato.serve.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import unnamed.PasswordEncryptor;
import unnamed.PayPasswordDialog;
import unnamed.PayTask;
import unnamed.RouteInitTask;
import unnamed.HiltTestApp;
import unnamed.TestUi;

/** D4: online top-up by card number: a bound card is picked, an amount chosen and paid from the account; the card's order is paid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltTestApp.class)
public class TransActivityTest {

    private static final String CARD = "5100000000005678";
    private StandInServer server;
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = server.state().addUser("13700137053");
        server.state().issueCard(CARD, 1, null, null, 1000);
        server.state().bind(user.userId, CARD);
        // The writes are made while holding the state object's monitor, so they are visible to any
        // thread that later synchronizes on the same state.
        synchronized (server.state()) {
            user.payPassword = new PasswordEncryptor().encrypt("246810");
            user.acctBalance = 8000;
        }
        TestUi.signIn(server, user.phone);
        // Both start-up tasks are run by hand before any launch, so routes and pay channels are
        // registered when the page needs them.
        new RouteInitTask(RuntimeEnvironment.getApplication()).run();
        new PayTask().run(); // the start-up task that registers the pay channels
    }

    @After
    public void stop() {
        server.stop();
        // Reset after the server stops, so billing state from this test does not carry into the
        // next one.
        BillingHost.reset();
    }

    /**
     * Polls up to 300 times, each time idling the main looper and then sleeping 25 ms, for about
     * 7.5 s at most, and stops early once done is true. On timeout, the assertion message is the
     * server's call log, which shows which requests were made.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    @Test
    public void d4_topUpBoundCardByNumber() throws Exception {
        try (ActivityScenario<TransActivity> sc = ActivityScenario.launch(TransActivity.class)) {
            await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.card.bind.list 0")));
            // This second wait is needed because the first one only proves that the request was
            // logged.
            Object[] held = new Object[1]; // the answer reaches the page after the call is logged: wait until its view model holds the cards
            await(() -> {
                sc.onActivity(a -> held[0] = a.getViewModel().getCards().getValue());
                return held[0] != null;
            });
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.select_card_btn)));
            shadowOf(Looper.getMainLooper()).idle();
            Dialog cards = ShadowDialog.getLatestDialog();
            RecyclerView list = cards.findViewById(R.id.card_number_list);
            // measure(0, 0) is UNSPECIFIED in both directions; the layout at 1000 by 2000 then
            // attaches row 0 so it can be tapped.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            TestUi.tap(list.getChildAt(0).findViewById(R.id.tv_number));
            shadowOf(Looper.getMainLooper()).idle();
            // A one-element array lets the lambda hand the activity out, since a lambda can only
            // capture effectively final locals.
            TransActivity[] act = new TransActivity[1];
            sc.onActivity(a -> {
                act[0] = a;
                assertEquals(CARD, ((EditText) a.findViewById(R.id.cardNumber)).getText().toString());
                // Amount buttons are found by their tag inside layout2; "50" is the amount that
                // later shows up as a 5000 order.
                TestUi.tap(((ViewGroup) a.findViewById(R.id.layout2)).findViewWithTag("50"));
            });
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(600); // past the double-click guard
            TestUi.tap(ShadowDialog.getLatestDialog().findViewById(R.id.payenter_Pay)); // 确认支付, account preselected
            // The password dialog appears only after the confirm tap is processed, so the test
            // polls until the latest dialog has that type.
            await(() -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog);
            ((EditText) ((PayPasswordDialog) ShadowDialog.getLatestDialog()).getPasswordView()).setText("246810");
            // Finishing the page is the signal that payment completed and navigation began.
            await(() -> act[0].isFinishing());
            Intent done = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(String.valueOf(done), done != null && done.getComponent().getClassName().endsWith("TransferAccountSucceedActivity"));
            assertEquals(CARD, done.getStringExtra("cardNumStr"));
        }
        // Read after the scenario closes; the first order for this user and card is the one just
        // paid.
        BackendState.Order order = server.state().orders(user.userId, CARD).get(0);
        assertEquals(BackendState.STATUS_PAID, order.status);
        assertEquals(5000, order.totalFee);
        assertEquals(3000, server.state().user(user.userId).acctBalance);
    }
}
