/*
 * Gives each community test its own freshly started backend server, a signed-in user and route
 * tables. It also provides polling helpers that advance Robolectric's main looper and real time
 * until a condition holds. Every wait goes through a 200-step loop of 25 ms steps, so it gives up
 * after about 5 seconds of looper time plus 5 of sleep and fails with an assertion. View lookups
 * walk the decor view tree depth first. When a text wait fails, the whole tree is written into the
 * error.
 */
package com.pellato.community;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.RouteInitTask;
import unnamed.TestUi;

/** Shared setup of the community job tests: the stand-in backend, a logged-in user, ARouter's tables. */
public abstract class CommunityTestBase {

    /**
     * Created anew before each test; subclasses read its call log and stored data through it.
     */
    protected StandInServer server;
    /**
     * The account signed in during setup; tests compare stored rows against its userId.
     */
    protected BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        // Started and registered with the app before signing in, since signIn is handed this
        // server.
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137031");
        // Runs the route init task synchronously on the test thread, before any test body launches
        // a screen.
        new RouteInitTask(RuntimeEnvironment.getApplication()).run();
    }

    @After
    public void stopBackend() {
        // Runs after every test, failed ones included, so each server is shut down before the next
        // test creates its own.
        server.stop();
    }

    /**
     * The final assertTrue checks the condition once more, so a condition that turns true during
     * the last step still passes.
     */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            step();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lets the main looper run what is due, moves the clock on (the screens post delayed work) and gives the backend time. */
    private static void step() throws InterruptedException {
        // Moves the paused main looper's clock on by 25 ms and runs every task that falls due by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        // The real sleep lets work on other threads arrive; idling the looper alone would not wait
        // for it.
        Thread.sleep(25);
    }

    /** Waits until the backend answered this service with result 0. */
    protected void awaitCall(String service) throws InterruptedException {
        // Uses the same 200-step budget as await; on failure the message is the whole call log,
        // which shows which services did answer.
        for (int i = 0; i < 200 && !called(service); i++) {
            step();
        }
        assertTrue(server.calls().toString(), called(service));
    }

    protected boolean called(String service) {
        // An entry matches when it ends in a space, the service name, a space and 0. For example,
        // an entry ending in " community.message.report 0" matches "community.message.report", but
        // one ending in " ... 1" does not.
        return server.calls().stream().anyMatch(c -> c.endsWith(" " + service + " 0"));
    }

    /** The first visible view showing exactly this text (or containing it when partial). */
    protected static View findText(View v, String text, boolean partial) {
        // A view that is not VISIBLE cuts off its whole subtree, so text under a hidden parent is
        // never returned.
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            // String.valueOf turns a null text into "null" rather than throwing.
            String t = String.valueOf(((TextView) v).getText());
            if (partial ? t.contains(text) : t.equals(text)) return v;
        }
        if (v instanceof ViewGroup) {
            // Children are searched in index order, depth first, so the first match in layout
            // order wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findText(((ViewGroup) v).getChildAt(i), text, partial);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Waits until a view shows exactly this text. */
    protected static <A extends Activity> View awaitText(ActivityScenario<A> sc, String text) throws InterruptedException {
        return awaitText(sc, text, false);
    }

    /** Waits until a view shows this text (or, when partial, a text containing it). */
    protected static <A extends Activity> View awaitText(ActivityScenario<A> sc, String text, boolean partial) throws InterruptedException {
        // A one-element array lets the lambdas, which may only capture effectively final locals,
        // pass the view out.
        View[] found = new View[1];
        try {
            await(() -> {
                sc.onActivity(a -> found[0] = findText(a.getWindow().getDecorView(), text, partial));
                return found[0] != null;
            });
        } catch (AssertionError e) {
            StringBuilder shown = new StringBuilder();
            sc.onActivity(a -> dump(a.getWindow().getDecorView(), "", shown));
            throw new AssertionError("\"" + text + "\" not shown:\n" + shown);
        }
        return found[0];
    }

    private static void dump(View v, String indent, StringBuilder out) {
        // Each line holds the indent, the simple class name, the visibility constant, width x
        // height, and the quoted text for text views; children get one more space of indent.
        out.append(indent).append(v.getClass().getSimpleName()).append(' ').append(v.getVisibility())
                .append(' ').append(v.getWidth()).append('x').append(v.getHeight());
        if (v instanceof TextView) out.append(" \"").append(((TextView) v).getText()).append('"');
        out.append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + " ", out);
        }
    }

    /**
     * Looks on the activity's shadow first and then on the application's, covering starts made
     * through either context.
     */
    protected static <A extends Activity> Intent nextStarted(ActivityScenario<A> sc) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> {
            // Stops querying once an intent is set, so a later poll cannot overwrite it with null.
            if (next[0] == null) {
                sc.onActivity(a -> {
                    next[0] = shadowOf(a).getNextStartedActivity();
                    if (next[0] == null) next[0] = shadowOf(a.getApplication()).getNextStartedActivity();
                });
            }
            return next[0] != null;
        });
        return next[0];
    }

    protected static <A extends Activity> void awaitFinished(ActivityScenario<A> sc) throws InterruptedException {
        await(() -> {
            boolean[] f = new boolean[1];
            sc.onActivity(a -> f[0] = a.isFinishing());
            return f[0];
        });
    }

    /** Taps the nearest view at or above v that has a click listener. */
    protected static void clickRow(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The loop stops at the first ancestor with a listener, so an inner clickable view takes
        // the tap before an outer row.
        TestUi.tap(v);
    }
}
