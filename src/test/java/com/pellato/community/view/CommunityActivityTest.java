/*
 * Checks the community feed against the server's first stored post. Once the recommend page query
 * has answered, the post's title must show. Tapping the post's like area must then reach the
 * server as one like and come back in the card as a count of "1" with the icon selected. The card
 * is found by climbing from the title view to the first ancestor that holds the like layout.
 */
package com.pellato.community.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.pellato.community.CommunityTestBase;
import com.pellato.community.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import unnamed.TestUi;

/** J1: the community page opens on the recommend feed with its posts, and liking a post is counted by the backend and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommunityActivityTest extends CommunityTestBase {

    @Test
    public void j1_feedShowsPostsAndLikeIsCounted() throws Exception {
        Map<String, Object> post = server.community().list("post").get(0);
        String title = (String) post.get("title");
        // The key the server counts likes under; for example, id 5 gives "post:5".
        String key = "post:" + post.get("id");
        try (ActivityScenario<CommunityActivity> sc = ActivityScenario.launch(CommunityActivity.class)) {
            awaitCall("community.recommend.page.query");
            View titleView = awaitText(sc, title);
            View card = (View) titleView.getParent();
            while (card.findViewById(R.id.post1_layout1) == null) card = (View) card.getParent();
            View postView = card;
            sc.onActivity(a -> TestUi.tap(postView.findViewById(R.id.post1_layout1)));
            awaitCall("community.user.fabulous");
            assertEquals(1, server.community().likeCount(key));
            // Starts from a fresh title lookup on each poll, so a card rebuilt after the like is
            // still the one checked.
            await(() -> {
                View[] v = new View[1];
                sc.onActivity(a -> v[0] = findText(a.getWindow().getDecorView(), title, false));
                View p = (View) v[0].getParent();
                while (p.findViewById(R.id.post1_textView_LikeCount) == null) p = (View) p.getParent();
                return "1".contentEquals(((TextView) p.findViewById(R.id.post1_textView_LikeCount)).getText())
                        && p.findViewById(R.id.post1_icon2).isSelected();
            });
        }
    }
}
