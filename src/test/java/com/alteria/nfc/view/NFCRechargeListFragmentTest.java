package com.alteria.nfc.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alteria.nfc.R;
import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.pellato.base.baseview.StatusActivity;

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

import unnamed.PayConfig;
import unnamed.RouteInitTask;
import unnamed.UserManager;

/**
 * D3: the NFC recharge records of a card, with the status of each order. The list's own screen
 * (NFCRechargeListActivity) inflates a data-binding layout, so the fragment runs here in a plain
 * StatusActivity, as that screen would hold it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NFCRechargeListFragmentTest {

    public static class Host extends StatusActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            content.setId(View.generateViewId());
            setContentView(content);
            getSupportFragmentManager().beginTransaction().add(content.getId(), new NFCRechargeListFragment(), "list").commitNow();
        }
    }

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = server.state().addUser("13700137003");
        BackendState.Session session = server.state().login(user);
        UserManager um = UserManager.getInstance(RuntimeEnvironment.getApplication());
        um.setUserId(user.userId);
        um.setToken(session.token);
        um.setSessionId(session.sessionId);
        um.setPhone(user.phone);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void d3_rechargeRecordsShowEachOrdersStatus() throws Exception {
        BackendState st = server.state();
        BackendState.Card card = st.issueCard("5100000000000031", 1, null, null, 500);
        st.bind(user.userId, card.cardNum);
        BackendState.Order written = st.createOrder(user.userId, card, 3000, 3000, "WX");
        st.markPaid(written.orderId, "WX");
        BackendState.Load load = st.startLoad(written, "LI");
        st.finishLoad(load, true);
        BackendState.Order failed = st.createOrder(user.userId, card, 1000, 1000, "WX");
        st.markPaid(failed.orderId, "WX");
        st.finishLoad(st.startLoad(failed, "LI"), false);
        BackendState.Order paid = st.createOrder(user.userId, card, 2000, 2000, "WX");
        st.markPaid(paid.orderId, "WX");
        st.createOrder(user.userId, card, 5000, 5000, "WX"); // never paid: not a record
        PayConfig.cardNum = card.cardNum;

        ActivityController<Host> c = Robolectric.buildActivity(Host.class).setup();
        for (int i = 0; i < 200 && server.calls().stream().noneMatch(x -> x.endsWith(" yctb.card.deposit.order.list 0")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), server.calls().stream().anyMatch(x -> x.endsWith(" yctb.card.deposit.order.list 0")));
        NFCRechargeListFragment f = (NFCRechargeListFragment) c.get().getSupportFragmentManager().findFragmentByTag("list");
        waitUntil(() -> f.adapter.P().size() >= 3); // the list fills 100 ms after the answer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // a second load would have landed by now
        assertEquals(3, f.adapter.P().size());
        RecyclerView list = f.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        Map<String, String> statusByFee = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals("卡号" + card.cardNum, text(row, R.id.title));
            statusByFee.put(text(row, R.id.fee), text(row, R.id.status));
        }
        assertEquals("充值成功", statusByFee.get("30.00元"));
        assertEquals("充值失败", statusByFee.get("10.00元"));
        assertEquals("已支付", statusByFee.get("20.00元"));

        new RouteInitTask(RuntimeEnvironment.getApplication()).run(); // a tap on the paid order's row opens its detail
        View row = list.getChildAt(0);
        for (int i = 0; i < 3; i++) if ("20.00元".equals(text(list.getChildAt(i), R.id.fee))) row = list.getChildAt(i);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, row.getTop() + 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, row.getTop() + 10, 0));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NFCRechargeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("json").contains(paid.orderId));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs the main looper (its clock too) until the screen shows what was asked, or about 8 s. */
    static void waitUntil(java.util.function.BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 400 && !shown.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
