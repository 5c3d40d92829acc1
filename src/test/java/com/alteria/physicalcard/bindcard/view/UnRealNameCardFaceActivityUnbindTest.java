/*
 * Unbinds one of two bound cards from that card's face page. Two cards are bound and the page is
 * launched for the first one. The test waits until the page has shown the card's balance, taps
 * unbind, and checks that nothing changes until the confirm dialog's OK is tapped. It then checks
 * that the page finishes and that only that card's binding is gone. The backend, the signed-in
 * user, the routes and waitUntil come from CardPageTestBase.
 */
package com.alteria.physicalcard.bindcard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.physicalcard.bindcard.R;
import com.alteria.standin.BackendState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.TestUi;

/** C10: unbind a card from its card page — confirm, the binding is gone and the page closes. */
public class UnRealNameCardFaceActivityUnbindTest extends CardPageTestBase {

    @Test
    public void c10_unbindCardFromItsPage() throws Exception {
        BackendState st = server.state();
        st.issueCard("5100000000000041", 1, null, null, 300);
        // The second card serves as a check: its binding must still be there after the first card
        // is unbound.
        st.issueCard("5100000000000042", 1, null, null, 0);
        st.bind(user.userId, "5100000000000041");
        st.bind(user.userId, "5100000000000042");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnRealNameCardFaceActivity.class)
                .putExtra("cardNumber", "5100000000000041").putExtra("tag", "").putExtra("status", 0);
        try (ActivityScenario<UnRealNameCardFaceActivity> sc = ActivityScenario.launch(intent)) {
            // The base class's waitUntil asserts nothing and just gives up after about 8 s. A
            // balance call that never happens therefore shows up only through the later
            // assertions.
            waitUntil(() -> server.calls().stream().anyMatch(c -> c.contains(" yctb.card.balance ")));
            // A one-element array lets the lambda hand the shown text back out, because a lambda
            // cannot assign a local variable.
            String[] bal = {""};
            waitUntil(() -> { // the answer reaches the page after the call is logged: wait for the balance it shows
                sc.onActivity(a -> bal[0] = ((TextView) a.findViewById(R.id.cardBal)).getText().toString());
                return !bal[0].isEmpty();
            });
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.unbindView)));
            // Idling lets the tap's dialog be shown before getLatestDialog reads it.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertNotNull("no confirm dialog", confirm);
            assertNotNull(st.binding(user.userId, "5100000000000041")); // nothing happens before confirming
            TestUi.tap(confirm.findViewById(R.id.unbind_ok));
            boolean[] finished = {false};
            waitUntil(() -> {
                sc.onActivity(a -> finished[0] = a.isFinishing());
                return finished[0];
            });
            // The page may still be open if the unbind call failed, so the message carries the
            // call log.
            assertTrue(server.calls().toString(), finished[0]);
        }
        assertNull(st.binding(user.userId, "5100000000000041"));
        assertNotNull(st.binding(user.userId, "5100000000000042"));
        // Exactly one card is still bound: the second one.
        assertEquals(1, st.boundCards(user.userId).size());
    }
}
