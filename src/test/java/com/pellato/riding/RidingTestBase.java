package com.pellato.riding;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.RouteInitTask;
import unnamed.TestUi;

/** Shared setup of the riding, metro, city-code and taxi job tests: the stand-in backend and a logged-in user. */
public abstract class RidingTestBase {

    protected StandInServer server;
    protected BackendState.User user;
    /** Set in a test's initialiser when its screens open pages with ARouter: its tables are loaded after login. */
    protected boolean routes;
    /** Set in a test's initialiser when its screens post delayed work: how far each wait step moves the clock (ms). */
    protected long tick;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137001");
        if (routes) new RouteInitTask(RuntimeEnvironment.getApplication()).run();
    }

    @After
    public void stop() {
        server.stop();
    }

    protected void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            if (tick > 0) idle(tick);
            else idle();
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected void assertCalled(String service) {
        assertTrue(server.calls().toString(), called(service));
    }

    /** Whether the backend answered this service with result 0. */
    protected boolean called(String service) {
        return server.calls().stream().anyMatch(c -> c.endsWith(" " + service + " 0"));
    }
}
