package com.pellato.usercenter.facepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.google.android.material.bottomnavigation.BottomNavigationView;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import unnamed.CacheDirs;
import unnamed.HiltTestApp;
import unnamed.RouteInitTask;
import unnamed.TestUi;
import unnamed.UserManager;

/** K4: a real-name user picks a face photo and enrols it for face payment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltTestApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is drawn
public class FacePayActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137001");
        new RouteInitTask(RuntimeEnvironment.getApplication()).run();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    private boolean called(String service) {
        return server.calls().stream().anyMatch(c -> c.endsWith(" " + service + " 0"));
    }

    /**
     * K4: the user centre learns the user's real-name data; the face photo is enrolled under that person,
     * and a second photo sent replaces it.
     */
    @Test
    public void k4_facePhotoIsEnrolled() throws Exception {
        synchronized (server.state()) {
            user.realNameFlag = 2;
            user.realName = "张三";
            user.idNumber = "440106199001010028";
        }
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(a -> ((BottomNavigationView) a.findViewById(com.alteria.R.id.naviView))
                    .setSelectedItemId(com.alteria.R.id.navi_user_center));
            await(() -> called("yctb.realname.query.v3"));
            // the answer is handled after the call is logged: wait until the app holds the name FacePay sends
            await(() -> "张三".equals(UserManager.getInstance(RuntimeEnvironment.getApplication()).getPersonName()));
        }
        try (ActivityScenario<FacePayActivity> sc = ActivityScenario.launch(FacePayActivity.class)) {
            await(() -> called("yct.face.pay.face.query"));
            send(sc, Color.BLUE);
        }
        // opened again, the page shows the face that was sent; a second photo is sent there
        try (ActivityScenario<FacePayActivity> sc = ActivityScenario.launch(FacePayActivity.class)) {
            View[] photo = new View[1];
            sc.onActivity(a -> photo[0] = a.findViewById(R.id.image));
            TestUi.assertDrawsColour(Color.BLUE, photo[0]);
            send(sc, Color.RED);
        }
        // opened again, the page shows the second face, not the first one its image loader keeps
        try (ActivityScenario<FacePayActivity> sc = ActivityScenario.launch(FacePayActivity.class)) {
            View[] photo = new View[1];
            sc.onActivity(a -> photo[0] = a.findViewById(R.id.image));
            TestUi.assertDrawsColour(Color.RED, photo[0]);
        }
    }

    /** Picks and crops a photo of one colour on the open page and sends it. */
    private void send(ActivityScenario<FacePayActivity> sc, int colour) throws Exception {
        File src = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        Bitmap bmp = Bitmap.createBitmap(60, 62, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(src)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowToast.reset(); // only this send's answer counts below
        sc.onActivity(a -> a.onPhotoSelected(src.getAbsolutePath()));
        sc.onActivity(a -> {
            // the system crop page writes the cropped photo where it was told to
            Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
            assertNotNull(crop);
            Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            File cropped = new File(CacheDirs.getImageCacheDir(a), output.getLastPathSegment());
            try (FileOutputStream out = new FileOutputStream(cropped)) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
        });
        // photo compression runs on its own thread, and the face query's answer comes after its call is logged
        FacePayActivity[] page = new FacePayActivity[1];
        sc.onActivity(a -> page[0] = a);
        await(() -> ReflectionHelpers.getField(page[0], "personImage") != null
                && ReflectionHelpers.getField(page[0], "faceBean") != null);
        View[] photo = new View[1];
        sc.onActivity(a -> photo[0] = a.findViewById(R.id.image));
        TestUi.assertDrawsColour(colour, photo[0]); // the cropped photo is shown
        sc.onActivity(a -> {
            SystemClock.sleep(600); // past the double-click guard
            TestUi.tap(a.findViewById(R.id.sure));
        });
        // accepted (result 0): the person id and name were sent; the answer reaches the page after the call is logged
        await(() -> called("yct.face.pay.face.insert") && ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.pellato.base.R.id.y_toast_textview);
        assertEquals("成功", toast.getText().toString());
    }
}
