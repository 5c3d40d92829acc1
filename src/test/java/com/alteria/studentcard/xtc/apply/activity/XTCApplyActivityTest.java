/*
 * Drives the watch card application (F5) from the product page to the review screen, in
 * Robolectric against a local StandInServer and with native graphics so the description image
 * decodes. One test runs the whole path: the student check (a wrong name first, then the right
 * one), the prefilled form with an address and confirmation, the two photo uploads, the product
 * popup, the watch scan pages, payment through the cashier and password dialogs, and then the
 * hub's list and the review page. Screens started along the way are taken from Robolectric's
 * record by started(Class) and launched by hand, while the apply scenario is moved between
 * lifecycle states to match. Helpers count server calls by their text (checks for student checks,
 * puts for uploads) and find views by text.
 */
package com.alteria.studentcard.xtc.apply.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.standin.StudentCardServices;
import com.alteria.standin.billing.BillingHost;
import com.alteria.studentcard.R;
import com.alteria.studentcard.databinding.FragmentUploadPictureBinding;
import com.alteria.studentcard.apply.view.ReviewActivity;
import com.alteria.studentcard.apply.view.StudentCardApplyPayActivity;
import com.alteria.studentcard.apply.view.StudentCardMainActivity;
import com.alteria.studentcard.xtc.activities.acivity.XtcApplySuccessActivity;
import com.alteria.studentcard.xtc.activities.acivity.XtcScanActivity;
import com.alteria.studentcard.xtc.apply.fragment.ApplyVerifyFragment;
import com.alteria.studentcard.xtc.apply.fragment.ApplyWithRegFragment;
import com.alteria.studentcard.xtc.apply.fragment.UploadTableFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.HiltTestApp;
import unnamed.PasswordEncryptor;
import unnamed.PayPasswordDialog;
import unnamed.PayTask;
import unnamed.RouteInitTask;
import unnamed.TestUi;
import unnamed.UploadTableViewModel;

