package com.pellato.community.view.linetopic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.pellato.community.CommunityTestBase;
import com.pellato.community.R;
import com.pellato.community.view.CommunityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.TestUi;

/** J2: the line list's row (worded 关注) opens a bus line's page; it shows its stations and the bus coming to the stop nearest the phone, and following it is kept by the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LineTopicDetailActivityTest extends CommunityTestBase {

    @Test
    public void j2_lineShowsLiveBusAndIsFollowed() throws Exception {
        // One line feeds the location, the row text and the station checks, so all three agree.
        com.baidu.mapapi.search.core.StandInPlaces.Line line = firstBusLine();
        // the phone stands by the line's fourth stop (公园前 of 18路; a GPS fix, WGS-84)
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the fix is simulated and before any activity starts, so
        // no screen's location request is refused for lack of it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // The fix is derived from the stop's listed coordinates rather than hard-coded, so it
        // follows whatever line data lines() returns.
        fix.setLatitude(line.points.get(3).latitude - 0.0033);
        fix.setLongitude(line.points.get(3).longitude - 0.0119);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is switched on in the shadow LocationManager so the simulated fix is
        // reported as coming from an enabled provider.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);
        Intent start;
        try (ActivityScenario<CommunityActivity> list = ActivityScenario.launch(CommunityActivity.class)) {
            list.onActivity(a -> {
                SystemClock.sleep(600); // past the double-click guard
                TestUi.tap(a.findViewById(R.id.tab_line_talk));
            });
            View name = awaitText(list, line.name); // the line's row, with its follow button worded
            View row = name;
            while (row.findViewById(R.id.guanzhu) == null) row = (View) row.getParent();
            TextView follow = row.findViewById(R.id.guanzhu);
            assertTrue(follow.isShown());
            assertEquals("关注", follow.getText().toString());
            clickRow(name);
            // The started intent is captured while the hub is still open and launched directly
            // below, so the detail screen gets exactly the extras the row sent.
            start = nextStarted(list);
        }
        try (ActivityScenario<LineTopicDetailActivity> sc = ActivityScenario.launch(start)) {
            // Waiting for the live-bus query first means the station and arrival checks run
            // against answered route data.
            awaitCall("route.dynamic.query");
            awaitText(sc, line.stations.get(0));
            // The expected text joins the fourth station's name to the arrival summary for the
            // stop nearest the fix, with a full-width colon.
            awaitText(sc, line.stations.get(3) + "：最近一辆还有1站，约3分钟");
            sc.onActivity(a -> {
                SystemClock.sleep(600); // past the double-click guard
                TestUi.tap(a.findViewById(R.id.follow_btn));
            });
            awaitCall("community.sayline.follow");
            // Checks the server's follow set directly, so a button that changed without the
            // request landing would still fail.
            assertTrue(server.navigation().followedLines(user.userId).contains(1L));
            // The button text is re-read inside onActivity on each poll, because the label changes
            // only after the follow reply is handled.
            await(() -> {
                String[] text = new String[1];
                sc.onActivity(a -> text[0] = ((TextView) a.findViewById(R.id.follow_btn)).getText().toString());
                return "已关注".equals(text[0]);
            });
        }
    }

    /**
     * Returns the first line, in lines() order, whose subway flag is false. With no bus line the
     * test fails with an AssertionError instead of carrying on with a null.
     */
    static com.baidu.mapapi.search.core.StandInPlaces.Line firstBusLine() {
        for (com.baidu.mapapi.search.core.StandInPlaces.Line l : com.baidu.mapapi.search.core.StandInPlaces.lines()) {
            if (!l.subway) return l;
        }
        throw new AssertionError("no bus line");
    }
}
