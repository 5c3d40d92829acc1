/*
 * Checks profile editing on four screens in one test. A picked photo goes through a faked crop and
 * must be drawn green on the avatar page. A nickname is typed on its own screen, and its result is
 * fed to the profile screen, which must save it on the server and show it. A gender is picked from
 * a sheet, and finally MainActivity's user tab must show the nickname. A fresh server and
 * signed-in user back each test, and await polls the main looper for asynchronous results.
 */
package com.pellato.usercenter.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.home.home.MainActivity;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import unnamed.CacheDirs;
import unnamed.HiltTestApp;
import unnamed.RouteInitTask;

import unnamed.TestUi;

/** K1: edit the profile — a new avatar, nickname and the gender are saved by the backend and shown (the nickname on the 我的 tab too). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltTestApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the avatar is drawn
public class UserInfoActivityTest {

    private StandInServer server;
    private BackendState.User user;

    /**
     * No route tables are loaded here; they are loaded only just before MainActivity is launched.
     */
    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137001");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * Up to 200 checks, 25 ms apart, then fails with the last result.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void k1_nicknameAndGenderAreSaved() throws Exception {
        // a photo picked on the avatar page is cropped, uploaded, saved and shown there
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        // Filled with solid green so assertDrawsColour can recognise the picture after the crop
        // round trip.
        Bitmap green = Bitmap.createBitmap(60, 62, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            green.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        try (ActivityScenario<ChangeAvartorActivity> sc = ActivityScenario.launch(ChangeAvartorActivity.class)) {
            View[] avatar = new View[1];
            sc.onActivity(a -> {
                avatar[0] = a.findViewById(R.id.image);
                // The picker is skipped by calling onPhotoSelected directly; the crop request it
                // starts is then answered by hand.
                a.onPhotoSelected(photo.getPath());
                // the system crop page writes the cropped photo where it was told to
                Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
                // The cropped file is expected in CacheDirs' image directory, under the last path
                // segment of the EXTRA_OUTPUT URI.
                Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                try {
                    Files.copy(photo.toPath(), new File(CacheDirs.getImageCacheDir(a), output.getLastPathSegment()).toPath());
                } catch (Exception e) {
                    // Checked exceptions cannot leave the lambda, so a failed copy is rethrown as
                    // a test failure.
                    throw new AssertionError(e);
                }
                // The result carries an empty intent; the file written above is what the activity
                // is left to read.
                shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
            });
            // Checking the drawn colour needs the NATIVE graphics mode set on the class.
            TestUi.assertDrawsColour(Color.GREEN, avatar[0]);
        }

        // the nickname is typed on its own screen, which hands it back to the profile screen
        Instrumentation.ActivityResult typed;
        // Launched for a result so the nickname screen's own result can be kept and replayed
        // below.
        try (ActivityScenario<ChangeNickNameActivity> sc = ActivityScenario.launchActivityForResult(ChangeNickNameActivity.class)) {
            sc.onActivity(a -> {
                ((EditText) a.findViewById(R.id.edittext)).setText("羊城小羊");
                SystemClock.sleep(600); // past the double-click guard
                TestUi.tap(a.findViewById(R.id.save));
            });
            typed = sc.getResult();
        }
        assertEquals(Activity.RESULT_OK, typed.getResultCode());

        try (ActivityScenario<UserInfoActivity> sc = ActivityScenario.launch(UserInfoActivity.class)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent[] opened = new Intent[1];
            sc.onActivity(a -> {
                SystemClock.sleep(600);
                TestUi.tap(a.findViewById(R.id.nick_name_layout));
                // The profile screen's request is answered with the data the nickname screen
                // really returned, so the test does not build that data itself.
                opened[0] = shadowOf(a).getNextStartedActivityForResult().intent;
                shadowOf(a).receiveResult(opened[0], Activity.RESULT_OK, typed.getResultData());
            });
            assertEquals(ChangeNickNameActivity.class.getName(), opened[0].getComponent().getClassName());
            // The server record is checked first, then the view, since the view updates after the
            // save.
            await(() -> "羊城小羊".equals(server.state().user(user.userId).username));
            TextView[] nick = new TextView[1];
            sc.onActivity(a -> nick[0] = a.findViewById(R.id.nick_name_text));
            await(() -> "羊城小羊".contentEquals(nick[0].getText()));

            // gender is chosen in a bottom sheet: 女 is sent as "2"
            sc.onActivity(a -> {
                SystemClock.sleep(600);
                TestUi.tap(a.findViewById(R.id.sex_layout));
            });
            shadowOf(Looper.getMainLooper()).idle();
            Dialog sheet = ShadowDialog.getLatestDialog();
            SystemClock.sleep(600);
            // A pause lies between opening the sheet and tapping 女, so the tap is not taken for a
            // double click.
            TestUi.tap(sheet.findViewById(R.id.women));
            // The server record must hold gender 2 after 女 is picked.
            await(() -> server.state().user(user.userId).gender == 2);
            TextView[] sex = new TextView[1];
            sc.onActivity(a -> sex[0] = a.findViewById(R.id.sex_text));
            await(() -> "女".contentEquals(sex[0].getText()));
        }

        // the 我的 tab shows the new nickname
        new RouteInitTask(RuntimeEnvironment.getApplication()).run();
        // The route tables loaded just above are in place before MainActivity starts.
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(a -> TestUi.tap(a.findViewById(com.alteria.R.id.navi_user_center)));
            TextView[] name = new TextView[1];
            await(() -> {
                main.onActivity(a -> name[0] = a.findViewById(com.alteria.R.id.homeUserCenterUserNameTv));
                // The text view must exist, be shown and hold the nickname; until the tab has
                // loaded, any of these can still be false.
                return name[0] != null && name[0].isShown() && "羊城小羊".contentEquals(name[0].getText());
            });
        }
    }
}
