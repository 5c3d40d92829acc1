package com.pellato.community.view.linetopic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.common.res.http.bean.community.LineEvaluate;
import com.common.res.http.bean.community.LineListItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pellato.community.CommunityTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J3: a line's rating opened from the line page shows the rating with the line's card (its bus company). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LineCommentDetailActivityTest extends CommunityTestBase {

    @Test
    public void j3_ratingDetailShowsTheLine() throws Exception {
        // Text of the first stored rating; the line screen is matched on it partially, the detail
        // exactly.
        String content = (String) server.community().list("evaluate").get(0).get("content");
        JsonObject json = new JsonObject();
        json.addProperty("lineId", 1);
        // Built through Gson from JSON, so only lineId and lineNo are set on the LineListItem.
        json.addProperty("lineNo", LineTopicDetailActivityTest.firstBusLine().name);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LineTopicDetailActivity.class)
                .putExtra(LineTopicDetailActivity.EXTRA_LINE, new Gson().fromJson(json, LineListItem.class));
        Intent detail;
        try (ActivityScenario<LineTopicDetailActivity> sc = ActivityScenario.launch(start)) {
            View rating = awaitText(sc, content, true);
            sc.onActivity(a -> {
                SystemClock.sleep(600); // past the double-click guard
                clickRow(rating);
            });
            detail = nextStarted(sc);
        }
        assertEquals(LineCommentDetailActivity.class.getName(), detail.getComponent().getClassName());
        try (ActivityScenario<LineCommentDetailActivity> sc = ActivityScenario.launch(detail)) {
            awaitText(sc, content);
            String company = ((TextView) awaitText(sc, "公交公司：", true)).getText().toString();
            // Concatenating a null company yields the text "null", so this catches a missing
            // value; the label itself serves as the failure message.
            assertFalse(company, company.endsWith("null"));
        }
    }

    @Test
    public void j3_ratingWithoutLineShowsAndCloses() throws Exception {
        // A rating whose line the backend does not know comes without one.
        String content = (String) server.community().list("evaluate").get(0).get("content");
        JsonObject json = new JsonObject();
        // Only id and content are set, so the LineEvaluate carries no line.
        json.addProperty("id", ((Number) server.community().list("evaluate").get(0).get("id")).longValue());
        json.addProperty("content", content);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LineCommentDetailActivity.class)
                .putExtra("lineEvaluate", new Gson().fromJson(json, LineEvaluate.class));
        try (ActivityScenario<LineCommentDetailActivity> sc = ActivityScenario.launchActivityForResult(start)) {
            awaitText(sc, content);
            // The activity default is RESULT_CANCELED, so the expected RESULT_OK must come from
            // the screen itself.
            sc.onActivity(Activity::finish);
            assertEquals(Activity.RESULT_OK, sc.getResult().getResultCode());
        }
    }
}
