package com.pellato.usercenter.facepay;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;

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

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import unnamed.CacheDirs;
import unnamed.UserManager;

/** K4: a real-name user picks a face photo and enrols it for face payment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FacePayActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = server.state().addUser("13700137001");
        BackendState.Session session = server.state().login(user);
        UserManager um = UserManager.getInstance(RuntimeEnvironment.getApplication());
        um.setUserId(user.userId);
        um.setToken(session.token);
        um.setSessionId(session.sessionId);
        um.setPhone(user.phone);
        um.setPersonId("P" + user.userId);
        um.setPersonName("张三");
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

    @Test
    public void k4_facePhotoIsEnrolled() throws Exception {
        user.realNameFlag = 2;
        File src = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        Bitmap bmp = Bitmap.createBitmap(60, 62, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(src)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        try (ActivityScenario<FacePayActivity> sc = ActivityScenario.launch(FacePayActivity.class)) {
            await(() -> called("yct.face.pay.face.query"));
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
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(300); // photo compression runs on its own thread
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                SystemClock.sleep(600); // past the double-click guard
                a.findViewById(R.id.sure).performClick();
            });
            await(() -> called("yct.face.pay.face.insert"));
        }
    }
}
