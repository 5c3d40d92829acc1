/*
 * Checks the stored-value account. The account screen shows a balance seeded in fen, and its
 * refund button opens the in/out screen with the balance and a type. A refund amount within the
 * balance, confirmed with the pay password in PayPasswordDialog, is sent and then taken off the
 * server balance. Each test gets a server, a signed-in user with a balance and a stored pay
 * password, and the route tables; await polls the main looper.
 */
package com.pellato.yctb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;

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
import unnamed.RouteInitTask;
import unnamed.TestUi;

/** K8: the stored-value account shows its balance; a refund by the original route, confirmed with the pay password, takes it off the account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YctbAcctActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137052");
        synchronized (server.state()) {
            // The balance is kept in fen, so 1234 shows as ¥12.34.
            user.acctBalance = 1234;
            // Stored in the form PasswordEncryptor produces; 135246 is the password typed into the
            // dialog later.
            user.payPassword = new PasswordEncryptor().encrypt("135246");
        }
        new RouteInitTask(RuntimeEnvironment.getApplication()).run(); // the in/out screen looks up the real-name service by route
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Unlike the other tests' await, a failure here prints every logged server call.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    @Test
    public void k8_balanceShownAndRefunded() throws Exception {
        Intent refund;
        try (ActivityScenario<YctbAcctActivity> sc = ActivityScenario.launch(YctbAcctActivity.class)) {
            await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.acct.balance.query 0")));
            TextView[] balance = new TextView[1]; // the answer reaches the page after the call is logged: wait until it is shown
            sc.onActivity(a -> balance[0] = a.findViewById(R.id.balance));
            // 1234 fen, formatted as yuan, gives ¥12.34.
            await(() -> "¥12.34".contentEquals(balance[0].getText()));
            Intent[] out = new Intent[1];
            sc.onActivity(a -> {
                assertEquals("¥12.34", ((TextView) a.findViewById(R.id.balance)).getText().toString());
                TestUi.tap(a.findViewById(R.id.refund));
                // getNextStartedActivity removes and returns the intent the refund button started.
                out[0] = shadowOf(a).getNextStartedActivity();
            });
            refund = out[0];
        }
        assertEquals(YctbInOutActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals(2, refund.getIntExtra("type", 0));
        // The balance is handed on in fen, not formatted.
        assertEquals(1234, refund.getIntExtra("balance", 0));

        try (ActivityScenario<YctbInOutActivity> sc = ActivityScenario.launch(refund)) {
            shadowOf(Looper.getMainLooper()).idle();
            YctbInOutActivity[] act = new YctbInOutActivity[1];
            sc.onActivity(a -> {
                act[0] = a;
                EditText amount = a.findViewById(R.id.balance_edit);
                // 20 yuan is 2000 fen, which is more than the 1234 seeded.
                amount.setText("20");           // more than the balance: refused on the spot
                assertFalse(a.findViewById(R.id.sure_btn).isEnabled());
                // 5 yuan is 500 fen, which is within the balance, so confirm is enabled.
                amount.setText("5");
                assertTrue(a.findViewById(R.id.sure_btn).isEnabled());
                SystemClock.sleep(600);          // past the double-click guard
                TestUi.tap(a.findViewById(R.id.sure_btn));
            });
            shadowOf(Looper.getMainLooper()).idle();
            // Confirm opens the pay password dialog before anything is sent.
            assertTrue(ShadowDialog.getLatestDialog() instanceof PayPasswordDialog);
            ((EditText) ((PayPasswordDialog) ShadowDialog.getLatestDialog()).getPasswordView()).setText("135246");
            // No confirm tap follows the typed password; the test waits only for the refund call
            // to appear.
            await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.acct.refund.apply 0")));
            await(() -> act[0].isFinishing());
            Intent result = shadowOf(act[0]).getNextStartedActivity();
            assertEquals(YctbInOutResultActivity.class.getName(), result.getComponent().getClassName());
            // 5 yuan is passed on as 500 fen.
            assertEquals(500, result.getIntExtra("payFee", 0));
        }
        // 1234 − 500 = 734 fen are left on the server.
        assertEquals(734, server.state().user(user.userId).acctBalance);
    }

    /** K8: a tap on the balance row fills in the whole balance in yuan, 57 fen as "0.57". */
    @Test
    public void k8_balanceRowFillsWholeBalance() throws Exception {
        synchronized (server.state()) {
            // Overrides the 1234 from login for this test only.
            user.acctBalance = 57;
        }
        Intent refund;
        try (ActivityScenario<YctbAcctActivity> sc = ActivityScenario.launch(YctbAcctActivity.class)) {
            TextView[] balance = new TextView[1];
            sc.onActivity(a -> balance[0] = a.findViewById(R.id.balance));
            // 57 fen shows as ¥0.57.
            await(() -> "¥0.57".contentEquals(balance[0].getText()));
            Intent[] out = new Intent[1];
            sc.onActivity(a -> {
                TestUi.tap(a.findViewById(R.id.refund));
                out[0] = shadowOf(a).getNextStartedActivity();
            });
            refund = out[0];
        }
        try (ActivityScenario<YctbInOutActivity> sc = ActivityScenario.launch(refund)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                SystemClock.sleep(600);          // past the double-click guard
                // A tap on the balance row fills the amount with the whole balance.
                TestUi.tap(a.findViewById(R.id.balance_layout));
                assertEquals("0.57", ((EditText) a.findViewById(R.id.balance_edit)).getText().toString());
            });
        }
    }
}
