/*
 * Searches 广州塔, opens it from the results and waits until the backend logs a successful search
 * register call. It then empties the search field so the history list shows. It expects two
 * laid-out rows, the place and the clear row, taps the second and waits until the adapter is empty
 * and the history delete call has succeeded. Every wait idles the main looper through the base
 * class's await.
 */
package com.pellato.navigation.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.pellato.navigation.NavigationTestBase;
import com.pellato.navigation.R;
import com.pellato.navigation.view.detail.PoiInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.TestUi;

/** I2 (history): places opened from the search are kept in the history, on the server too, until cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NaviSearchHistoryTest extends NavigationTestBase {

    /** I2: a place opened from the results is kept in the search history (on the server too) and "clear" empties it. */
    @Test
    public void i2_historyIsKeptAndCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, NaviSearchActivity.class).putExtra("source", 3);
        try (ActivityScenario<NaviSearchActivity> sc = ActivityScenario.launch(open)) {
            NaviSearchActivity[] act = new NaviSearchActivity[1];
            sc.onActivity(a -> {
                act[0] = a;
                EditText input = a.findViewById(R.id.etSearchWord);
                input.requestFocus();
                // The keyword is set inside onActivity, on the main thread, after the field has
                // been focused.
                input.setText("广州塔");
            });
            View sug = awaitValue(() -> findText(act[0].findViewById(R.id.rv_suggestion), "广州塔"));
            TestUi.tap((View) sug.getParent());
            View result = awaitValue(() -> findText(act[0].findViewById(R.id.rv_result_list), "广州塔"));
            TestUi.tap((View) result.getParent());
            Intent place = awaitValue(() -> shadowOf(app).peekNextStartedActivity());
            assertEquals(PoiInfoActivity.class.getName(), place.getComponent().getClassName());
            // The register call may be logged after the place page starts, so it is polled instead
            // of asserted.
            await(() -> called("maas.poi.search.register"));

            // Emptying the keyword is what the following wait relies on to bring the history list
            // into view.
            sc.onActivity(a -> ((EditText) a.findViewById(R.id.etSearchWord)).setText(""));
            // The list is looked up once, and the same view object is polled below.
            RecyclerView history = act[0].findViewById(R.id.rv_history);
            await(() -> history.isShown() && history.getChildCount() == 2); // the place and the "clear" row, laid out
            assertNotNull(findText(history.getChildAt(0), "广州塔"));
            // The second laid-out row is the clear row, and tapping it should empty the list.
            TestUi.tap(history.getChildAt(1));
            // Both the empty adapter and the logged delete call have to hold in the same poll for
            // the wait to end.
            await(() -> history.getAdapter().getItemCount() == 0
                    && called("maas.search.his.del"));
        }
    }
}
