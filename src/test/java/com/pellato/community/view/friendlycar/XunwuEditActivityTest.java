/*
 * Publishes a lost-thing notice through the Xunwu edit form and checks what the server stored. The
 * community page is launched first, only until it has saved community_thingstype in the yct_sp
 * preferences. The form is then driven step by step: the tips dialog, a type from an alert list,
 * then line and stop through picker screens handled by pick. After that come a date from the date
 * dialog, the details and contact, the agree row and publish. A second test only sends keyboard
 * done actions to two fields and leaves the form open.
 */
package com.pellato.community.view.friendlycar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;

import com.google.gson.Gson;
import com.pellato.community.CommunityTestBase;
import com.pellato.community.R;
import com.pellato.community.bean.FriedlyCarMainDataItemType;
import com.pellato.community.view.CommunityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import unnamed.TestUi;

/** J5: post a lost thing: its type, the line (searched) and stop it was lost at, the day, a description and a contact. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XunwuEditActivityTest extends CommunityTestBase {

    @Test
    public void j5_lostThingIsPosted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityScenario<CommunityActivity> sc = ActivityScenario.launch(CommunityActivity.class)) {
            // the community page keeps the lost-thing types the form offers
            await(() -> !app.getSharedPreferences("yct_sp", Context.MODE_PRIVATE).getString("community_thingstype", "").isEmpty());
        }
        // Id 10 and its title are passed as dataItemType, the same way the missing-person form
        // gets its type.
        FriedlyCarMainDataItemType things = new Gson().fromJson("{\"id\":10,\"title\":\"寻物\"}", FriedlyCarMainDataItemType.class);
        Intent edit = new Intent(app, XunwuEditActivity.class).putExtra("dataItemType", things);
        try (ActivityScenario<XunwuEditActivity> sc = ActivityScenario.launchActivityForResult(edit)) {
            // Runs pending main-looper work so the tips dialog is showing before getLatestDialog
            // reads it.
            shadowOf(Looper.getMainLooper()).idle();
            TestUi.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn)); // the tips
            sc.onActivity(a -> {
                ((EditText) a.findViewById(R.id.title_edittext)).setText("丢失蓝色书包");
                // Tapping the type row opens an alert list; the looper has to run before that
                // dialog can be read.
                TestUi.tap(a.findViewById(R.id.tag_layout));
            });
            shadowOf(Looper.getMainLooper()).idle();
            // Picks the first entry of the type list.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            // The line picker gets "18" as search text and must then list "18路"; the stop picker
            // needs no input.
            pick(sc, R.id.line_layout, XunwuSearchLineActivity.class, a -> ((EditText) a.findViewById(R.id.edittext)).setText("18"), "18路");
            pick(sc, R.id.busstop_layout, XunwuBusStopActivity.class, a -> { }, "北京路");
            sc.onActivity(a -> {
                SystemClock.sleep(600); // past the double-click guard
                TestUi.tap(a.findViewById(R.id.time_layout));
            });
            shadowOf(Looper.getMainLooper()).idle();
            // Confirms the date dialog with whatever date it opened on.
            TestUi.tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            sc.onActivity(a -> {
                ((EditText) a.findViewById(R.id.other_info_edit)).setText("书包里有课本和水杯");
                ((EditText) a.findViewById(R.id.name_edit)).setText("陈同学");
                ((EditText) a.findViewById(R.id.contact_edit)).setText("13700137031");
                SystemClock.sleep(600);
                // The agree row is tapped before publish, each tap after a 600 ms pause for the
                // guard.
                TestUi.tap(a.findViewById(R.id.agree_layout));
                SystemClock.sleep(600);
                TestUi.tap(a.findViewById(R.id.publish_btn));
            });
            awaitCall("community.lovecar.info.submit");
            awaitFinished(sc);
            // RESULT_OK read from the scenario shows the form set it itself before finishing.
            assertEquals(Activity.RESULT_OK, sc.getResult().getResultCode());
        }
        Map<String, Object> posted = server.community().list("lovecar").get(0);
        // The values chosen in the form come back as lostThingTitle, lostLine and lostLineStation.
        assertEquals("丢失蓝色书包", posted.get("lostThingTitle"));
        assertEquals("18路", posted.get("lostLine"));
        assertEquals("北京路", posted.get("lostLineStation"));
    }

    @Test
    public void j5_keyboardDoneInTitleAndDetails() throws Exception {
        // not closed: closing would open the form's quit dialog
        ActivityScenario.launch(XunwuEditActivity.class).onActivity(a -> {
            ((EditText) a.findViewById(R.id.title_edittext)).onEditorAction(EditorInfo.IME_ACTION_DONE);
            ((EditText) a.findViewById(R.id.other_info_edit)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        });
    }

    /** Taps the form's row, then in the picker screen it opens (after prepare) taps the row showing choice and hands the result back. */
    private <P extends Activity> void pick(ActivityScenario<XunwuEditActivity> sc, int row, Class<P> picker,
                                           ActivityScenario.ActivityAction<P> prepare, String choice) throws Exception {
        // The pause before tapping the form row gets past the double-click guard.
        sc.onActivity(a -> {
            SystemClock.sleep(600);
            TestUi.tap(a.findViewById(row));
        });
        // Robolectric does not start the next activity itself, so the captured intent is launched
        // in a scenario of its own.
        Intent open = nextStarted(sc);
        assertEquals(picker.getName(), open.getComponent().getClassName());
        Intent data;
        // Launched for a result to keep the data the picker sets before finishing.
        try (ActivityScenario<P> p = ActivityScenario.launchActivityForResult(open)) {
            // prepare runs before the text wait, so search text typed there can bring up the
            // matching rows.
            p.onActivity(prepare);
            View found = awaitText(p, choice);
            p.onActivity(a -> {
                SystemClock.sleep(600);
                clickRow(found);
            });
            awaitFinished(p);
            data = p.getResult().getResultData();
        }
        // Delivers the picker's data to the form through onActivityResult, as RESULT_OK for the
        // same intent, which is how the chosen value reaches the form.
        sc.onActivity(a -> shadowOf(a).receiveResult(open, Activity.RESULT_OK, data));
    }
}
