/*
 * Checks that policies held by the test server appear in InsuranceListActivity's pager split
 * across two lists, and that tapping a row starts InsuranceDetailActivity with that policy's data.
 * Each test signs a user in, runs RouteInitTask and seeds policies on the server before launching
 * the list. Helpers poll the main looper until a condition holds, search a view tree for text,
 * collect pager pages whose RecyclerView shows rows, and take the next started intent. After each
 * test the server is stopped and ARouter is torn down.
 */
package com.pellato.usercenter.insurance.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.pellato.usercenter.R;
import com.pellato.usercenter.insurance.detail.InsuranceDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.RouteInitTask;
import unnamed.TestUi;

/** K5: the user's insurance policies are listed as in force / ended, and a policy opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InsuranceListActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137051");
        new RouteInitTask(RuntimeEnvironment.getApplication()).run(); // a policy opens its detail by route
    }

    @After
    public void stop() {
        server.stop();
        // ARouter keeps the first test's application: the next test's RouteInitTask starts it afresh (debug mode only)
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 25 ms of real time each round,
     * about 5 s. It then asserts the condition once more, and a failure message shows the server's
     * call log.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    /**
     * Depth-first search that returns the first TextView whose text contains the fragment, or
     * null. Substring matching lets a row's label plus value, such as a prefix followed by the
     * name, be found by either part.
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

    /** The pager's policy lists that show rows. */
    private static List<RecyclerView> filledLists(ActivityScenario<InsuranceListActivity> sc) {
        List<RecyclerView> filled = new ArrayList<>();
        sc.onActivity(a -> {
            ViewPager pager = a.findViewById(R.id.vp_list);
            // Only pages the pager has created as children are seen. A page counts when its list
            // has an adapter and at least one laid-out row, so empty pages are skipped.
            for (int i = 0; i < pager.getChildCount(); i++) {
                RecyclerView rv = pager.getChildAt(i).findViewById(R.id.rv_list);
                if (rv.getAdapter() != null && rv.getChildCount() > 0) {
                    filled.add(rv);
                }
            }
        });
        return filled;
    }

    /** Waits for the next page that the app starts, and returns its intent. */
    private Intent awaitStarted() throws InterruptedException {
        Intent[] opened = new Intent[1];
        // Each read takes an intent off Robolectric's started queue, so once one is found it is
        // kept in the array and not read again on the next poll.
        await(() -> (opened[0] = opened[0] != null ? opened[0]
                : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return opened[0];
    }

    @Test
    public void k5_policiesAreListedAndOpenTheirDetail() throws Exception {
        // Two policies for the same person: the first has its final flag true and a 2026 period,
        // the second false and a 2025 period. The test expects one on each page.
        server.userCenter().addInsurance(user.phone, "乘车意外险", "张三", "440106199001011234", "2.00",
                "2026-01-01 00:00:00", "2026-12-31 23:59:59", true);
        server.userCenter().addInsurance(user.phone, "旅途无忧险", "张三", "440106199001011234", "5.00",
                "2025-01-01 00:00:00", "2025-06-30 23:59:59", false);
        try (ActivityScenario<InsuranceListActivity> sc = ActivityScenario.launch(InsuranceListActivity.class)) {
            await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.insurance.query 0")));
            // Index 0 gets the filled list without the second policy's name and index 1 the list
            // with it. The wait ends only when both pages show rows.
            RecyclerView[] lists = new RecyclerView[2];
            await(() -> {
                for (RecyclerView rv : filledLists(sc)) {
                    boolean ended = findText(rv, "旅途无忧险") != null;
                    lists[ended ? 1 : 0] = rv;
                }
                return lists[0] != null && lists[1] != null;
            });
            // each policy on its own page, with its insured person and period
            assertEquals(1, lists[0].getAdapter().getItemCount());
            assertEquals(1, lists[1].getAdapter().getItemCount());
            assertNotNull(findText(lists[0], "乘车意外险"));
            assertNotNull(findText(lists[0], "被保险人：张三"));
            // The server's period, 2026-01-01 00:00:00 to 2026-12-31 23:59:59, must be shown as
            // dates only in yyyy.MM.dd form, joined by a long dash.
            assertNotNull(findText(lists[0], "保障期间：2026.01.01—2026.12.31"));

            // Taps the first row view of the first list.
            sc.onActivity(a -> TestUi.tap(lists[0].getChildAt(0)));
            Intent opened = awaitStarted();
            assertEquals(InsuranceDetailActivity.class.getName(), opened.getComponent().getClassName());
            // The default of true makes this fail when the extra is absent, so the row must send
            // expired=false itself.
            assertFalse(opened.getBooleanExtra("expired", true));
            try (ActivityScenario<InsuranceDetailActivity> detail = ActivityScenario.launch(opened)) {
                shadowOf(Looper.getMainLooper()).idle();
                detail.onActivity(d -> {
                    assertNotNull(findText(d.getWindow().getDecorView(), "乘车意外险"));
                    // The insured person's id number is found in the detail as the full string the
                    // server holds.
                    assertNotNull(findText(d.getWindow().getDecorView(), "440106199001011234"));
                });
            }
        }
    }

    /** K5: a policy not yet in effect (no effective time) opens its detail too. */
    @Test
    public void k5_policyWithoutEffectiveTimeOpensItsDetail() throws Exception {
        // Null effective and end times; the list must still show a row, and the row must still
        // open its detail.
        server.userCenter().addInsurance(user.phone, "乘车意外险", "张三", "440106199001011234", "2.00",
                null, null, true);
        try (ActivityScenario<InsuranceListActivity> sc = ActivityScenario.launch(InsuranceListActivity.class)) {
            RecyclerView[] list = new RecyclerView[1];
            await(() -> {
                for (RecyclerView rv : filledLists(sc)) {
                    // With a single seeded policy, the last filled page found is the one used.
                    list[0] = rv;
                }
                return list[0] != null;
            });
            sc.onActivity(a -> TestUi.tap(list[0].getChildAt(0)));
            Intent opened = awaitStarted();
            try (ActivityScenario<InsuranceDetailActivity> detail = ActivityScenario.launch(opened)) {
                shadowOf(Looper.getMainLooper()).idle();
                detail.onActivity(d -> assertNotNull(findText(d.getWindow().getDecorView(), "乘车意外险")));
            }
        }
    }
}
