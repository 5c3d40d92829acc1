/*
 * Drives the student-card apply screens against a StandInServer with a freshly signed-in user,
 * after RouteInitTask has set up routing; @After stops the server and destroys ARouter, so the
 * next test starts it again. Each screen the app opens for a result (grade and school pickers,
 * address) must be answered right after the tap that opened it, through pick() or answer().
 * started() finds the next screen by class among the recorded starts, and await() polls a
 * condition on the server's call log or the views. Photo uploads show up as PUT lines in that log;
 * puts() and path() read them back so the stored URLs can be checked against the uploaded paths.
 */
package com.alteria.studentcard.apply.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.standin.StudentCardServices;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.GlobalApplyBean;
import com.alteria.studentcard.databinding.ActivityStudentcardApply2Binding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import unnamed.ApplyViewModel;
import unnamed.RouteInitTask;
import unnamed.TestUi;

/** F2 (steps 2 and 4): the manual apply form with the student's photo makes an application; the table and ID photos are then uploaded and the card faces follow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudentCardApplyMainActivityTest {

    /**
     * New per test, so the call log, uploads and applications start empty in each test.
     */
    private StandInServer server;
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137032");
        // Run in each test because @After destroys ARouter's instance.
        new RouteInitTask(RuntimeEnvironment.getApplication()).run();
    }

    @After
    public void stop() {
        server.stop();
        // ARouter keeps the first test's application: the next test's RouteInitTask starts it afresh (debug mode only)
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void f2_formThenPhotosSubmitApplication() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The checkInfo extra carries the name and ID number; the application's name asserted
        // below comes from it.
        Intent intent = new Intent(app, StudentCardApplyMainActivity.class)
                .putExtra("checkInfo", "{\"idNum\":\"440106201203031111\",\"name\":\"王小华\"}");
        // Only the upload of these 700 bytes is checked, not that they form an image.
        File photo = File.createTempFile("pick", ".jpg");
        Files.write(photo.toPath(), new byte[700]);
        try (ActivityScenario<StudentCardApplyMainActivity> sc = ActivityScenario.launch(intent)) {
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.sex_layout)));
            shadowOf(Looper.getMainLooper()).idle();
            // sex_man is where the gender value "1" asserted below comes from.
            TestUi.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sex_man));
            // Kept so the steps that follow can reach the activity outside onActivity.
            StudentCardApplyMainActivity[] act = new StudentCardApplyMainActivity[1];
            sc.onActivity(a -> act[0] = a);
            ((EditText) act[0].findViewById(R.id.phoneEdit)).setText("13800138000");
            TestUi.tap(act[0].findViewById(R.id.gradeLayout));
            // Request code 16 must be the grade tap's; the picker's first row is the school
            // category, its second the grade, stored as "3" below.
            pick(act[0], 16, "市教育局属普通小学", "三年级");
            TestUi.tap(act[0].findViewById(R.id.school_layout));
            pick(act[0], 17, "天河第一小学");
            sc.onActivity(a -> {
                // Tapped first so the address screen's start for result is recorded; answer() then
                // replies to request 272 with the address JSON without opening that screen.
                TestUi.tap(a.findViewById(R.id.addressLayout));
                answer(a, 272, new Intent().putExtra("json",
                        "{\"name\":\"王大华\",\"phone\":\"13900139000\",\"area\":\"广州市天河区\",\"detail\":\"体育西路1号\"}"));
                TestUi.tap(a.findViewById(R.id.studentcard_apply_pic));
                // Called directly, as the photo picker would with the chosen file's path; this
                // starts the first upload.
                a.onPhotoSelected(photo.getAbsolutePath()); // the picker's answer
            });
            // Done once the server has logged one PUT and the static GlobalApplyBean.ossUrl is
            // set.
            await(() -> puts().size() == 1 && GlobalApplyBean.ossUrl != null);
            SystemClock.sleep(600); // past the bound views' click guard
            sc.onActivity(a -> {
                TestUi.tap(a.findViewById(R.id.studentprotocol));
                TestUi.tap(a.findViewById(R.id.submitButton));
            });
            // Waits for the personinfo service in the call log, on a line ending in 0.
            await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.student.apply.personinfo 0")));
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = started(StudentCardApplyInfoActivity.class);

            List<StudentCardServices.Application> apps = StudentCardServices.of(server).applications;
            assertEquals(1, apps.size());
            StudentCardServices.Application a = apps.get(0);
            assertEquals(user.userId, a.userId);
            assertEquals("王小华", a.fields.get("name"));
            assertEquals("1", a.fields.get("gender"));
            assertEquals("3", a.fields.get("grade"));
            assertEquals("天河第一小学", a.fields.get("schoolName"));
            assertEquals("13800138000", a.fields.get("phone"));
            // The photo URL must end with the path of the first PUT, so the form sent the uploaded
            // file's address.
            assertTrue(a.fields.get("idPictureUrl"), a.fields.get("idPictureUrl").endsWith(path(0)));
            // The next screen receives the application's JSON, carrying the id the server gave it.
            assertTrue(next.getStringExtra("json"), next.getStringExtra("json").contains("\"id\":" + a.id));

            // 继续办理 → upload the application table and the ID photo → choose a card face and pay
            try (ActivityScenario<StudentCardApplyInfoActivity> info = ActivityScenario.launch(next)) {
                SystemClock.sleep(600);
                info.onActivity(i -> TestUi.tap(i.findViewById(R.id.apply_info_submit)));
                shadowOf(Looper.getMainLooper()).idle();
                next = started(StudentCardUploadTableActivity.class);
            }
            try (ActivityScenario<StudentCardUploadTableActivity> upload = ActivityScenario.launch(next)) {
                StudentCardUploadTableActivity[] up = new StudentCardUploadTableActivity[1];
                upload.onActivity(u -> {
                    up[0] = u;
                    TestUi.tap(u.findViewById(R.id.applytable_table));
                    // Each photo() call writes a new temporary file; this one has 800 bytes.
                    u.onPhotoSelected(photo(800));
                });
                // PUTs are counted over the whole test, so the table photo is the second and the
                // ID photo below the third.
                await(() -> puts().size() == 2 && StudentCardUploadTableActivity.getViewModel(up[0]).tableImageUrl.get() != null);
                SystemClock.sleep(600);
                upload.onActivity(u -> {
                    TestUi.tap(u.findViewById(R.id.applytable_id));
                    u.onPhotoSelected(photo(900));
                });
                await(() -> puts().size() == 3 && StudentCardUploadTableActivity.getViewModel(up[0]).idImageUrl.get() != null);
                SystemClock.sleep(600);
                upload.onActivity(u -> TestUi.tap(u.findViewById(R.id.submitButton)));
                await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.student.apply.photo 0")));
                shadowOf(Looper.getMainLooper()).idle();
                next = started(BuyStudentCardActivity.class); // as the hub's row at status 5: the card faces, then the pay page
            }
            // 0 on this manual-form path; the registry path in
            // f2_registeredStudentPrefilledFormApplies expects 1.
            assertEquals(0, next.getIntExtra("busiType", -1));
            assertTrue(next.getStringExtra("json"), next.getStringExtra("json").contains("\"id\":" + a.id));
            assertEquals(5, a.status);
            // Table photo from the second PUT and ID-holding photo from the third, in upload
            // order.
            assertTrue(a.fields.get("applicationPictureUrl"), a.fields.get("applicationPictureUrl").endsWith(path(1)));
            assertTrue(a.fields.get("holdPictureUrl"), a.fields.get("holdPictureUrl").endsWith(path(2)));
        }
    }

    /** F2: submitting the empty form with the agreement ticked asks for the name. */
    @Test
    public void f2_submitWithoutNameAsksForIt() {
        // Launched without extras; only the agreement tick precedes the submit.
        try (ActivityScenario<StudentCardApplyMainActivity> sc = ActivityScenario.launch(StudentCardApplyMainActivity.class)) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(600); // past the bound views' click guard
            sc.onActivity(a -> {
                TestUi.tap(a.findViewById(R.id.studentprotocol));
                TestUi.tap(a.findViewById(R.id.submitButton));
            });
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        }
    }

    /** F2: a saved middle-school record (school type 2) of the third grade opens as ninth grade, in the picker's words. */
    @Test
    public void f2_savedMiddleSchoolRecordShowsNinthGrade() {
        // Only the json extra sets up the record; the grade text is read after one idle(), with no
        // picker involved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentCardApplyMainActivity.class)
                .putExtra("json", "{\"name\":\"王小华\",\"schoolType\":2,\"grade\":3,\"schoolDistrict\":\"1\"}");
        try (ActivityScenario<StudentCardApplyMainActivity> sc = ActivityScenario.launch(intent)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> assertEquals("市教育局属普通初中九年级 (初三)",
                    ((TextView) a.findViewById(R.id.gradeText)).getText().toString()));
        }
    }

    /** F2 (step 2, a student of the registry): the check opens the form prefilled with name, gender and the masked
     *  ID number; with phone, grade, school, address and both photos the application is made and the card face follows. */
    @Test
    public void f2_registeredStudentPrefilledFormApplies() throws Exception {
        StudentCardServices.Student known = StudentCardServices.of(server).students.get(0);
        Intent next;
        try (ActivityScenario<StudentCardCheckActivity> check = ActivityScenario.launch(StudentCardCheckActivity.class)) {
            check.onActivity(c -> {
                c.nameEt.setText(known.name);
                c.idNumEt.setText(known.idNum);
                TestUi.tap(c.findViewById(R.id.verify_btn));
            });
            await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.student.info.check 0")));
            next = started(StudentCardApplyInfo2Activity.class);
        }
        try (ActivityScenario<StudentCardApplyInfo2Activity> sc = ActivityScenario.launch(next)) {
            shadowOf(Looper.getMainLooper()).idle();
            StudentCardApplyInfo2Activity[] act = new StudentCardApplyInfo2Activity[1];
            sc.onActivity(a -> act[0] = a);
            // Root view of the page; the rows below are found by their label texts.
            View page = act[0].findViewById(R.id.studentprotocol).getRootView();
            assertEquals(known.name, value(page, "姓名"));
            assertEquals("男", value(page, "性别"));
            assertEquals("4401****1234", value(page, "证件号码"));
            ((EditText) row(page, "联系电话").getChildAt(1)).setText("13800138000");
            TestUi.tap(row(page, "年级"));
            pick(act[0], 16, "市教育局属普通小学", "三年级");
            TestUi.tap(row(page, "学校"));
            pick(act[0], 17, "天河第一小学");
            sc.onActivity(a -> {
                TestUi.tap(row(page, "联系地址"));
                answer(a, 272, new Intent().putExtra("json",
                        "{\"name\":\"张大明\",\"phone\":\"13900139000\",\"area\":\"广州市天河区\",\"detail\":\"体育西路1号\"}"));
                shadowOf(Looper.getMainLooper()).idle();
                // Category and grade appear joined with two spaces.
                assertEquals("市教育局属普通小学  三年级", value(page, "年级"));
                assertEquals("天河第一小学", value(page, "学校"));
                // The answered area and detail appear joined without a separator.
                assertEquals("广州市天河区体育西路1号", value(page, "联系地址"));
                TestUi.tap(a.findViewById(R.id.face_photo)); // the student's photo
                a.onPhotoSelected(photo(700));
            });
            ApplyViewModel[] form = new ApplyViewModel[1];
            // The form's view model, reached through the activity's binding, exposes the upload
            // results as observable fields that are polled below.
            sc.onActivity(a -> form[0] = ((ActivityStudentcardApply2Binding) a.binding).getViewModel());
            // This test's server starts with an empty log, so these are the first and second PUTs.
            await(() -> puts().size() == 1 && form[0].idPictureUrl.get() != null);
            sc.onActivity(a -> {
                TestUi.tap(a.findViewById(R.id.id_photo)); // holding the ID card
                a.onPhotoSelected(photo(800));
            });
            await(() -> puts().size() == 2 && form[0].holdPictureUrl.get() != null);
            SystemClock.sleep(600);
            sc.onActivity(a -> {
                TestUi.tap(a.findViewById(R.id.studentprotocol));
                TestUi.tap(findText(a.findViewById(R.id.studentprotocol).getRootView(), "提交"));
            });
            // This path submits through exist.apply.personinfo, not the manual form's service.
            await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.student.info.exist.apply.personinfo 0")));
            next = started(BuyStudentCardActivity.class);
        }
        // The only application in this test's server.
        StudentCardServices.Application a = StudentCardServices.of(server).applications.get(0);
        assertEquals(1, next.getIntExtra("busiType", 0));
        assertTrue(next.getStringExtra("json"), next.getStringExtra("json").contains("\"id\":" + a.id));
        assertEquals(known.name, a.fields.get("name"));
        assertEquals("1", a.fields.get("gender"));
        assertEquals("13800138000", a.fields.get("phone"));
        assertEquals("天河第一小学", a.fields.get("schoolName"));
        assertEquals("3", a.fields.get("grade"));
        // Comes from the name in the address answer, not from the student's name.
        assertEquals("张大明", a.fields.get("receiveName"));
        assertTrue(a.fields.get("idPictureUrl").endsWith(path(0)));
        assertTrue(a.fields.get("holdPictureUrl").endsWith(path(1)));
    }

    /** The row of the form that a label starts. */
    private static ViewGroup row(View page, String label) {
        // A label's parent is taken as its row; this holds only where each label and its value
        // share one parent.
        return (ViewGroup) findText(page, label).getParent();
    }

    /** What the form shows next to a label. */
    private static String value(View page, String label) {
        // Child 1 of a row is its value; the phone row's input is taken the same way.
        return ((TextView) row(page, label).getChildAt(1)).getText().toString();
    }

    /**
     * Pre-order depth-first search for a TextView whose whole text equals the given string; the
     * first match in child order wins, hidden views are searched too, and null means no match.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The next screen of that class that was opened (the pickers opened before it are skipped). */
    private static Intent started(Class<?> screen) throws InterruptedException {
        // Each round runs the main looper and drains every recorded start, discarding those of
        // other classes for good; after 200 rounds with 25 ms sleeps, about five seconds, it fails
        // naming the screen.
        for (int n = 0; n < 200; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent().getClassName().equals(screen.getName())) {
                    return i;
                }
            }
            Thread.sleep(25);
        }
        throw new AssertionError(screen.getSimpleName() + " did not open");
    }

    /**
     * Each call writes a new temporary file of size bytes; an IOException becomes an
     * AssertionError because callers use this inside lambdas that cannot throw it.
     */
    private static String photo(int size) {
        try {
            File f = File.createTempFile("pick", ".jpg");
            Files.write(f.toPath(), new byte[size]);
            return f.getAbsolutePath();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The picker the tap opened, started as the app starts it: the user taps its rows, and its answer goes back. */
    private void pick(Activity a, int requestCode, String... rows) throws InterruptedException {
        // Idle first so the tap's start for result is recorded; the request code check fails if
        // the tap opened some other screen.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        // The picker runs as its own activity from the app's intent, so its rows and their
        // listeners are real.
        try (ActivityScenario<Activity> picker = ActivityScenario.launch(started.intent)) {
            Activity[] p = new Activity[1];
            picker.onActivity(x -> p[0] = x);
            for (String text : rows) {
                View row = null;
                // Up to 200 rounds for the row to exist with a non-zero height, each advancing the
                // looper clock 50 ms so delayed list fills run.
                for (int i = 0; i < 200 && (row == null || row.getHeight() == 0); i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the lists fill in after a short delay
                    Thread.sleep(25);
                    row = findText(p[0].getWindow().getDecorView(), text);
                }
                assertNotNull(text, row);
                View clickable = row;
                // Walks up from the matching text to the nearest ancestor with a click listener,
                // ending with null past the root.
                while (clickable != null && !clickable.hasOnClickListeners()) {
                    clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
                }
                if (clickable != null) {
                    TestUi.tap(clickable); // the row of a list that listens for clicks
                } else { // the school list takes its taps through a touch listener
                    assertTrue(row.isShown());
                    int[] at = new int[2];
                    row.getLocationInWindow(at);
                    long t = SystemClock.uptimeMillis();
                    View window = p[0].getWindow().getDecorView();
                    // The touch lands 5 px inside the row's top-left corner in window coordinates,
                    // and the decor view passes it down to the list's touch listener.
                    window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
                    window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The last row's tap must finish the picker; its result code and intent then go back
            // to a as the answer to the recorded request.
            assertTrue(p[0].isFinishing());
            shadowOf(a).receiveResult(started.intent, shadowOf(p[0]).getResultCode(), shadowOf(p[0]).getResultIntent());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen opened for a result answers it. */
    private static void answer(Activity a, int requestCode, Intent data) {
        // Unlike pick(), the opened screen is never started; the recorded request just gets
        // RESULT_OK with the given data.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(a);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        shadow.receiveResult(started.intent, Activity.RESULT_OK, data);
    }

    /** The path of the n-th photo put into the store, as the app names it. */
    private String path(int n) throws Exception {
        // For a logged line such as "/img/a%20b.jpg PUT 200", the part before the last " PUT " is
        // decoded to "/img/a b.jpg"; puts() keeps only lines holding " PUT ", so the cut always
        // finds it.
        String line = puts().get(n);
        return java.net.URLDecoder.decode(line.substring(0, line.lastIndexOf(" PUT ")), "UTF-8");
    }

    private List<String> puts() {
        // Recomputed from the full call log on each call, in logged order, so the count grows as
        // uploads arrive.
        return server.calls().stream().filter(c -> c.contains(" PUT ")).collect(Collectors.toList());
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of idle plus 25 ms, about five seconds; on failure the message is the
        // whole call log.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }
}
