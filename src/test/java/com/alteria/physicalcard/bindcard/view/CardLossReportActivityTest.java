/*
 * Checks reporting a registered card lost. The page first shows a confirm dialog tagged
 * "SelectDialog" that names the card's 1250 fen as "12.50元", and the page behind it shows the card
 * number and balance. Tapping the dialog's right button must start the balance transfer page for
 * that card. The card's status in the backend must then be 3.
 */
package com.alteria.physicalcard.bindcard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ActivityScenario;

import com.alteria.physicalcard.bindcard.R;
import com.alteria.standin.BackendState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import unnamed.TestUi;

/** C6: report a registered card lost — the balance is shown, confirm, the card is frozen and balance transfer opens. */
public class CardLossReportActivityTest extends CardPageTestBase {

    @Test
    public void c6_reportRegisteredCardLost() throws Exception {
        BackendState.Card card = server.state().issueCard("5100000000000031", 2, "张三", "440101199001011234", 1250);
        server.state().bind(user.userId, card.cardNum);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardLossReportActivity.class)
                .putExtra("cardNumber", card.cardNum);
        try (ActivityScenario<CardLossReportActivity> sc = ActivityScenario.launch(intent)) {
            DialogFragment[] dialog = {null};
            // The test waits for the dialog's view as well as the fragment, because its text is
            // read from that view.
            waitUntil(() -> {
                sc.onActivity(a -> dialog[0] = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("SelectDialog"));
                return dialog[0] != null && dialog[0].getView() != null;
            });
            assertNotNull(server.calls().toString(), dialog[0]);
            View view = dialog[0].getView();
            String content = ((TextView) view.findViewById(R.id.content)).getText().toString();
            // 1250 fen is shown as "12.50元". The message on failure is the dialog text itself.
            assertEquals(content, true, content.contains("12.50元"));
            sc.onActivity(a -> { // the page behind the dialog shows the card and its balance
                assertEquals(true, shows(a.getWindow().getDecorView(), card.cardNum));
                assertEquals(true, shows(a.getWindow().getDecorView(), "12.50元"));
            });
            // The right button confirms the report.
            TestUi.tap(view.findViewById(R.id.rightButton));
            Intent[] started = {null};
            waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertNotNull(server.calls().toString(), started[0]);
            // Balance transfer opens next, carrying the same card number under "cardNumber".
            assertEquals(CardBalTransActivity2.class.getName(), started[0].getComponent().getClassName());
            assertEquals(card.cardNum, started[0].getStringExtra("cardNumber"));
        }
        // Status 3 is read after the scenario has closed, as the frozen state the report leaves.
        assertEquals(3, server.state().card(card.cardNum).status);
    }

    private static boolean shows(View v, String text) {
        // A matching TextView decides its own result by isShown, so a hidden match returns false
        // and the search goes on among the rest of its siblings.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v.isShown();
        }
        // The instanceof check in the loop condition makes views that are not groups, and that did
        // not match, return false without a cast.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
