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
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.standin.StudentCardServices;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.GlobalApplyBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import unnamed.RouteInitTask;
import unnamed.TestUi;

/** F2 (steps 2 and 4): the manual apply form with the student's photo makes an application; the table and ID photos are then uploaded and it goes to review. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudentCardApplyMainActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137032");
        new RouteInitTask(RuntimeEnvironment.getApplication()).run();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void f2_formThenPhotosSubmitApplication() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, StudentCardApplyMainActivity.class)
                .putExtra("checkInfo", "{\"idNum\":\"440106201203031111\",\"name\":\"王小华\"}");
        File photo = File.createTempFile("pick", ".jpg");
        Files.write(photo.toPath(), new byte[700]);
        try (ActivityScenario<StudentCardApplyMainActivity> sc = ActivityScenario.launch(intent)) {
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.sex_layout)));
            shadowOf(Looper.getMainLooper()).idle();
            TestUi.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sex_man));
            sc.onActivity(a -> {
                ((EditText) a.findViewById(R.id.phoneEdit)).setText("13800138000");
                // grade and school pickers answer the way those screens do (shared GlobalApplyBean, then RESULT_OK)
                TestUi.tap(a.findViewById(R.id.gradeLayout));
                GlobalApplyBean.schoolType = 1;
                GlobalApplyBean.schoolTypeDesc = "市教育局属普通小学";
                GlobalApplyBean.grade = "三年级";
                answer(a, 16, new Intent());
                TestUi.tap(a.findViewById(R.id.school_layout));
                GlobalApplyBean.schoolDesctrict = 440106L;
                GlobalApplyBean.school = "天河第一小学";
                answer(a, 17, new Intent());
                TestUi.tap(a.findViewById(R.id.addressLayout));
                answer(a, 272, new Intent().putExtra("json",
                        "{\"name\":\"王大华\",\"phone\":\"13900139000\",\"area\":\"广州市天河区\",\"detail\":\"体育西路1号\"}"));
                TestUi.tap(a.findViewById(R.id.studentcard_apply_pic));
                a.onPhotoSelected(photo.getAbsolutePath()); // the picker's answer
            });
            await(() -> puts().size() == 1 && GlobalApplyBean.ossUrl != null);
            SystemClock.sleep(600); // past the bound views' click guard
            sc.onActivity(a -> {
                TestUi.tap(a.findViewById(R.id.studentprotocol));
                TestUi.tap(a.findViewById(R.id.submitButton));
            });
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
            assertTrue(a.fields.get("idPictureUrl"), a.fields.get("idPictureUrl").endsWith(path(0)));
            assertTrue(next.getStringExtra("json"), next.getStringExtra("json").contains("\"id\":" + a.id));

            // 继续办理 → upload the application table and the ID photo → submitted
            try (ActivityScenario<StudentCardApplyInfoActivity> info = ActivityScenario.launch(next)) {
                SystemClock.sleep(600);
                info.onActivity(i -> TestUi.tap(i.findViewById(R.id.apply_info_submit)));
                shadowOf(Looper.getMainLooper()).idle();
                next = started(StudentCardUploadTableActivity.class);
            }
            try (ActivityScenario<StudentCardUploadTableActivity> upload = ActivityScenario.launch(next)) {
                upload.onActivity(u -> {
                    TestUi.tap(u.findViewById(R.id.applytable_table));
                    u.onPhotoSelected(photo(800));
                });
                await(() -> puts().size() == 2);
                SystemClock.sleep(600);
                upload.onActivity(u -> {
                    TestUi.tap(u.findViewById(R.id.applytable_id));
                    u.onPhotoSelected(photo(900));
                });
                await(() -> puts().size() == 3);
                SystemClock.sleep(600);
                upload.onActivity(u -> TestUi.tap(u.findViewById(R.id.submitButton)));
                await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.student.apply.photo 0")));
                shadowOf(Looper.getMainLooper()).idle();
                started(ReviewActivity.class);
            }
            assertEquals(5, a.status);
            assertTrue(a.fields.get("applicationPictureUrl"), a.fields.get("applicationPictureUrl").endsWith(path(1)));
            assertTrue(a.fields.get("holdPictureUrl"), a.fields.get("holdPictureUrl").endsWith(path(2)));
        }
    }

    /** The next screen of that class that was opened (the pickers opened before it are skipped). */
    private static Intent started(Class<?> screen) throws InterruptedException {
        for (int n = 0; n < 200; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent i;
            while ((i = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent().getClassName().equals(screen.getName())) {
                    return i;
                }
            }
            Thread.sleep(25);
        }
        throw new AssertionError(screen.getSimpleName() + " did not open");
    }

    private static String photo(int size) {
        try {
            File f = File.createTempFile("pick", ".jpg");
            Files.write(f.toPath(), new byte[size]);
            return f.getAbsolutePath();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen opened for a result answers it. */
    private static void answer(Activity a, int requestCode, Intent data) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(a);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        shadow.receiveResult(started.intent, Activity.RESULT_OK, data);
    }

    /** The path of the n-th photo put into the store, as the app names it. */
    private String path(int n) throws Exception {
        String line = puts().get(n);
        return java.net.URLDecoder.decode(line.substring(0, line.lastIndexOf(" PUT ")), "UTF-8");
    }

    private List<String> puts() {
        return server.calls().stream().filter(c -> c.contains(" PUT ")).collect(Collectors.toList());
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }
}
