package com.alteria.simcard;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.nfc.R;
import com.alteria.simcard.view.SimCardContainerActivity;
import com.alteria.standin.BackendState;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * D6 (error path): the write onto the SIM card fails, the app shows the complaint form, the complaint is
 * filed for that order.
 */
public class SimCardComplainTest extends SimCardTestBase {

    @Test
    public void d6_failedSimWriteIsComplainedAbout() throws Exception {
        card.failCredits(true);
        try (ActivityScenario<SimCardContainerActivity> sc = ActivityScenario.launch(SimCardContainerActivity.class)) {
            SimCardContainerActivity[] act = new SimCardContainerActivity[1];
            sc.onActivity(a -> act[0] = a);
            await(() -> ("卡号:" + CARD).equals(text(act[0], R.id.nfc_acct_card_number)));
            pay50(act[0]);
            await(() -> act[0].findViewById(R.id.nfc_complain_submit) != null); // the complaint form
            ((EditText) act[0].findViewById(R.id.nfc_complain_name)).setText("张三");
            ((EditText) act[0].findViewById(R.id.nfc_complain_tel)).setText(user.phone);
            act[0].findViewById(R.id.nfc_complain_submit).performClick();
            await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && shows(d.getWindow().getDecorView(), "写卡异常处理中")));
        }
        BackendState.Order order = server.state().orders(user.userId, CARD).get(0);
        assertEquals("31", order.nfcStatus); // complaint filed for the failed write
        assertEquals(BackendState.STATUS_PAID, order.status);
        assertEquals(1000, card.balance());
        assertEquals(5000, server.state().card(CARD).acctBalance); // still waits on the card's account
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
