/*
 * Drives the ticket-order screens end to end under Robolectric against the test server from
 * RidingTestBase: each test seeds a paid ticket stock through RidingState, launches a screen, and
 * checks both what it shows and what the server recorded. Robolectric starts no activity on its
 * own, so each step captures the Intent a screen started and launches it in a fresh
 * ActivityScenario. The Intent is carried forward through a one-slot array that the lambdas can
 * write.
 */
package com.pellato.riding.view.ticket.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.RidingState;
import com.pellato.riding.R;
import com.pellato.riding.RidingTestBase;
import com.pellato.yctb.YctbAcctActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import unnamed.TestUi;

/** H17: ticket orders, an order's detail, and a refund of the tickets left. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TicketOrderListActivityTest extends RidingTestBase {

    /** H17: list → detail → refund with a reason; the stock is refunded on the server and its price returned to the account. */
    @Test
    public void h17_orderIsRefunded() throws Exception {
        RidingState r = server.riding();
        // Three tickets of the first face, for the signed-in user; the refund later expects
        // exactly this count back in the account.
        RidingState.Stock stock = r.createStock(user.userId, r.faces.get(0), 3, "", "YPAY");
        r.payTicketOrder(stock.orderId); // paid from the account (YPAY), which it left at 0

        Intent[] next = new Intent[1];
        try (ActivityScenario<TicketOrderListActivity> sc = ActivityScenario.launch(TicketOrderListActivity.class)) {
            TicketOrderListActivity[] act = new TicketOrderListActivity[1];
            sc.onActivity(a -> act[0] = a);
            // The adapter can report its row before the RecyclerView has laid out any child, so
            // the second wait is needed before getChildAt(0) can be tapped.
            await(() -> rows(act[0]).getAdapter().getItemCount() == 1);
            await(() -> rows(act[0]).getChildCount() > 0);
            sc.onActivity(a -> TestUi.tap(rows(a).getChildAt(0)));
            // Read while the scenario is still open, because the started Intent is recorded on
            // this activity's shadow.
            next[0] = shadowOf(act[0]).getNextStartedActivity();
        }
        assertNotNull("order detail not opened", next[0]);
        assertEquals(TicketOrderDetailActivity.class.getName(), next[0].getComponent().getClassName());

        try (ActivityScenario<TicketOrderDetailActivity> sc = ActivityScenario.launch(next[0])) {
            TicketOrderDetailActivity[] act = new TicketOrderDetailActivity[1];
            sc.onActivity(a -> act[0] = a);
            // The status text appears only after the detail has loaded, so the refund button's
            // visibility is checked only once it reads 已完成.
            await(() -> "已完成".contentEquals(((android.widget.TextView) act[0].findViewById(R.id.top_tips)).getText()));
            assertEquals(View.VISIBLE, act[0].findViewById(R.id.refund_btn).getVisibility()); // tickets left: refundable
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.refund_btn)));
            // The refund screen is started for a result, so it is taken from the for-result record
            // rather than as a plain started activity.
            next[0] = shadowOf(act[0]).getNextStartedActivityForResult().intent;
        }
        assertEquals(TicketRefundActivity.class.getName(), next[0].getComponent().getClassName());

        try (ActivityScenario<TicketRefundActivity> sc = ActivityScenario.launch(next[0])) {
            // Lets the refund screen finish its startup work on the main looper before any tap.
            idle();
            sc.onActivity(a -> {
                TestUi.tap(a.findViewById(R.id.submit_btn)); // no reason yet: nothing is sent
                SystemClock.sleep(600); // past the double-click guard
                TestUi.tap(a.findViewById(R.id.reason_layout));
            });
            idle();
            Dialog reasons = null;
            // Several dialogs may have been shown during the test; the reason picker is the one
            // still showing that holds the not_use_tv option.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.not_use_tv) != null) reasons = d;
            }
            assertNotNull("no reason dialog", reasons);
            TestUi.tap(reasons.findViewById(R.id.not_use_tv));
            sc.onActivity(a -> {
                SystemClock.sleep(600);
                TestUi.tap(a.findViewById(R.id.submit_btn));
            });
            await(() -> called("yctb.ticket.stock.refund.apply"));
        }
        // Exactly one apply call proves that the first submit, made with no reason picked, sent
        // nothing; the spaces around the name keep longer method names that contain it from
        // matching.
        assertEquals(1, server.calls().stream().filter(c -> c.contains(" yctb.ticket.stock.refund.apply ")).count());
        assertEquals(0, stock.available);
        // Worked number: three tickets at 180 each give 540 in hundredths of a yuan, which the
        // account page must show as ¥5.40.
        assertEquals(3 * 180, user.acctBalance); // 3 × 1.80 back in the account
        try (ActivityScenario<YctbAcctActivity> sc = ActivityScenario.launch(YctbAcctActivity.class)) {
            await(() -> called("yctb.acct.balance.query"));
            // the answer reaches the page after the call is logged: wait until the balance leaves the layout's ¥0.00
            TextView[] balance = new TextView[1];
            sc.onActivity(a -> balance[0] = a.findViewById(com.pellato.yctb.R.id.balance));
            await(() -> !"¥0.00".contentEquals(balance[0].getText()));
            sc.onActivity(a -> assertEquals("¥5.40", ((TextView) a.findViewById(com.pellato.yctb.R.id.balance)).getText().toString()));
        }
    }

    /** H17: a paid order's detail shows what was paid in yuan with two decimals. */
    @Test
    public void h17_orderDetailShowsPaidAmount() throws Exception {
        RidingState r = server.riding();
        RidingState.Stock stock = r.createStock(user.userId, r.faces.get(1), 1, "", "YPAY"); // 1 × 18.00
        r.payTicketOrder(stock.orderId);
        // Opens the detail screen directly with the extras it reads, skipping the list; total is
        // the ticket count, 1 here.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), TicketOrderDetailActivity.class)
                .putExtra("orderStatus", "1").putExtra("orderId", stock.orderId)
                .putExtra("stockId", stock.stockId).putExtra("total", 1);
        try (ActivityScenario<TicketOrderDetailActivity> sc = ActivityScenario.launch(detail)) {
            TicketOrderDetailActivity[] act = new TicketOrderDetailActivity[1];
            sc.onActivity(a -> act[0] = a);
            await(() -> "已完成".contentEquals(((TextView) act[0].findViewById(R.id.top_tips)).getText()));
            // The 18.00 paid is shown with a leading minus and two decimals.
            assertEquals("-18.00", ((TextView) act[0].findViewById(R.id.top_title)).getText().toString());
        }
    }

    /**
     * Finds the order list's RecyclerView in the given activity.
     */
    private static RecyclerView rows(TicketOrderListActivity a) {
        return a.findViewById(R.id.rv_list);
    }

}
