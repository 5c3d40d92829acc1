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

/** K2 rules: a short pay password is not sent; a wrong SMS code is refused and nothing is set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangePasswordActivityTest {

    private static final String PHONE = "13700137012";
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
    public void k2_shortPasswordOrWrongCodeSetsNothing() throws Exception {
        server.state().issueSmsCode(PHONE, 5);
        Intent change = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)
                .putExtra("verification", "000000").putExtra("type", 2);
        try (ActivityScenario<ChangePasswordActivity> sc = ActivityScenario.launch(change)) {
            submit(sc, "1234", "1234");
            assertTrue(server.calls().isEmpty());
            submit(sc, "246810", "246810");
            await(() -> server.calls().stream().anyMatch(c -> c.contains("yctpay.user.paypassword.change 3015003")));
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> assertFalse(a.isFinishing()));
        }
        assertNull(server.state().user(user.userId).payPassword);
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
