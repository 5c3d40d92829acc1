/*
 * Runs the SIM recharge with the card's credit write made to fail, using the server, user, card
 * and helpers of SimCardTestBase. The first launch reads the card, pays 50元, fills the complaint
 * form and waits for the dialog that confirms it. The server's order and the card balance are then
 * checked. A second launch opens the records list through the records tap, and both the list's row
 * and the detail page it opens must show the complaint.
 */
package com.alteria.simcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alteria.nfc.R;
import com.alteria.simcard.view.SimCardContainerActivity;
import com.alteria.simcard.view.SimCardRechargeDetailActivity;
import com.alteria.simcard.view.SimCardRechargeListActivity;
import com.alteria.simcard.view.SimCardRechargeListFragment;
import com.alteria.standin.BackendState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.TestUi;

/**
 * D6 (error path): the write onto the SIM card fails, the app shows the complaint form, the complaint is
 * filed for that order; the SIM recharge records then show it and open its detail.
 */
public class SimCardComplainTest extends SimCardTestBase {

    @Test
    public void d6_failedSimWriteIsComplainedAboutAndListed() throws Exception {
        // Set before launch, so the write after payment fails and the complaint form appears.
        card.failCredits(true);
        try (ActivityScenario<SimCardContainerActivity> sc = ActivityScenario.launch(SimCardContainerActivity.class)) {
            SimCardContainerActivity[] act = new SimCardContainerActivity[1];
            sc.onActivity(a -> act[0] = a);
            // The card-number label shows this card only once the read has finished, so every step
            // below starts from a read card.
            await(() -> ("卡号:" + CARD).equals(text(act[0], R.id.nfc_acct_card_number)));
            pay50(act[0]);
            await(() -> act[0].findViewById(R.id.nfc_complain_submit) != null); // the complaint form
            ((EditText) act[0].findViewById(R.id.nfc_complain_name)).setText("张三");
            ((EditText) act[0].findViewById(R.id.nfc_complain_tel)).setText(user.phone);
            TestUi.tap(act[0].findViewById(R.id.nfc_complain_submit));
            // The confirmation is found by exact text in the view tree of any showing dialog, so a
            // change in wording would make this wait fail.
            await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && shows(d.getWindow().getDecorView(), "写卡异常处理中")));
        }
        BackendState.Order order = server.state().orders(user.userId, CARD).get(0);
        assertEquals("31", order.nfcStatus); // complaint filed for the failed write
        assertEquals(BackendState.STATUS_PAID, order.status);
        // 1000 is the card's starting balance from SimCardTestBase: the 50元 never reached the
        // card.
        assertEquals(1000, card.balance());
        assertEquals(5000, server.state().card(CARD).acctBalance); // still waits on the card's account

        // A new launch reads the card again before the records button is tapped.
        try (ActivityScenario<SimCardContainerActivity> sc = ActivityScenario.launch(SimCardContainerActivity.class)) {
            SimCardContainerActivity[] act = new SimCardContainerActivity[1];
            sc.onActivity(a -> act[0] = a);
            await(() -> ("卡号:" + CARD).equals(text(act[0], R.id.nfc_acct_card_number)));
            TestUi.tap(act[0].findViewById(R.id.records)); // the recharge page's records
        }
        // Read after the scenario closes: Robolectric records the started intent, which is then
        // launched as its own scenario.
        Intent records = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try (ActivityScenario<SimCardRechargeListActivity> ls = ActivityScenario.launch(records)) {
            SimCardRechargeListFragment[] list = new SimCardRechargeListFragment[1];
            // The list page's first fragment is taken as the records list.
            ls.onActivity(a -> list[0] = (SimCardRechargeListFragment) a.getSupportFragmentManager().getFragments().get(0));
            await(() -> list[0].adapter != null && list[0].adapter.getData().size() > 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, list[0].adapter.getData().size());
            RecyclerView[] rows = {list[0].recyclerView};
            // Measure and layout create the rows, 1080 wide and up to 2000 high, so getChildAt(0)
            // returns the only record.
            rows[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            rows[0].layout(0, 0, 1080, 2000);
            assertTrue(shows(rows[0].getChildAt(0), "50.00元") && shows(rows[0].getChildAt(0), "投诉已申请"));
            // A down and an up at the same point, x 100 and y 20, 50 ms apart, land inside the
            // first laid-out row and make a tap the list's item handling sees.
            long t = SystemClock.uptimeMillis(); // a tap on the row
            rows[0].dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
            rows[0].dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 20, 0));
        }
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tap must start the detail activity, checked by class name before the intent is
        // launched.
        assertEquals(SimCardRechargeDetailActivity.class.getName(), detail.getComponent().getClassName());
        try (ActivityScenario<SimCardRechargeDetailActivity> d = ActivityScenario.launch(detail)) {
            d.onActivity(a -> assertTrue(shows(a.getWindow().getDecorView(), "投诉已申请")
                    && shows(a.getWindow().getDecorView(), order.orderId)));
        }
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the string exactly;
     * contentEquals compares any CharSequence, styled text included.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
