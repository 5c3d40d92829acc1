/*
 * Checks that CardActivity keeps showing the cards from its last successful load when a later load
 * fails. One card is issued and bound, and CardActivity loads the list from the running backend
 * and is closed. The server is then stopped and a second CardActivity is launched; its list must
 * still show that card with its number and type texts. In each run, the loading view turning GONE
 * is taken as the sign that the load has ended. waitUntil runs the main looper with its clock
 * until a condition holds.
 */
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

import java.time.Duration;

import unnamed.TestUi;

/** C1 error path: when the card list cannot be loaded, the cards kept from the last load stay on screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardActivityCacheTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137006");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void c1_cachedCardsStayWhenReloadFails() throws Exception {
        // One card is issued and bound to the user, so the first load returns exactly one row.
        server.state().issueCard("5100000000000061", 4, "陈同学", "440106200801010012", 800);
        server.state().bind(user.userId, "5100000000000061");
        try (ActivityScenario<CardActivity> sc = ActivityScenario.launch(CardActivity.class)) {
            // Runs the main looper and sleeps 25 ms per round until the bind-list call is logged;
            // the assertion after it reports the call log if it never was.
            for (int i = 0; i < 200 && server.calls().stream().noneMatch(c -> c.endsWith(" yctb.card.bind.list 0")); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.endsWith(" yctb.card.bind.list 0")));
            // Also waits for the loading view to hide, meaning the reply has been handled, before
            // the scenario is closed.
            waitUntil(() -> {
                boolean[] loaded = {false};
                sc.onActivity(a -> loaded[0] = a.findViewById(R.id.loading).getVisibility() == View.GONE);
                return loaded[0];
            });
        }
        server.stop(); // the backend cannot be reached any more

        // With the server stopped the load can only fail; the loop runs until the loading view
        // hides, which shows the failure path has finished.
        try (ActivityScenario<CardActivity> sc = ActivityScenario.launch(CardActivity.class)) {
            boolean[] failed = {false};
            for (int i = 0; i < 200 && !failed[0]; i++) {
                // idleFor also moves the looper's clock, so delayed main-thread work runs too.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                sc.onActivity(a -> failed[0] = a.findViewById(R.id.loading).getVisibility() == View.GONE);
                // Sleeps only while not done, so a finished load ends the loop at once.
                if (!failed[0]) Thread.sleep(25);
            }
            assertTrue("the failed load never ended", failed[0]);
            sc.onActivity(a -> {
                RecyclerView list = a.findViewById(R.id.recyclerview_CardList);
                // The list is measured at 1080 wide and at most 4000 tall and then laid out so the
                // RecyclerView creates its row views; without this getChildAt(0) could return
                // null.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, 4000);
                // Exactly one item: the card kept from the first load, not shown twice.
                assertEquals(1, list.getAdapter().getItemCount());
                View row = list.getChildAt(0);
                assertEquals("5100000000000061", ((TextView) row.findViewById(R.id.textView_CardNumber)).getText().toString());
                assertEquals("学生卡", ((TextView) row.findViewById(R.id.textView_CardType)).getText().toString());
                // layout_Add_JalveLio stays GONE and imageView_More VISIBLE, the state of a page
                // that has cards.
                assertEquals(View.GONE, a.findViewById(R.id.layout_Add_JalveLio).getVisibility());
                assertEquals(View.VISIBLE, a.findViewById(R.id.imageView_More).getVisibility());
            });
        }
    }

    /** Runs the main looper (its clock too) until the screen shows what was asked, or about 8 s. */
    static void waitUntil(java.util.function.BooleanSupplier shown) throws InterruptedException {
        // Up to 400 rounds of 10 ms looper time plus a 10 ms sleep, about 8 s; unlike an assertion
        // it returns quietly on timeout, leaving the caller's checks to fail.
        for (int i = 0; i < 400 && !shown.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
