package com.pellato.community.view.linetopic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.common.res.http.bean.community.LineListItem;
import com.pellato.community.CommunityTestBase;
import com.pellato.community.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J2: a bus line's page shows its stations and the coming bus, and following it is kept by the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LineTopicDetailActivityTest extends CommunityTestBase {

    @Test
    public void j2_lineShowsLiveBusAndIsFollowed() throws Exception {
        com.baidu.mapapi.search.core.StandInPlaces.Line line = firstBusLine();
        JsonObject json = new JsonObject(); // as the line list hands it over
        json.addProperty("lineId", 1);
        json.addProperty("lineNo", line.name);
        LineListItem item = new Gson().fromJson(json, LineListItem.class);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LineTopicDetailActivity.class)
                .putExtra(LineTopicDetailActivity.EXTRA_LINE, item);
        try (ActivityScenario<LineTopicDetailActivity> sc = ActivityScenario.launch(start)) {
            awaitCall("route.dynamic.query");
            awaitText(sc, line.stations.get(0));
            await(() -> {
                boolean[] shown = new boolean[1];
                sc.onActivity(a -> shown[0] = ((TextView) a.findViewById(R.id.latest_bus_text)).getText().length() > 0);
                return shown[0];
            });
            sc.onActivity(a -> {
                SystemClock.sleep(600); // past the double-click guard
                a.findViewById(R.id.follow_btn).performClick();
            });
            awaitCall("community.sayline.follow");
            assertTrue(server.navigation().followedLines(user.userId).contains(1L));
            await(() -> {
                String[] text = new String[1];
                sc.onActivity(a -> text[0] = ((TextView) a.findViewById(R.id.follow_btn)).getText().toString());
                return "已关注".equals(text[0]);
            });
        }
    }

    static com.baidu.mapapi.search.core.StandInPlaces.Line firstBusLine() {
        for (com.baidu.mapapi.search.core.StandInPlaces.Line l : com.baidu.mapapi.search.core.StandInPlaces.lines()) {
            if (!l.subway) return l;
        }
        throw new AssertionError("no bus line");
    }
}
