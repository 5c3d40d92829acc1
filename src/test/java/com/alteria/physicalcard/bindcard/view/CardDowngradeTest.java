/*
 * Checks downgrading a registered card to a plain one from the two card pages that offer it. Two
 * registered cards with status 1 are bound to the user, one for each page. The shared helper waits
 * for the page's balance to appear, taps that page's downgrade button, and requires a confirm
 * dialog with the card unchanged. It then confirms and waits for the page to finish. Afterwards
 * each card must be type 1 with its holder fields cleared, and the registered card's page must
 * have opened the plain card page.
 */
package com.alteria.physicalcard.bindcard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.physicalcard.bindcard.R;
import com.alteria.physicalcard.jalvelio.view.JalveLioActivity;
import com.alteria.standin.BackendState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.TestUi;

/** C9: downgrade a registered card to a plain one from its card page — confirm, the holder is gone, the page closes. */
public class CardDowngradeTest extends CardPageTestBase {

    /** Both card pages that offer it: the registered card's own page and the generic card page. */
    @Test
    public void c9_downgradeRegisteredCardToPlain() throws Exception {
        BackendState st = server.state();
        for (String no : new String[] {"5100000000000051", "5100000000000052"}) {
            // issueCard returns the card, so its status is set in place. Both cards share one
            // holder.
            st.issueCard(no, 2, "李雷", "440106198502020017", 800).status = 1;
            st.bind(user.userId, no);
        }
        // as the card list's router opens a registered card
        Intent named = new Intent(RuntimeEnvironment.getApplication(), RealNameCardFaceActivity.class)
                .putExtra("cardNumber", "5100000000000051").putExtra("cardType", 2).putExtra("status", 1);
        // The helper owns the scenario and closes it.
        downgrade(ActivityScenario.launch(named), R.id.downgradeView, "5100000000000051");
        // After finishing, the registered card's page has started the plain card page for the same
        // card.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UnRealNameCardFaceActivity.class.getName(), page.getComponent().getClassName());
        // Type 1 with an empty ID number is the plain card that results from the downgrade.
        assertEquals(1, st.card("5100000000000051").cardType);
        assertEquals("", st.card("5100000000000051").ownerIdNumber);

        Intent generic = new Intent(RuntimeEnvironment.getApplication(), JalveLioActivity.class)
                .putExtra("cardNumber", "5100000000000052").putExtra("cardType", 2);
        // The generic page uses a different button id for the same action.
        downgrade(ActivityScenario.launch(generic), R.id.layoutDowngrade, "5100000000000052");
        assertEquals(1, st.card("5100000000000052").cardType);
        // The owner's name is cleared as well as the card type.
        assertEquals("", st.card("5100000000000052").ownerName);
    }

    /**
     * The scenario is closed in finally, so a failed assertion still tears the page down before
     * the next launch.
     */
    private <A extends Activity> void downgrade(ActivityScenario<A> sc, int button, String cardNum) throws InterruptedException {
        try {
            String[] bal = {""};
            waitUntil(() -> {
                sc.onActivity(a -> bal[0] = ((TextView) a.findViewById(R.id.cardBal)).getText().toString());
                return !bal[0].isEmpty(); // the page has its card (operations unlock with the balance)
            });
            sc.onActivity(a -> TestUi.tap(a.findViewById(button)));
            // Idling lets the tap's dialog be created before ShadowDialog is asked for the latest
            // one.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertNotNull("no confirm dialog", confirm);
            assertEquals(2, server.state().card(cardNum).cardType); // nothing happens before confirming
            // The confirm button is found inside the dialog's own view, not in the activity.
            TestUi.tap(confirm.findViewById(R.id.downgrade_ok));
            boolean[] finished = {false};
            waitUntil(() -> {
                sc.onActivity(a -> finished[0] = a.isFinishing());
                return finished[0];
            });
            // Finishing is polled through onActivity, and the server's call log becomes the
            // failure message.
            assertTrue(server.calls().toString(), finished[0]);
        } finally {
            sc.close();
        }
    }
}
