package com.pellato.riding.view.ticket.buyticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.RidingState;
import com.pellato.riding.R;
import com.pellato.riding.RidingTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.List;
import unnamed.TestUi;

/** H14: buy ride tickets: pick the quantity, confirm at the cashier; the ticket order is created. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the ticket face is drawn
public class TicketBuyActivityTest extends RidingTestBase {

    @Before
    public void payChannels() {
        new unnamed.PayTask().run(); // the start task that registers the pay channels
    }

    /** H14: at least one ticket; two tickets of the default face are ordered (unpaid until the pay channel's notice). */
    @Test
    public void h14_ticketOrderIsCreated() throws Exception {
        try (ActivityScenario<TicketBuyActivity> sc = ActivityScenario.launch(TicketBuyActivity.class)) {
            TicketBuyActivity[] act = new TicketBuyActivity[1];
            sc.onActivity(a -> act[0] = a);
            await(() -> act[0].findViewById(R.id.pay_btn).isEnabled());
            // the default face, as the stand-in serves its picture, is drawn on top
            int face = BitmapFactory.decodeStream(new URL(server.baseUrl() + server.riding().faces.get(0).url).openStream()).getPixel(0, 0);
            TestUi.assertDrawsColour(face, act[0].findViewById(R.id.top_ticket_layout));
            sc.onActivity(a -> {
                TestUi.tap(a.findViewById(R.id.lessen_btn));
                assertEquals("至少购买一张", ShadowToast.getTextOfLatestToast());
                TestUi.tap(a.findViewById(R.id.add_btn));
                assertEquals("2", ((EditText) a.findViewById(R.id.num_edit_view)).getText().toString());
                TestUi.tap(a.findViewById(R.id.pay_btn));
            });
            idle();
            Dialog cashier = ShadowDialog.getLatestDialog();
            assertNotNull("cashier not shown", cashier);
            TestUi.tap(cashier.findViewById(com.pellato.base.R.id.payenter_Pay));
            await(() -> called("yctb.ticket.stock.order.gen"));
        }
        List<RidingState.Stock> orders = server.riding().orders(user.userId);
        assertEquals(1, orders.size());
        assertEquals(2, orders.get(0).quantity);
        assertEquals("0", orders.get(0).orderStatus);
    }
}
