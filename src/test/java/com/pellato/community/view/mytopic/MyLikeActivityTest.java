/*
 * Builds its data through the app's own HTTP client. The test user publishes a topic, a second
 * user likes it, and the test user signs back in and opens the likes screen. Once the like row
 * shows, the topic is deleted on the server and the list fragment's refresh is called directly.
 * The test then waits until the empty view is visible and the like text has left the screen.
 */
package com.pellato.community.view.mytopic;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;

import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.community.CommunityTestBase;
import com.pellato.community.R;
import com.pellato.community.bean.DeletePostinfoReq;
import com.pellato.community.bean.LikeReq;
import com.pellato.community.bean.PublishTopicReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.LikeApi;
import unnamed.SignUtil2;
import unnamed.TestUi;

/** J9: "my likes" lists the likes others gave to my things. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyLikeActivityTest extends CommunityTestBase {

    /** J9: another passenger likes my topic; I delete the topic, and a refresh empties the list and shows the empty view. */
    @Test
    public void j9_refreshWithNoLikesLeftShowsEmptyView() throws Exception {
        // The sign-in order below fixes the roles: the publish runs as the test user and the like
        // as the second user.
        LikeApi api = HttpHelper.getInstance().getApi(LikeApi.class);
        PublishTopicReq topic = new PublishTopicReq();
        topic.setTitle("早高峰换乘心得");
        topic.setContent("提前一站下车步行更快。");
        topic.setSign(SignUtil2.sign(topic, "SIGN_SECRET_PLACEHOLDER").toUpperCase());
        long postId = api.publishTopic(topic).toBlocking().first().getPostId();
        TestUi.signIn(server, "13700137032");
        LikeReq like = new LikeReq();
        like.setPostId(postId);
        like.setOperationType(true);
        api.like(like).toBlocking().first();
        // Signing back in makes the screen list the likes received on this user's topic.
        TestUi.signIn(server, user.phone);

        try (ActivityScenario<MyLikeActivity> sc = ActivityScenario.launch(MyLikeActivity.class)) {
            awaitText(sc, "赞了我的话题");
            DeletePostinfoReq delete = new DeletePostinfoReq();
            delete.setPostId(postId);
            // The delete comes only after the row is shown, so only the refresh below can clear
            // it.
            api.deletePost(delete).toBlocking().first();
            sc.onActivity(a -> {
                for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                    // onRefresh is called on each MyLikeListFragment found, in place of a
                    // pull-to-refresh gesture.
                    if (f instanceof MyLikeListFragment) ((MyLikeListFragment) f).onRefresh();
                }
            });
            await(() -> {
                boolean[] empty = new boolean[1];
                // Both conditions must hold, because the empty view alone could show while the old
                // row is still drawn.
                sc.onActivity(a -> empty[0] = a.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE
                        && findText(a.getWindow().getDecorView(), "赞了我的话题", false) == null);
                return empty[0];
            });
        }
    }
}
