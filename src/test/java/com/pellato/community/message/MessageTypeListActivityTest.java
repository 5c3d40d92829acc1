/*
 * Follows an announcement across three screens: the type list, the list for type 1, and the
 * detail. Each screen runs in its own scenario, launched from the intent the previous one started,
 * so the extras it passed along are kept. The test ends by checking on the server that the seeded
 * message is marked read for the signed-in user. A second test opens the detail directly with only
 * a title and content.
 */
package com.pellato.community.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.test.core.app.ActivityScenario;

import com.pellato.community.CommunityTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.TestUi;

/** J10: message types → the announcements → one announcement, which the backend then counts as read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageTypeListActivityTest extends CommunityTestBase {

    @Test
    public void j10_announcementIsListedOpenedAndRead() throws Exception {
        // Seeds an announcement of type 1; its message_id is kept to check the read mark at the
        // end.
        long id = (Long) server.community().addMessage(1, "春运加班车公告", "春运期间加开夜班车。").get("message_id");
        Intent list;
        try (ActivityScenario<MessageTypeListActivity> sc = ActivityScenario.launch(MessageTypeListActivity.class)) {
            View row = awaitText(sc, "公告");
            sc.onActivity(a -> {
                SystemClock.sleep(600); // past the double-click guard
                View item = row;
                while (!item.hasOnClickListeners()) item = (View) item.getParent();
                TestUi.tap(item);
            });
            // Read inside the try, while the type list scenario is still open.
            list = nextStarted(sc);
        }
        assertEquals(MessageListActivity.class.getName(), list.getComponent().getClassName());
        // The seeded type 1 must be passed on as messageTypeId; 0 is what a missing extra would
        // give.
        assertEquals(1L, list.getLongExtra("messageTypeId", 0));

        Intent detail;
        try (ActivityScenario<MessageListActivity> sc = ActivityScenario.launch(list)) {
            View title = awaitText(sc, "春运加班车公告");
            sc.onActivity(a -> {
                View item = title;
                while (!item.hasOnClickListeners()) item = (View) item.getParent();
                TestUi.tap(item);
            });
            detail = nextStarted(sc);
        }
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        try (ActivityScenario<MessageDetailActivity> sc = ActivityScenario.launch(detail)) {
            awaitText(sc, "春运期间加开夜班车。");
            // Waiting for the report call inside the scenario keeps the screen alive until the
            // backend has answered with 0.
            awaitCall("community.message.report");
        }
        assertTrue(server.community().isRead(user.userId, id));
    }

    @Test
    public void j10_announcementWithoutImagesOpens() throws Exception {
        // Passes no image extra, so the detail opens with a title and content only.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class)
                .putExtra("title", "停运通知").putExtra("content", "今晚末班车提前。");
        try (ActivityScenario<MessageDetailActivity> sc = ActivityScenario.launch(detail)) {
            awaitText(sc, "今晚末班车提前。");
        }
    }
}