/** F5: the watch card apply flow checks the student, makes the application with its photos, scans the watch and pays. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltTestApp.class) // the watch scan page is injected
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the product's description picture is decoded
public class XTCApplyActivityTest {

    /**
     * Started per test in login and stopped, together with BillingHost, in stop; its call log is
     * what the helpers count.
     */
    private StandInServer server;
    /**
     * The signed-in account; its balance starts at 5000 and is read after payment.
     */
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137055");
        // Changed under the server state's monitor; "112233" is typed later in the password
        // dialog.
        synchronized (server.state()) {
            user.payPassword = new PasswordEncryptor().encrypt("112233");
            user.acctBalance = 5000;
        }
        new RouteInitTask(RuntimeEnvironment.getApplication()).run(); // the address picker opens through ARouter
        new PayTask().run();
    }

    @After
    public void stop() {
        server.stop();
        // BillingHost is reset through a static call after each test, alongside the server stop.
        BillingHost.reset();
    }

    /**
     * Up to 200 rounds of 100 ms looper time and a 25 ms sleep, then one last check that fails
     * with the call log.
     */
    void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    /**
     * Depth-first search for a TextView whose whole text equals text; true on the first match.
     */
    private static boolean showsText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Counts student check calls whatever their result: 1 after the refused name, 2 once the form
     * is submitted.
     */
    private long checks() {
        return server.calls().stream().filter(c -> c.contains(" yctb.student.info.check ")).count();
    }

    /** F5 from 办理 to the end: the student is checked (a name not matching the ID is refused), the registry-prefilled form
     *  submitted, the table and ID photos sent; the watch card is offered, the watch scanned, the card paid; the hub's list then
     *  shows the made application and opens it, in review. */
    @Test
    public void f5_madeApplicationShowsItsInfo() throws Exception {
        StudentCardServices sc = StudentCardServices.of(server);
        StudentCardServices.Student known = sc.students.get(0);
        StudentCardServices.Watch watch = sc.watches.get(0);
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityScenario<XTCApplyActivity> apply = ActivityScenario.launch(XTCApplyActivity.class)) {
            XTCApplyActivity[] act = new XTCApplyActivity[1];
            apply.onActivity(a -> act[0] = a);
            // The product query is seen as done in the call log first; the page is checked
            // separately below.
            await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.student.card.product.query 0")));
            // the answer reaches the page after the call is logged: wait until it shows the products
            await(() -> act[0].findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, act[0].findViewById(R.id.scrollView).getVisibility()); // the products' description
            // the description image is downloaded and shown before the user goes on
            await(() -> ((ImageView) act[0].findViewById(R.id.imageView)).getDrawable() != null);

            apply.onActivity(a -> TestUi.tap(a.findViewById(R.id.commit))); // 办理
            shadowOf(Looper.getMainLooper()).idle();
            // Fragments are looked up by their class name used as the tag.
            Fragment verify = act[0].getSupportFragmentManager().findFragmentByTag(ApplyVerifyFragment.class.getName());
            assertNotNull(verify);
            View page = verify.getView();

            ((EditText) page.findViewById(R.id.nameEt)).setText("王小华");
            ((EditText) page.findViewById(R.id.idNumber)).setText(known.idNum);
            TestUi.tap(page.findViewById(R.id.submitView));
            // The first check uses a name that does not match the student's ID number; the page
            // must show the refusal toast.
            await(() -> checks() == 1);
            await(() -> "姓名与身份证信息不配置".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(verify.isResumed()); // stays on the check

            ((EditText) page.findViewById(R.id.nameEt)).setText(known.name);
            Thread.sleep(650); // the click guard (600 ms, real time)
            TestUi.tap(page.findViewById(R.id.submitView));
            // With the right name, the check passes and the registry form must be resumed.
            await(() -> act[0].getSupportFragmentManager().findFragmentByTag(ApplyWithRegFragment.class.getName()) != null
                    && act[0].getSupportFragmentManager().findFragmentByTag(ApplyWithRegFragment.class.getName()).isResumed());
            Fragment form = act[0].getSupportFragmentManager().findFragmentByTag(ApplyWithRegFragment.class.getName());
            // The form is filled from the registry with the known student's name and ID number.
            assertTrue(showsText(form.getView(), known.name));
            assertTrue(showsText(form.getView(), known.idNum));

            // address, agreement, 提交, then the confirmation's 提交: the application is made and the table page follows
            TestUi.tap((View) findText(form.getView(), "联系地址").getParent());
            ShadowActivity shadow = shadowOf(act[0]);
            // The address picker's request is answered with RESULT_OK and a JSON extra of the
            // receiver's details.
            ShadowActivity.IntentForResult address = shadow.getNextStartedActivityForResult();
            shadow.receiveResult(address.intent, Activity.RESULT_OK, new Intent().putExtra("json",
                    "{\"name\":\"张大明\",\"phone\":\"13900139000\",\"area\":\"广州市天河区\",\"detail\":\"体育西路1号\"}"));
            shadowOf(Looper.getMainLooper()).idle();
            // Each 650 ms sleep before a tap waits out the same 600 ms click guard.
            Thread.sleep(650);
            TestUi.tap(form.getView().findViewById(R.id.studentprotocol));
            Thread.sleep(650);
            TestUi.tap(findText(form.getView(), "提交"));
            shadowOf(Looper.getMainLooper()).idle();
            // The confirmation is an AlertDialog; its positive button makes the application.
            TestUi.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            await(() -> act[0].getSupportFragmentManager().findFragmentByTag(UploadTableFragment.class.getName()) != null
                    && act[0].getSupportFragmentManager().findFragmentByTag(UploadTableFragment.class.getName()).isResumed());
            // Only two checks in all, so submitting the form did not repeat the refused one.
            assertEquals(2, checks());
            StudentCardServices.Application made = sc.applications.get(0);
            assertEquals(known.name, made.fields.get("name"));
            assertEquals("1", made.fields.get("gender")); // 男, sent as its code
            assertEquals(known.graduate, made.fields.get("graduate")); // the registry's, not in the phone field

            // the application table and the photo holding the ID, each sent as it is picked, then 提交
            UploadTableFragment upload = (UploadTableFragment) act[0].getSupportFragmentManager()
                    .findFragmentByTag(UploadTableFragment.class.getName());
            // The page's view model, taken from the fragment's binding, holds the URLs returned by
            // the uploads.
            UploadTableViewModel sent = ((FragmentUploadPictureBinding) upload.binding).getViewModel();
            TestUi.tap(upload.getView().findViewById(R.id.applytable_table));
            // The photo path is given to onPhotoSelected directly, in place of the picker's
            // result.
            upload.onPhotoSelected(photo(800)); // the picker's answer
            // One PUT per photo; the wait also needs the page to hold that photo's URL before the
            // next one is picked.
            await(() -> puts() == 1 && sent.tableImageUrl.get() != null); // and the page holds its URL
            Thread.sleep(650);
            TestUi.tap(upload.getView().findViewById(R.id.applytable_id));
            upload.onPhotoSelected(photo(900));
            await(() -> puts() == 2 && sent.idImageUrl.get() != null);
            Thread.sleep(650);
            TestUi.tap(upload.getView().findViewById(R.id.textViewComplete));
            // 提交 must lead to a photo call that ended in 0.
            await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.student.apply.photo 0")));

            // the watch card is offered; 去支付 goes to the watch scan first
            PopupWindow[] face = new PopupWindow[1];
            // The product offer is the latest popup window, and it must be showing.
            await(() -> (face[0] = shadowOf(app).getLatestPopupWindow()) != null && face[0].isShowing());
            View card = face[0].getContentView();
            assertEquals("手表学生卡", ((TextView) card.findViewById(R.id.productName)).getText().toString());
            // 30.00 shown here; the final charge check expects 3000 from the balance.
            assertEquals("30.00", ((TextView) card.findViewById(R.id.textView_price)).getText().toString());
            TestUi.tap(card.findViewById(R.id.textView_Pay));
            Intent scan = started(XtcScanActivity.class);
            // busiType 1 for this apply flow, 0 in the activation flow.
            assertEquals(1, scan.getIntExtra("busiType", -1));
            // The apply page is stopped but kept, the way it would be under the scan pages.
            apply.moveToState(Lifecycle.State.CREATED); // under the scan pages

            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
            Intent scanned;
            try (ActivityScenario<XtcScanActivity> scanning = ActivityScenario.launch(scan)) {
                // the camera fragment's answer: the text decoded from the watch's QR code
                scanning.onActivity(a -> a.resultCallback.onAnalyzeSuccess(null, watch.manuFlag + "-" + watch.openId));
                scanned = started(XtcApplySuccessActivity.class);
            }
            try (ActivityScenario<XtcApplySuccessActivity> ok = ActivityScenario.launch(scanned)) {
                ok.onActivity(a -> assertTrue(findText(a.getWindow().getDecorView(), "扫码成功").isShown()));
                // Moving the looper 1600 ms ahead is enough for the success page to finish by
                // itself.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600)); // it closes by itself
                ok.onActivity(a -> assertTrue(a.isFinishing()));
            }
            // Resuming the apply page lets it start the payment screen, which started() then takes
            // from the queue.
            apply.moveToState(Lifecycle.State.RESUMED); // back on the apply page: the payment follows
            Intent pay = started(StudentCardApplyPayActivity.class);

            try (ActivityScenario<StudentCardApplyPayActivity> paying = ActivityScenario.launch(pay)) {
                shadowOf(Looper.getMainLooper()).idle();
                paying.onActivity(a -> {
                    View screen = a.getWindow().getDecorView();
                    for (String shown : new String[]{"手表学生卡", "30.00"}) {
                        assertTrue(shown, findText(screen, shown) != null && findText(screen, shown).isShown());
                    }
                    // The delivery layout is hidden for a watch card.
                    assertTrue(!a.findViewById(R.id.fetchLayout).isShown()); // a watch card is not posted
                });
                Thread.sleep(650);
                paying.onActivity(a -> TestUi.tap(a.findViewById(R.id.submitText)));
                // Waits until the cashier's pay button is laid out before tapping it.
                await(() -> ShadowDialog.getLatestDialog() != null
                        && ShadowDialog.getLatestDialog().findViewById(com.pellato.base.R.id.payenter_Pay) != null
                        && ShadowDialog.getLatestDialog().findViewById(com.pellato.base.R.id.payenter_Pay).getHeight() > 0);
                TestUi.tap(ShadowDialog.getLatestDialog().findViewById(com.pellato.base.R.id.payenter_Pay));
                await(() -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog);
                ((EditText) ((PayPasswordDialog) ShadowDialog.getLatestDialog()).getPasswordView()).setText("112233");
                // Paid once the application has an orderId and the server marks that order paid.
                await(() -> !made.orderId.isEmpty() && BackendState.STATUS_PAID.equals(server.state().order(made.orderId).status));
            }
            // 3000 is the 30.00 shown, counted in hundredths.
            assertEquals(3000, 5000 - user.acctBalance); // charged what was shown
        }

        // the hub's list shows the made application and opens it: paid, in review
        Intent review;
        try (ActivityScenario<StudentCardMainActivity> hub = ActivityScenario.launch(StudentCardMainActivity.class)) {
            View[] row = new View[1];
            // Each poll looks up the row again on the activity thread, because the list fills in
            // only after the server answers.
            await(() -> {
                hub.onActivity(a -> row[0] = findText(a.getWindow().getDecorView(), sc.applications.get(0).serial));
                return row[0] != null && row[0].getHeight() > 0;
            });
            hub.onActivity(a -> {
                View list = a.findViewById(R.id.recycleview);
                assertTrue(findText(list, known.name).isShown());
                assertTrue(findText(list, "已缴费，审核中").isShown());
                long t = SystemClock.uptimeMillis();
                // A down and an up 50 ms apart at (100, 10), near the list's top edge, where the
                // first row sits; the review page must open.
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 10, 0));
            });
            review = started(ReviewActivity.class);
        }
        try (ActivityScenario<ReviewActivity> info = ActivityScenario.launch(review)) {
            info.onActivity(a -> {
                View screen = a.getWindow().getDecorView();
                // The review page must show the current step and the paid-in-review status.
                for (String shown : new String[]{"当前步骤：审核中", "已缴费，审核中"}) {
                    assertTrue(shown, findText(screen, shown) != null && findText(screen, shown).isShown());
                }
            });
        }
    }

    /**
     * Counts PUT calls: one per uploaded photo.
     */
    private long puts() {
        return server.calls().stream().filter(c -> c.contains(" PUT ")).count();
    }

    /**
     * Returns the absolute path of a temporary file holding size zero bytes.
     */
    private static String photo(int size) throws java.io.IOException {
        File f = File.createTempFile("pick", ".jpg");
        Files.write(f.toPath(), new byte[size]);
        return f.getAbsolutePath();
    }

    /** The next screen of that class that was opened (others opened before it are passed over). */
    private Intent started(Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> {
            Intent i;
            // Takes intents off the queue until one for screen turns up; any other intent taken
            // along the way is dropped, and once found the queue is not read again.
            while (next[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent().getClassName().equals(screen.getName())) {
                    next[0] = i;
                }
            }
            return next[0] != null;
        });
        return next[0];
    }

    /**
     * Depth-first search like showsText, but returns the first matching TextView, or null when
     * none matches.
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
}
