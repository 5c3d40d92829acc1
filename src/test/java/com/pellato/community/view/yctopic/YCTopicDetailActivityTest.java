/*
 * Exercises topic posting and commenting against the server. The first test goes from the hub's
 * topics tab to the editor, publishes under the first tag, then opens the post to comment on it
 * and like it, checking what the server stored. The other tests publish or comment directly. They
 * check the comment count after a sort change, the reply count handed back by the reply list, and
 * that a comment deleted on its reply screen leaves the topic. Each detail screen is launched with
 * only the post id plus shouldGetPost and isWhiteUser.
 */
package com.pellato.community.view.yctopic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;

import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.community.CommunityTestBase;
import com.pellato.community.R;
import com.pellato.community.bean.Comment;
import com.pellato.community.bean.Post;
import com.pellato.community.bean.PublishCommentReq;
import com.pellato.community.view.CommunityActivity;
import com.pellato.community.view.linetopic.LineCommentReplayListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

import unnamed.LikeApi;
import unnamed.TestUi;

/** J4: from the topics tab's 发布 button, post a topic under a tag, then open it, comment on it and like it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YCTopicDetailActivityTest extends CommunityTestBase {

    /** Picks the first tag, fills in the title and text, and taps 发布. */
    private void publish(ActivityScenario<EditYCTopicActivity> sc, String title, String content) throws Exception {
        // The tag request, and then at least one tag chip, must exist before the first chip can be
        // tapped.
        awaitCall("community.tag.list.query");
        await(() -> {
            int[] n = new int[1];
            sc.onActivity(a -> n[0] = ((ViewGroup) a.findViewById(R.id.tags_layout)).getChildCount());
            return n[0] > 0;
        });
        sc.onActivity(a -> {
            SystemClock.sleep(600); // past the double-click guard
            // Tapping the chip's inner text view picks the tag, which later shows up as the #tag#
            // prefix of the stored title.
            TestUi.tap(((ViewGroup) a.findViewById(R.id.tags_layout)).getChildAt(0).findViewById(R.id.text_view));
            ((EditText) a.findViewById(R.id.title_edittext)).setText(title);
            ((EditText) a.findViewById(R.id.content_edittext)).setText(content);
            // A second wait keeps the publish tap apart from the tag tap for the double-click
            // guard.
            SystemClock.sleep(600);
            TestUi.tap(a.findViewById(R.id.publish_btn));
        });
    }

    @Test
    public void j4_topicIsPostedCommentedAndLiked() throws Exception {
        Intent edit;
        try (ActivityScenario<CommunityActivity> list = ActivityScenario.launch(CommunityActivity.class)) {
            list.onActivity(a -> {
                SystemClock.sleep(600); // past the double-click guard
                TestUi.tap(a.findViewById(R.id.tab_yc_talk));
            });
            // The write button appears only after the white-list answer, so this call is awaited
            // before looking for 发布.
            awaitCall("community.white.list.query"); // a user on the white list is offered the write button
            View write = awaitText(list, "发布");
            // The 发布 text must belong to the write button itself, not to another view with the
            // same text.
            assertEquals(R.id.topic_edit_btn, write.getId());
            SystemClock.sleep(600);
            TestUi.tap(write);
            edit = nextStarted(list);
        }
        // launchActivityForResult is needed to read the result code once the editor finishes.
        try (ActivityScenario<EditYCTopicActivity> sc = ActivityScenario.launchActivityForResult(edit)) {
            publish(sc, "地铁换乘攻略", "体育西路换乘走B口最快。");
            awaitCall("community.publish.post");
            awaitFinished(sc);
            assertEquals(Activity.RESULT_OK, sc.getResult().getResultCode());
        }
        // The test takes the first listed post as the one just published.
        Map<String, Object> posted = server.community().list("post").get(0);
        assertEquals(user.userId, posted.get("userId"));
        // The stored title gains a #tag# prefix from the chosen tag, so only the suffix is fixed.
        assertTrue(String.valueOf(posted.get("title")), String.valueOf(posted.get("title")).matches("#.+#地铁换乘攻略"));
        long postId = ((Number) posted.get("id")).longValue();

        Post post = new Post();
        post.setPostId(postId);
        // Only the id is set on the Post, so the content awaited below must come from the server.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), YCTopicDetailActivity.class)
                .putExtra("post", post).putExtra("shouldGetPost", true).putExtra("isWhiteUser", true);
        try (ActivityScenario<YCTopicDetailActivity> sc = ActivityScenario.launch(detail)) {
            awaitText(sc, "体育西路换乘走B口最快。");
            sc.onActivity(a -> {
                ((EditText) a.findViewById(R.id.comment_edittext)).setText("学到了");
                SystemClock.sleep(600);
                TestUi.tap(a.findViewById(R.id.send_btn));
            });
            // The comment text is expected on screen only after the publish-comment call has been
            // seen.
            awaitCall("community.publish.post.comment");
            awaitText(sc, "学到了");
            sc.onActivity(a -> {
                SystemClock.sleep(600);
                TestUi.tap(a.findViewById(R.id.like_layout));
            });
            awaitCall("community.user.fabulous");
        }
        // Both checks read the server after the screen closes, so they reflect what the backend
        // stored: one comment text and one like.
        assertEquals(Collections.singletonList("学到了"), server.community().commentTexts("post:" + postId));
        assertEquals(1, server.community().likeCount("post:" + postId));
    }

    /** J4: a comment sent while the comments are in time order is counted in the post's comment number. */
    @Test
    public void j4_commentSentInTimeOrderIsCounted() throws Exception {
        // The editor is launched directly, not from the hub, and awaitFinished alone marks the
        // publish as done.
        try (ActivityScenario<EditYCTopicActivity> sc = ActivityScenario.launchActivityForResult(EditYCTopicActivity.class)) {
            publish(sc, "早班车", "7点的车人少。");
            awaitFinished(sc);
        }
        Post post = new Post();
        post.setPostId(((Number) server.community().list("post").get(0).get("id")).longValue());
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), YCTopicDetailActivity.class)
                .putExtra("post", post).putExtra("shouldGetPost", true).putExtra("isWhiteUser", true);
        try (ActivityScenario<YCTopicDetailActivity> sc = ActivityScenario.launch(detail)) {
            awaitText(sc, "7点的车人少。");
            // A fresh post starts at 评论 0, which gives the count a known base.
            awaitText(sc, "评论 0");
            sc.onActivity(a -> {
                SystemClock.sleep(600);
                // Switching the sort must bring up the 按时间排序 label before the comment is sent.
                TestUi.tap(a.findViewById(R.id.comment_sort_btn));
            });
            awaitText(sc, "按时间排序");
            sc.onActivity(a -> {
                ((EditText) a.findViewById(R.id.comment_edittext)).setText("同感");
                SystemClock.sleep(600);
                TestUi.tap(a.findViewById(R.id.send_btn));
            });
            // The count first: until the send is answered, the typed text still stands in the input.
            awaitText(sc, "评论 1");
            // The comment text is awaited only after the count confirms that the send was
            // answered.
            awaitText(sc, "同感");
        }
    }

    /** J4: leaving a comment's reply list hands back the comment with all its replies counted, not one page of them. */
    @Test
    public void j4_replyListReturnsTheWholeReplyCount() throws Exception {
        // The comment and its replies are created through the client, so the reply list opens with
        // 11 replies already stored.
        long commentId = publishComment(PublishCommentReq.TYPE_POST, firstPostId(), "几点的车人最少？");
        // Eleven replies, so the count handed back must be 11 even if the screen has loaded only
        // some of them.
        for (int i = 1; i <= 11; i++) publishComment(PublishCommentReq.TYPE_COMMENT, commentId, "回复" + i);
        Comment comment = new Comment();
        comment.setCommentId(commentId);
        Intent replies = new Intent(RuntimeEnvironment.getApplication(), CommentReplyListActivity.class).putExtra("comment", comment);
        try (ActivityScenario<CommentReplyListActivity> sc = ActivityScenario.launchActivityForResult(replies)) {
            // Seeing 回复11 shows that the list has loaded.
            awaitText(sc, "回复11");
            // Finishing directly lets the result the screen set be read from the scenario.
            sc.onActivity(Activity::finish);
            // The updated Comment comes back under the backpost extra.
            Comment back = sc.getResult().getResultData().getParcelableExtra("backpost");
            assertEquals(11, back.getCommentCount());
        }
    }

    /** J4: a comment deleted on its reply screen is gone from the topic when that screen closes. */
    @Test
    @Config(qualifiers = "w360dp-h720dp") // a phone's screen, tall enough for the comment under the topic
    public void j4_commentDeletedOnItsReplyScreenLeavesTheTopic() throws Exception {
        // The comment is added through the client before the screen opens, so it appears on the
        // topic's first load.
        publishComment(PublishCommentReq.TYPE_POST, firstPostId(), "这条说错了");
        Post post = new Post();
        post.setPostId(firstPostId());
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), YCTopicDetailActivity.class)
                .putExtra("post", post).putExtra("shouldGetPost", true).putExtra("isWhiteUser", true);
        try (ActivityScenario<YCTopicDetailActivity> sc = ActivityScenario.launch(detail)) {
            View row = awaitText(sc, "这条说错了");
            sc.onActivity(a -> {
                SystemClock.sleep(600); // past the double-click guard
                clickRow(row);
            });
            Instrumentation.ActivityResult result;
            // Robolectric does not run a started activity or deliver its result, so the reply
            // screen is launched from the captured intent and its result is passed back by hand
            // below.
            try (ActivityScenario<LineCommentReplayListActivity> replies = ActivityScenario.launchActivityForResult(nextStarted(sc))) {
                View parent = awaitText(replies, "这条说错了");
                replies.onActivity(a -> {
                    SystemClock.sleep(600);
                    // Clicking the parent comment's row raises the dialog that holds the delete
                    // action.
                    clickRow(parent);
                });
                // Waits until the dialog's delete view has a width, so the tap lands on a laid-out
                // view.
                await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.delete).getWidth() > 0);
                TestUi.tap(ShadowDialog.getLatestDialog().findViewById(R.id.delete));
                awaitCall("community.comment.delete");
                awaitFinished(replies);
                result = replies.getResult();
            }
            // Feeds the reply screen's result to the detail screen's onActivityResult, as if it
            // had come back from that screen.
            sc.onActivity(a -> a.onActivityResult(3050, result.getResultCode(), result.getResultData()));
            // Polls until no view in the window shows the deleted comment's text.
            await(() -> {
                boolean[] gone = new boolean[1];
                sc.onActivity(a -> gone[0] = findText(a.getWindow().getDecorView(), "这条说错了", false) == null);
                return gone[0];
            });
        }
    }

    private long firstPostId() {
        // Goes through Number, so the id converts to long whatever numeric type the server's map
        // holds.
        return ((Number) server.community().list("post").get(0).get("id")).longValue();
    }

    /** Publishes a comment on a topic (TYPE_POST) or a reply to a comment (TYPE_COMMENT) as the signed-in user. */
    private static long publishComment(String type, long relId, String text) {
        PublishCommentReq req = new PublishCommentReq();
        req.setComment_content(text);
        req.setType(type);
        req.setRel_id(relId);
        // Blocks on the client's first emission and returns the new comment's id, which reply
        // calls then use as rel_id.
        return HttpHelper.getInstance().getApi(LikeApi.class).publishComment(req).toBlocking().first().getCommentId();
    }
}
