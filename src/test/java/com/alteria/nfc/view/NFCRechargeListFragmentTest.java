/*
 * Checks the recharge records list of a card just read over NFC, using the backend server and
 * Robolectric. It seeds four orders on the tapped card and one paid order on a second bound card.
 * It then delivers a tag intent to the NFC page, follows its records button into the records
 * activity, and checks that exactly three rows show, each with its status. Last, it taps the paid
 * row and checks that the detail page receives that order. The server and user are set up before
 * each test, and the static card on the NFCMainActivityTest.CardOnPhone shadow is set before any
 * activity is built.
 */
package com.alteria.nfc.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alteria.nfc.R;
import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.standin.YctCard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import unnamed.RouteInitTask;
import unnamed.TestUi;

/**
 * D3: the NFC recharge records of the card just tapped, with the status of each order: the card is
 * read on the NFC page, its records button opens the records list, which lists that card's orders
 * only (another bound card's order stays out).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h720dp", shadows = NFCMainActivityTest.CardOnPhone.class) // a phone's screen
public class NFCRechargeListFragmentTest {

    /**
     * The card number is seeded in the backend and set on the phone's card, and each row title and
     * the card-number label are compared against it.
     */
    private static final String CARD = "5100000000000031";
    private StandInServer server;
    private BackendState.User user;
    private NfcAdapter nfc;

    @Before
    public void startBackend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh server per test becomes the app's backend before sign-in, so the sign-in and
        // every later page call go to it.
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137003");
        // The shadow's card field is static and shared between test classes, so it is reassigned
        // here before the NFC page is built.
        NFCMainActivityTest.CardOnPhone.card = new YctCard(CARD, 1, 0, 500);
        // The NFC feature is declared before the adapter is requested, and the adapter is then
        // enabled, so the page finds a usable reader.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        nfc = NfcAdapter.getDefaultAdapter(app);
        shadowOf(nfc).setEnabled(true);
    }

    @After
    public void stopBackend() {
        // Stopping the server after each test keeps one test's backend state out of the next.
        server.stop();
    }

    @Test
    public void d3_rechargeRecordsShowEachOrdersStatus() throws Exception {
        BackendState st = server.state();
        BackendState.Card card = st.issueCard(CARD, 1, null, null, 500);
        st.bind(user.userId, card.cardNum);
        // Amounts are in fen: 3000 is paid and loaded successfully, so its row must read "30.00元"
        // with "充值成功".
        BackendState.Order written = st.createOrder(user.userId, card, 3000, 3000, "WX");
        st.markPaid(written.orderId, "WX");
        BackendState.Load load = st.startLoad(written, "LI");
        st.finishLoad(load, true);
        // 1000 is paid but its load fails, so its row must read "10.00元" with "充值失败".
        BackendState.Order failed = st.createOrder(user.userId, card, 1000, 1000, "WX");
        st.markPaid(failed.orderId, "WX");
        st.finishLoad(st.startLoad(failed, "LI"), false);
        // 2000 is paid and never loaded, so its row must read "20.00元" with "已支付". This is the row
        // tapped later.
        BackendState.Order paid = st.createOrder(user.userId, card, 2000, 2000, "WX");
        st.markPaid(paid.orderId, "WX");
        st.createOrder(user.userId, card, 5000, 5000, "WX"); // never paid: not a record
        // The second card is bound to the same user, and its paid 4000 order must not appear. The
        // count of three proves it is filtered by card.
        BackendState.Card other = st.issueCard("5100000000000049", 1, null, null, 0);
        st.bind(user.userId, other.cardNum);
        st.markPaid(st.createOrder(user.userId, other, 4000, 4000, "WX").orderId, "WX"); // another card's order

        ActivityController<NFCMainActivity> nfcPage = Robolectric.buildActivity(NFCMainActivity.class).setup();
        NFCMainActivity a = nfcPage.get();
        // The mock tag advertises only ISO-DEP, the technology named in the tech-discovered action
        // used below.
        Tag tag = Tag.createMockTag(new byte[]{1, 2, 3, 4}, new int[]{TagTechnology.ISO_DEP}, new Bundle[]{new Bundle()}, 0L);
        // The tag intent is built from the intent the page registered with the adapter for
        // foreground dispatch, so it targets the NFC page. It then arrives through onNewIntent
        // with the tag extra.
        nfcPage.newIntent(new Intent(shadowOf(shadowOf(nfc).getIntent()).getSavedIntent())
                .setAction(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        // The card has been read once the account recharge fragment is in the main layout and
        // shows the card-number label.
        waitUntil(() -> shown(a) instanceof AcctRechargeFragment && ("卡号:" + CARD).equals(text(a.findViewById(R.id.nfc_acct_card_number))));
        TestUi.tap(a.findViewById(R.id.records));
        // Robolectric only records started activities, so the records page is built by hand from
        // this recorded intent.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NFCRechargeListActivity.class.getName(), open.getComponent().getClassName());

        NFCRechargeListActivity records = Robolectric.buildActivity(NFCRechargeListActivity.class, open).setup().get();
        NFCRechargeListFragment f = records.listFragment;
        waitUntil(() -> f.adapter != null && f.adapter.getData().size() >= 3); // the list fills 100 ms after the answer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // a second load would have landed by now
        // Three is exact: the unpaid order and the other card's order are left out, and no second
        // load has added rows.
        assertEquals(3, f.adapter.getData().size());
        RecyclerView list = f.recyclerView;
        // The RecyclerView has no child rows until it is measured and laid out. 1080 by up to 4000
        // px fits all three, so indexes 0 to 2 exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        // Row order is not asserted, so statuses are collected by their fee text.
        Map<String, String> statusByFee = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals("卡号" + CARD, text(row.findViewById(R.id.title)));
            statusByFee.put(text(row.findViewById(R.id.fee)), text(row.findViewById(R.id.status)));
        }
        assertEquals("充值成功", statusByFee.get("30.00元"));
        assertEquals("充值失败", statusByFee.get("10.00元"));
        assertEquals("已支付", statusByFee.get("20.00元"));

        new RouteInitTask(RuntimeEnvironment.getApplication()).run(); // a tap on the paid order's row opens its detail
        View row = list.getChildAt(0);
        // The row is chosen by fee because the list order is unknown. Row 0 is only the fallback.
        for (int i = 0; i < 3; i++) if ("20.00元".equals(text(list.getChildAt(i).findViewById(R.id.fee)))) row = list.getChildAt(i);
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point, 10 px inside the row's top, make a tap
        // on that row.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, row.getTop() + 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, row.getTop() + 10, 0));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NFCRechargeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail page gets the order as JSON under "json". Finding the order id there shows
        // the paid order was the one opened.
        assertTrue(detail.getStringExtra("json").contains(paid.orderId));
    }

    /**
     * Returns whichever fragment currently occupies the NFC page's main container.
     */
    private static Fragment shown(NFCMainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.nfc_main_layout);
    }

    private static String text(View v) {
        // A missing view reads as "" so that polled conditions stay false instead of throwing. Any
        // view found must be a TextView.
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    /** Runs the main looper (its clock too) until the screen shows what was asked, or about 8 s. */
    static void waitUntil(java.util.function.BooleanSupplier shown) throws InterruptedException {
        // Each round advances the looper's clock by 10 ms and also sleeps 10 ms, so that both
        // posted work and background answers can progress. After 400 rounds it returns without
        // failing, so callers assert afterwards.
        for (int i = 0; i < 400 && !shown.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
