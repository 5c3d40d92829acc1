package com.pellato.navigation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.common.res.http.bean.community.NearbyStationInfo;
import com.pellato.base.list.BindingRecyclerviewAdapter;
import com.pellato.navigation.NavigationTestBase;
import com.pellato.navigation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** I1: the navigation home shows the stations near the user's fix, the followed lines, the home entries and the saved-place slots. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationActivityTest extends NavigationTestBase {

    {
        // The instance initialiser runs while the test object is built, before the base class's
        // @Before login reads the flag, so login sees false.
        routes = false; // the home is tested without ARouter's tables
    }

    /** I1: with location allowed, a GPS fix by 北京路 (WGS-84) lists that stop first, nearest first. */
    @Test
    public void i1_nearbyStationsOfTheFix() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before launch, so the screen may read the simulated fix
        // when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.1227);
        fix.setLongitude(113.2651);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled first, so the simulated fix is recorded for an enabled GPS
        // provider when the activity is launched.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);
        // This is done on the server before launch, so the screen's first load already includes
        // the followed line that the count of 1 on rvFocusStation checks below.
        server.navigation().follow(user.userId, 2, true); // B2路
        try (ActivityScenario<NavigationActivity> sc = ActivityScenario.launch(NavigationActivity.class)) {
            // The one-element array lets the lambda hand the activity out, since a lambda can only
            // capture effectively final locals.
            NavigationActivity[] act = new NavigationActivity[1];
            sc.onActivity(a -> act[0] = a);
            // This polls instead of reading once, because the list fills only after the backend
            // answers.
            await(() -> stations(act[0]).size() > 0);
            List<NearbyStationInfo> stations = stations(act[0]);
            assertEquals("北京路", stations.get(0).getStationName());
            for (int i = 1; i < stations.size(); i++) {
                // This is a non-decreasing check, so equal distances pass: two stops at 120 and
                // 120 in either order are accepted. intValue drops any fraction before the
                // comparison.
                assertTrue(stations.get(i - 1).getDistance().intValue() <= stations.get(i).getDistance().intValue());
            }
            // contentEquals needs the whole text to match, so a longer or prefixed text fails.
            await(() -> "18路临时改道".contentEquals(((TextView) act[0].findViewById(R.id.tvThreeOne)).getText()));
            // At least two entries are needed, not an exact count, so any extra entries still
            // pass.
            await(() -> ((RecyclerView) act[0].findViewById(R.id.rvCollect)).getAdapter().getItemCount() >= 2);
            // the followed lines (B2路 only) fill the second tab's list
            await(() -> ((RecyclerView) act[0].findViewById(R.id.rvFocusStation)).getAdapter().getItemCount() == 1);
        }
        // This is checked after the scenario has closed. called matches only calls answered with
        // result 0, and the call log is printed if this one is missing.
        assertTrue(server.calls().toString(), called("maas.common.address.query"));
    }

    /**
     * The cast of the adapter to a generic adapter type cannot be checked at run time.
     */
    @SuppressWarnings("unchecked")
    private static List<NearbyStationInfo> stations(NavigationActivity a) {
        RecyclerView rv = a.findViewById(R.id.rvNearbyStation);
        // While the view or its adapter is missing, this returns an empty list, so the await
        // condition reads size 0 instead of throwing.
        if (rv == null || rv.getAdapter() == null) return java.util.Collections.emptyList();
        List<NearbyStationInfo> items = ((BindingRecyclerviewAdapter<?, NearbyStationInfo>) rv.getAdapter()).getItems();
        // A null item list also becomes an empty list, so callers can always call size() and
        // get(0).
        return items == null ? java.util.Collections.emptyList() : items;
    }
}
