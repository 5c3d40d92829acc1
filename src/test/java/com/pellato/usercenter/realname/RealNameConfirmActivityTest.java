/*
 * Runs the real-name screens under Robolectric against a local test server. The tests cover
 * picking an ID photo from a gallery and moving on to confirmation, deleting a picked photo,
 * opening the confirm screen with no extras, sending a corrected ID to manual review, refusing bad
 * input before any call, and showing a verified user's masked identity. Each test gets a fresh
 * server and signed-in user, and RouteInitTask runs first. Tests seed the user's record while
 * holding the server state's lock, then tap views through TestUi. They poll with await until the
 * asynchronous answers have been run on the main looper.
 */
package com.pellato.usercenter.realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.pellato.usercenter.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import unnamed.RouteInitTask;
import unnamed.TestUi;

/** K3: real-name verification — corrected ID data goes to manual review; a verified user sees the status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealNameConfirmActivityTest {

    /**
     * A new server is started for each test in startBackend; every check on calls or on backend
     * records reads through it.
     */
    private StandInServer server;
    /**
     * The record that signIn returns for the signed-in user; tests write its fields directly to
     * set up backend data.
     */
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        // The server must be running before signIn, which is handed the server; the route tables
        // are loaded only after the user exists.
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137003");
        new RouteInitTask(RuntimeEnvironment.getApplication()).run();
    }

    @After
    public void stopBackend() {
        // Stopped after every test, so the next test starts from a new server with no logged
        // calls.
        server.stop();
    }

    /**
     * Polls done up to 200 times, 25 ms apart, so it gives up after about 5 s of sleeping and
     * fails with the last result of done.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // Runs whatever is queued on the main looper, such as answers posted from background
            // work; the test thread has to do this itself or the condition may never turn true.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Evaluates done once more, so a supplier with side effects, such as one that reads the
        // activity, runs again here.
        assertTrue(done.getAsBoolean());
    }

    /**
     * The "name" and "idcard" extras carry the name and number the confirm screen starts with;
     * k3_openedWithoutReadDataShowsEmptyFields launches without them.
     */
    private static Intent confirm(String name, String idcard) {
        return new Intent(RuntimeEnvironment.getApplication(), RealNameConfirmActivity.class)
                .putExtra("name", name).putExtra("idcard", idcard);
    }

    /**
     * Fills both fields and taps confirm in one onActivity call, then idles the looper so the
     * toasts and posted work from the click exist before the caller asserts.
     */
    private static void submit(ActivityScenario<RealNameConfirmActivity> sc, String name, String id) {
        sc.onActivity(a -> {
            ((EditText) a.findViewById(R.id.name_edit)).setText(name);
            ((EditText) a.findViewById(R.id.id_edit)).setText(id);
            SystemClock.sleep(600); // past the double-click guard
            TestUi.tap(a.findViewById(R.id.sure_btn));
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A gallery app to pick from, camera and storage granted, and an ID photo in the cache to pick. */
    private static File galleryWithIdPhoto() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front because the tests expect the pick intent right
        // after the tap, with no permission result fed back.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A made-up gallery activity whose filter accepts ACTION_PICK with the default category
        // and a content URI, so a lookup for a pick handler finds one.
        ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.Pick");
        IntentFilter picks = new IntentFilter(Intent.ACTION_PICK);
        picks.addCategory(Intent.CATEGORY_DEFAULT);
        picks.addDataScheme("content");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, picks);
        // The photo sits in the app's cache directory; callers return it to the screen as a file
        // URI in the pick result.
        File photo = new File(app.getCacheDir(), "id.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank bitmap is compressed here only so that the file holds a decodable JPEG.
            Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /** K3: the ID photo is picked from the album by tapping the photo, read by the backend, and its data is confirmed next. */
    @Test
    public void k3_idPhotoIsPickedReadAndConfirmed() throws Exception {
        synchronized (server.state()) { // the recognition is outside: the stand-in reads back the identity on record
            user.realName = "张三";
            user.idNumber = "440106199001010028";
            user.realNameFlag = 2;
        }
        File photo = galleryWithIdPhoto();
        // Three choices in one sheet are checked first, then Cancel is proven to close it before
        // the real pick.
        try (ActivityScenario<RealNamePicActivity> sc = ActivityScenario.launch(RealNamePicActivity.class)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.image_head)));
            shadowOf(Looper.getMainLooper()).idle();
            Dialog sheet = ShadowDialog.getLatestDialog(); // the take-or-pick sheet shows its three choices
            assertEquals("拍照", ((TextView) sheet.findViewById(R.id.camera_textview)).getText().toString());
            assertEquals("取消", ((TextView) sheet.findViewById(R.id.cancel_tv)).getText().toString());
            TestUi.tap(sheet.findViewById(R.id.cancel_tv));
            assertFalse(sheet.isShowing());
            // This first comparison shows the same 600 ms pause used before every later tap in
            // these tests.
            SystemClock.sleep(600); // past the double-click guard
            // The second tap opens a new sheet; getLatestDialog below returns that one, not the
            // cancelled one.
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.image_head)));
            shadowOf(Looper.getMainLooper()).idle();
            // Another 600 ms pause, so the tap on the gallery choice is not taken for a double
            // click of the avatar tap.
            SystemClock.sleep(600);
            TextView pick = ShadowDialog.getLatestDialog().findViewById(R.id.galley_textview);
            assertEquals("从相册选择", pick.getText().toString());
            TestUi.tap(pick);
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                // getNextStartedActivity removes the intent from the shadow's list; the same
                // intent is then answered with RESULT_OK and the photo's URI, as a gallery would
                // do.
                Intent started = shadowOf(a).getNextStartedActivity();
                assertEquals(Intent.ACTION_PICK, started.getAction());
                shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            });
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                // The agreement row is tapped before Next, and a pause keeps the two taps apart.
                TestUi.tap(a.findViewById(R.id.agree_layout));
                SystemClock.sleep(600);
                TestUi.tap(a.findViewById(R.id.next_btn));
            });
            // A one-element array lets the lambda pass the intent out of onActivity.
            Intent[] next = new Intent[1];
            await(() -> {
                // peekNextStartedActivity leaves the intent in place, so polling it many times
                // loses nothing.
                sc.onActivity(a -> next[0] = shadowOf(a).peekNextStartedActivity());
                return next[0] != null;
            });
            assertEquals(RealNameConfirmActivity.class.getName(), next[0].getComponent().getClassName());
            // The "idcard" extra equals the number seeded into the server's record, so the confirm
            // screen gets the number the backend returned.
            assertEquals("440106199001010028", next[0].getStringExtra("idcard"));
        }
    }

    /** K3: a picked ID photo that the user deletes is not uploaded; Next asks for a photo again. */
    @Test
    public void k3_deletedIdPhotoIsNotUploaded() throws Exception {
        File photo = galleryWithIdPhoto();
        try (ActivityScenario<RealNamePicActivity> sc = ActivityScenario.launch(RealNamePicActivity.class)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.image_head)));
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(600); // past the double-click guard
            TestUi.tap(ShadowDialog.getLatestDialog().findViewById(R.id.galley_textview));
            shadowOf(Looper.getMainLooper()).idle();
            // The activity is moved to CREATED while the gallery is in front and gets the result
            // there; it is resumed only afterwards.
            sc.moveToState(Lifecycle.State.CREATED); // under the gallery
            sc.onActivity(a -> {
                Intent started = shadowOf(a).getNextStartedActivity();
                shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            });
            sc.moveToState(Lifecycle.State.RESUMED);
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(600);
            sc.onActivity(a -> {
                // delete_1 removes the picked photo before agreeing and pressing Next.
                TestUi.tap(a.findViewById(R.id.delete_1));
                TestUi.tap(a.findViewById(R.id.agree_layout));
                SystemClock.sleep(600);
                TestUi.tap(a.findViewById(R.id.next_btn));
            });
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("请上传身份证照片", ShadowToast.getTextOfLatestToast());
            // No next screen was started after the refusal.
            sc.onActivity(a -> assertNull(shadowOf(a).peekNextStartedActivity()));
        }
        // Checked after the scenario closes. The failure message lists every logged call, and no
        // call may mention the ID upload.
        assertTrue(server.calls().toString(), server.calls().stream().noneMatch(c -> c.contains("upload.idcard")));
    }

    /** K3: opened by its route without the read name and ID, both fields start empty. */
    @Test
    public void k3_openedWithoutReadDataShowsEmptyFields() {
        // Launching by class gives an intent with neither extra.
        try (ActivityScenario<RealNameConfirmActivity> sc = ActivityScenario.launch(RealNameConfirmActivity.class)) {
            sc.onActivity(a -> {
                assertEquals("", ((EditText) a.findViewById(R.id.name_edit)).getText().toString());
                assertEquals("", ((EditText) a.findViewById(R.id.id_edit)).getText().toString());
            });
        }
    }

    /**
     * The confirm screen opens with one number, and the user submits a number differing only in
     * its last character.
     */
    @Test
    public void k3_correctedIdGoesToManualReview() throws Exception {
        // the ID photo was read as ...0029; the user corrects the number before confirming
        try (ActivityScenario<RealNameConfirmActivity> sc = ActivityScenario.launch(confirm("张三", "440106199001010029"))) {
            submit(sc, "张三", "440106199001010028");
            // Waits until the server's record shows realNameStatus "2" before looking for the next
            // screen.
            await(() -> "2".equals(server.state().user(user.userId).realNameStatus));
            Intent[] next = new Intent[1];
            await(() -> {
                sc.onActivity(a -> next[0] = shadowOf(a).peekNextStartedActivity());
                return next[0] != null;
            });
            // The next screen is the manual-review activity rather than any result page.
            assertEquals(RealNameRenGongActivity.class.getName(), next[0].getComponent().getClassName());
        }
    }

    /** K3 rules: an ID number not 18 long or a name not in Chinese characters is not sent. */
    @Test
    public void k3_badIdOrNameIsNotSent() {
        try (ActivityScenario<RealNameConfirmActivity> sc = ActivityScenario.launch(confirm("张三", "440106199001010029"))) {
            // The number here has 17 characters, one short of the 18 required, so only the length
            // rule fails.
            submit(sc, "张三", "44010619900101002");
            assertEquals("请确认身份证号码长度", ShadowToast.getTextOfLatestToast());
            // The number is a valid 18 characters this time, so only the name rule can fail.
            submit(sc, "Zhang San", "440106199001010028");
            assertEquals("请确认姓名", ShadowToast.getTextOfLatestToast());
        }
        // Not a single call reached the server for either submission.
        assertTrue(server.calls().isEmpty());
    }

    @Test
    public void k3_verifiedUserSeesMaskedIdentity() throws Exception {
        // The user is seeded as verified under the state's lock, in the same way as in
        // k3_idPhotoIsPickedReadAndConfirmed.
        synchronized (server.state()) {
            user.realNameFlag = 2;
            user.realName = "李四";
            user.idNumber = "440106199001010028";
        }
        // One card is issued with the same name and number, which the page is expected to count as
        // 已开通1张.
        server.state().issueCard("5100000000000301", 2, "李四", "440106199001010028", 0);
        try (ActivityScenario<RealNameResultActivity> sc = ActivityScenario.launch(RealNameResultActivity.class)) {
            // The views are captured once; their text is read again on every poll.
            TextView[] views = new TextView[3];
            sc.onActivity(a -> {
                views[0] = a.findViewById(R.id.user_name);
                views[1] = a.findViewById(R.id.id_text);
                views[2] = a.findViewById(R.id.face_tips);
            });
            // The name arrives asynchronously; the remaining fields are checked only once it is
            // shown.
            await(() -> "李四".contentEquals(views[0].getText()));
            // Every character of the number except the first and last is starred.
            assertEquals("4****************8", views[1].getText().toString());
            assertEquals("已验证", views[2].getText().toString());
            sc.onActivity(a -> {
                // The black_tips row is hidden for this user.
                assertEquals(android.view.View.GONE, a.findViewById(R.id.black_tips).getVisibility());
                // the registered cards in the user's name; not blocked in the community
                assertEquals("已开通1张", ((TextView) a.findViewById(R.id.jmk_tips)).getText().toString());
                assertEquals("使用中", ((TextView) a.findViewById(R.id.sq_tips)).getText().toString());
            });
        }
    }
}
