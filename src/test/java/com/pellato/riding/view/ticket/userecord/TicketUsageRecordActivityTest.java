/*
 * Checks the ticket usage-record screen under Robolectric. Each test seeds through RidingState a
 * friend's stock, tickets pulled from it to the signed-in user, and tickets the user gives away,
 * then reads the records list and its 赠送 and 转赠 type filter. Rows are told apart by the receiver
 * name they show, so each wait looks for "赠予" plus a username. The second test also checks that
 * the chosen page survives activity recreation. The detail screen is reached by capturing the
 * Intent a row tap starts and launching it in its own scenario.
 */
package com.pellato.riding.view.ticket.userecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestUi.find;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.RidingState;
import com.pellato.riding.R;
import com.pellato.riding.RidingTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.TestUi;

/** H18: the ticket usage records list a used ticket, which opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TicketUsageRecordActivityTest extends RidingTestBase {

    {
        // Assigned in an instance initializer, so the base class's tick field holds 50 from
        // construction, before any @Before method or test body runs.
        tick = 50;
    }

    /** H18: a ticket a friend gave, used on a bus, is listed under riding records; tapping it opens the used-ticket detail, which names the friend. One given from the user's own stock is listed under 赠送, one given on under 转赠, each with its receiver. */
    @Test
    public void h18_usedTicketIsListed() throws Exception {
        RidingState r = server.riding();
        BackendState.User friend = server.state().addUser("13700137002");
        RidingState.Stock stock = r.createStock(friend.userId, r.faces.get(0), 2, "", "YPAY");
        r.payTicketOrder(stock.orderId);
        // The first of the friend's two tickets goes to the user; status "2" and a consume time of
        // now make it a used ticket in the riding records.
        RidingState.Ticket used = r.pull(stock, user.userId, "赠送给" + user.phone);
        used.status = "2";
        // Formats the current time in the yyyyMMddHHmmss form that consumeTime is stored in.
        used.consumeTime = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date());
        BackendState.User other = server.state().addUser("13700137003");
        RidingState.Stock own = r.createStock(user.userId, r.faces.get(0), 1, "", "YPAY");
        r.payTicketOrder(own.orderId);
        r.pull(own, other.userId, "赠送给" + other.phone); // given from the user's own stock
        BackendState.User third = server.state().addUser("13700137004");
        // The friend's second ticket reaches the user and is then passed to the third user, so the
        // 转赠 filter has exactly one record, naming that user.
        r.transfer(r.pull(stock, user.userId, "赠送给" + user.phone), third.userId); // a received one given on

        Intent[] next = new Intent[1];
        try (ActivityScenario<TicketUsageRecordActivity> sc = ActivityScenario.launch(TicketUsageRecordActivity.class)) {
            TicketUsageRecordActivity[] act = new TicketUsageRecordActivity[1];
            sc.onActivity(a -> act[0] = a);
            View root = act[0].getWindow().getDecorView();
            // Waits for the used ticket's row label anywhere in the window, because the list fills
            // only after the record query answers.
            await(() -> find(root, "广州公交") != null);
            sc.onActivity(a -> {
                // Climbs from the label to the view whose parent is the RecyclerView, which is the
                // row's item view, so root_layout is looked up only inside that row.
                View row = find(root, "广州公交");
                while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
                TestUi.tap(row.findViewById(R.id.root_layout));
                // Captured right after the row tap, so the Intent checked later is the one this
                // tap started.
                next[0] = shadowOf(a).getNextStartedActivity();
                TestUi.tap(a.findViewById(R.id.zengsong));
            });
            await(() -> find(root, "赠予" + other.username) != null); // the 赠送 records name the receiver
            idle(500); // past the tab's double-tap guard
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.zengsong))); // the type menu: 转赠
            idle();
            // The type menu is a PopupWindow, not a Dialog, so it is taken from the application
            // shadow's latest popup.
            TestUi.tap(shadowOf(act[0].getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.zhuanzeng_item));
            // Both halves are needed: the third user's name appearing and the other user's name
            // disappearing show that the list was replaced by the 转赠 records, not appended to.
            await(() -> find(root, "赠予" + third.username) != null && find(root, "赠予" + other.username) == null);
        }
        assertNotNull("detail not opened", next[0]);
        assertEquals(TicketUsedDetailActivity.class.getName(), next[0].getComponent().getClassName());
        try (ActivityScenario<TicketUsedDetailActivity> sc = ActivityScenario.launch(next[0])) {
            sc.onActivity(a -> {
                // info_title names the friend, whose order the used ticket came from.
                assertEquals(friend.username, ((TextView) a.findViewById(R.id.info_title)).getText().toString());
                // Scans every shown text for a literal "null", which is what Java string
                // concatenation renders for a missing value.
                assertFalse(showsNull(a.getWindow().getDecorView()));
            });
        }
        assertCalled("yctb.ticket.use.record.query");
    }

    /** H18: after the screen is recreated (as on rotation), picking 转赠 in the type menu still lists the tickets given on. */
    @Test
    public void h18_typeIsPickedAfterRecreation() throws Exception {
        RidingState r = server.riding();
        BackendState.User friend = server.state().addUser("13700137002");
        RidingState.Stock stock = r.createStock(friend.userId, r.faces.get(0), 1, "", "YPAY");
        r.payTicketOrder(stock.orderId);
        BackendState.User other = server.state().addUser("13700137003");
        RidingState.Stock own = r.createStock(user.userId, r.faces.get(0), 1, "", "YPAY");
        r.payTicketOrder(own.orderId);
        r.pull(own, other.userId, "赠送给" + other.phone);
        BackendState.User third = server.state().addUser("13700137004");
        r.transfer(r.pull(stock, user.userId, "赠送给" + user.phone), third.userId);

        try (ActivityScenario<TicketUsageRecordActivity> sc = ActivityScenario.launch(TicketUsageRecordActivity.class)) {
            TicketUsageRecordActivity[] act = new TicketUsageRecordActivity[1];
            sc.onActivity(a -> {
                act[0] = a;
                TestUi.tap(a.findViewById(R.id.zengsong));
            });
            await(() -> find(act[0].getWindow().getDecorView(), "赠予" + other.username) != null);
            // recreate destroys and rebuilds the activity, so the old act[0] and its decor view
            // are stale afterwards and both are taken again.
            sc.recreate();
            sc.onActivity(a -> act[0] = a);
            View root = act[0].getWindow().getDecorView();
            await(() -> find(root, "赠予" + other.username) != null);
            idle(500); // past the tab's double-tap guard
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.zengsong))); // the type menu, on the 赠送 page kept
            idle();
            TestUi.tap(shadowOf(act[0].getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.zhuanzeng_item));
            await(() -> find(root, "赠予" + third.username) != null && find(root, "赠予" + other.username) == null);
        }
    }

    /**
     * Walks the view tree depth-first and returns true at the first shown TextView whose text
     * contains "null". Hidden views are skipped, and a leaf that is not a TextView yields false.
     */
    private static boolean showsNull(View v) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains("null")) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsNull(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
