package com.pellato.riding.view.ticket.userecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.alteria.standin.RidingState;
import com.alteria.standin.StandInServer;
import com.pellato.riding.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import unnamed.UserManager;

/** H18: the ticket usage records list a used ticket, which opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TicketUsageRecordActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = server.state().addUser("13700137013");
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
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    /** H18: a ticket used on a bus is listed under riding records; tapping it opens the used-ticket detail. */
    @Test
    public void h18_usedTicketIsListed() throws Exception {
        RidingState r = server.riding();
        RidingState.Stock stock = r.createStock(user.userId, r.faces.get(0), 2, "", "YPAY");
        r.payTicketOrder(stock.orderId);
        RidingState.Ticket used = r.pull(stock, user.userId, "自用");
        used.status = "2";
        used.consumeTime = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date());

        Intent[] next = new Intent[1];
        try (ActivityScenario<TicketUsageRecordActivity> sc = ActivityScenario.launch(TicketUsageRecordActivity.class)) {
            TicketUsageRecordActivity[] act = new TicketUsageRecordActivity[1];
            sc.onActivity(a -> act[0] = a);
            View root = act[0].getWindow().getDecorView();
            await(() -> find(root, "广州公交") != null);
            sc.onActivity(a -> {
                View row = find(root, "广州公交");
                while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
                row.findViewById(R.id.root_layout).performClick();
                next[0] = shadowOf(a).getNextStartedActivity();
            });
        }
        assertNotNull("detail not opened", next[0]);
        assertEquals(TicketUsedDetailActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.endsWith(" yctb.ticket.use.record.query 0")));
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
