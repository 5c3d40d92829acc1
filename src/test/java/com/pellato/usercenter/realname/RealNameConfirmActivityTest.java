package com.pellato.usercenter.realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.RouteInitTask;
import unnamed.UserManager;

/** K3: real-name verification — corrected ID data goes to manual review; a verified user sees the status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealNameConfirmActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = server.state().addUser("13700137003");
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

    private static Intent confirm(String name, String idcard) {
        return new Intent(RuntimeEnvironment.getApplication(), RealNameConfirmActivity.class)
                .putExtra("name", name).putExtra("idcard", idcard);
    }

    private static void submit(ActivityScenario<RealNameConfirmActivity> sc, String name, String id) {
        sc.onActivity(a -> {
            ((EditText) a.findViewById(R.id.name_edit)).setText(name);
            ((EditText) a.findViewById(R.id.id_edit)).setText(id);
            SystemClock.sleep(600); // past the double-click guard
            a.findViewById(R.id.sure_btn).performClick();
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void k3_correctedIdGoesToManualReview() throws Exception {
        // the ID photo was read as ...0029; the user corrects the number before confirming
        try (ActivityScenario<RealNameConfirmActivity> sc = ActivityScenario.launch(confirm("张三", "440106199001010029"))) {
            submit(sc, "张三", "440106199001010028");
            await(() -> "2".equals(server.state().user(user.userId).realNameStatus));
            Intent[] next = new Intent[1];
            await(() -> {
                sc.onActivity(a -> next[0] = shadowOf(a).peekNextStartedActivity());
                return next[0] != null;
            });
            assertEquals(RealNameRenGongActivity.class.getName(), next[0].getComponent().getClassName());
        }
    }

    /** K3 rules: an ID number not 18 long or a name not in Chinese characters is not sent. */
    @Test
    public void k3_badIdOrNameIsNotSent() {
        try (ActivityScenario<RealNameConfirmActivity> sc = ActivityScenario.launch(confirm("张三", "440106199001010029"))) {
            submit(sc, "张三", "44010619900101002");
            assertEquals("请确认身份证号码长度", ShadowToast.getTextOfLatestToast());
            submit(sc, "Zhang San", "440106199001010028");
            assertEquals("请确认姓名", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(server.calls().isEmpty());
    }

    @Test
    public void k3_verifiedUserSeesMaskedIdentity() throws Exception {
        synchronized (server.state()) {
            user.realNameFlag = 2;
            user.realName = "李四";
            user.idNumber = "440106199001010028";
        }
        try (ActivityScenario<RealNameResultActivity> sc = ActivityScenario.launch(RealNameResultActivity.class)) {
            TextView[] views = new TextView[3];
            sc.onActivity(a -> {
                views[0] = a.findViewById(R.id.user_name);
                views[1] = a.findViewById(R.id.id_text);
                views[2] = a.findViewById(R.id.face_tips);
            });
            await(() -> "李四".contentEquals(views[0].getText()));
            assertEquals("4****************8", views[1].getText().toString());
            assertEquals("已验证", views[2].getText().toString());
            sc.onActivity(a -> assertEquals(android.view.View.GONE, a.findViewById(R.id.black_tips).getVisibility()));
        }
    }
}
