package com.pellato.navigation.view.collect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;

import com.pellato.navigation.NavigationTestBase;
import com.pellato.navigation.R;
import com.pellato.navigation.view.detail.PoiInfoActivity;
import com.pellato.navigation.view.search.NaviSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import unnamed.TestUi;

/** I4: the unset home slot is set to a place found by search, saved on the server and listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NaviCollectActivityTest extends NavigationTestBase {

    /** I4: 去设置 (home) → search 天河城 → place page → save: the home slot holds 天河城. */
    @Test
    public void i4_homeIsSetFromSearch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityScenario<NaviCollectActivity> sc = ActivityScenario.launch(NaviCollectActivity.class)) {
            NaviCollectActivity[] act = new NaviCollectActivity[1];
            sc.onActivity(a -> act[0] = a);
            // findText returns null until a shown text view reads exactly 去设置, so awaitValue keeps
            // idling until the list is bound.
            View home = awaitValue(() -> findText(act[0].findViewById(R.id.rvCollect), "去设置"));
            TestUi.tap(home);
        }
        Intent search = awaitValue(() -> shadowOf(app).peekNextStartedActivity());
        // The intent is popped here so the later peek returns the place page's intent rather than
        // this one again.
        shadowOf(app).getNextStartedActivity();
        assertEquals(NaviSearchActivity.class.getName(), search.getComponent().getClassName());
        try (ActivityScenario<NaviSearchActivity> sc = ActivityScenario.launch(search)) {
            NaviSearchActivity[] act = new NaviSearchActivity[1];
            // The field is focused and filled inside onActivity, on the main thread, before any
            // polling starts.
            sc.onActivity(a -> {
                act[0] = a;
                EditText input = a.findViewById(R.id.etSearchWord);
                input.requestFocus();
                input.setText("天河城");
            });
            View sug = awaitValue(() -> findText(act[0].findViewById(R.id.rv_suggestion), "天河城"));
            // The match is the title text view, and its parent row is what gets tapped.
            TestUi.tap((View) sug.getParent());
            View result = awaitValue(() -> findText(act[0].findViewById(R.id.rv_result_list), "天河城"));
            // The result row is tapped after the suggestion, and only then is a started activity
            // expected.
            TestUi.tap((View) result.getParent());
        }
        Intent place = awaitValue(() -> shadowOf(app).peekNextStartedActivity());
        shadowOf(app).getNextStartedActivity();
        assertEquals(PoiInfoActivity.class.getName(), place.getComponent().getClassName());
        try (ActivityScenario<PoiInfoActivity> sc = ActivityScenario.launch(place)) {
            // collectText is the tap that saves the place, and the test expects the collect list
            // to be started after it.
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.collectText)));
            Intent back = awaitValue(() -> shadowOf(app).peekNextStartedActivity());
            assertEquals(NaviCollectActivity.class.getName(), back.getComponent().getClassName());
        }
        Map<String, Object> slot = server.navigation().collects(user.userId).get(0);
        assertEquals(1, ((Number) slot.get("special")).intValue());
        assertEquals("天河城", slot.get("poiName"));
        // A fresh launch of the collect list must show the saved name once the list has loaded
        // from the server.
        try (ActivityScenario<NaviCollectActivity> sc = ActivityScenario.launch(NaviCollectActivity.class)) {
            NaviCollectActivity[] act = new NaviCollectActivity[1];
            sc.onActivity(a -> act[0] = a);
            await(() -> findText(act[0].findViewById(R.id.rvCollect), "天河城") != null);
        }
    }
}
