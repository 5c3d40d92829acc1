package com.pellato.community.view.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.test.core.app.ActivityScenario;

import com.common.res.http.bean.community.LineListItem;
import com.pellato.community.CommunityTestBase;
import com.pellato.community.view.linetopic.LineTopicDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** J8: my custom-bus applications are listed with their state; an opened one leads to its line. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RuyueSearchMyApplicationActivityTest extends CommunityTestBase {

    @Test
    public void j8_applicationsAreListedAndOpenedLineLeadsToIt() throws Exception {
        server.community().applyRuyueLine(user.userId, "天河客运站", "大学城", "07:30");
        Map<String, Object> opened = server.community().applyRuyueLine(user.userId, "番禺广场", "珠江新城", "08:00");
        server.community().openRuyueLine(user.userId, (String) opened.get("id"), 1L);
        Intent line;
        try (ActivityScenario<RuyueSearchMyApplicationActivity> sc = ActivityScenario.launch(RuyueSearchMyApplicationActivity.class)) {
            awaitText(sc, "天河客运站 ⇀ 大学城");
            awaitText(sc, "审核中");
            View row = awaitText(sc, "番禺广场 ⇀ 珠江新城");
            awaitText(sc, "已开通");
            sc.onActivity(a -> {
                SystemClock.sleep(600); // past the double-click guard
                // clickRow runs inside onActivity, on the activity's thread, once the throttle
                // delay has passed.
                clickRow(row);
            });
            // The started intent is taken before the scenario closes and is only inspected, never
            // launched.
            line = nextStarted(sc);
        }
        assertEquals(LineTopicDetailActivity.class.getName(), line.getComponent().getClassName());
        LineListItem item = line.getParcelableExtra(LineTopicDetailActivity.EXTRA_LINE);
        assertEquals(1L, item.getLineId());
    }
}
