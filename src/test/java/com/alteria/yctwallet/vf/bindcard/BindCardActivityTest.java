package com.alteria.yctwallet.vf.bindcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.test.core.app.ActivityScenario;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteria.physicalcard.bindcard.R;
import com.alteria.physicalcard.bindcard.view.RealNameCardFaceActivity;
import com.alteria.physicalcard.bindcard.view.UnRealNameCardFaceActivity;
import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.RouteInitTask;
import unnamed.TestUi;

/** C2: bind a registered card — choose "记名卡", the holder's data is filled in, pick the relation, agree, submit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindCardActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        // The user is added directly instead of through TestUi.signIn with a number, so its name
        // and ID can be set before signing in.
        user = server.state().addUser("13700137001");
        user.realNameFlag = 2;
        user.realName = "李雷";
        user.idNumber = "440106198502020017";
        TestUi.signIn(server, user.phone);
        // Runs after sign-in, on this test's Robolectric application; teardown destroys ARouter so
        // the next test's run starts it again.
        new RouteInitTask(RuntimeEnvironment.getApplication()).run();
    }

    @After
    public void stopBackend() {
        server.stop();
        // ARouter keeps the first test's application: the next test's RouteInitTask starts it afresh (debug mode only)
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void c2_bindRegisteredCardOpensItsCardPage() throws Exception {
        // The card carries the same holder name and ID as the signed-in user, and the next page is
        // expected to prefill exactly these.
        server.state().issueCard("5100000000000021", 2, "李雷", "440106198502020017", 800);
        Intent realname;
        try (ActivityScenario<BindCardActivity> sc = ActivityScenario.launch(BindCardActivity.class)) {
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.bgRealname)));
            // Popped inside the scenario, so the choice page's start is captured before that page
            // closes.
            realname = nextStarted();
        }
        assertEquals(BindRealNameCardActivity.class.getName(), realname.getComponent().getClassName());
        try (ActivityScenario<BindRealNameCardActivity> sc = ActivityScenario.launch(realname)) {
            sc.onActivity(a -> {
                // the holder's registered card, name and ID come from the real-name sync query
                assertEquals("5100000000000021", text(a, R.id.etCardNumber));
                assertEquals("李雷", text(a, R.id.etName));
                assertEquals("440106198502020017", text(a, R.id.etIdNumber));
                TestUi.tap(a.findViewById(R.id.tvNext));
            });
            // Drains the looper so the dialog opened by the "next" tap exists before
            // ShadowDialog.getLatestDialog reads it.
            shadowOf(Looper.getMainLooper()).idle();
            // The relation chosen here shows as the page title and is what the backend stores as
            // the binding's relationship.
            TestUi.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_self));
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(650); // the click guard of the bound views
            sc.onActivity(a -> {
                assertEquals("本人", text(a, R.id.tv_title));
                ((ToggleButton) a.findViewById(R.id.tbAgree)).setChecked(true);
                TestUi.tap(a.findViewById(R.id.tvSubmit));
            });
            Intent page = nextStarted();
            assertEquals(RealNameCardFaceActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("5100000000000021", page.getStringExtra("cardNumber"));
            // The default of 0 makes a missing extra fail this check.
            assertEquals(2, page.getIntExtra("cardType", 0));
        }
        // Read after the scenario has closed; a null binding means the bind never reached the
        // backend, and the call log is printed to show why.
        BackendState.Binding b = server.state().binding(user.userId, "5100000000000021");
        assertNotNull(server.calls().toString(), b);
        assertEquals("本人", b.relationship);
    }

    /** C2: a plain card; the card page opened after "绑定成功" shows the bound card's status. */
    @Test
    public void c2_bindPlainCardShowsItsStatus() throws Exception {
        // Type 1 with no holder name or ID makes this a plain card.
        server.state().issueCard("5100000000000023", 1, null, null, 300);
        Intent plain;
        try (ActivityScenario<BindCardActivity> sc = ActivityScenario.launch(BindCardActivity.class)) {
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.bgOrdinary)));
            plain = nextStarted();
        }
        Intent page;
        try (ActivityScenario<BindNoRealNameCardActivity> sc = ActivityScenario.launch(plain)) {
            sc.onActivity(a -> {
                ((EditText) a.findViewById(R.id.nameEditText)).setText("5100000000000023");
                ((ToggleButton) a.findViewById(R.id.signCheckToggle)).setChecked(true);
                TestUi.tap(a.findViewById(R.id.startSignText));
            });
            // Captured before the scenario closes; this is the card page opened after binding.
            page = nextStarted();
        }
        assertEquals(UnRealNameCardFaceActivity.class.getName(), page.getComponent().getClassName());
        try (ActivityScenario<UnRealNameCardFaceActivity> sc = ActivityScenario.launch(page)) {
            sc.onActivity(a -> assertEquals("正常", text(a, R.id.cardStatus)));
        }
    }

    /**
     * Throws if the id is absent or is not a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Each call consumes one recorded start, oldest first, so consecutive calls return consecutive
     * pages. The failure message joins the call log and the latest toast text.
     */
    private Intent nextStarted() throws InterruptedException {
        Intent[] started = {null};
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull("no page opened " + server.calls() + " " + ShadowToast.getTextOfLatestToast(), started[0]);
        return started[0];
    }

    /** Runs the main looper (its clock too) until the condition holds, or about 8 s. */
    static void waitUntil(BooleanSupplier shown) throws InterruptedException {
        // Checks the condition before each pass and returns without failing on timeout;
        // nextStarted asserts afterwards.
        for (int i = 0; i < 400 && !shown.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
