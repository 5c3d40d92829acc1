/*
 * Checks that each bound card's row on the card list opens that card's page filled from the
 * backend. The test seeds a tagged plain card and an untagged registered card, waits for two rows,
 * lays out the list, and taps each row. It keeps each started intent and launches the pages later,
 * after the list is closed. The plain page must show its numbers and the upgrade line once
 * verify.query has answered. The registered page must show its numbers and the tip.
 */
package com.alteria.physicalcard.bindcard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alteria.physicalcard.bindcard.R;
import com.alteria.standin.BackendState;
import com.alteria.yctwallet.vf.CardActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import unnamed.TestUi;

/** C3: a bound card's row on the card list opens that card's page, showing what the backend holds. */
public class CardFacePageTest extends CardPageTestBase {

    @Test
    public void c3_rowsOpenCardPagesWithTheirData() throws Exception {
        BackendState st = server.state();
        // Amounts are in fen: 1234 face shows as "¥12.34" and 500 account shows as "¥5.00".
        BackendState.Card plain = st.issueCard("5100000000000031", 1, null, null, 1234);
        plain.status = 1;
        plain.acctBalance = 500;
        st.issueCard("5100000000000032", 2, "李雷", "440106198502020017", 800).status = 1;
        // bind returns the binding, and the tag set on it is the nickname the plain page must
        // show.
        st.bind(user.userId, "5100000000000031").cardTag = "上班卡";
        st.bind(user.userId, "5100000000000032");
        Intent plainPage;
        Intent namedPage;
        try (ActivityScenario<CardActivity> list = ActivityScenario.launch(CardActivity.class)) {
            RecyclerView[] rv = {null};
            waitUntil(() -> {
                list.onActivity(a -> rv[0] = a.findViewById(R.id.recyclerview_CardList));
                return rv[0].getAdapter().getItemCount() == 2;
            });
            // Rows exist only after measure and layout. The later class checks rely on row 0 being
            // the plain card and row 1 the registered one.
            rv[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv[0].layout(0, 0, 1080, 4000);
            TestUi.tap(rv[0].getChildAt(0));
            // Taps only record intents, so each page's intent is collected now and launched after
            // the list is closed.
            plainPage = nextStarted();
            TestUi.tap(rv[0].getChildAt(1));
            namedPage = nextStarted();
        }
        assertEquals(UnRealNameCardFaceActivity.class.getName(), plainPage.getComponent().getClassName());
        try (ActivityScenario<UnRealNameCardFaceActivity> sc = ActivityScenario.launch(plainPage)) {
            // A non-empty balance shows that the page has received its card.
            waitForText(sc, R.id.cardBal);
            sc.onActivity(a -> {
                assertEquals("5100000000000031", text(a, R.id.cardNumber));
                assertEquals("上班卡", text(a, R.id.cardTag));
                assertEquals("正常", text(a, R.id.cardStatus));
                assertEquals("¥12.34", text(a, R.id.cardBal));
                assertEquals("¥5.00", text(a, R.id.acctBal));
            });
            // The test waits until the log has a line ending in the verify.query call with result
            // 0.
            waitUntil(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yct.jmk.verify.query 0")));
            int[] upgrade = {0};
            waitUntil(() -> { // the answer reaches the page after the call is logged: wait for the upgrade line it shows
                sc.onActivity(a -> upgrade[0] = shown(a.getWindow().getDecorView(), "升级记名卡"));
                return upgrade[0] == 1;
            });
            sc.onActivity(a -> { // no registration applied for yet: no review row, the upgrade line once
                assertEquals(0, shown(a.getWindow().getDecorView(), "记名审核："));
                assertEquals(1, shown(a.getWindow().getDecorView(), "升级记名卡"));
            });
        }
        // a registered card: the account is not real-name verified, so the page shows the tip
        assertEquals(RealNameCardFaceActivity.class.getName(), namedPage.getComponent().getClassName());
        try (ActivityScenario<RealNameCardFaceActivity> sc = ActivityScenario.launch(namedPage)) {
            waitForText(sc, R.id.cardBal);
            int[] tip = {View.GONE};
            waitUntil(() -> {
                sc.onActivity(a -> tip[0] = a.findViewById(R.id.chengji_tips).getVisibility());
                return tip[0] == View.VISIBLE;
            });
            sc.onActivity(a -> {
                assertEquals("5100000000000032", text(a, R.id.cardNumber));
                // A registered card with no tag shows the placeholder "设置昵称" in place of a
                // nickname.
                assertEquals("设置昵称", text(a, R.id.cardTag));
                assertEquals("正常", text(a, R.id.cardStatus));
                assertEquals("¥8.00", text(a, R.id.cardBal));
                // The call log in the message shows which calls preceded a missing tip.
                assertEquals(server.calls().toString(), View.VISIBLE, a.findViewById(R.id.chengji_tips).getVisibility());
            });
        }
    }

    private static <A extends Activity> void waitForText(ActivityScenario<A> sc, int id) throws InterruptedException {
        String[] t = {""};
        // The test polls until the view's text is non-empty, which is how the tests tell that the
        // backend's answer has been bound.
        waitUntil(() -> {
            sc.onActivity(a -> t[0] = text(a, id));
            return !t[0].isEmpty();
        });
    }

    /** How many shown views read these words. */
    private static int shown(View v, String words) {
        // A TextView counts only if isShown is true, which requires it and every ancestor to be
        // visible. So 0 means the words are absent or hidden, and 2 would mean they appear twice.
        int n = v instanceof TextView && v.isShown() && words.equals(((TextView) v).getText().toString()) ? 1 : 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                n += shown(((ViewGroup) v).getChildAt(i), words);
            }
        }
        return n;
    }

    private static String text(Activity a, int id) {
        // Throws if the id is missing or the view is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private Intent nextStarted() throws InterruptedException {
        Intent[] started = {null};
        // The assignment inside the condition keeps the intent that ended the wait. Asserting
        // afterwards turns a timeout into a message with the call log.
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull("no page opened " + server.calls(), started[0]);
        return started[0];
    }
}
