package com.pellato.base.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.StandInServer;
import com.pellato.base.R;
import com.pellato.base.widget.PhoneEditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.UserManager;

/** L1: log in with an SMS code (the session is stored); the password-reset rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginActivityTest {

    private static final String PHONE = "13800138000";
    private StandInServer server;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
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

    @Test
    public void l1_smsCodeLogsIn() throws Exception {
        Intent[] next = new Intent[1];
        try (ActivityScenario<LoginActivity> sc = ActivityScenario.launch(LoginActivity.class)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                ((PhoneEditView) a.findViewById(R.id.phone_edittext)).setText(PHONE);
                a.findViewById(R.id.protocol_select_icon).performClick();
                SystemClock.sleep(600); // past the double-click guard
                a.findViewById(R.id.login_btn).performClick();
            });
            LoginActivity[] login = new LoginActivity[1];
            sc.onActivity(a -> login[0] = a);
            await(() -> (next[0] = shadowOf(login[0]).peekNextStartedActivity()) != null);
        }
        assertEquals(InputVerificationActivity.class.getName(), next[0].getComponent().getClassName());
        String code = server.state().smsCode(PHONE, 6);
        assertNotNull(code);

        UserManager user = UserManager.getInstance(RuntimeEnvironment.getApplication());
        try (ActivityScenario<InputVerificationActivity> sc = ActivityScenario.launch(next[0])) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                ViewGroup input = a.findViewById(R.id.verifycode_input);
                for (int i = 0; i < 6; i++) {
                    ((EditText) input.getChildAt(i)).setText(String.valueOf(code.charAt(i)));
                }
            });
            await(user::isLogin);
        }
        assertEquals(PHONE, user.getPhone());
        assertFalse(user.getSessionId().isEmpty());
    }

    /** L1 rules: a new password must be typed twice alike and hold 6-16 letters and digits; else nothing is sent. */
    @Test
    public void l1_resetRefusesMismatchedOrLetterlessPassword() {
        Intent reset = new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity.class)
                .putExtra("phoneNum", PHONE).putExtra("verification", "123456");
        try (ActivityScenario<SetPasswordActivity> sc = ActivityScenario.launch(reset)) {
            assertEquals("两次密码不一致，请重新输入", submit(sc, "abc12345", "abc12346"));
            assertEquals("密码6到16位，要包含数字和字母", submit(sc, "12345678", "12345678"));
        }
        assertTrue(server.calls().isEmpty());
    }

    private static String submit(ActivityScenario<SetPasswordActivity> sc, String first, String second) {
        sc.onActivity(a -> {
            ((EditText) a.findViewById(R.id.password_edittext_1)).setText(first);
            ((EditText) a.findViewById(R.id.password_edittext_2)).setText(second);
            SystemClock.sleep(600); // past the double-click guard
            a.findViewById(R.id.reset_password_btn).performClick();
        });
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
