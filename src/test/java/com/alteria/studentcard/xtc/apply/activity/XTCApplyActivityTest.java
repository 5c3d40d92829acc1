package com.alteria.studentcard.xtc.apply.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.standin.StudentCardServices;
import com.alteria.studentcard.R;
import com.alteria.studentcard.xtc.apply.fragment.ApplyVerifyFragment;
import com.alteria.studentcard.xtc.apply.fragment.ApplyWithRegFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.UserManager;

/** F5: the watch card apply flow loads the products, checks the student and opens the form prefilled from the registry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the product's description picture is decoded
public class XTCApplyActivityTest {

    private StandInServer server;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        BackendState.User user = server.state().addUser("13700137055");
        BackendState.Session session = server.state().login(user);
        UserManager um = UserManager.getInstance(RuntimeEnvironment.getApplication());
        um.setUserId(user.userId);
        um.setToken(session.token);
        um.setSessionId(session.sessionId);
        um.setPhone(user.phone);
    }

    @After
    public void stop() {
        server.stop();
    }

    void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    private static boolean showsText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private long checks() {
        return server.calls().stream().filter(c -> c.contains(" yctb.student.info.check ")).count();
    }

    /** F5: banner → 办理 → name + ID checked (a name not matching the ID is refused) → the registry-prefilled form. */
    @Test
    public void f5_studentIsVerifiedForWatchCard() throws Exception {
        StudentCardServices.Student known = StudentCardServices.of(server).students.get(0);
        try (ActivityScenario<XTCApplyActivity> sc = ActivityScenario.launch(XTCApplyActivity.class)) {
            XTCApplyActivity[] act = new XTCApplyActivity[1];
            sc.onActivity(a -> act[0] = a);
            await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.student.card.product.query 0")));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, act[0].findViewById(R.id.scrollView).getVisibility()); // the products' description
            // the description image is downloaded and shown before the user goes on
            await(() -> ((ImageView) act[0].findViewById(R.id.imageView)).getDrawable() != null);

            sc.onActivity(a -> a.findViewById(R.id.commit).performClick());
            shadowOf(Looper.getMainLooper()).idle();
            Fragment verify = act[0].getSupportFragmentManager().findFragmentByTag(ApplyVerifyFragment.class.getName());
            assertNotNull(verify);
            View page = verify.getView();

            ((EditText) page.findViewById(R.id.nameEt)).setText("王小华");
            ((EditText) page.findViewById(R.id.idNumber)).setText(known.idNum);
            page.findViewById(R.id.submitView).performClick();
            await(() -> checks() == 1);
            await(() -> "姓名与身份证信息不配置".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(verify.isResumed()); // stays on the check

            ((EditText) page.findViewById(R.id.nameEt)).setText(known.name);
            Thread.sleep(650); // the click guard (600 ms, real time)
            page.findViewById(R.id.submitView).performClick();
            await(() -> act[0].getSupportFragmentManager().findFragmentByTag(ApplyWithRegFragment.class.getName()) != null
                    && act[0].getSupportFragmentManager().findFragmentByTag(ApplyWithRegFragment.class.getName()).isResumed());
            Fragment form = act[0].getSupportFragmentManager().findFragmentByTag(ApplyWithRegFragment.class.getName());
            assertTrue(showsText(form.getView(), known.name));
            assertTrue(showsText(form.getView(), known.idNum));
        }
        assertEquals(2, checks());
    }
}
