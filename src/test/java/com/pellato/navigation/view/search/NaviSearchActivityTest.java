package com.pellato.navigation.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.res.http.bean.community.NearbyStationInfo;
import com.common.res.http.bean.navigation.NaviStationResp;
import com.pellato.navigation.NavigationTestBase;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.RoutePlanNodeInfo;
import com.pellato.navigation.databinding.ActivityNaviSearchBinding;
import com.pellato.navigation.view.detail.BusStationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import unnamed.NaviCollectStore;
import unnamed.NaviSearchViewModel;
import unnamed.NearbyStationItem;
import unnamed.TestUi;

/** I2: a keyword gives suggestions and results; a bus stop found opens its station page with the lines the server knows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NaviSearchActivityTest extends NavigationTestBase {

    @After
    public void forgetRouter() {
        // ARouter keeps the first test's application: the next test's RouteInitTask starts it afresh (debug mode only)
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** I2: 北京 → suggestion 北京路 → result 北京路 - 公交车站 → station page of 北京路 with 18路. */
    @Test
    public void i2_busStopIsFoundAndOpened() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The extra source 3 is passed as it stands, and the other launches in this class use the
        // same value.
        Intent open = new Intent(app, NaviSearchActivity.class).putExtra("source", 3);
        Intent station;
        try (ActivityScenario<NaviSearchActivity> sc = ActivityScenario.launch(open)) {
            NaviSearchActivity[] act = new NaviSearchActivity[1];
            sc.onActivity(a -> {
                act[0] = a;
                EditText input = a.findViewById(R.id.etSearchWord);
                input.requestFocus();
                // The field is focused before its text is set, and both steps run on the main
                // thread inside onActivity.
                input.setText("北京");
            });
            View sug = awaitValue(() -> findText(act[0].findViewById(R.id.rv_suggestion), "北京路"));
            TestUi.tap((View) sug.getParent());
            View result = awaitValue(() -> findText(act[0].findViewById(R.id.rv_result_list), "北京路 - 公交车站"));
            TestUi.tap((View) result.getParent());
            // The intent is read while the scenario is still open and used after close, because
            // the shadow application keeps it queued.
            station = awaitValue(() -> shadowOf(app).peekNextStartedActivity());
        }
        assertEquals(BusStationActivity.class.getName(), station.getComponent().getClassName());
        // The station data travels parcelled under naviStationResp. The test requires it to be
        // present, with the stop's name and 18路 as its first line.
        NaviStationResp resp = station.getParcelableExtra("naviStationResp");
        assertNotNull(resp);
        assertEquals("北京路", resp.getJtStationName());
        assertEquals("18路", resp.getStationDataList().get(0).getRouteName());
        // The station page is launched from the very intent the search started, so it shows only
        // what that intent carried plus what it loads itself.
        try (ActivityScenario<BusStationActivity> sc = ActivityScenario.launch(station)) {
            BusStationActivity[] act = new BusStationActivity[1];
            sc.onActivity(a -> act[0] = a);
            await(() -> findText(act[0].findViewById(R.id.rvListLine), "18路") != null);
        }
    }

    /** I2: a nearby stop given without a coordinate still opens its station page with its lines. */
    @Test
    public void i2_nearbyStopWithoutCoordinateIsOpened() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No coordinate is set on the stop, only a name and a distance of 120, and the item must
        // still start the station page.
        NearbyStationInfo info = new NearbyStationInfo();
        info.setStationName("北京路");
        info.setDistance(120);
        // The item's click handler is called directly, with no screen on show, and the intent it
        // starts is then read from the shadow application.
        new NearbyStationItem(info, true).onItemClick();
        Intent station = awaitValue(() -> shadowOf(app).peekNextStartedActivity());
        assertEquals(BusStationActivity.class.getName(), station.getComponent().getClassName());
        try (ActivityScenario<BusStationActivity> sc = ActivityScenario.launch(station)) {
            BusStationActivity[] act = new BusStationActivity[1];
            sc.onActivity(a -> act[0] = a);
            await(() -> findText(act[0].findViewById(R.id.rvListLine), "18路") != null);
        }
    }

    /** I2: a keyword with its cursor past the old (empty) text is bound on the first pass: the text first, then the cursor. */
    @Test
    public void i2_keywordAndCursorAreBoundTogether() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NaviSearchActivity.class).putExtra("source", 3);
        try (ActivityScenario<NaviSearchActivity> sc = ActivityScenario.launch(open)) {
            sc.onActivity(a -> {
                // The keyword 北京路 is three characters long, so a cursor at its end is at position
                // 3, the value checked below. The 3 passed here is the same source value as in the
                // launch intent.
                NaviSearchViewModel item = new NaviSearchViewModel(a, a, 3, "北京路", null);
                item.selectedTab.set(3);
                ActivityNaviSearchBinding binding = ActivityNaviSearchBinding.inflate(a.getLayoutInflater());
                binding.setItem(item);
                // This applies the pending bindings now. A selection of 3 can only hold if the
                // text was bound first, since the old text is empty and has no position 3.
                binding.executePendingBindings();
                assertEquals("北京路", binding.searchWordInput.getText().toString());
                assertEquals(3, binding.searchWordInput.getSelectionStart());
            });
        }
    }

    /** I2: with home and company set, the home row (家) plans the route to home, not to the company. */
    @Test
    public void i2_homeRowOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.navigation().collects(user.userId).get(0).putAll(Map.of("poiUid", "home", "poiName", "天河城", "lat", 23.13, "lng", 113.32));
        server.navigation().collects(user.userId).get(1).putAll(Map.of("poiUid", "work", "poiName", "北京路", "lat", 23.12, "lng", 113.27));
        // The local collect store is marked stale, so the screen fetches the edited slots instead
        // of reusing values held from earlier.
        NaviCollectStore.getInstance().setCacheValid(false);
        Intent open = new Intent(app, NaviSearchActivity.class).putExtra("source", 3);
        Intent route;
        try (ActivityScenario<NaviSearchActivity> sc = ActivityScenario.launch(open)) {
            NaviSearchActivity[] act = new NaviSearchActivity[1];
            sc.onActivity(a -> act[0] = a);
            View home = awaitValue(() -> findText(act[0].findViewById(R.id.homeNameText), "天河城"));
            // The name's parent row is tapped, not the name text itself.
            TestUi.tap((View) home.getParent());
            route = awaitValue(() -> shadowOf(app).peekNextStartedActivity());
        }
        RoutePlanNodeInfo node = route.getParcelableExtra("planNodeInfo");
        // The route node's text must be 天河城, the home slot's name, and not 北京路, the company slot's
        // name, which shows the home row was used.
        assertEquals("天河城", node.getText());
    }
}
