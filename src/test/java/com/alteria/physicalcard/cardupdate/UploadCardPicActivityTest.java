/*
 * Checks the photo step of the upgrade: the card-face and ID photos. Setup starts StandInServer,
 * registers the routes and resets VerifyStateStore. The test first checks that commit does nothing
 * without photos. It then runs each slot through the pick-and-crop flow and waits for its PUT
 * upload. After commit it checks the started password page and that VerifyStateStore holds each
 * uploaded path.
 */
package com.alteria.physicalcard.cardupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.test.core.app.ActivityScenario;

import com.alteria.physicalcard.bindcard.R;
import com.alteria.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import unnamed.CacheDirs;
import unnamed.RouteInitTask;
import unnamed.VerifyStateStore;
import unnamed.TestUi;

/**
 * C8 (photo step): the card-face and ID photos are cropped, uploaded to the photo store, and
 * "next" keeps their addresses and goes on to the service password for the card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadCardPicActivityTest {

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        new RouteInitTask(RuntimeEnvironment.getApplication()).run();
        // VerifyStateStore is read through static calls, so it is reset here. Without this, paths
        // left by an earlier test could satisfy the final assertions.
        VerifyStateStore.reset();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void c8_twoPhotosUploadedThenServicePassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, UploadCardPicActivity.class).putExtra("cardNumber", "5100000000000081");
        try (ActivityScenario<UploadCardPicActivity> sc = ActivityScenario.launch(intent)) {
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.commit))); // no photos yet: stays
            // With no photos, commit must start no activity at all.
            assertNull(shadowOf(app).getNextStartedActivity());

            pick(sc, R.id.cardFace, 1);
            pick(sc, R.id.idFace, 2);
            List<String> puts = puts();
            // Each PUT log line starts with the uploaded path: the first for the card face, the
            // second for the ID.
            assertTrue(puts.toString(), puts.get(0).startsWith("/pellato/crop_") && puts.get(1).startsWith("/pellato/crop_"));

            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.commit)));
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertNotNull("the service password page did not open", next);
            assertEquals(SetServicePswInNewProcActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("5100000000000081", next.getStringExtra("cardNumber"));
            // The split takes the path in front of the first space. The stored card-face address
            // must end with that path.
            assertTrue(VerifyStateStore.getCardFacePic(), VerifyStateStore.getCardFacePic().endsWith(puts.get(0).split(" ")[0]));
            assertTrue(VerifyStateStore.getIdFacePic(), VerifyStateStore.getIdFacePic().endsWith(puts.get(1).split(" ")[0]));
        }
    }

    /** Taps the photo slot, hands back a picked photo, and answers the crop page with its output. */
    private void pick(ActivityScenario<UploadCardPicActivity> sc, int slot, int count) throws Exception {
        sc.onActivity(a -> {
            TestUi.tap(a.findViewById(slot));
            try {
                File src = new File(a.getCacheDir(), "picked" + count + ".jpg");
                try (OutputStream out = new FileOutputStream(src)) {
                    Bitmap.createBitmap(60, 62, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                a.onPhotoSelected(src.getAbsolutePath());
                ShadowActivity shadow = shadowOf(a);
                ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
                // The crop is asked for through this implicit action, and its output location is
                // read from the EXTRA_OUTPUT extra.
                assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
                Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                // the crop page writes the file behind the output the app gave it (its image cache folder)
                File cropped = new File(CacheDirs.getImageCacheDir(a), output.getLastPathSegment());
                try (OutputStream out = new FileOutputStream(cropped)) {
                    Bitmap.createBitmap(600, 620, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The PUT count is cumulative, so the second photo waits for a total of 2.
        waitUntil(() -> puts().size() == count);
        // the answer reaches the page after the call is logged: wait until the slot holds its uploaded path
        UploadCardPicActivity[] page = new UploadCardPicActivity[1];
        sc.onActivity(a -> page[0] = a);
        // Reads the page's fields cardFacePath and idFacePath by name through reflection, so
        // renaming them breaks this wait.
        waitUntil(() -> ReflectionHelpers.getField(page[0], count == 1 ? "cardFacePath" : "idFacePath") != null);
    }

    private List<String> puts() {
        // Log lines that contain " PUT ", in logged order. The order is what maps index 0 to the
        // card face and index 1 to the ID.
        return server.calls().stream().filter(c -> c.contains(" PUT ")).collect(Collectors.toList());
    }

    /**
     * About 3 s of polling, then one last idle. It fails without a message if the condition still
     * does not hold.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
