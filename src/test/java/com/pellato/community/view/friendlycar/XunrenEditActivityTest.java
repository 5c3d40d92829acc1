/*
 * Runs the missing-person flow through four screens: the edit form is filled and published, then
 * the first lovecar entry the server lists is checked. Next, the list screen opened with the same
 * type must show the description, and its row leads to the detail, where a comment is sent. The
 * type object, id 30, is built from JSON and passed as dataItemType to both the form and the list.
 * Each later screen is launched from the intent the one before started.
 */
package com.pellato.community.view.friendlycar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.google.gson.Gson;
import com.pellato.community.CommunityTestBase;
import com.pellato.community.R;
import com.pellato.community.bean.FriedlyCarMainDataItemType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Map;

import unnamed.TestUi;

/** J6: post a missing person, find the notice in the list, open it and comment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XunrenEditActivityTest extends CommunityTestBase {

    @Test
    public void j6_missingPersonIsPostedListedAndCommented() throws Exception {
        // the "寻人" type as the friendly-car page hands it over
        FriedlyCarMainDataItemType people = new Gson().fromJson("{\"id\":30,\"title\":\"寻人\"}", FriedlyCarMainDataItemType.class);
        // Height and time are never filled in, and the detail check further down depends on that.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), XunrenEditActivity.class).putExtra("dataItemType", people);
        // Launched for a result so the result code set before finishing can be read afterwards.
        try (ActivityScenario<XunrenEditActivity> sc = ActivityScenario.launchActivityForResult(edit)) {
            sc.onActivity(a -> {
                ((EditText) a.findViewById(R.id.title_edittext)).setText("寻找走失老人");
                ((EditText) a.findViewById(R.id.miss_name_edit)).setText("李伯");
                ((EditText) a.findViewById(R.id.miss_gender_edit)).setText("男");
                ((EditText) a.findViewById(R.id.miss_age_edit)).setText("72");
                ((EditText) a.findViewById(R.id.miss_place_edit)).setText("公园前站");
                ((EditText) a.findViewById(R.id.miss_desc_edit)).setText("穿灰色外套，戴帽子");
                ((EditText) a.findViewById(R.id.name_edit)).setText("李先生");
                ((EditText) a.findViewById(R.id.contact_edit)).setText("13700137031");
                SystemClock.sleep(600); // past the double-click guard
                TestUi.tap(a.findViewById(R.id.publish_btn));
            });
            // Waits for the submit call's 0 result before waiting for the form to finish.
            awaitCall("community.lovecar.info.submit");
            awaitFinished(sc);
            assertEquals(Activity.RESULT_OK, sc.getResult().getResultCode());
        }
        Map<String, Object> posted = server.community().list("lovecar").get(0);
        // Read as Number and widened to long, so the check holds whatever numeric type the stored
        // map uses.
        assertEquals(30L, ((Number) posted.get("lovecarTypeId")).longValue());
        assertEquals("李伯", posted.get("missName"));

        Intent detail;
        Intent list = new Intent(RuntimeEnvironment.getApplication(), XunrenListActivity.class) // as the friendly-car page opens it
                .putExtra("dataItemType", people).putExtra("isWhiteUser", true);
        try (ActivityScenario<XunrenListActivity> sc = ActivityScenario.launch(list)) {
            // The description is exact text in the row; the click then climbs from it to the row's
            // listener.
            View row = awaitText(sc, "穿灰色外套，戴帽子");
            sc.onActivity(a -> {
                SystemClock.sleep(600);
                clickRow(row);
            });
            detail = nextStarted(sc);
        }
        assertEquals(XunrenDetailActivity.class.getName(), detail.getComponent().getClassName());
        try (ActivityScenario<XunrenDetailActivity> sc = ActivityScenario.launch(detail)) {
            awaitText(sc, "穿灰色外套，戴帽子");
            View content = awaitText(sc, "李伯，男，72岁", true); // height and time were left empty: they print nothing
            // Compares the whole sentence, so the empty height and time must leave only their
            // fixed surrounding words in place.
            assertEquals("李伯，男，72岁，身高厘米，于在公园前站失踪，请有心人提供线索", ((TextView) content).getText().toString());
            sc.onActivity(a -> {
                // The comment box must be showing before the comment is typed into it.
                assertEquals(View.VISIBLE, a.findViewById(R.id.comment_edit_layout).getVisibility());
                ((EditText) a.findViewById(R.id.comment_edittext)).setText("在北京路见过");
                SystemClock.sleep(600);
                TestUi.tap(a.findViewById(R.id.send_btn));
            });
            awaitCall("community.publish.post.comment");
        }
        // Exactly one comment, the one just sent, must be stored under "lovecar:" followed by the
        // entry's id.
        assertEquals(Collections.singletonList("在北京路见过"), server.community().commentTexts("lovecar:" + posted.get("id")));
    }
}
