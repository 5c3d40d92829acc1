package com.alteria.physicalcard.bindcard.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import unnamed.RouteInitTask;
import unnamed.TestUi;

/** Set-up of the card-page tests: the stand-in backend, a logged-in user and the app's routes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class CardPageTestBase {

    protected StandInServer server;
    protected BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137001");
        new RouteInitTask(RuntimeEnvironment.getApplication()).run();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main looper (its clock too) until the condition holds, or about 8 s. */
    static void waitUntil(BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 400 && !shown.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
