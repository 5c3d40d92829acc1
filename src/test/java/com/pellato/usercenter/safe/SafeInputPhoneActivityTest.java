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
import com.pellato.base.widget.PhoneEditView;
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

/** K2: change the phone number — a code to the old number, then a code to the new one; the account moves to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeInputPhoneActivityTest {

    private static final String PHONE = "13700137022";
    private static final String NEW_PHONE = "13900139022";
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
            for (int i = 0; i < 6; i++) {
                ((EditText) input.getChildAt(i)).setText(String.valueOf(code.charAt(i)));
            }
        });
    }

    @Test
    public void k2_phoneNumberIsChanged() throws Exception {
        Intent oldCode;
        Intent getCode = new Intent(RuntimeEnvironment.getApplication(), SafeGetCodeActivity.class).putExtra("codeType", 3);
        try (ActivityScenario<SafeGetCodeActivity> sc = ActivityScenario.launch(getCode)) {
            sc.onActivity(a -> {
                SystemClock.sleep(600); // past the double-click guard
                a.findViewById(R.id.get_code_btn).performClick();
            });
            oldCode = nextStarted(sc);
        }
        Intent inputPhone;
        try (ActivityScenario<SafeInputCodeActivity> sc = ActivityScenario.launch(oldCode)) {
            typeCode(sc, server.state().smsCode(PHONE, 3));
            inputPhone = nextStarted(sc);
        }
        assertEquals(SafeInputPhoneActivity.class.getName(), inputPhone.getComponent().getClassName());

        Intent newCode;
        try (ActivityScenario<SafeInputPhoneActivity> sc = ActivityScenario.launch(inputPhone)) {
            sc.onActivity(a -> {
                ((PhoneEditView) a.findViewById(R.id.phone_edittext)).setText(NEW_PHONE);
                SystemClock.sleep(600);
                a.findViewById(R.id.sure_btn).performClick();
            });
            newCode = nextStarted(sc);
        }
        assertNotNull(server.state().smsCode(NEW_PHONE, 3));
        try (ActivityScenario<SafeInputCodeActivity> sc = ActivityScenario.launch(newCode)) {
            typeCode(sc, server.state().smsCode(NEW_PHONE, 3));
            await(() -> NEW_PHONE.equals(server.state().user(user.userId).phone));
            await(() -> NEW_PHONE.equals(UserManager.getInstance(RuntimeEnvironment.getApplication()).getPhone()));
        }
        assertEquals(user.userId, server.state().userByPhone(NEW_PHONE).userId);
    }
}
