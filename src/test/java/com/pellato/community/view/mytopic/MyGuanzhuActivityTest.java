package com.pellato.community.view.mytopic;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.baidu.mapapi.search.core.StandInPlaces;
import com.pellato.community.CommunityTestBase;
import com.pellato.community.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.TestUi;

/** J9: "my follows" lists the lines I follow, and unfollowing one removes it there and at the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyGuanzhuActivityTest extends CommunityTestBase {

    @Test
    public void j9_followedLineIsListedAndUnfollowed() throws Exception {
        server.navigation().follow(user.userId, 1L, true);
        String lineName = null;
        // Takes the first non-subway line's name as the row text to wait for.
        for (StandInPlaces.Line l : StandInPlaces.lines()) {
            if (!l.subway) { lineName = l.name; break; }
        }
        try (ActivityScenario<MyGuanzhuActivity> sc = ActivityScenario.launch(MyGuanzhuActivity.class)) {
            View name = awaitText(sc, lineName);
            tapUnfollow(sc, name);
            awaitCall("community.sayline.follow");
            // Once the follow call has been seen, the server must hold no followed lines for this
            // user.
            assertTrue(server.navigation().followedLines(user.userId).isEmpty());
            await(() -> {
                boolean[] empty = new boolean[1];
                sc.onActivity(a -> empty[0] = a.findViewById(R.id.empty_text).getVisibility() == View.VISIBLE);
                return empty[0];
            });
        }
    }

    /** J9: loading more after an unfollow asks for the next page, so lines already shown are not listed again. */
    @Test
    public void j9_loadMoreAfterUnfollowAddsNoLineTwice() throws Exception {
        // A copy-on-write list lets the query handler copy a page while the follow handler removes
        // an entry, with no concurrent-modification failure.
        List<Map<String, Object>> followed = new CopyOnWriteArrayList<>();
        // Builds lines with ids 1 to 15, named 1路 to 15路. With a page size of 10, page 1 holds ids
        // 1 to 10 and hasMore is true.
        for (long id = 1; id <= 15; id++) {
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("lineId", id);
            line.put("lineNo", id + "路");
            followed.add(line);
        }
        server.register("community.sayline.line.query", (req, reply) -> {
            // Page numbers start at 1, and from is clamped to the list size, so a page past the
            // end yields an empty slice. Example after one unfollow: 14 lines, pageNo 2 and
            // pageSize 10 give from 10, to 14 and hasMore false.
            int from = Math.min((req.integer("pageNo", 1) - 1) * req.integer("pageSize", 10), followed.size());
            int to = Math.min(from + req.integer("pageSize", 10), followed.size());
            // Copies the slice so the reply does not hold a view into the live list.
            reply.putObject("lines", new ArrayList<>(followed.subList(from, to)));
            reply.put("hasMore", to < followed.size());
        });
        server.register("community.sayline.follow", (req, reply) ->
                followed.removeIf(line -> line.get("lineId").equals((long) req.integer("lineId", 0))));
        try (ActivityScenario<MyGuanzhuActivity> sc = ActivityScenario.launch(MyGuanzhuActivity.class)) {
            View name = awaitText(sc, "1路");
            tapUnfollow(sc, name);
            awaitCall("community.sayline.follow");
            int[] shown = new int[1];
            await(() -> {
                sc.onActivity(a -> shown[0] = ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter().getItemCount());
                // Ten rows minus the unfollowed one leaves 9.
                return shown[0] == 9;
            });
            // Calls the load-more handler directly instead of scrolling the list to its end.
            sc.onActivity(MyGuanzhuActivity::onLoadmore); // the list pulled up at its end
            await(() -> {
                sc.onActivity(a -> shown[0] = ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter().getItemCount());
                // Waits for any change in row count, since the exact total depends on which page
                // the screen asks for.
                return shown[0] != 9;
            });
            // 14 lines remain after the unfollow. A screen that asked for page 1 again would show
            // 9 + 10 = 19 rows and fail this check. Asking for page 2 returns ids 12 to 15, giving
            // 13 rows.
            assertTrue("rows " + shown[0] + " of " + followed.size() + " lines", shown[0] <= followed.size());
        }
    }

    /** Taps the unfollow button of the row that shows name. */
    private static void tapUnfollow(ActivityScenario<MyGuanzhuActivity> sc, View name) {
        // Runs on the activity's thread, so the view walk and the tap happen where the views live.
        sc.onActivity(a -> {
            View row = name;
            while (row.findViewById(R.id.unfollow_btn) == null) row = (View) row.getParent();
            SystemClock.sleep(600); // past the double-click guard
            TestUi.tap(row.findViewById(R.id.unfollow_btn));
        });
    }
}
