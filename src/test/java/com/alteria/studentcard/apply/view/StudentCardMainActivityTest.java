package com.alteria.studentcard.apply.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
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
import com.alteria.studentcard.apply.model.bean.ApplyRecordsBean;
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
import unnamed.UserManager;

/**
 * F1: the student-card hub lists the user's applications under its record tabs.
 * F3: a reviewed, posted application opens its review result, which tracks the delivery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudentCardMainActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = server.state().addUser("13700137054");
        BackendState.Session session = server.state().login(user);
        UserManager um = UserManager.getInstance(RuntimeEnvironment.getApplication());
        um.setUserId(user.userId);
        um.setToken(session.token);
        um.setSessionId(session.sessionId);
        um.setPhone(user.phone);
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

    private Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = next[0] != null ? next[0]
                : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void f1_f3_applicationListedAndDeliveryTracked() throws Exception {
        StudentCardServices.Application posted = StudentCardServices.of(server).addApplication(user, "李小明", "440106201001011234");
        synchronized (StudentCardServices.of(server)) { // reviewed and posted by the back office
            posted.status = 11;
            posted.statusDetail = "审核通过，已寄出";
            posted.expressNo = "EMS0012345";
            posted.fields.put("receiveName", "李大明");
            posted.fields.put("receivePhone", user.phone);
        }
        Intent review;
        try (ActivityScenario<StudentCardMainActivity> sc = ActivityScenario.launch(StudentCardMainActivity.class)) {
            await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.student.apply.query 0")));
            StudentCardApplyListFragment[] list = new StudentCardApplyListFragment[1];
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
                assertEquals(3, tabs.getTabCount());
                View rows = list[0].getView();
                assertNotNull(findText(rows, "审核通过，已寄出"));
                assertNotNull(findText(rows, "李小明"));
                // the row's own routing: a reviewed application opens the review result
                ApplyRecordsBean bean = (ApplyRecordsBean) list[0].adapter.P().get(0);
                list[0].onItemChildClick(bean, rows, list[0].adapter, 0);
            });
            review = nextStarted();
        }
        assertEquals(ReviewSuccessActivity.class.getName(), review.getComponent().getClassName());

        Intent mail;
        try (ActivityScenario<ReviewSuccessActivity> sc = ActivityScenario.launch(review)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> a.findViewById(R.id.submitButton).performClick()); // 查看物流
            mail = nextStarted();
        }
        assertEquals(MailInformationActivity.class.getName(), mail.getComponent().getClassName());
        try (ActivityScenario<MailInformationActivity> sc = ActivityScenario.launch(mail)) {
            await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.student.mail.trace.query 0")));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame to lay the trace out
            sc.onActivity(a -> {
                View root = a.getWindow().getDecorView();
                assertNotNull(findText(root, "李大明"));
                assertNotNull(findText(root, "邮政快递  EMS0012345"));
                RecyclerView trace = a.findViewById(R.id.recyclerview);
                assertEquals(3, trace.getAdapter().getItemCount());
                assertNotNull(findText(trace.getChildAt(0), "派送中")); // the latest step first
            });
        }
    }
}
