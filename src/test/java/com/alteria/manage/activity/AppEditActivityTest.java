/*
 * Drives the my-apps editor and page for a signed-in user against a StandInServer started per
 * test. The first test waits for the four default chosen apps and checks the toast shown when an
 * already chosen app is picked. It then adds one app, removes another and saves, and checks both
 * the order kept by ManageServices and the names shown by a freshly launched UserAppsActivity. The
 * second test clears the server's app catalogue while UserAppsActivity is open and, after a pause
 * and resume, expects both lists to be empty. Names are read by walking the view tree for
 * textView_name.
 */
package com.alteria.manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alteria.manage.R;
import com.alteria.standin.BackendState;
import com.alteria.standin.ManageServices;
import com.alteria.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.TestUi;

/** B3: arrange "my apps": add and remove apps in the editor, save, and the my-apps page shows the new choice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppEditActivityTest {

    private StandInServer server;
    /**
     * The signed-in user, whose userId keys the saved selection read back in the first test.
     */
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137031");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls for up to 200 rounds, each idling the main looper and sleeping 25 ms (about 5 s in
     * all), then asserts the condition.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** B3: a chosen app is refused twice; add 学生卡, drop 自助充值, save: the server keeps the order and 我的应用 shows it. */
    @Test
    public void b3_pickReorderAndSaveApps() throws Exception {
        try (ActivityScenario<AppEditActivity> sc = ActivityScenario.launch(AppEditActivity.class)) {
            AppEditActivity[] act = new AppEditActivity[1];
            sc.onActivity(a -> act[0] = a);
            View selected = act[0].findViewById(R.id.select_recycleView);
            View all = act[0].findViewById(R.id.recyclerview);
            // select_recycleView holds the chosen apps in order, and recyclerview holds the whole
            // catalogue. The wait also needs 学生卡 in the catalogue, because it is tapped next.
            await(() -> names(selected).equals(List.of("我的卡片", "自助充值", "乘车码", "出行导航"))
                    && names(all).contains("学生卡"));

            sc.onActivity(a -> TestUi.tap(cell(all, "我的卡片")));
            // The tap posts the toast; idling runs that work before the latest toast is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("已经选择了该应用", ShadowToast.getTextOfLatestToast());

            sc.onActivity(a -> {
                // Tapping 学生卡 in the catalogue adds it, and tapping 自助充值 in the chosen list drops
                // it, which gives the order awaited below.
                TestUi.tap(cell(all, "学生卡"));
                TestUi.tap(cell(selected, "自助充值"));
            });
            await(() -> names(selected).equals(List.of("我的卡片", "乘车码", "出行导航", "学生卡")));
            // Waiting for isFinishing keeps the scenario open until the page has closed itself
            // after the finish tap.
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.textView_UserAppFinish)));
            await(() -> act[0].isFinishing());
        }
        // Read after the editor has closed: this user's selection as ids, in the order they were
        // saved.
        assertEquals(List.of(1L, 3L, 4L, 5L), ManageServices.of(server).selection(user.userId));

        // A new UserAppsActivity loads the selection afresh, so matching names here show the saved
        // order.
        try (ActivityScenario<UserAppsActivity> sc = ActivityScenario.launch(UserAppsActivity.class)) {
            View[] selected = new View[1];
            sc.onActivity(a -> selected[0] = a.findViewById(R.id.select_recycleView));
            await(() -> names(selected[0]).equals(List.of("我的卡片", "乘车码", "出行导航", "学生卡")));
        }
    }

    /**
     * Finds the first textView_name equal to name, then climbs to the RecyclerView's direct child,
     * the cell that takes the tap. With no match the test fails naming the app.
     */
    private static View cell(View root, String name) {
        List<View> found = new ArrayList<>();
        collect(root, R.id.textView_name, found);
        for (View v : found) {
            if (name.equals(((TextView) v).getText().toString())) {
                View cell = v;
                while (!(cell.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                    cell = (View) cell.getParent();
                }
                return cell;
            }
        }
        throw new AssertionError("no app " + name);
    }

    /**
     * Returns the app names currently inflated under root, in pre-order tree order.
     */
    private static List<String> names(View root) {
        List<View> found = new ArrayList<>();
        collect(root, R.id.textView_name, found);
        List<String> out = new ArrayList<>();
        for (View v : found) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** B3: every app is withdrawn from the catalogue; back on the page, both lists are empty. */
    @Test
    public void b3_emptyCatalogueEmptiesThePage() throws Exception {
        try (ActivityScenario<UserAppsActivity> sc = ActivityScenario.launch(UserAppsActivity.class)) {
            RecyclerView[] lists = new RecyclerView[2];
            sc.onActivity(a -> {
                lists[0] = a.findViewById(R.id.select_recycleView);
                lists[1] = a.findViewById(R.id.recyclerview);
            });
            // Four chosen apps and a non-empty catalogue show the first load has finished before
            // the catalogue is cleared.
            await(() -> lists[0].getAdapter().getItemCount() == 4 && lists[1].getAdapter().getItemCount() > 0);
            ManageServices apps = ManageServices.of(server);
            synchronized (apps) {
                apps.apps.clear();
            }
            // Moving to STARTED pauses the resumed activity and moving to RESUMED resumes it, so
            // whatever the page loads on resume is loaded again with the catalogue now empty.
            sc.moveToState(Lifecycle.State.STARTED);
            sc.moveToState(Lifecycle.State.RESUMED);
            await(() -> lists[0].getAdapter().getItemCount() == 0 && lists[1].getAdapter().getItemCount() == 0);
        }
    }
}
