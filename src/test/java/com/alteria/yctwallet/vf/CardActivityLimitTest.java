/*
 * Checks the card page's 20-card limit and its reload when resumed. Twenty cards are bound before
 * CardActivity launches, and tapping imageView_More must show the limit toast and start nothing.
 * One card is then unbound on the backend, and the activity goes to STARTED and back to RESUMED.
 * That must cause a second bind-list call and show 19 cards, after which the same tap opens
 * BindCardActivity. waitForListCalls, count and listCalls read the server's call log and the list
 * adapter to pace these steps.
 */
package com.alteria.yctwallet.vf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alteria.physicalcard.bindcard.R;
import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.yctwallet.vf.bindcard.BindCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.RouteInitTask;
import unnamed.TestUi;

/** C1 rule: the 20-card limit of the card page, and its reload on return. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardActivityLimitTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137001");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * C1 rule: at 20 bound cards "add" only says the limit is reached; once a card is unbound
     * elsewhere, coming back reloads the list and "add" opens the bind page.
     */
    @Test
    public void c1_twentyCardLimitAndReloadOnResume() throws Exception {
        // Route set-up is run before the tap that later opens the bind page.
        new RouteInitTask(RuntimeEnvironment.getApplication()).run();
        BackendState st = server.state();
        // The format gives 5100000000000100 for i = 0 up to 5100000000000119 for i = 19; the first
        // is the one unbound later.
        for (int i = 0; i < 20; i++) {
            String no = String.format("51000000000001%02d", i);
            st.issueCard(no, 1, null, null, 0);
            st.bind(user.userId, no);
        }
        try (ActivityScenario<CardActivity> sc = ActivityScenario.launch(CardActivity.class)) {
            // Waits for exactly one list call and then for all 20 rows before the first tap.
            waitForListCalls(1);
            waitUntil(() -> count(sc) == 20);
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.imageView_More)));
            // The toast is read straight after the tap, so the limit check runs within the click;
            // the idle then runs anything posted, and still no activity may have started.
            assertEquals("卡片添加已经到上限", ShadowToast.getTextOfLatestToast());
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

            st.unbind(user.userId, "5100000000000100");
            // Going to STARTED pauses the activity and RESUMED resumes it, so onResume runs again
            // as on a return from another screen; its reload shows up as the second list call.
            sc.moveToState(Lifecycle.State.STARTED);
            sc.moveToState(Lifecycle.State.RESUMED);
            waitForListCalls(2);
            waitUntil(() -> count(sc) == 19);
            // waitUntil does not fail on timeout, so the count is asserted here.
            assertEquals(19, count(sc));
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.imageView_More)));
            Intent started = null;
            // Polls up to 200 rounds for the bind page's intent, running the main looper each time
            // and sleeping 25 ms until it appears.
            for (int i = 0; i < 200 && started == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (started == null) Thread.sleep(25);
            }
            assertNotNull("the bind page did not open", started);
            assertEquals(BindCardActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    /**
     * Waits until at least n list calls are logged, then asserts exactly n, so an extra reload
     * fails the test; the last idle runs the reply's work posted to the main thread.
     */
    private void waitForListCalls(int n) throws InterruptedException {
        for (int i = 0; i < 200 && listCalls() < n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(server.calls().toString(), n, listCalls());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The array carries the adapter's item count out of the onActivity lambda.
     */
    private static int count(ActivityScenario<CardActivity> sc) {
        int[] n = {0};
        sc.onActivity(a -> n[0] = ((RecyclerView) a.findViewById(R.id.recyclerview_CardList)).getAdapter().getItemCount());
        return n[0];
    }

    /**
     * Counts the logged calls that end with the bind-list suffix.
     */
    private long listCalls() {
        return server.calls().stream().filter(c -> c.endsWith(" yctb.card.bind.list 0")).count();
    }


    /** Runs the main looper (its clock too) until the screen shows what was asked, or about 8 s. */
    static void waitUntil(java.util.function.BooleanSupplier shown) throws InterruptedException {
        // Up to 400 rounds of 10 ms looper time plus a 10 ms sleep, about 8 s; it returns without
        // failing on timeout, so callers assert afterwards.
        for (int i = 0; i < 400 && !shown.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
