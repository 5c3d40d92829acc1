/*
 * Walks the SIM recharge path that succeeds: from the recharge hub to the SIM card screen, a card
 * read showing 10.00, a 50元 wallet payment through pay50, and the success line with the new
 * balance. It then checks the card balance, the load call in the server's call log, the order's
 * NFC status and the wallet balance.
 */
package com.alteria.simcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ActivityScenario;

import com.alteria.nfc.R;
import com.alteria.simcard.view.SimCardContainerActivity;
import com.alteria.standin.BackendState;
import com.pellato.serve.view.home.RechargeCenterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import unnamed.TestUi;

/** D6: the transit card inside the phone's SIM is read, 50元 is paid from the wallet and written onto the SIM card. */
public class SimCardRechargeTest extends SimCardTestBase {

    @Test
    public void d6_simCardIsReadPaidAndWritten() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityScenario<RechargeCenterActivity> hub = ActivityScenario.launch(RechargeCenterActivity.class)) {
            // The tap only records an intent under Robolectric; the intent is read after the hub
            // closes and launched by hand.
            hub.onActivity(a -> TestUi.tap(a.findViewById(com.pellato.serve.R.id.yellow)));
        }
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(SimCardContainerActivity.class.getName(), open.getComponent().getClassName());
        try (ActivityScenario<SimCardContainerActivity> sc = ActivityScenario.launch(open)) {
            SimCardContainerActivity[] act = new SimCardContainerActivity[1];
            sc.onActivity(a -> act[0] = a);
            await(() -> ("卡号:" + CARD).equals(text(act[0], R.id.nfc_acct_card_number))); // read off the SIM
            // The card's balance of 1000 from SimCardTestBase shows as 10.00, so amounts are
            // counted in hundredths.
            assertEquals("10.00", text(act[0], R.id.nfc_acct_card_balance));
            pay50(act[0]);

            await(() -> text(act[0], R.id.nfc_success_reminder2) != null && !text(act[0], R.id.nfc_success_reminder2).isEmpty());
            // Worked case: 1000 + 5000 = 6000, shown as 60.00.
            assertEquals("充值后余额为60.00元", text(act[0], R.id.nfc_success_reminder2));
        }
        assertEquals(6000, card.balance());
        assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.contains("yct.rchgcenter.rchg.cpu.load")));
        BackendState.Order order = server.state().orders(user.userId, CARD).get(0);
        assertEquals(BackendState.NFC_SUCCESS, order.nfcStatus);
        // The wallet started at 10000 and paid 5000.
        assertEquals(5000, server.state().user(user.userId).acctBalance);
    }
}
