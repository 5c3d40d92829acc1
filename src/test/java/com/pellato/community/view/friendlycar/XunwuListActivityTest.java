/*
 * Follows a lost-and-found notice from the community page to a comment. Once the page's
 * friendly-car query has answered and the lost-thing types are saved, the more button's intent
 * opens the Xunwu list. The row for the server's first lovecar entry then opens the detail, where
 * a comment is sent. After the comment call, the test waits for the comment list to hold more than
 * one item and scrolls to the end. It then expects the new text on screen and as the only stored
 * comment. A second test opens the list directly, with no types saved first.
 */
package com.pellato.community.view.friendlycar;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.pellato.community.CommunityTestBase;
import com.pellato.community.R;
import com.pellato.community.view.CommunityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Map;

import unnamed.TestUi;

/** J5: browse the lost-and-found notices, open one and leave a comment on it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XunwuListActivityTest extends CommunityTestBase {

    @Test
    public void j5_lostThingIsFoundAndCommented() throws Exception {
        // Its lostThingTitle and lostThingDesc are what the list and detail must show.
        Map<String, Object> notice = server.community().list("lovecar").get(0);
        String title = (String) notice.get("lostThingTitle");
        Intent list;
        try (ActivityScenario<CommunityActivity> sc = ActivityScenario.launch(CommunityActivity.class)) {
            // the friendly-car tab has loaded its notices and the lost-thing types (their icons head the titles)
            awaitCall("community.lovecar.main.query");
            await(() -> !RuntimeEnvironment.getApplication().getSharedPreferences("yct_sp", Context.MODE_PRIVATE)
                    .getString("community_thingstype", "").isEmpty());
            sc.onActivity(a -> {
                SystemClock.sleep(600); // past the double-click guard
                TestUi.tap(a.findViewById(R.id.more_xunwu_btn));
            });
            // The intent is taken from the community page rather than built, so the list gets the
            // extras that page sets.
            list = nextStarted(sc);
        }
        assertEquals(XunwuListActivity.class.getName(), list.getComponent().getClassName());
        Intent detail;
        try (ActivityScenario<XunwuListActivity> sc = ActivityScenario.launch(list)) {
            awaitCall("community.lovecar.info.query");
            // Matched partially, since the row's text view holds more than the title alone.
            View row = awaitText(sc, title, true);
            sc.onActivity(a -> {
                SystemClock.sleep(600);
                clickRow(row);
            });
            detail = nextStarted(sc);
        }
        assertEquals(XunwuDetailActivity.class.getName(), detail.getComponent().getClassName());
        try (ActivityScenario<XunwuDetailActivity> sc = ActivityScenario.launch(detail)) {
            // The description showing marks the detail as loaded before the comment box is used.
            awaitText(sc, (String) notice.get("lostThingDesc"));
            sc.onActivity(a -> {
                assertEquals(View.VISIBLE, a.findViewById(R.id.comment_edit_layout).getVisibility());
                ((EditText) a.findViewById(R.id.comment_edittext)).setText("我的伞，请联系我");
                SystemClock.sleep(600);
                TestUi.tap(a.findViewById(R.id.send_btn));
            });
            awaitCall("community.publish.post.comment");
            await(() -> { // the comments are reloaded; the new one is scrolled to under the notice
                boolean[] loaded = new boolean[1];
                sc.onActivity(a -> {
                    RecyclerView comments = a.findViewById(R.id.rv_list);
                    // The notice takes one place in the list, so a count of 2 or more means at
                    // least one comment has come in.
                    loaded[0] = comments.getAdapter().getItemCount() > 1;
                    // Scrolling to the last position makes the new comment's row laid out and
                    // visible, so findText, which skips hidden views, can reach it.
                    if (loaded[0]) comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
                });
                return loaded[0];
            });
            awaitText(sc, "我的伞，请联系我");
        }
        // A single-element list means the server stored this one comment and no others for the
        // notice.
        assertEquals(Collections.singletonList("我的伞，请联系我"),
                server.community().commentTexts("lovecar:" + notice.get("id")));
    }

    @Test
    public void j5_titleShowsWithoutCachedTypeIcons() throws Exception {
        String title = (String) server.community().list("lovecar").get(0).get("lostThingTitle");
        try (ActivityScenario<XunwuListActivity> sc = ActivityScenario.launch(XunwuListActivity.class)) {
            // The list query answering first means the text wait only has to cover the drawing of
            // the rows.
            awaitCall("community.lovecar.info.query");
            awaitText(sc, title, true);
        }
    }
}
