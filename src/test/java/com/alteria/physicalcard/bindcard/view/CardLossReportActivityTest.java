package com.alteria.physicalcard.bindcard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ActivityScenario;

import com.alteria.physicalcard.bindcard.R;
import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;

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

/** C6: report a registered card lost — the balance is shown, confirm, the card is frozen and balance transfer opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardLossReportActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = server.state().addUser("13700137001");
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

    @Test
    public void c6_reportRegisteredCardLost() throws Exception {
        BackendState.Card card = server.state().issueCard("5100000000000031", 2, "张三", "440101199001011234", 1250);
        server.state().bind(user.userId, card.cardNum);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardLossReportActivity.class)
                .putExtra("cardNumber", card.cardNum);
        try (ActivityScenario<CardLossReportActivity> sc = ActivityScenario.launch(intent)) {
            DialogFragment[] dialog = {null};
            waitUntil(() -> {
                sc.onActivity(a -> dialog[0] = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("SelectDialog"));
                return dialog[0] != null && dialog[0].getView() != null;
            });
            assertNotNull(server.calls().toString(), dialog[0]);
            View view = dialog[0].getView();
            String content = ((TextView) view.findViewById(R.id.content)).getText().toString();
            assertEquals(content, true, content.contains("12.50元"));
            view.findViewById(R.id.rightButton).performClick();
            Intent[] started = {null};
            waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertNotNull(server.calls().toString(), started[0]);
            assertEquals(CardBalTransActivity2.class.getName(), started[0].getComponent().getClassName());
            assertEquals(card.cardNum, started[0].getStringExtra("cardNumber"));
        }
        assertEquals(3, server.state().card(card.cardNum).status);
    }

    /** Runs the main looper (its clock too) until the condition holds, or about 8 s. */
    static void waitUntil(BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 400 && !shown.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
