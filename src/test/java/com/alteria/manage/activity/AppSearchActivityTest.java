/*
 * Exercises AppSearchActivity for a signed-in user against a StandInServer. Hot words load on
 * opening, and typing a keyword fills one list that mixes app, activity and news rows under
 * section titles. A news row starts InfoDetailActivity with its title, and after imageView_Clear
 * is tapped the keyword shows in the history. Set-up also runs RouteInitTask directly before any
 * activity is launched. Unlike the other tests' plain idle, await here advances the main looper's
 * clock, so work posted with a delay also runs.
 */
package com.alteria.manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.manage.R;
import com.alteria.standin.ManageServices;
import com.alteria.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.TestUi;

/** B4: search apps, news and activities; history and hot words. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppSearchActivityTest {

    private StandInServer server;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        TestUi.signIn(server, "13700137032");
        new unnamed.RouteInitTask(RuntimeEnvironment.getApplication()).run();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Each round advances the looper clock by 100 ms, which runs delayed posts. 200 rounds give 20
     * seconds of looper time and about 5 seconds of real sleep.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** B4: hot words shown; a keyword gives apps, activities and news in one list; a news row opens its detail; the keyword is kept as history. */
    @Test
    public void b4_searchShowsMixedResultsAndKeepsHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityScenario<AppSearchActivity> sc = ActivityScenario.launch(AppSearchActivity.class)) {
            AppSearchActivity[] act = new AppSearchActivity[1];
            sc.onActivity(a -> act[0] = a);
            // The hot words must appear exactly, in this order.
            await(() -> texts(act[0].findViewById(R.id.flowLayout_searchHistory_hot), R.id.text_view)
                    .equals(List.of("乘车码", "学生卡", "充值")));

            sc.onActivity(a -> ((EditText) a.findViewById(R.id.editText_search)).setText("乘车"));
            await(() -> {
                View list = act[0].findViewById(R.id.recycleView_search);
                // texts gathers title and content views together in tree order, so each section
                // header, with its leading space as rendered, sits just before its row: one app,
                // one activity, one news item. The list may not be inflated yet, hence the null
                // check.
                return list != null && texts(list, R.id.title, R.id.content).equals(List.of(
                        "服务", "乘车码", " 活动", "乘车码乘车立减", " 资讯", "地铁新线开通乘车指南"));
            });

            sc.onActivity(a -> {
                // B4: an activity's date as the backend gave it
                TextView date = rowOf(a.findViewById(R.id.recycleView_search), "乘车码乘车立减").findViewById(R.id.date);
                assertEquals("2024-03-01 10:00", date.getText().toString());
                TestUi.tap(rowOf(a.findViewById(R.id.recycleView_search), "地铁新线开通乘车指南"));
            });
            Intent detail = null;
            // Drains every started activity in order and keeps the last one aimed at
            // InfoDetailActivity; any other start is ignored.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && InfoDetailActivity.class.getName().equals(i.getComponent().getClassName())) detail = i;
            }
            assertTrue(detail != null);
            assertEquals("地铁新线开通乘车指南", detail.getStringExtra("NewsTitle"));

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the history is written after 500 ms
            // After imageView_Clear is tapped, the history flow layout must list exactly the
            // keyword searched.
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.imageView_Clear)));
            await(() -> texts(act[0].findViewById(R.id.flowLayout_searchHistory_his), R.id.text_view).equals(List.of("乘车")));
        }
        // The server's hot words must now start with the keyword that was searched.
        assertEquals("乘车", ManageServices.of(server).hotWords().get(0));
    }

    /**
     * Climbs from the matching content text to the list's direct child, comparing each parent to
     * list by identity. With no match the test fails naming the text.
     */
    private static View rowOf(View list, String text) {
        List<View> found = new ArrayList<>();
        collect(list, R.id.content, found);
        for (View v : found) {
            if (text.equals(((TextView) v).getText().toString())) {
                View row = v;
                while (row.getParent() != list) {
                    row = (View) row.getParent();
                }
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Collects views matching any of the given ids in one pre-order walk, so texts from different
     * ids interleave as laid out.
     */
    private static List<String> texts(View root, int... ids) {
        List<View> found = new ArrayList<>();
        collect(root, ids, found);
        List<String> out = new ArrayList<>();
        for (View v : found) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /**
     * Wraps the single id in an array and defers to the multi-id walk.
     */
    private static void collect(View v, int id, List<View> out) {
        collect(v, new int[]{id}, out);
    }

    private static void collect(View v, int[] ids, List<View> out) {
        for (int id : ids) {
            if (v.getId() == id) out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), ids, out);
            }
        }
    }
}
