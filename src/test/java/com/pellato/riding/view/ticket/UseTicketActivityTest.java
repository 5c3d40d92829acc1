package com.pellato.riding.view.ticket;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.RidingState;
import com.alteria.standin.StandInServer;
import com.common.res.http.bean.riding.TicketUseInfo;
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

/** H15: using one of my tickets shows its ride QR code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UseTicketActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = server.state().addUser("13700137014");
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
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    /** H15: a received ticket's QR code is issued by the server for that ticket and drawn. */
    @Test
    public void h15_ticketCodeIsShown() throws Exception {
        RidingState r = server.riding();
        BackendState.User buyer = server.state().addUser("13700137016");
        RidingState.Stock stock = r.createStock(buyer.userId, r.faces.get(0), 1, "", "YPAY");
        r.payTicketOrder(stock.orderId);
        RidingState.Ticket mine = r.pull(stock, user.userId, "好友赠送");
        TicketUseInfo info = new TicketUseInfo();
        info.setType(TicketUseInfo.TYPE_RECEIVED);
        info.setId(mine.ticketId);
        info.setTicket_number(mine.ticketNumber);
        Intent use = new Intent(RuntimeEnvironment.getApplication(), UseTicketActivity.class).putExtra("ticketUseInfo", info);
        try (ActivityScenario<UseTicketActivity> sc = ActivityScenario.launch(use)) {
            UseTicketActivity[] act = new UseTicketActivity[1];
            sc.onActivity(a -> act[0] = a);
            await(() -> ((ImageView) act[0].findViewById(R.id.qr_imageview)).getDrawable() != null);
        }
        assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.endsWith(" yctpay.qrcode.generate 0")));
    }
}
