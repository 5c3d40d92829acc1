/*
 * Checks setting a card's nickname. The first test enters a name that breaks the rule; it must
 * raise a toast with no tag.edit call. It then waits past the button throttle and enters a valid
 * name. It waits for the tag.edit call and for the page to be destroyed, then checks the backend
 * binding and the returned result. The second test hands the card page a result carrying a new tag
 * while the page is stopped, resumes it, and checks that the page shows that tag instead of the
 * one it was opened with.
 */
package com.alteria.physicalcard.bindcard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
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
import org.robolectric.shadows.ShadowToast;

import unnamed.RouteInitTask;
import unnamed.TestUi;

/** C4: a card is given a nickname; a name that breaks the rule is stopped before any call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardNickNameActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137008");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void c4_cardGetsNickname() throws Exception {
        server.state().issueCard("5100000000000091", 1, null, null, 0);
        server.state().bind(user.userId, "5100000000000091");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardNickNameActivity.class)
                .putExtra("cardNumber", "5100000000000091");
        // Launching for a result lets getResult read what the page returns when it closes.
        try (ActivityScenario<CardNickNameActivity> sc = ActivityScenario.launchActivityForResult(intent)) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // bindings run on the next frame
            sc.onActivity(a -> {
                View root = a.getWindow().getDecorView();
                ((EditText) find(root, EditText.class)).setText("上班卡!!");
                // find returns the first EditText and the first Button in depth-first order, so
                // the page must have only one of each or keep those first.
                TestUi.tap(find(root, Button.class));
            });
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("请输入1到10位汉字、字母或数字", ShadowToast.getTextOfLatestToast());
            // Nothing reached the backend for the rejected name.
            assertTrue(server.calls().toString(), server.calls().stream().noneMatch(c -> c.contains("tag.edit")));
            Thread.sleep(650); // past the button's 600 ms click throttle (wall-clock)

            sc.onActivity(a -> {
                View root = a.getWindow().getDecorView();
                ((EditText) find(root, EditText.class)).setText("上班卡");
                TestUi.tap(find(root, Button.class));
            });
            // The test polls up to 400 rounds of 20 ms, about 8 s of wall time, until the edit
            // call appears in the log.
            for (int i = 0; i < 400 && server.calls().stream().noneMatch(c -> c.contains("tag.edit")); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // The call must be logged with the name yctb.card.normal.tag.edit and result 0.
            assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.endsWith(" yctb.card.normal.tag.edit 0")));
            for (int i = 0; i < 200 && sc.getState() != Lifecycle.State.DESTROYED; i++) { // closes once the answer is in
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // The backend binding now holds the new tag.
            assertEquals("上班卡", server.state().binding(user.userId, "5100000000000091").cardTag);
            Instrumentation.ActivityResult result = sc.getResult();
            assertEquals(Activity.RESULT_OK, result.getResultCode());
            assertNotNull(result.getResultData());
            // The same tag returns under "tag", the extra the card page reads in the second test.
            assertEquals("上班卡", result.getResultData().getStringExtra("tag"));
        }
    }

    /** C4: back on the card page, the nickname just set is shown, not the one the page opened with. */
    @Test
    public void c4_cardPageShowsTheNewNickname() throws Exception {
        server.state().issueCard("5100000000000092", 1, null, null, 0);
        server.state().bind(user.userId, "5100000000000092");
        new RouteInitTask(RuntimeEnvironment.getApplication()).run(); // the card page routes its buttons
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnRealNameCardFaceActivity.class)
                .putExtra("cardNumber", "5100000000000092").putExtra("tag", "旧卡");
        try (ActivityScenario<UnRealNameCardFaceActivity> sc = ActivityScenario.launch(intent)) {
            sc.moveToState(Lifecycle.State.CREATED); // the nickname screen is in front
            // The result goes straight to the page, with request code 100 and the new tag under
            // "tag".
            sc.onActivity(a -> a.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("tag", "上班卡")));
            // Resuming after the result matches the order the page sees when the nickname screen
            // closes.
            sc.moveToState(Lifecycle.State.RESUMED);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // bindings run on the next frame
            // The tag from the result replaces "旧卡" from the opening intent.
            sc.onActivity(a -> assertEquals("上班卡", ((TextView) a.findViewById(R.id.cardTag)).getText().toString()));
        }
    }

    static View find(View v, Class<?> type) {
        // Pre-order search: the view itself is tested before its children, and the first match
        // wins. Null means there is no view of that type.
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), type);
                if (r != null) return r;
            }
        }
        return null;
    }
}
