/*
 * Checks two screens in Robolectric: the image preview opening at a chosen position, and the
 * avatar page's album button starting a gallery pick. Before each test a fresh StandInServer is
 * started, set as the app's backend and signed into, and it is stopped after the test. The preview
 * test writes a real PNG so native graphics mode can decode and draw it. The album test registers
 * a handler for the pick intent so the package manager can resolve it.
 */
package com.pellato.base.imagepre;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.alteria.standin.StandInServer;
import com.pellato.base.R;
import com.pellato.usercenter.userinfo.ChangeAvartorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.TestUi;

/** L10: pick a picture from the gallery, or preview pictures (for a logged-in user). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture is drawn
public class ImagePreViewActivityTest {

    /**
     * Recreated by signIn and stopped by stop for every test, so no backend state carries from one
     * test to the next.
     */
    private StandInServer server;

    @Before
    public void signIn() throws Exception {
        // The server is started and set as the backend here; the sign-in on the next line uses it,
        // so this must come first.
        server = new StandInServer().start().useAsAppBackend();
        TestUi.signIn(server, "13700137010"); // the preview needs a login
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void l10_previewOpensAtChosenImage() throws Exception {
        // Of the three entries, only this one, the middle file, is written to disk. The red check
        // can pass only if the pager shows index 1.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "b.png");
        // A 40x20 bitmap filled with one colour, so the drawn-colour check does not depend on how
        // the picture is scaled.
        Bitmap red = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The position is zero-based, so the expected counter is position + 1 over the list size:
        // 1 + 1 = 2 over 3.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ImagePreViewActivity.class)
                .putStringArrayListExtra("imageUrl", new ArrayList<>(Arrays.asList("file:///a.png", picked.getPath(), "file:///c.png")))
                .putExtra("imagePosition", 1);

        // setup() runs create, start, resume and visible, so the views exist before findViewById
        // is called.
        ImagePreViewActivity a = Robolectric.buildActivity(ImagePreViewActivity.class, i).setup().get();

        assertEquals("2/3", ((TextView) a.findViewById(R.id.title)).getText().toString());
        // Needs the class-level NATIVE graphics mode, because the bitmap is read back as real
        // pixels.
        TestUi.assertDrawsColour(Color.RED, a.findViewById(R.id.viewpager));
    }

    /** L10 (K1's avatar page): 相册 opens the phone's gallery to pick one picture. */
    @Test
    public void l10_albumOpensGallery() {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front, so the test does not depend on whether the avatar
        // page asks for them before picking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.PickActivity";
        // Robolectric's package manager resolves nothing by default. Registering this ResolveInfo
        // for the exact pick intent makes a handler available.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(pick, gallery);
        ChangeAvartorActivity a = Robolectric.buildActivity(ChangeAvartorActivity.class).setup().get();

        TestUi.tap(a.findViewById(com.pellato.usercenter.R.id.album));
        // Runs any main-looper work posted by the tap before the started-intent queue is read.
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity returns null if nothing was started, which would fail on the next
        // line with a NullPointerException rather than an assertion message.
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, started.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, started.getData());
    }
}
