/*
 * Checks that a card's trade-records and recharge-records pages show what the backend holds for
 * that card. Host puts both fragments side by side in one activity. Each test seeds the
 * StandInServer's BackendState, builds Host, and polls the main looper until the call log or the
 * fragments' own fields show that loading is done. The first test then lays out each RecyclerView
 * so that row views exist, and reads their text. The second test reads each fragment's page
 * counter after its first load.
 */
package com.alteria.physicalcard.bindcard.view;

import static com.alteria.physicalcard.bindcard.view.CardPageTestBase.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alteria.physicalcard.bindcard.R;
import com.alteria.standin.BackendState;
import com.alteria.standin.CardManageServices;
import com.alteria.standin.StandInServer;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.list.ListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.TestUi;

/**
 * C5: a card's trade records and recharge records. Their own screen (CardRecordsActivity)
 * inflates a data-binding layout, so the two pages run here in a plain StatusActivity, each with
 * the card number that screen hands them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardRecordsFragmentsTest {

    /**
     * Card number used both for seeding the backend and for both fragments, so the pages ask for
     * exactly the records the test created.
     */
    static final String CARD = "5100000000000051";

    /**
     * Stands in for the records screen: two FrameLayouts, each given its own id by generateViewId,
     * so each fragment gets its own container and the two lists are not stacked in one frame.
     */
    public static class Host extends StatusActivity {
        final CardTradeRecordsFragment trades = new CardTradeRecordsFragment();
        final CardRechargeRecordsFragment recharges = new CardRechargeRecordsFragment();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            FrameLayout a = new FrameLayout(this);
            a.setId(View.generateViewId());
            FrameLayout b = new FrameLayout(this);
            b.setId(View.generateViewId());
            root.addView(a);
            root.addView(b);
            setContentView(root);
            // Set before the transaction below, so each fragment already has its card number when
            // it is attached and starts loading.
            trades.setCardNumber(CARD);
            recharges.setCardNumber(CARD);
            // commitNow attaches both fragments inside onCreate, so setup() returns with their
            // views and adapters in place.
            getSupportFragmentManager().beginTransaction().add(a.getId(), trades).add(b.getId(), recharges).commitNow();
        }
    }

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137005");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void c5_tradeAndRechargeRecordsOfACard() throws Exception {
        BackendState st = server.state();
        BackendState.Card card = st.issueCard(CARD, 1, null, null, 1000);
        st.bind(user.userId, CARD);
        // Two rides give two trade records, and the later ride should be listed first; the one
        // paid order is the only recharge record.
        CardManageServices.ride(server, CARD, 200, "公交B1路");
        CardManageServices.ride(server, CARD, 350, "地铁3号线");
        BackendState.Order paid = st.createOrder(user.userId, card, 5000, 5000, "WX");
        st.markPaid(paid.orderId, "WX");
        st.createOrder(user.userId, card, 2000, 2000, "WX"); // unpaid: not a record

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Up to 200 rounds of idling the main looper and sleeping 25 ms, about 5 s, until both
        // list services appear as answered. The sleep gives the server time to answer between
        // rounds.
        for (int i = 0; i < 200 && !(answered("yctb.card.face.list") && answered("yctb.card.deposit.order.list")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // On failure the message is the full call log, showing which service never answered.
        assertTrue(server.calls().toString(), answered("yctb.card.face.list") && answered("yctb.card.deposit.order.list"));
        waitUntil(() -> host.trades.adapter.getData().size() == 2 && host.recharges.adapter.getData().size() == 1); // the lists fill 100 ms after the answers

        assertEquals(2, host.trades.adapter.getData().size());
        // A RecyclerView creates no child rows until it is measured and laid out, so getChildAt
        // would return null without laidOut.
        RecyclerView trades = laidOut(host.trades);
        // newest first
        assertEquals("地铁3号线", text(trades.getChildAt(0), R.id.title));
        // The ride was recorded as 350 and is shown as "3.50元", so the page divides the amount by
        // 100 and shows two decimals.
        assertEquals("3.50元", text(trades.getChildAt(0), R.id.fee));
        assertEquals("公交B1路", text(trades.getChildAt(1), R.id.title));

        assertEquals(1, host.recharges.adapter.getData().size());
        RecyclerView recharges = laidOut(host.recharges);
        assertEquals(CARD, text(recharges.getChildAt(0), R.id.title));
        // The paid order of 5000 is shown the same way, as "50.00元".
        assertEquals("50.00元", text(recharges.getChildAt(0), R.id.fee));
        assertEquals("充值成功", text(recharges.getChildAt(0), R.id.status));
    }

    /** C5: the two lists on one screen keep their own page counters; each next asks for its page 2. */
    @Test
    public void c5_eachListPagesOnItsOwn() throws Exception {
        server.state().issueCard(CARD, 1, null, null, 1000);
        server.state().bind(user.userId, CARD);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Waits until neither fragment is still refreshing, so both first loads are finished
        // before the counters are read.
        waitUntil(() -> !host.trades.refreshing && !host.recharges.refreshing);
        // After its first page the trade list's counter stands at 2, the page its next load would
        // ask for.
        assertEquals(2, host.trades.pageIndex);
        // The recharge list's counter is also 2, because its first page advanced its own counter
        // and not the trade list's.
        assertEquals(2, host.recharges.pageIndex);
    }

    /**
     * A call counts as answered only if its log line ends with a space, the service name, a space
     * and 0. A line with any other final field does not count.
     */
    private boolean answered(String service) {
        return server.calls().stream().anyMatch(c -> c.endsWith(" " + service + " 0"));
    }

    /**
     * Measures at exactly 1080 px wide and at most 4000 px tall, then lays out in the same bounds,
     * so several rows fit and are created.
     */
    private static RecyclerView laidOut(ListFragment<?> f) {
        RecyclerView list = f.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
