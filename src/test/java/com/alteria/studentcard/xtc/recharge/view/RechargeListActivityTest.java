package com.alteria.studentcard.xtc.recharge.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import unnamed.UserManager;

/** F7 (records): the watch card's recharge orders are listed; orders still unpaid are left out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RechargeListActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = server.state().addUser("13700137078");
        BackendState.Session session = server.state().login(user);
        UserManager um = UserManager.getInstance(RuntimeEnvironment.getApplication());
        um.setUserId(user.userId);
        um.setToken(session.token);
        um.setSessionId(session.sessionId);
        um.setPhone(user.phone);
    }

    @After
    public void stop() {
        server.stop();
    }

    void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** F7: a paid 50元 top-up of the watch card shows; an unpaid 20元 order of the same card does not. */
    @Test
    public void f7_rechargeRecordsOfWatchCard() throws Exception {
        StudentCardServices.Watch watch = StudentCardServices.of(server).watches.get(0);
        BackendState.Card card = server.state().card(watch.cardNum);
        BackendState.Order paid = server.state().createOrder(user.userId, card, 5000, 5000, "YPAY");
        server.state().markPaid(paid.orderId, "YPAY");
        server.state().createOrder(user.userId, card, 2000, 2000, "YPAY");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeListActivity.class)
                .putExtra("cardNumber", watch.cardNum); // as XtcRechargeActivity.rechargeRecords passes it
        try (ActivityScenario<RechargeListActivity> sc = ActivityScenario.launch(intent)) {
            View[] root = new View[1];
            sc.onActivity(a -> root[0] = a.getWindow().getDecorView());
            await(() -> shows(root[0], "50.00元"));
            assertTrue(shows(root[0], "卡号" + watch.cardNum));
            assertFalse(shows(root[0], "20.00元"));
        }
        assertTrue(server.calls().stream().anyMatch(c -> c.endsWith(" yctb.card.deposit.order.list 0")));
    }
}
