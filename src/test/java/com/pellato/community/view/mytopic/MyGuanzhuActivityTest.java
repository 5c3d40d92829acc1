package com.pellato.community.view.mytopic;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.View;

import androidx.test.core.app.ActivityScenario;

import com.baidu.mapapi.search.core.StandInPlaces;
import com.pellato.community.CommunityTestBase;
import com.pellato.community.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.TestUi;

/** J9: "my follows" lists the lines I follow, and unfollowing one removes it there and at the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyGuanzhuActivityTest extends CommunityTestBase {

    @Test
    public void j9_followedLineIsListedAndUnfollowed() throws Exception {
        server.navigation().follow(user.userId, 1L, true);
        String lineName = null;
        for (StandInPlaces.Line l : StandInPlaces.lines()) {
            if (!l.subway) { lineName = l.name; break; }
        }
        try (ActivityScenario<MyGuanzhuActivity> sc = ActivityScenario.launch(MyGuanzhuActivity.class)) {
            View name = awaitText(sc, lineName);
            sc.onActivity(a -> {
                View row = name;
                while (row.findViewById(R.id.unfollow_btn) == null) row = (View) row.getParent();
                SystemClock.sleep(600); // past the double-click guard
                TestUi.tap(row.findViewById(R.id.unfollow_btn));
            });
            awaitCall("community.sayline.follow");
            assertTrue(server.navigation().followedLines(user.userId).isEmpty());
            await(() -> {
                boolean[] empty = new boolean[1];
                sc.onActivity(a -> empty[0] = a.findViewById(R.id.empty_text).getVisibility() == View.VISIBLE);
                return empty[0];
            });
        }
    }
}
