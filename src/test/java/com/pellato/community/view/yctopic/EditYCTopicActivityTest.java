/*
 * Runs two refused publishes on one open editor screen. The first has content but no title: it
 * must raise the 请填写标题 toast and send no community.publish.post request. The second has a title
 * but comes after the server marks the user blocked: it must send the request, raise the 您暂时无法发布内容
 * toast and leave the screen open. Afterwards the server's post count must equal its count before
 * the test. assertToast and toastShows both read Robolectric's latest toast.
 */
package com.pellato.community.view.yctopic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.Toast;

import androidx.test.core.app.ActivityScenario;

import com.pellato.community.CommunityTestBase;
import com.pellato.community.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.TestUi;

/** J4 rules: a topic needs a title, and a user the backend has barred cannot post; either way the screen stays open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditYCTopicActivityTest extends CommunityTestBase {

    @Test
    public void j4_topicWithoutTitleOrFromBarredUserIsNotPosted() throws Exception {
        int before = server.community().list("post").size();
        try (ActivityScenario<EditYCTopicActivity> sc = ActivityScenario.launch(EditYCTopicActivity.class)) {
            // Waiting for the tag list keeps the publish tap from racing the screen's first load.
            awaitCall("community.tag.list.query");
            sc.onActivity(a -> {
                ((EditText) a.findViewById(R.id.content_edittext)).setText("没有标题的内容");
                SystemClock.sleep(600); // past the double-click guard
                TestUi.tap(a.findViewById(R.id.publish_btn));
            });
            assertToast("请填写标题");
            // Spaces around the method name keep a longer name such as
            // community.publish.post.comment from matching.
            assertFalse(server.calls().stream().anyMatch(c -> c.contains(" community.publish.post ")));

            // The block is set only on the server, so the client still sends the request and the
            // refusal must come from the reply.
            server.community().setBlocked(user.userId, true);
            sc.onActivity(a -> {
                ((EditText) a.findViewById(R.id.title_edittext)).setText("有标题");
                SystemClock.sleep(600);
                TestUi.tap(a.findViewById(R.id.publish_btn));
            });
            await(() -> server.calls().stream().anyMatch(c -> c.contains(" community.publish.post ")));
            await(() -> toastShows("您暂时无法发布内容"));
            sc.onActivity(a -> assertFalse(a.isFinishing()));
        }
        // Neither attempt may have created a post.
        org.junit.Assert.assertEquals(before, server.community().list("post").size());
    }

    private static void assertToast(String text) {
        Toast t = ShadowToast.getLatestToast();
        assertNotNull(t);
        // Searches the toast's own view; the expected text doubles as the failure message.
        assertNotNull(text, findText(t.getView(), text, true));
    }

    private static boolean toastShows(String text) {
        Toast t = ShadowToast.getLatestToast();
        // Returns false while no toast or toast view exists, so it can be polled from await before
        // any toast appears.
        return t != null && t.getView() != null && findText(t.getView(), text, true) != null;
    }
}
