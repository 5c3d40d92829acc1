package com.pellato.navigation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import unnamed.RouteInitTask;
import unnamed.TestUi;

/** Shared setup of the navigation job tests: the stand-in backend, a logged-in user, ARouter's tables unless routes is unset. */
public abstract class NavigationTestBase {

    protected StandInServer server;
    protected BackendState.User user;
    /** The pages chain with ARouter; a test whose screen doesn't clears this in an initialiser. */
    protected boolean routes = true;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137031");
        if (routes) new RouteInitTask(RuntimeEnvironment.getApplication()).run();
    }

    @After
    public void stop() {
        server.stop();
    }

    protected void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    protected <T> T awaitValue(Supplier<T> value) throws InterruptedException {
        await(() -> value.get() != null);
        return value.get();
    }

    /** Whether the backend answered this service with result 0. */
    protected boolean called(String service) {
        return server.calls().stream().anyMatch(c -> c.endsWith(" " + service + " 0"));
    }

    protected static View findText(View v, String text) {
        return findText(v, text::contentEquals);
    }

    /** The first shown text view at or under v whose text matches. */
    protected static View findText(View v, Predicate<CharSequence> match) {
        if (v instanceof TextView && v.isShown() && match.test(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findText(((ViewGroup) v).getChildAt(i), match);
                if (r != null) return r;
            }
        }
        return null;
    }
}
