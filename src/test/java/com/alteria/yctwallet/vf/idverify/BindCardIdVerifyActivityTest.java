package com.alteria.yctwallet.vf.idverify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.test.core.app.ActivityScenario;

import com.alteria.physicalcard.bindcard.R;
import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.yctwallet.vf.CardActivity;
import com.alteria.yctwallet.vf.bindcard.BindCardActivity;
import com.alteria.yctwallet.vf.bindcard.BindRealNameCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import unnamed.RouteInitTask;
import unnamed.TestUi;

/**
 * C12: an account whose real name is not yet synced chooses "记名卡" and first checks the holder's name and
 * ID (yctb.real.name.sync.verify); a match goes on to the registered-card binding page, a refusal shows the
 * failure page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindCardIdVerifyActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137011");
        new RouteInitTask(RuntimeEnvironment.getApplication()).run();
        server.state().issueCard("5100000000000071", 2, "韩梅梅", "440106199003030028", 600);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void c12_idIsCheckedBeforeTheRegisteredCardBinding() throws Exception {
        Intent verify = checkIdPage();
        // a name and ID that no registered card carries: the failure page, nothing is synced
        try (ActivityScenario<BindCardIdVerifyActivity> sc = ActivityScenario.launch(verify)) {
            submit(sc, "韩梅梅", "440106199003030036");
            View[] fail = {null};
            waitUntil(() -> {
                sc.onActivity(a -> fail[0] = a.findViewById(R.id.iv_fail));
                return fail[0].isShown();
            });
            sc.onActivity(a -> {
                assertEquals(View.GONE, a.findViewById(R.id.etName).getVisibility());
                TestUi.tap(a.findViewById(R.id.tvGoCard)); // 返回卡片
            });
            assertEquals(CardActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        assertEquals("", user.idNumber);
        // the holder's name and ID: on to binding the registered card
        try (ActivityScenario<BindCardIdVerifyActivity> sc = ActivityScenario.launch(verify)) {
            submit(sc, "韩梅梅", "440106199003030028");
            Intent next = nextStarted();
            assertEquals(BindRealNameCardActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("韩梅梅", next.getStringExtra("idName"));
        }
        assertEquals("440106199003030028", user.idNumber);
    }

    /** From the bind-card choices, "记名卡" opens the ID check when the account's real name is not synced. */
    private Intent checkIdPage() throws InterruptedException {
        try (ActivityScenario<BindCardActivity> sc = ActivityScenario.launch(BindCardActivity.class)) {
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.bgRealname)));
            Intent started = nextStarted();
            assertEquals(BindCardIdVerifyActivity.class.getName(), started.getComponent().getClassName());
            return started;
        }
    }

    private static void submit(ActivityScenario<BindCardIdVerifyActivity> sc, String name, String id) {
        shadowOf(Looper.getMainLooper()).idle();
        sc.onActivity(a -> {
            ((EditText) a.findViewById(R.id.etName)).setText(name);
            ((EditText) a.findViewById(R.id.etIdNumber)).setText(id);
            ((ToggleButton) a.findViewById(R.id.tbSignCheck)).setChecked(true);
        });
        shadowOf(Looper.getMainLooper()).idle();
        sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.tvStartSign)));
    }

    private Intent nextStarted() throws InterruptedException {
        Intent[] started = {null};
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull("no page opened " + server.calls(), started[0]);
        return started[0];
    }

    /** Runs the main looper (its clock too) until the condition holds, or about 8 s. */
    private static void waitUntil(BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 400 && !shown.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
