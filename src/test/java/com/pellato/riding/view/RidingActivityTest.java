package com.pellato.riding.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.test.core.app.ActivityScenario;
import androidx.viewpager.widget.ViewPager;

import com.alteria.standin.BackendState;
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

import unnamed.UserManager;

/** H1: the riding hub opens on the asked tab, switches tabs, and its menu opens the ride bill. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RidingActivityTest {

    private StandInServer server;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        BackendState.User user = server.state().addUser("13700137041");
        BackendState.Session session = server.state().login(user);
        UserManager um = UserManager.getInstance(RuntimeEnvironment.getApplication());
        um.setUserId(user.userId);
        um.setToken(session.token);
        um.setSessionId(session.sessionId);
        um.setPhone(user.phone);
        new unnamed.RouteInitTask(RuntimeEnvironment.getApplication()).run();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** H1: mCurPosition 2 shows 翼海; a tab tap moves the pager; an out-of-range position falls back to the QR tab; menu → 乘车账单. */
    @Test
    public void h1_tabsAndMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, RidingActivity.class).putExtra("mCurPosition", 2);
        try (ActivityScenario<RidingActivity> sc = ActivityScenario.launch(intent)) {
            idle(600);
            sc.onActivity(a -> {
                ViewPager pager = a.findViewById(R.id.viewpager);
                assertEquals(2, pager.getCurrentItem());
                assertEquals(View.VISIBLE, a.findViewById(R.id.scroll_line_yihai).getVisibility());
                assertEquals(View.INVISIBLE, a.findViewById(R.id.scroll_line0).getVisibility());
                a.findViewById(R.id.tab_taxi).performClick();
            });
            idle(600);
            sc.onActivity(a -> {
                assertEquals(3, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
                assertEquals(3, a.getCurrentPosition());
                assertEquals(View.VISIBLE, a.findViewById(R.id.scroll_line_taxi).getVisibility());
                assertEquals(View.INVISIBLE, a.findViewById(R.id.scroll_line_yihai).getVisibility());
                a.findViewById(R.id.menu_btn).performClick();
            });
            idle(100);
            PopupWindow menu = shadowOf(app).getLatestPopupWindow();
            assertNotNull(menu);
            menu.getContentView().findViewById(R.id.menu_riding_bill).performClick();
            idle(100);
            String records = com.pellato.subway.view.activity.QrCodeRecordsActivity.class.getName();
            boolean opened = false;
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                opened |= i.getComponent() != null && records.equals(i.getComponent().getClassName());
            }
            assertTrue(opened);
        }

        try (ActivityScenario<RidingActivity> sc = ActivityScenario.launch(
                new Intent(app, RidingActivity.class).putExtra("mCurPosition", 7))) {
            idle(600);
            sc.onActivity(a -> {
                assertEquals(0, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
                assertEquals(View.VISIBLE, a.findViewById(R.id.scroll_line0).getVisibility());
            });
        }
    }
}
