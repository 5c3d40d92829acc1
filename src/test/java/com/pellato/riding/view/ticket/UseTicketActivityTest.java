/*
 * Sets up a received ticket on the backend and opens UseTicketActivity for it. A second account
 * buys and pays for a one-ticket stock, and that ticket is pulled to the test user with a gift
 * label. A TicketUseInfo of the received type, carrying the ticket's id and number, is passed as
 * the ticketUseInfo extra. The test passes once the QR image has a drawable and the code
 * generation call is logged.
 */
package com.pellato.riding.view.ticket;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.RidingState;
import com.common.res.http.bean.riding.TicketUseInfo;
import com.pellato.riding.R;
import com.pellato.riding.RidingTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** H15: using one of my tickets shows its ride QR code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UseTicketActivityTest extends RidingTestBase {

    /** H15: a received ticket's QR code is issued by the server for that ticket and drawn. */
    @Test
    public void h15_ticketCodeIsShown() throws Exception {
        RidingState r = server.riding();
        // A separate account is the buyer, so the test user holds the ticket as a received one
        // rather than a bought one.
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
            // Only a non-null drawable is awaited here, not a bitmap inside it.
            await(() -> ((ImageView) act[0].findViewById(R.id.qr_imageview)).getDrawable() != null);
        }
        // Checked after the scenario closes; the call log stays on the server until the test ends.
        assertCalled("yctpay.qrcode.generate");
    }
}
