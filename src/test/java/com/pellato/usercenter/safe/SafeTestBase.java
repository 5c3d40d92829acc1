/*
 * Base for the safe-centre tests. Before each test it starts a server, signs in PHONE and loads
 * the route tables, unless routes was cleared. After each test it stops the server. Its static
 * helpers wait on the main looper: await polls a condition, nextStarted polls for the next started
 * intent, and typeCode and submit fill and press the code and password screens.
 */
package com.pellato.usercenter.safe;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.pellato.usercenter.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import unnamed.RouteInitTask;
import unnamed.TestUi;

/** Shared setup of the safe-centre job tests: the stand-in backend, a logged-in user, ARouter's tables unless routes is unset. */
public abstract class SafeTestBase {

    /**
     * Every subclass signs in with this number and looks up its SMS codes by it.
     */
    protected static final String PHONE = "13700137002";
    protected StandInServer server;
    protected BackendState.User user;
    /** The screens chain with ARouter; a test of one screen clears this in an initialiser. */
    protected boolean routes = true;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, PHONE);
        // A subclass's instance initialiser runs when JUnit constructs the test, before this
        // @Before method, so routes is already final here.
        if (routes) new RouteInitTask(RuntimeEnvironment.getApplication()).run();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * Up to 200 checks, 25 ms apart, then fails with the last result.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each started screen is handed out
     * once. The method sleeps only while nothing has been started, and fails after 200 tries.
     */
    static <A extends Activity> Intent nextStarted(ActivityScenario<A> sc) throws InterruptedException {
        Intent[] next = new Intent[1];
        for (int i = 0; i < 200 && next[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> next[0] = shadowOf(a).getNextStartedActivity());
            if (next[0] == null) Thread.sleep(25);
        }
        assertNotNull(next[0]);
        return next[0];
    }

    static void typeCode(ActivityScenario<SafeInputCodeActivity> sc, String code) {
        sc.onActivity(a -> {
            ViewGroup input = a.findViewById(R.id.verifycode_input);
            // One character goes into each of the first six boxes, so "123456" puts one digit in
            // each box. A code shorter than 6 throws StringIndexOutOfBoundsException, and a null
            // code throws NullPointerException.
            for (int i = 0; i < 6; i++) {
                ((EditText) input.getChildAt(i)).setText(String.valueOf(code.charAt(i)));
            }
        });
    }

    /**
     * Fills both password fields, pauses past the double-click guard and taps reset. It then idles
     * the looper so validation toasts and posted work happen before the caller checks.
     */
    static void submit(ActivityScenario<ChangePasswordActivity> sc, String first, String second) {
        sc.onActivity(a -> {
            ((EditText) a.findViewById(R.id.password_edittext_1)).setText(first);
            ((EditText) a.findViewById(R.id.password_edittext_2)).setText(second);
            SystemClock.sleep(600);
            TestUi.tap(a.findViewById(R.id.reset_password_btn));
        });
        shadowOf(Looper.getMainLooper()).idle();
    }
}
