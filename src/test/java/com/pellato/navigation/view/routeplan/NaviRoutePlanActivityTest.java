/*
 * Holds two tests of the route-plan screen. The first simulates a GPS fix and opens the screen
 * with a destination node. It waits for a result row whose text starts with the line and stop
 * count, climbs from that text to its row and taps the row's click area. It then checks that the
 * transit steps page was started and that the backend saw the real-time and search-register calls.
 * The second calls the static startWithSource with a start node, launches the intent that call
 * started and waits for the start field to show the node's name. After each test, ARouter is torn
 * down so the next login reloads its tables afresh.
 */
package com.pellato.navigation.view.routeplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.PlanNode;
import com.pellato.navigation.NavigationTestBase;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.RoutePlanNodeInfo;
import com.pellato.navigation.view.transit.NaviTransitActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.TestUi;

/** I3: from my location to a chosen place: transit plans with the next bus, the search kept in history, then the steps page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NaviRoutePlanActivityTest extends NavigationTestBase {

    @After
    public void forgetRouter() {
        // ARouter keeps the first test's application: the next test's RouteInitTask starts it afresh (debug mode only)
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** I3: standing by 越秀公园 (GPS, WGS-84), to 海珠广场: 18路 from 越秀公园 with its next bus 2 stops away. */
    @Test
    public void i3_transitPlanWithNextBus() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // The fix is placed by the start stop named in the test, so 18路 from there is the plan
        // being waited for.
        fix.setLatitude(23.1387);
        fix.setLongitude(113.2581);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);
        // The node carries the destination's name, uid and location. The empty string, the
        // category and the trailing 2 are passed as they stand.
        RoutePlanNodeInfo end = new RoutePlanNodeInfo("海珠广场", "haizhu", PlanNode.withLocation(new LatLng(23.1195, 113.2746)),
                "", "交通设施;公交车站", 2);
        // The destination is handed over under planNodeInfo, the key the search tests also read
        // back from a route intent.
        Intent open = new Intent(app, NaviRoutePlanActivity.class).putExtra("planNodeInfo", end);
        try (ActivityScenario<NaviRoutePlanActivity> sc = ActivityScenario.launch(open)) {
            NaviRoutePlanActivity[] act = new NaviRoutePlanActivity[1];
            sc.onActivity(a -> act[0] = a);
            // startsWith is used instead of equality because the row's text may continue after the
            // line and its stop count.
            View tip = awaitValue(() -> findText(act[0].findViewById(R.id.rv_result_list), t -> t.toString().startsWith("18路 2站")));
            View row = tip;
            while (row.getId() != R.id.item_layout) row = (View) row.getParent();
            TestUi.tap(row.findViewById(R.id.vClick));
            Intent steps = awaitValue(() -> shadowOf(app).peekNextStartedActivity());
            assertEquals(NaviTransitActivity.class.getName(), steps.getComponent().getClassName());
        }
        // This is checked after the scenario has closed, and the call log is printed if the
        // real-time query never succeeded.
        assertTrue(server.calls().toString(), called("route.plan.realtime.query"));
        // This is polled rather than asserted outright, which gives the register call further
        // looper passes to appear in the log.
        await(() -> called("maas.route.search.register"));
    }

    /** I3: a start point handed over by startWithSource while no route page is open is shown as the start. */
    @Test
    public void i3_startGivenWhilePageClosedIsShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoutePlanNodeInfo start = new RoutePlanNodeInfo("海珠广场", "haizhu", PlanNode.withLocation(new LatLng(23.1195, 113.2746)),
                "", "交通设施;公交车站", 1);
        // This is called with no route page open. The page is then launched from the intent it
        // started, so the start node has to travel in that intent.
        NaviRoutePlanActivity.startWithSource(start, 1);
        Intent open = awaitValue(() -> shadowOf(app).peekNextStartedActivity());
        try (ActivityScenario<NaviRoutePlanActivity> sc = ActivityScenario.launch(open)) {
            NaviRoutePlanActivity[] act = new NaviRoutePlanActivity[1];
            sc.onActivity(a -> act[0] = a);
            // The wait ends only when the start field's whole text equals the node's name.
            await(() -> "海珠广场".contentEquals(((TextView) act[0].findViewById(R.id.etStartNode)).getText()));
        }
    }
}
