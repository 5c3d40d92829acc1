/*
 * Launches the custom-bus search result screen with a start and an end station in its extras. It
 * waits for the route heading, which joins the two stations with ⇀, and for the line listing the
 * schools served, prefixed by 途经学校.
 */
package com.pellato.community.view.search;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ActivityScenario;

import com.pellato.community.CommunityTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J8: custom-bus lines between two stops are listed with the schools they serve. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RuyueSearchResultActivityTest extends CommunityTestBase {

    @Test
    public void j8_linesBetweenStopsShowTheirSchools() throws Exception {
        // Both station extras are set through the screen's own key constants, so a renamed key is
        // followed here too.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RuyueSearchResultActivity.class)
                .putExtra(RuyueSearchResultActivity.START_STATION_KEY, "体育中心")
                .putExtra(RuyueSearchResultActivity.END_STATION_KEY, "华南师范大学");
        try (ActivityScenario<RuyueSearchResultActivity> sc = ActivityScenario.launch(start)) {
            awaitText(sc, "体育中心 ⇀ 华南师范大学");
            awaitText(sc, "途经学校：华南师范大学(石牌校区)");
        }
    }
}
