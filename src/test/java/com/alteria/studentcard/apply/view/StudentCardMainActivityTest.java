/*
 * Robolectric test of the student-card hub and the pages it leads to, run against a local server
 * with a signed-in user and routes set up before each test. The test seeds a reviewed, posted
 * application in server state, then launches the hub. It checks that each action container starts
 * its activity and that the application is listed under the record tabs. A row tap is sent as raw
 * touch events, and the intents captured along the way launch the review result and then the
 * delivery-trace page. Three helpers share the work: await advances the main looper clock while
 * polling, findText searches a view tree for text, and nextStarted takes the next started intent.
 */
package com.alteria.studentcard.apply.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.standin.StudentCardServices;
import com.alteria.studentcard.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.RouteInitTask;
import unnamed.TestUi;

/**
 * F1: the student-card hub lists the user's applications under its record tabs.
 * F3: a reviewed, posted application opens its review result, which tracks the delivery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudentCardMainActivityTest {

    private StandInServer server;
    /**
     * Kept so the seeded application belongs to this user and its receiver phone matches theirs.
     */
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137054");
        new RouteInitTask(RuntimeEnvironment.getApplication()).run(); // the records open their pages by route
    }

    @After
    public void stop() {
        server.stop();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); // the list fills in 100 ms after the answer
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    /**
     * Depth-first search that checks a view before its children. It returns the first TextView
     * whose text contains the given text, or null. Because it matches on containment, a value
     * shown inside a longer label is still found.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Waits for the next activity the app starts and returns its intent.
     */
    private Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes an intent from Robolectric's queue, so the first one
        // found is kept in next[0] and the queue is not polled again once something is held.
        await(() -> (next[0] = next[0] != null ? next[0]
                : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** F1: the hub's three actions open the check, the loss report and the watch-card activation;
     *  F1/F3: a reviewed, posted application is listed, its row opens the review result, which tracks the delivery. */
    @Test
    public void f1_f3_hubActionsListAndDeliveryTracked() throws Exception {
        // Fields are changed while holding the services object's monitor.
        StudentCardServices.Application posted = StudentCardServices.of(server).addApplication(user, "李小明", "440106201001011234");
        synchronized (StudentCardServices.of(server)) { // reviewed and posted by the back office
            // Status 11 marks the application as reviewed and posted. The detail text must later
            // show on the listed row, and the tracking number and receiver on the delivery page.
            posted.status = 11;
            posted.statusDetail = "审核通过，已寄出";
            posted.expressNo = "EMS0012345";
            posted.fields.put("receiveName", "李大明");
            posted.fields.put("receivePhone", user.phone);
        }
        // Captured inside the hub's scenario and used after it closes, to launch the review page
        // with the same extras.
        Intent review;
        try (ActivityScenario<StudentCardMainActivity> sc = ActivityScenario.launch(StudentCardMainActivity.class)) {
            // Waiting for the apply query to be logged with result 0 means the hub has requested
            // its records before any tap.
            await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.student.apply.query 0")));
            // Parallel arrays: tapping the i-th container must start the i-th activity.
            int[] actions = {R.id.secondContainer, R.id.thirdContainer, R.id.fourthContainer};
            Class<?>[] pages = {StudentCardCheckActivity.class,
                    com.alteria.studentcard.reportloss.home.LossCardMainActivity.class,
                    com.alteria.studentcard.xtc.activities.acivity.PreActivationActivity.class};
            for (int i = 0; i < actions.length; i++) {
                int action = actions[i];
                // Copied into a local because the lambda can only capture an effectively final
                // value.
                sc.onActivity(a -> TestUi.tap(a.findViewById(action)));
                // nextStarted removes each intent, so each round checks only the intent its own
                // tap started.
                assertEquals(pages[i].getName(), nextStarted().getComponent().getClassName());
            }
            StudentCardApplyListFragment[] list = new StudentCardApplyListFragment[1];
            // Polled because the tab pages fill in asynchronously. Only a list fragment whose view
            // already shows the application's serial is taken.
            await(() -> {
                sc.onActivity(a -> {
                    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                        if (f instanceof StudentCardApplyListFragment && f.getView() != null
                                && findText(f.getView(), posted.serial) != null) {
                            list[0] = (StudentCardApplyListFragment) f;
                        }
                    }
                });
                return list[0] != null;
            });
            sc.onActivity(a -> {
                TabLayout tabs = a.findViewById(R.id.tabLayout);
                assertEquals("申办记录", tabs.getTabAt(0).getText().toString());
                // Three record tabs, the first of which carries the apply-record label.
                assertEquals(3, tabs.getTabCount());
                View rows = list[0].getView();
                assertNotNull(findText(rows, "审核通过，已寄出"));
                assertNotNull(findText(rows, "李小明"));
                // a tap on the row: a reviewed application opens the review result
                RecyclerView recycler = rows.findViewById(R.id.recycleview);
                View row = recycler.getChildAt(0);
                // The row must be visible with a non-zero height, or the touch would fall on no
                // row.
                assertTrue(row.isShown() && row.getHeight() > 0);
                long t = SystemClock.uptimeMillis();
                recycler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, row.getTop() + 10, 0));
                // The up event comes 50 ms after the down event at the same point, which makes a
                // tap.
                recycler.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, row.getTop() + 10, 0));
            });
            review = nextStarted();
        }
        // A reviewed application's row leads to the review result page.
        assertEquals(ReviewSuccessActivity.class.getName(), review.getComponent().getClassName());

        Intent mail;
        try (ActivityScenario<ReviewSuccessActivity> sc = ActivityScenario.launch(review)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.submitButton))); // 查看物流
            mail = nextStarted();
        }
        assertEquals(MailInformationActivity.class.getName(), mail.getComponent().getClassName());
        try (ActivityScenario<MailInformationActivity> sc = ActivityScenario.launch(mail)) {
            // Waits until the trace query is logged with result 0 before looking at the page.
            await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.student.mail.trace.query 0")));
            View[] steps = new View[1]; // the answer reaches the page after the call is logged: wait for the laid-out trace
            sc.onActivity(a -> steps[0] = a.findViewById(R.id.recyclerview));
            await(() -> findText(steps[0], "派送中") != null);
            sc.onActivity(a -> {
                View root = a.getWindow().getDecorView();
                assertNotNull(findText(root, "李大明"));
                // The express label and tracking number shown together on one text line.
                assertNotNull(findText(root, "邮政快递  EMS0012345"));
                RecyclerView trace = a.findViewById(R.id.recyclerview);
                // The server's trace has three steps and the adapter holds all of them.
                assertEquals(3, trace.getAdapter().getItemCount());
                assertNotNull(findText(trace.getChildAt(0), "派送中")); // the latest step first
            });
        }
    }
}
