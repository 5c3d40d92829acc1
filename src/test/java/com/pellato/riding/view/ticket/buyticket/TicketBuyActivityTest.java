/*
 * Buys ride tickets end to end, with NATIVE graphics so the ticket face's pixels can be compared.
 * Each test first runs PayTask, then gives the user a pay password and a balance of 1000. It
 * launches TicketBuyActivity and waits for the pay button to be enabled. Paying opens the cashier
 * dialog and then a PayPasswordDialog; typing the password is the last user step, after which the
 * test waits for the success activity to be started. The first test also checks the stored order,
 * the balance drop of 360 and the listing in my tickets. The second edits the quantity during
 * payment and checks that the charged amount stays the same.
 */
package com.pellato.riding.view.ticket.buyticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestUi.find;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.RidingState;
import com.pellato.riding.R;
import com.pellato.riding.RidingTestBase;
import com.pellato.riding.view.ticket.myticket.MyTicketActivity;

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
import unnamed.PasswordEncryptor;
import unnamed.PayPasswordDialog;
import unnamed.TestUi;

/** H14: buy ride tickets: pick the quantity, pay at the cashier from the stored-value account; the tickets are in my tickets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the ticket face is drawn
public class TicketBuyActivityTest extends RidingTestBase {

    @Before
    public void payChannels() {
        new unnamed.PayTask().run(); // the start task that registers the pay channels
    }

    /** H14: at least one ticket; two tickets of the default face are paid from the account and listed under 购买 in my tickets. */
    @Test
    public void h14_ticketOrderIsCreated() throws Exception {
        // Holding the state's monitor keeps the two field changes from being seen half-done by
        // code that locks the same object.
        synchronized (server.state()) {
            // The stored password is the encrypted form of 246810, the same digits typed into the
            // password dialog later.
            user.payPassword = new PasswordEncryptor().encrypt("246810");
            user.acctBalance = 1000;
        }
        Intent succeed;
        try (ActivityScenario<TicketBuyActivity> sc = ActivityScenario.launch(TicketBuyActivity.class)) {
            TicketBuyActivity[] act = new TicketBuyActivity[1];
            sc.onActivity(a -> act[0] = a);
            // An enabled pay button is awaited as the sign that the page has loaded before
            // anything is tapped.
            await(() -> act[0].findViewById(R.id.pay_btn).isEnabled());
            // the default face, as the stand-in serves its picture, is drawn on top
            int face = BitmapFactory.decodeStream(new URL(server.baseUrl() + server.riding().faces.get(0).url).openStream()).getPixel(0, 0);
            // The top-left pixel of the face picture fetched from the server is the colour the top
            // ticket layout must draw.
            TestUi.assertDrawsColour(face, act[0].findViewById(R.id.top_ticket_layout));
            sc.onActivity(a -> {
                // The quantity starts at its minimum of one, so lessening is refused with a toast
                // and the count stays 1; one add then gives 2.
                TestUi.tap(a.findViewById(R.id.lessen_btn));
                assertEquals("至少购买一张", ShadowToast.getTextOfLatestToast());
                TestUi.tap(a.findViewById(R.id.add_btn));
                assertEquals("2", ((EditText) a.findViewById(R.id.num_edit_view)).getText().toString());
                TestUi.tap(a.findViewById(R.id.pay_btn));
            });
            idle();
            Dialog cashier = ShadowDialog.getLatestDialog();
            assertNotNull("cashier not shown", cashier);
            // 3.60元 is two tickets at 1.80 each.
            assertEquals("3.60元", ((TextView) cashier.findViewById(com.pellato.base.R.id.payfee)).getText().toString()); // what is charged
            TestUi.tap(cashier.findViewById(com.pellato.base.R.id.payenter_Pay));
            // The order is generated on the server after the cashier's pay button is tapped and
            // before the password is asked.
            await(() -> called("yctb.ticket.stock.order.gen"));
            await(() -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog);
            ((EditText) ((PayPasswordDialog) ShadowDialog.getLatestDialog()).getPasswordView()).setText("246810");
            Intent[] next = new Intent[1];
            // The short-circuit keeps the first intent found. Without it, a later round would call
            // getNextStartedActivity again and overwrite the intent with null.
            await(() -> next[0] != null || (next[0] = shadowOf(act[0]).getNextStartedActivity()) != null);
            succeed = next[0];
        }
        List<RidingState.Stock> orders = server.riding().orders(user.userId);
        assertEquals(1, orders.size());
        assertEquals(2, orders.get(0).quantity);
        assertEquals("1", orders.get(0).orderStatus);
        assertEquals(360, 1000 - user.acctBalance); // 2 × 1.80
        assertEquals(TicketBuyPaySucceedActivity.class.getName(), succeed.getComponent().getClassName());
        assertEquals(orders.get(0).payChannel, succeed.getStringExtra("payChannel")); // the channel used: the account
        try (ActivityScenario<TicketBuyPaySucceedActivity> sc = ActivityScenario.launch(succeed)) {
            sc.onActivity(a -> {
                assertEquals("￥3.60", ((TextView) a.findViewById(R.id.pay_money)).getText().toString());
                assertNotEquals("", ((TextView) a.findViewById(R.id.pay_method)).getText().toString()); // 支付方式 names the channel
            });
        }
        try (ActivityScenario<MyTicketActivity> sc = ActivityScenario.launch(MyTicketActivity.class)) {
            MyTicketActivity[] my = new MyTicketActivity[1];
            sc.onActivity(a -> my[0] = a);
            await(() -> my[0].findViewById(R.id.buy_tab).isShown());
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.buy_tab)));
            // find searches the whole window for the text, so the order only needs to be rendered
            // somewhere under the buy tab.
            await(() -> find(my[0].getWindow().getDecorView(), "示例卡乘车券 (2张)") != null);
        }
    }

    /** H14: the quantity edited while the payment runs does not change the amount the success page shows: what was charged. */
    @Test
    public void h14_succeedShowsAmountCharged() throws Exception {
        synchronized (server.state()) {
            user.payPassword = new PasswordEncryptor().encrypt("246810");
            user.acctBalance = 1000;
        }
        Intent[] next = new Intent[1];
        try (ActivityScenario<TicketBuyActivity> sc = ActivityScenario.launch(TicketBuyActivity.class)) {
            TicketBuyActivity[] act = new TicketBuyActivity[1];
            sc.onActivity(a -> act[0] = a);
            await(() -> act[0].findViewById(R.id.pay_btn).isEnabled());
            sc.onActivity(a -> {
                TestUi.tap(a.findViewById(R.id.add_btn)); // 2 tickets
                TestUi.tap(a.findViewById(R.id.pay_btn));
            });
            idle();
            TestUi.tap(ShadowDialog.getLatestDialog().findViewById(com.pellato.base.R.id.payenter_Pay));
            await(() -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog);
            // The quantity is set to 5 after the order exists but before the password is entered,
            // so the charge must still cover the 2 tickets ordered.
            sc.onActivity(a -> ((EditText) a.findViewById(R.id.num_edit_view)).setText("5"));
            ((EditText) ((PayPasswordDialog) ShadowDialog.getLatestDialog()).getPasswordView()).setText("246810");
            await(() -> next[0] != null || (next[0] = shadowOf(act[0]).getNextStartedActivity()) != null);
        }
        // The balance falls by 360, which is 2 × 180, not 5 × 180 = 900.
        assertEquals(360, 1000 - user.acctBalance);
        try (ActivityScenario<TicketBuyPaySucceedActivity> sc = ActivityScenario.launch(next[0])) {
            sc.onActivity(a -> assertEquals("￥3.60", ((TextView) a.findViewById(R.id.pay_money)).getText().toString()));
        }
    }
}
