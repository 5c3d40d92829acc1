package com.pellato.usercenter.safe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import unnamed.RouteInitTask;
import unnamed.UserManager;

/** K2: reset the pay password with an SMS code (safe centre → get code → input code → new password). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeActivityTest {

    private static final String PHONE = "13700137002";
    private StandInServer server;
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = server.state().addUser(PHONE);
        BackendState.Session session = server.state().login(user);
        UserManager um = UserManager.getInstance(RuntimeEnvironment.getApplication());
        um.setUserId(user.userId);
        um.setToken(session.token);
        um.setSessionId(session.sessionId);
        um.setPhone(user.phone);
        new RouteInitTask(RuntimeEnvironment.getApplication()).run();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    static <A extends Activity> Intent nextStarted(ActivityScenario<A> sc) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> {
            sc.onActivity(a -> next[0] = shadowOf(a).peekNextStartedActivity());
            return next[0] != null;
        });
        return next[0];
    }

    @Test
    public void k2_payPasswordIsResetWithSmsCode() throws Exception {
        Intent inputCode;
        Intent getCode = new Intent(RuntimeEnvironment.getApplication(), SafeGetCodeActivity.class).putExtra("codeType", 5);
        try (ActivityScenario<SafeGetCodeActivity> sc = ActivityScenario.launch(getCode)) {
            sc.onActivity(a -> {
                SystemClock.sleep(600); // past the double-click guard
                a.findViewById(R.id.get_code_btn).performClick();
            });
            inputCode = nextStarted(sc);
        }
        assertEquals(SafeInputCodeActivity.class.getName(), inputCode.getComponent().getClassName());
        String code = server.state().smsCode(PHONE, 5);
        assertNotNull(code);

        Intent newPassword;
        try (ActivityScenario<SafeInputCodeActivity> sc = ActivityScenario.launch(inputCode)) {
            sc.onActivity(a -> {
                ViewGroup input = a.findViewById(R.id.verifycode_input);
                for (int i = 0; i < 6; i++) {
                    ((EditText) input.getChildAt(i)).setText(String.valueOf(code.charAt(i)));
                }
            });
            newPassword = nextStarted(sc);
        }
        assertEquals(ChangePasswordActivity.class.getName(), newPassword.getComponent().getClassName());

        try (ActivityScenario<ChangePasswordActivity> sc = ActivityScenario.launchActivityForResult(newPassword)) {
            submit(sc, "246810", "246810");
            await(() -> server.state().user(user.userId).payPassword != null);
            ChangePasswordActivity[] act = new ChangePasswordActivity[1];
            sc.onActivity(a -> act[0] = a);
            await(() -> act[0].isFinishing());
            assertEquals(Activity.RESULT_OK, sc.getResult().getResultCode());
        }
        assertTrue(UserManager.getInstance(RuntimeEnvironment.getApplication()).hasPayPsw());
        assertNull(server.state().smsCode(PHONE, 5)); // the code was used up
    }

    private static void submit(ActivityScenario<ChangePasswordActivity> sc, String first, String second) {
        sc.onActivity(a -> {
            ((EditText) a.findViewById(R.id.password_edittext_1)).setText(first);
            ((EditText) a.findViewById(R.id.password_edittext_2)).setText(second);
            SystemClock.sleep(600);
            a.findViewById(R.id.reset_password_btn).performClick();
        });
        shadowOf(Looper.getMainLooper()).idle();
    }
}
