package com.alteria.yctwallet.vf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alteria.physicalcard.bindcard.R;
import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.TestUi;

/** C1: the card page lists the user's bound cards, labelled by type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        // Started and set as the app's backend in setup, before the test launches any page, so the
        // page's requests appear in this server's call log.
        server = new StandInServer().start().useAsAppBackend();
        // The returned user's id is what the test binds cards to.
        user = TestUi.signIn(server, "13700137001");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void c1_boundCardsAreListed() throws Exception {
        BackendState st = server.state();
        // Type 1 with no holder; the row is expected to read "普通卡", while type 2 below, with a
        // holder name and ID, is expected to read "记名卡".
        st.issueCard("5100000000000001", 1, null, null, 1200);
        st.issueCard("5100000000000002", 2, "李四", "440101199001011234", 300);
        // Only the first binding gets a tag; for the untagged second card the row's tag field is
        // expected to show the holder's name instead.
        st.bind(user.userId, "5100000000000001").cardTag = "上班卡";
        st.bind(user.userId, "5100000000000002");
        try (ActivityScenario<CardActivity> sc = ActivityScenario.launch(CardActivity.class)) {
            // Polls at most 200 times, about 5 s of real time at 25 ms per pass, draining the main
            // looper each time, until the list call is logged.
            for (int i = 0; i < 200 && !listed(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            // The call log is the failure message, so a failed run shows what the page did
            // request.
            assertTrue(server.calls().toString(), listed());
            // The request being logged does not mean its answer has reached the adapter yet, so
            // this second wait is needed.
            waitUntil(() -> count(sc) == 2);
            sc.onActivity(a -> {
                RecyclerView list = a.findViewById(R.id.recyclerview_CardList);
                // RecyclerView creates row views only during layout; 1080 wide by up to 4000 tall
                // leaves room for both rows, so getChildAt(0) and getChildAt(1) are not null.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, 4000);
                assertEquals(2, list.getAdapter().getItemCount());
                // Child order follows adapter order, which the assertions expect to match the
                // order the cards were bound.
                View first = list.getChildAt(0);
                View second = list.getChildAt(1);
                assertEquals("5100000000000001", text(first, R.id.textView_CardNumber));
                assertEquals("普通卡", text(first, R.id.textView_CardType));
                assertEquals("上班卡", text(first, R.id.textView_CardTag));
                assertEquals("记名卡", text(second, R.id.textView_CardType));
                assertEquals("李四", text(second, R.id.textView_CardTag));
                assertEquals(View.GONE, a.findViewById(R.id.layout_Add_JalveLio).getVisibility());
            });
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * onActivity runs the lambda on the main thread, and a lambda cannot assign a local variable,
     * so the one-element array carries the count out.
     */
    private static int count(ActivityScenario<CardActivity> sc) {
        int[] n = {0};
        sc.onActivity(a -> n[0] = ((RecyclerView) a.findViewById(R.id.recyclerview_CardList)).getAdapter().getItemCount());
        return n[0];
    }

    /**
     * True once any logged call ends with the list method and " 0".
     */
    private boolean listed() {
        return server.calls().stream().anyMatch(c -> c.endsWith(" yctb.card.bind.list 0"));
    }

    /** Runs the main looper (its clock too) until the screen shows what was asked, or about 8 s. */
    static void waitUntil(java.util.function.BooleanSupplier shown) throws InterruptedException {
        // Returns quietly on timeout without failing, so every caller must assert its own
        // condition afterwards.
        for (int i = 0; i < 400 && !shown.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
