/*
 * Runs ComplainActivity against a StandInServer. One test builds an order in the server state
 * whose card load finished with false, then passes its record to the page as JSON. It fills and
 * submits the form and checks the complaint call, an nfcStatus of 31, the unchanged card balance
 * and the dialog shown. The other test launches the page with no extras and checks that submitting
 * sends no complaint. Dialogs come from ShadowDialog, and their text is found by a recursive
 * search of each dialog's views.
 */
package com.alteria.nfc.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alibaba.fastjson.JSON;
import com.alteria.nfc.R;
import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.pellato.base.bean.nfc.CardFaceListFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.TestUi;

/**
 * D2 (complaint step): a paid recharge whose write onto the card failed is complained about from
 * its record; the backend marks the order "complaint filed" (31) and the screen says it is being
 * handled. The card tap itself is NFCMainActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComplainActivityTest {

    private StandInServer server;
    /**
     * Signed in before each test; the card binding and the order are created for its userId.
     */
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137007");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void d2_failedWriteIsComplainedAbout() throws Exception {
        BackendState st = server.state();
        // The card is issued with 100 as its last argument, and that is the faceBalance the test
        // expects back after the complaint.
        BackendState.Card card = st.issueCard("5100000000000071", 1, null, null, 100);
        st.bind(user.userId, card.cardNum);
        // Creates an order of 3000 that is paid by WX, then starts a load and finishes it with
        // false, which leaves a paid order with a failed write.
        BackendState.Order order = st.createOrder(user.userId, card, 3000, 3000, "WX");
        st.markPaid(order.orderId, "WX");
        st.finishLoad(st.startLoad(order, "LD"), false);

        // the record as the recharge list hands it on (NFCRechargeListFragment → detail → complaint)
        CardFaceListFlow flow = new CardFaceListFlow();
        // Only the order id, card number and recharge id are set, and the page receives them as
        // one JSON string in the json extra.
        flow.setOrder_id(order.orderId);
        flow.setCard_num(card.cardNum);
        flow.setRchg_id(order.rchgId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplainActivity.class);
        intent.putExtra("json", JSON.toJSONString(flow));

        try (ActivityScenario<ComplainActivity> sc = ActivityScenario.launch(intent)) {
            sc.onActivity(a -> {
                ((EditText) a.findViewById(R.id.nfc_complain_name)).setText("张三");
                ((EditText) a.findViewById(R.id.nfc_complain_tel)).setText("13700137007");
                TestUi.tap(a.findViewById(R.id.nfc_complain_submit));
            });
            // Polls for the dialog rather than for the call: up to 200 rounds of idling and 25 ms
            // sleeps, about 5 s, with no assertion inside the loop.
            for (int i = 0; i < 200 && !told(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            // On failure the message lists every recorded server call.
            assertTrue(server.calls().toString(), complained());
            assertEquals("31", st.order(order.orderId).nfcStatus);
            // Filing the complaint must leave the card's face balance at its issued value.
            assertEquals(100, st.card(card.cardNum).faceBalance);
            assertTrue("no \"写卡异常处理中\" dialog", told());
        }
    }

    /** D2: opened with no record at all, the screen still opens and its submit sends nothing. */
    @Test
    public void d2_openedWithoutRecordSubmitsNothing() {
        // Launched by class alone, so the page has no json extra to read.
        try (ActivityScenario<ComplainActivity> sc = ActivityScenario.launch(ComplainActivity.class)) {
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.nfc_complain_submit)));
            shadowOf(Looper.getMainLooper()).idle();
            // Only one looper pass runs before checking that no complaint call was recorded.
            assertFalse(server.calls().toString(), complained());
        }
    }

    /**
     * True when a dialog recorded by ShadowDialog is still showing and holds a TextView whose text
     * is exactly 写卡异常处理中.
     */
    private static boolean told() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && findText(d.getWindow().getDecorView(), "写卡异常处理中") != null) return true;
        }
        return false;
    }

    /**
     * Matches a recorded call that ends with the complaint-apply request and a trailing 0.
     */
    private boolean complained() {
        return server.calls().stream().anyMatch(c -> c.endsWith(" yct.rchgcenter.rchg.cpu.complain.apply 0"));
    }

    /**
     * Depth-first search that returns the first TextView whose text equals text, or null.
     * contentEquals compares the CharSequence directly, so styled text also matches.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }
}
