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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.PlanNode;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.RoutePlanNodeInfo;
import com.pellato.navigation.view.transit.NaviTransitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import unnamed.RouteInitTask;
import unnamed.UserManager;

/** I3: from my location to a chosen place: transit plans with the next bus, the search kept in history, then the steps page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NaviRoutePlanActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = server.state().addUser("13700137033");
        BackendState.Session session = server.state().login(user);
        UserManager um = UserManager.getInstance(RuntimeEnvironment.getApplication());
        um.setUserId(user.userId);
        um.setToken(session.token);
        um.setSessionId(session.sessionId);
        um.setPhone(user.phone);
        new RouteInitTask(RuntimeEnvironment.getApplication()).run(); // a plan opens its steps with ARouter
    }

    @After
    public void stop() {
        server.stop();
    }

    void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    <T> T awaitValue(Supplier<T> value) throws InterruptedException {
        await(() -> value.get() != null);
        return value.get();
    }

    static View findTextStart(View v, String prefix) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findTextStart(((ViewGroup) v).getChildAt(i), prefix);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** I3: standing by 越秀公园 (GPS, WGS-84), to 海珠广场: 18路 from 越秀公园 with its next bus 2 stops away. */
    @Test
    public void i3_transitPlanWithNextBus() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.1387);
        fix.setLongitude(113.2581);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);
        RoutePlanNodeInfo end = new RoutePlanNodeInfo("海珠广场", "haizhu", PlanNode.withLocation(new LatLng(23.1195, 113.2746)),
                "", "交通设施;公交车站", 2);
        Intent open = new Intent(app, NaviRoutePlanActivity.class).putExtra("planNodeInfo", end);
        try (ActivityScenario<NaviRoutePlanActivity> sc = ActivityScenario.launch(open)) {
            NaviRoutePlanActivity[] act = new NaviRoutePlanActivity[1];
            sc.onActivity(a -> act[0] = a);
            View tip = awaitValue(() -> findTextStart(act[0].findViewById(R.id.rv_result_list), "18路 2站"));
            View row = tip;
            while (row.getId() != R.id.item_layout) row = (View) row.getParent();
            row.findViewById(R.id.vClick).performClick();
            Intent steps = awaitValue(() -> shadowOf(app).peekNextStartedActivity());
            assertEquals(NaviTransitActivity.class.getName(), steps.getComponent().getClassName());
        }
        assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.endsWith(" route.plan.realtime.query 0")));
        await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" maas.route.search.register 0")));
    }
}
