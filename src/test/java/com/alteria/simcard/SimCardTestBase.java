/*
 * Shared set-up for the SIM card tests. Before each test it starts a StandInServer, creates and
 * signs in a user with a pay password and a 100元 wallet, and issues CARD on the server. It then
 * installs the matching YctCard in the SIM and runs the routing and pay start-up tasks. await
 * polls with a hard limit and fails with the call log; pay50 runs the cashier and pay-password
 * steps that both subclasses use.
 */
package com.alteria.simcard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alteria.nfc.R;
import com.alteria.simcard.view.SimCardContainerActivity;
import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.standin.YctCard;
import com.alteria.standin.billing.BillingHost;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.PasswordEncryptor;
import unnamed.PayPasswordDialog;
import unnamed.PayTask;
import unnamed.RouteInitTask;
import unnamed.TestUi;

/** D6 set-up: a user with 100元 in the wallet and a SIM holding transit card {@link #CARD} (10元). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class SimCardTestBase {

    static final String CARD = "5100000000006789";
    StandInServer server;
    BackendState.User user;
    /**
     * The card held in the SIM; its 1000 matches the balance issued to CARD on the server below,
     * so both sides start equal.
     */
    final YctCard card = new YctCard(CARD, 1, 0, 1000);

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        // The user is made directly in the state, and is signed in by phone only after the
        // password and wallet are set.
        user = server.state().addUser("13700137066");
        server.state().issueCard(CARD, 1, null, null, 1000);
        // The user's fields are changed while holding the state object's monitor.
        synchronized (server.state()) {
            user.payPassword = new PasswordEncryptor().encrypt("246810");
            user.acctBalance = 10000;
        }
        TestUi.signIn(server, user.phone);
        // Installed after sign-in and before any screen opens, so the first launch can read it.
        card.installInSim();
        new RouteInitTask(RuntimeEnvironment.getApplication()).run(); // the screens open one another through ARouter
        new PayTask().run(); // the start-up task that registers the pay channels
    }

    @After
    public void stop() {
        server.stop();
        BillingHost.reset();
    }

    /**
     * Up to 200 rounds, each advancing the main looper 100 ms and sleeping 25 ms. Unlike the other
     * waits it asserts at the end, with the call log as the message.
     */
    void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    static String text(SimCardContainerActivity a, int id) {
        TextView v = a.findViewById(id);
        // Returns null when the view is absent, so await conditions can test for a view not yet
        // shown.
        return v == null ? null : v.getText().toString();
    }

    /** On the read card's screen: pays 50元 from the wallet with the pay password. */
    void pay50(SimCardContainerActivity a) throws InterruptedException {
        TestUi.tap(a.findViewById(R.id.charge50));
        // The cashier is the dialog awaited here; its pay button is looked up only after the idle
        // below lays it out.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle(); // the cashier is laid out
        TestUi.tap(ShadowDialog.getLatestDialog().findViewById(com.pellato.base.R.id.payenter_Pay));
        // The password is typed with no confirm tap; callers wait for the outcome themselves.
        await(() -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog);
        ((EditText) ((PayPasswordDialog) ShadowDialog.getLatestDialog()).getPasswordView()).setText("246810");
    }
}
