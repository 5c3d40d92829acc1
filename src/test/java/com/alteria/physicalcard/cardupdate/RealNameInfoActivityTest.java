/*
 * Walks the real-name upgrade path for a bound card, across three screens. Setup starts
 * StandInServer, signs in, issues and binds the card, and registers the routes. The test navigates
 * to the real-name route and launches the intent that was recorded. It fills in name and ID number
 * and feeds two photos through the pick-and-crop flow, each uploaded by a PUT. It checks the
 * bundle handed to SetServicePswActivity, submits the password there, and waits for the apply call
 * and the review screen. Finally it opens the card's face page to see the review state shown.
 */
package com.alteria.physicalcard.cardupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.physicalcard.bindcard.R;
import com.alteria.physicalcard.bindcard.view.UnRealNameCardFaceActivity;
import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import unnamed.CacheDirs;
import unnamed.RealNameInfoViewModel;
import unnamed.RouteInitTask;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TestUi;

/**
 * C8 (older path, by the holder's ID): from 升级记名卡 the real-name page takes the holder's name,
 * ID number and two ID photos, the service-password page takes the password and the agreement,
 * and the card's registration application goes to review, which the card's page then shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealNameInfoActivityTest {

    private static final String CARD = "5100000000000099";
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        BackendState.User user = TestUi.signIn(server, "13700137088");
        // The card is issued and bound to this user before any page opens, so each page can name
        // it.
        server.state().issueCard(CARD, 1, null, null, 500);
        server.state().bind(user.userId, CARD);
        // Routes are registered before the ARouter navigation below, which looks the path up.
        new RouteInitTask(RuntimeEnvironment.getApplication()).run();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void c8_holderIdAndPhotosThenServicePasswordGoToReview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Under Robolectric the navigation only records the started activity. The next line takes
        // that intent from the application's shadow and launches it.
        ARouter.getInstance().build("/card/realnamecard").withString("cardNumber", CARD).navigation(); // 升级记名卡
        Intent next;
        try (ActivityScenario<RealNameInfoActivity> sc = ActivityScenario.launch(shadowOf(app).getNextStartedActivity())) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                // The real-name page must show the card number handed to it through the route.
                assertNotNull(find(a.getWindow().getDecorView(), CARD));
                ((TextView) find(a.getWindow().getDecorView(), "姓名")).setText("张三");
                ((TextView) find(a.getWindow().getDecorView(), "身份证号")).setText("440101199001011234");
            });
            // The last argument is how many PUT uploads should exist once this photo is done: 1
            // after the first slot, 2 after the second.
            photo(sc, R.id.applytable_table, 1);
            photo(sc, R.id.applytable_table2, 2);
            sc.onActivity(a -> TestUi.tap(find(a.getWindow().getDecorView(), "提交")));
            // Several intents may have been started by now, photo pickers among them. started()
            // skips to the one for SetServicePswActivity.
            next = started(app, SetServicePswActivity.class);
        }
        assertNotNull("SetServicePswActivity started", next);
        Bundle para = next.getBundleExtra("para");
        assertEquals("张三", para.getString("name"));
        assertEquals("440101199001011234", para.getString("idNumber"));
        // Both addresses come from the cropped files' uploads, so they contain the crop_ path.
        assertTrue(para.getString("idUrl").contains("/pellato/crop_"));
        assertTrue(para.getString("holdUrl").contains("/pellato/crop_"));
        // Two different addresses show that each slot kept its own upload, and that the second
        // photo did not overwrite the first.
        assertFalse(para.getString("idUrl").equals(para.getString("holdUrl")));

        try (ActivityScenario<SetServicePswActivity> sc = ActivityScenario.launch(next)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                View root = a.getWindow().getDecorView();
                assertNotNull(find(root, CARD));
                ((TextView) find(root, "请输入6位服务密码")).setText("135790");
                ((TextView) find(root, "请再次输入服务密码")).setText("135790");
                // The submit button stays disabled until the agreement checkbox is tapped. The
                // next two assertions check both states.
                assertFalse(a.findViewById(R.id.loss_card_identify_btn).isEnabled());
                TestUi.tap(a.findViewById(R.id.ok)); // 我已阅读并同意
                assertTrue(a.findViewById(R.id.loss_card_identify_btn).isEnabled());
                TestUi.tap(a.findViewById(R.id.loss_card_identify_btn));
            });
            // This private waitUntil fails the test with the call log if the apply call is not
            // logged with a final 0 within about 3 s.
            waitUntil(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yct.jmk.unrealname.apply 0")));
            assertNotNull("RealNameReviewActivity started", started(app, RealNameReviewActivity.class));
        }
        // A fresh card page, launched directly, must load the card's review state from the backend
        // on its own.
        Intent page = new Intent(app, UnRealNameCardFaceActivity.class)
                .putExtra("cardNumber", CARD).putExtra("tag", "").putExtra("status", 0);
        try (ActivityScenario<UnRealNameCardFaceActivity> sc = ActivityScenario.launch(page)) {
            // Holds the decor view, so the wait below can search it outside onActivity.
            View[] root = new View[1];
            sc.onActivity(a -> root[0] = a.getWindow().getDecorView());
            // the answer reaches the page after the call is logged: wait for what it shows
            waitUntil(() -> find(root[0], "卡信息审核中") != null); // the 记名审核： label is there from the start
            sc.onActivity(a -> { // the card's page shows the application under review, and no upgrade line
                assertTrue(server.calls().stream().anyMatch(c -> c.endsWith(" yct.jmk.verify.query 0")));
                assertNotNull(find(a.getWindow().getDecorView(), "卡信息审核中"));
                // No view showing "升级记名卡" may be visible once an application is under review.
                assertNull(find(a.getWindow().getDecorView(), "升级记名卡"));
            });
        }
    }

    /** Taps the photo slot, hands back a picked photo, and answers the crop page; the cropped photo is uploaded. */
    private void photo(ActivityScenario<RealNameInfoActivity> sc, int slot, int count) throws Exception {
        // Taps the slot and writes a 60x62 JPEG as the picked photo. It calls onPhotoSelected
        // directly instead of going through a picker, which leads the page to start a crop
        // activity for result. It then writes a 600x620 JPEG under the crop output's file name and
        // delivers RESULT_OK.
        sc.onActivity(a -> {
            TestUi.tap(a.findViewById(slot));
            try {
                File src = new File(a.getCacheDir(), "id" + count + ".jpg");
                try (OutputStream out = new FileOutputStream(src)) {
                    Bitmap.createBitmap(60, 62, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                a.onPhotoSelected(src.getAbsolutePath());
                ShadowActivity shadow = shadowOf(a);
                ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
                Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                // The output Uri's last path segment is used as a file name in the app's image
                // cache folder, so the cropped file lands where the page expects its result.
                File cropped = new File(CacheDirs.getImageCacheDir(a), output.getLastPathSegment());
                try (OutputStream out = new FileOutputStream(cropped)) {
                    Bitmap.createBitmap(600, 620, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                // The result intent is empty: the page has to find the cropped image at the output
                // location it asked for.
                shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
            } catch (Exception e) {
                // Checked exceptions cannot leave the lambda, so they are rethrown as an
                // AssertionError and fail the test.
                throw new AssertionError(e);
            }
        });
        // Counts every PUT in the log so far, which is why the expected value is cumulative: 1
        // after the first photo, 2 after the second.
        waitUntil(() -> server.calls().stream().filter(c -> c.contains(" PUT ")).count() == count);
        // the answer reaches the page after the call is logged: wait until the slot holds its URL
        RealNameInfoViewModel[] vm = new RealNameInfoViewModel[1];
        // The page's view model is read once. Its fields are then polled until the upload's answer
        // has been applied.
        sc.onActivity(a -> vm[0] = RealNameInfoActivity.getBinding(a));
        // Slot count 1 fills idUrl and count 2 fills holdUrl. This wait fails through the private
        // waitUntil if the URL never arrives.
        waitUntil(() -> (count == 1 ? vm[0].idUrl : vm[0].holdUrl).get() != null);
    }

    /** Waits for the started intent of the given screen, passing over the photo pickers started before it. */
    private static Intent started(Application app, Class<?> screen) throws InterruptedException {
        // Up to 300 rounds of about 10 ms each. Each round drains every intent started so far, so
        // skipped intents are used up and are not seen again by a later call.
        for (int n = 0; n < 300; n++) {
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                // Intents without a component, such as an implicit picker or crop action, and
                // intents for other screens are passed over.
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) return i;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return null;
    }

    /** The shown view whose text or hint is the given words. */
    private static View find(View v, String words) {
        // Searches depth first and returns the first shown TextView whose text or hint equals the
        // words. A hidden match is ignored, and the search goes on into the other children.
        if (v instanceof TextView && v.isShown() && (words.equals(String.valueOf(((TextView) v).getText()))
                || words.equals(String.valueOf(((TextView) v).getHint())))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * This waitUntil asserts, unlike CardPageTestBase's: after about 3 s it idles once more and
     * fails with the call log if the condition still does not hold.
     */
    private void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }
}
