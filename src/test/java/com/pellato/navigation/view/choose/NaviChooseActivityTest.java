/*
 * Launches the point-picking screen with a map centre in its intent, waits for the first laid-out
 * row of the place list, checks its title and taps it. It then reads the intent the tap started
 * from Robolectric's shadow application and checks that it opens the place page for the tapped
 * place. The activity is captured into an array through onActivity so the polling lambdas can
 * reach it.
 */
package com.pellato.navigation.view.choose;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.baidu.mapapi.model.LatLng;
import com.pellato.navigation.NavigationTestBase;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.SearchItemInfo;
import com.pellato.navigation.view.detail.PoiInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.TestUi;

/** I4 (pick a point): the places around the map's centre are listed under the map, nearest first; a picked one opens its place page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NaviChooseActivityTest extends NavigationTestBase {

    /** I4: the map centred by 天河城 lists 天河城 first; tapping it opens 天河城's place page. */
    @Test
    public void i4_pointIsPickedFromTheMap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The centre travels in the extra mCenter, and the expected first row is the place at this
        // point.
        Intent open = new Intent(app, NaviChooseActivity.class).putExtra("mCenter", new LatLng(23.1391, 113.3299));
        try (ActivityScenario<NaviChooseActivity> sc = ActivityScenario.launch(open)) {
            NaviChooseActivity[] act = new NaviChooseActivity[1];
            sc.onActivity(a -> act[0] = a);
            // awaitValue keeps polling while the lambda returns null, so null means no row is laid
            // out yet. Once one exists, the first child view is returned.
            View first = awaitValue(() -> {
                RecyclerView list = act[0].findViewById(R.id.poi_list);
                return list.getChildCount() > 0 ? list.getChildAt(0) : null;
            });
            // text1 is the platform id read as the row's title here.
            assertEquals("天河城", ((TextView) first.findViewById(android.R.id.text1)).getText().toString());
            TestUi.tap(first);
        }
        // This is read after the scenario has closed. peek leaves the intent in the shadow
        // application's queue.
        Intent place = awaitValue(() -> shadowOf(app).peekNextStartedActivity());
        assertEquals(PoiInfoActivity.class.getName(), place.getComponent().getClassName());
        // The picked place travels parcelled under searchItemInfo, and its POI name must equal the
        // tapped row's title.
        SearchItemInfo info = place.getParcelableExtra("searchItemInfo");
        assertEquals("天河城", info.getPoiInfo().getName());
    }
}
