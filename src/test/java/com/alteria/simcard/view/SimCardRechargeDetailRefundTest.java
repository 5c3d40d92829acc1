/*
 * Builds a paid order whose card write failed directly in the server's state, then opens the
 * record's detail page with that order as JSON. The page's rows carry no ids, so row walks the
 * layout by position; rows 8, 9 and 10 are checked and tapped. After the refund tap the test polls
 * until row 9 shows, then checks the order's status.
 */
package com.alteria.simcard.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.TestUi;

/** C9: a paid recharge that failed to write onto the card is refunded from its record's detail page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimCardRechargeDetailRefundTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137001");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void c9_refundFailedRecharge() throws Exception {
        BackendState st = server.state();
        // The card is issued with balance 0; the order takes 5000 as both total and paid amount,
        // over the same channel marked paid next.
        BackendState.Order o = st.createOrder(user.userId, st.issueCard("5100000000000061", 1, null, null, 0), 5000, 5000, "WXIN");
        st.markPaid(o.orderId, "WXIN");
        // finishLoad with false records the load started on the order as failed, the state in
        // which the page is expected to show the refund row.
        st.finishLoad(st.startLoad(o, "1"), false);
        // the order as the recharge record list hands it to its detail page
        JsonObject json = new JsonObject();
        json.addProperty("order_id", o.orderId);
        json.addProperty("card_num", o.cardNum);
        json.addProperty("total_fee", o.totalFee);
        json.addProperty("pay_fee", o.payFee);
        json.addProperty("pay_channel", o.payChannel);
        json.addProperty("order_status", o.status);
        json.addProperty("nfc_status", o.nfcStatus);
        json.addProperty("pay_time", o.payTime);
        // The page reads the order from the "json" extra as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimCardRechargeDetailActivity.class)
                .putExtra("json", json.toString());
        try (ActivityScenario<SimCardRechargeDetailActivity> sc = ActivityScenario.launch(intent)) {
            // Lets the page bind the JSON before its rows are read.
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                assertEquals(View.GONE, row(a, 8).getVisibility()); // no complaint for a failed write
                assertEquals(View.GONE, row(a, 9).getVisibility()); // nor "refund applied"
                TestUi.tap(row(a, 10)); // 申请退款
            });
            // Polls up to 400 rounds; each idles the looper, sleeps 10 ms and reads row 9 on the
            // main thread, and the array carries that value out of onActivity.
            int[] shown = {View.GONE};
            for (int i = 0; i < 400 && shown[0] != View.VISIBLE; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
                sc.onActivity(a -> shown[0] = row(a, 9).getVisibility());
            }
            // Asserted after the loop, so a timeout fails here.
            sc.onActivity(a -> assertEquals(View.VISIBLE, row(a, 9).getVisibility()));
        }
        // The call log is the failure message, so it shows whether a refund request reached the
        // server.
        assertEquals(server.calls().toString(), "11", o.status);
    }

    /** The page's rows in layout order, under the toolbar (activity_sim_detail: the bound views carry no ids). */
    private static View row(Activity a, int index) {
        // The content view's first child is the root of the page's layout.
        ViewGroup page = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        // Child 1 of the root holds, as its first child, the group whose children are the rows;
        // index counts from 0 in that group.
        return ((ViewGroup) ((ViewGroup) page.getChildAt(1)).getChildAt(0)).getChildAt(index);
    }
}
