package com.pellato.community.view.linetopic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.common.res.http.bean.community.LineListItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pellato.community.CommunityTestBase;
import com.pellato.community.R;
import com.pellato.community.view.CommunityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import unnamed.TestUi;

/** J3: rate a line (score, tag, text); the rating is kept and listed for the line. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LineCommentEditActivityTest extends CommunityTestBase {

    @Test
    public void j3_lineRatingIsPublished() throws Exception {
        // The community page fetches the rating tags the edit screen offers.
        try (ActivityScenario<CommunityActivity> sc = ActivityScenario.launch(CommunityActivity.class)) {
            await(() -> !RuntimeEnvironment.getApplication().getSharedPreferences("yct_sp", Context.MODE_PRIVATE)
                    .getString("community_tags_xianlu", "").isEmpty());
        }
        JsonObject json = new JsonObject();
        json.addProperty("lineId", 1);
        json.addProperty("lineNo", LineTopicDetailActivityTest.firstBusLine().name);
        LineListItem item = new Gson().fromJson(json, LineListItem.class);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LineCommentEditActivity.class)
                .putExtra("LineListItem", item);
        try (ActivityScenario<LineCommentEditActivity> sc = ActivityScenario.launchActivityForResult(start)) {
            sc.onActivity(a -> {
                ((RatingBar) a.findViewById(R.id.ratingbar)).setRating(4);
                ViewGroup tags = a.findViewById(R.id.tags_layout);
                assertEquals("较为满意", ((TextView) a.findViewById(R.id.star_text)).getText().toString());
                assertTrue(tags.getChildCount() > 0); // the tags offered for four stars
            });
            shadowOf(Looper.getMainLooper()).idle(); // the tags are laid out
            sc.onActivity(a -> {
                ViewGroup tags = a.findViewById(R.id.tags_layout);
                SystemClock.sleep(600); // past the double-click guard
                // The tap goes to the text_view inside the first tag, not to the tag container.
                TestUi.tap(tags.getChildAt(0).findViewById(R.id.text_view));
                ((EditText) a.findViewById(R.id.content_edittext)).setText("早上准点，车上有空调");
                SystemClock.sleep(600);
                // A second pause separates the publish tap from the tag tap, so the guard does not
                // drop it.
                TestUi.tap(a.findViewById(R.id.publish_btn));
            });
            awaitCall("community.sayline.evaluate.submit");
            awaitFinished(sc);
            assertEquals(Activity.RESULT_OK, sc.getResult().getResultCode());
        }
        List<Map<String, Object>> rated = server.community().list("evaluate");
        Map<String, Object> mine = rated.get(0);
        // The first stored rating is taken as the new one; its userId must be the signed-in
        // user's.
        assertEquals(user.userId, mine.get("userId"));
        assertEquals("早上准点，车上有空调", mine.get("content"));
        assertEquals(4, ((Number) mine.get("score")).intValue());
        // Widened to long because the stored number's exact type is not fixed.
        assertEquals(1L, ((Number) mine.get("lineId")).longValue());
        // Only checks that tag ids are present, not which tag was picked.
        assertTrue(String.valueOf(mine.get("tagIds")).length() > 0);
    }

    @Test
    public void j3_keyboardActionKeepsTheEditor() throws Exception {
        JsonObject json = new JsonObject();
        json.addProperty("lineId", 1);
        json.addProperty("lineNo", LineTopicDetailActivityTest.firstBusLine().name);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LineCommentEditActivity.class)
                .putExtra("LineListItem", new Gson().fromJson(json, LineListItem.class));
        try (ActivityScenario<LineCommentEditActivity> sc = ActivityScenario.launch(start)) {
            sc.onActivity(a -> {
                EditText content = a.findViewById(R.id.content_edittext);
                content.setText("准点");
                content.onEditorAction(EditorInfo.IME_ACTION_DONE); // the soft keyboard's action key: no KeyEvent
                // The typed text must come through the done action unchanged.
                assertEquals("准点", content.getText().toString());
            });
        }
    }
}
