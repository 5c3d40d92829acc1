/*
 * Checks the riding question-and-answer list against a StandInServer. The server is started as the
 * app backend before each test and stopped after it, so each test gets its own server and call
 * log. The test launches AnswerListActivity and polls with await until the RecyclerView holds
 * three rows. It confirms the list query was logged, then taps the first row to unfold its text
 * answer in place. Finally it taps the third row and expects AnswerInfoActivity to be started with
 * an image URL.
 */
package com.pellato.riding.view.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.StandInServer;
import com.pellato.riding.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import unnamed.TestUi;

/** H13: the riding Q&A list (city 广州 unless the caller names another) and its picture answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnswerListActivityTest {

    private StandInServer server;

    @Before
    public void start() throws Exception {
        // Started before the activity launches, so the requests it makes while being created
        // already go to this server.
        server = new StandInServer().start().useAsAppBackend();
    }

    @After
    public void stop() {
        // Stopping after every test keeps one test's server and recorded calls from leaking into
        // the next.
        server.stop();
    }

    /**
     * Polls at most 200 times. Each round advances the paused main looper by 100 ms of fake time,
     * then sleeps 25 ms of real time so background replies can arrive. That bounds the wait to
     * about 5 s real and 20 s looper time, and the final assert fails if the condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** H13: the Guangzhou questions are listed; a text answer unfolds on a tap, a picture answer opens AnswerInfoActivity. */
    @Test
    public void h13_guangzhouQuestionsUnfoldAndPictureOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityScenario<AnswerListActivity> sc = ActivityScenario.launch(new Intent(app, AnswerListActivity.class))) {
            // A one-element array lets the lambda hand the activity out, since a lambda can only
            // capture effectively final locals.
            AnswerListActivity[] act = new AnswerListActivity[1];
            sc.onActivity(a -> act[0] = a);
            RecyclerView list = act[0].findViewById(R.id.rv_list);
            // The row count is read off the UI, so it reaches 3 only after the server reply is
            // delivered and the adapter has laid out its rows.
            await(() -> list.getChildCount() == 3);
            // Matches a logged list-query entry whose last field is 0; the whole call log becomes
            // the failure message if none matches.
            assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.endsWith(" yctb.qa.list.query 0")));

            View first = list.getChildAt(0);
            assertEquals("乘车码如何开通？", ((TextView) first.findViewById(R.id.tv_question)).getText().toString());
            assertEquals(View.GONE, first.findViewById(R.id.tv_answer).getVisibility());
            TestUi.tap(first);
            // Advances 700 ms of looper time so the unfold has run before the answer's visibility
            // is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            assertEquals(View.VISIBLE, first.findViewById(R.id.tv_answer).getVisibility());
            assertTrue(((TextView) first.findViewById(R.id.tv_answer)).getText().toString().startsWith("在乘车页点击开通"));

            // The third row holds a picture answer, so tapping it starts a new activity instead of
            // unfolding in place.
            TestUi.tap(list.getChildAt(2));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            Intent info = shadowOf(app).getNextStartedActivity();
            assertNotNull(info);
            assertEquals(AnswerInfoActivity.class.getName(), info.getComponent().getClassName());
            // Only the path suffix is compared because the URL's host is the test server's
            // address.
            assertTrue(info.getStringExtra("imageUrl"), info.getStringExtra("imageUrl").endsWith("/img/qa-gate.png"));
        }
    }
}
