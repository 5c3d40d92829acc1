/*
 * Checks the community search screen, opened with position 2, by typing into its search box and
 * waiting for the title of the server's first post. The first test then types a phrase no post
 * contains and waits until that title is gone. The second test recreates the activity before
 * typing, to check that the pager's fragments rebuilt from saved state still answer the search.
 */
package com.pellato.community.view.search;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;

import com.pellato.community.CommunityTestBase;
import com.pellato.community.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J7: searching the community for a word finds the topic that contains it, and not the others. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchActivityTest extends CommunityTestBase {

    @Test
    public void j7_searchFindsMatchingTopic() throws Exception {
        // The title is read from the server's first post, so the expectation follows the seeded
        // data; the search word 出行 occurs in it.
        String title = (String) server.community().list("post").get(0).get("title"); // 分享你的出行小技巧
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("position", 2);
        try (ActivityScenario<SearchActivity> sc = ActivityScenario.launch(start)) {
            // Draining the main looper lets the pager attach its fragments before any text is
            // typed.
            shadowOf(Looper.getMainLooper()).idle(); // the pager's fragments are created
            sc.onActivity(a -> ((EditText) a.findViewById(R.id.edittext)).setText("出行"));
            awaitCall("community.search.query");
            awaitText(sc, title);
            // A query that matches nothing must clear the earlier results, not leave them on
            // screen.
            sc.onActivity(a -> ((EditText) a.findViewById(R.id.edittext)).setText("不存在的话题"));
            await(() -> {
                Object[] v = new Object[1];
                // A null result means no view in the window shows the title any more.
                sc.onActivity(a -> v[0] = findText(a.getWindow().getDecorView(), title, false));
                return v[0] == null;
            });
        }
    }

    @Test
    public void j7_searchFindsTopicAfterRotation() throws Exception {
        String title = (String) server.community().list("post").get(0).get("title");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("position", 2);
        try (ActivityScenario<SearchActivity> sc = ActivityScenario.launch(start)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.recreate(); // the pager's fragments come back from the saved state
            // Idles again so the recreated activity's fragments finish restoring before the search
            // box is used.
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> ((EditText) a.findViewById(R.id.edittext)).setText("出行"));
            awaitText(sc, title);
        }
    }
}
