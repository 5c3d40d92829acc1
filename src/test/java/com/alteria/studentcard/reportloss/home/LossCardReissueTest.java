/*
 * Drives the student card reissue flow end to end in Robolectric against a local StandInServer
 * used as the app backend. login signs a user in, gives the user a pay password and a 5000
 * balance, runs route and payment setup, grants camera and storage permissions, and registers a
 * gallery app that answers the image pick intent. The test goes from the hub into the loss report,
 * fills in the student and school, adds two photos through pickPhoto, and waits for the reissue
 * submit and the new record on the hub. It then reopens the loss screen with that record as JSON,
 * picks the card face, enters an address, pays through the cashier and password dialogs, and
 * checks the charge and the server's order. Every wait goes through await, which runs the main
 * looper and sleeps in real time so that replies from the server's own threads can arrive.
 */
package com.alteria.studentcard.reportloss.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.standin.StudentCardServices;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.view.StudentCardMainActivity;
import com.google.gson.JsonObject;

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
import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.HiltTestApp;
import unnamed.PasswordEncryptor;
import unnamed.PayPasswordDialog;
import unnamed.PayTask;
import unnamed.RouteInitTask;
import unnamed.TestUi;

/**
 * F4 (reissue): a still valid student card is reported lost with the student's two photos, then a
 * new card face is chosen, ordered and paid (the price shown is the one charged).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltTestApp.class)
public class LossCardReissueTest {

    /**
     * Started fresh in each login and stopped in stop; its calls() log is read as strings, matched
     * by the method name with spaces around it, and endsWith(" ... 0") also requires the entry to
     * end in 0.
     */
    private StandInServer server;
    /**
     * The signed-in account; its acctBalance is read again at the end to work out what the payment
     * took.
     */
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137062");
        // The account is changed while holding the server state's monitor, so the change is made
        // under the same lock as any server code that synchronizes on that object.
        synchronized (server.state()) {
            // Stored in encrypted form; the password dialog later gets the plain "112233", so both
            // must stay the same.
            user.payPassword = new PasswordEncryptor().encrypt("112233");
            // The starting balance; the final check takes 5000 minus the balance left, which is
            // 2000 for a price shown as 20.00.
            user.acctBalance = 5000;
        }
        Application app = RuntimeEnvironment.getApplication();
        // Routes and payment are set up before any activity is launched, because the screens in
        // this test route and pay through them.
        new RouteInitTask(app).run();
        new PayTask().run();
        // Granted before any screen opens, so the photo steps run with both permissions already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Gives the package manager an activity for exactly ACTION_PICK on the external images
        // URI, so the picker's intent resolves to an app.
        ResolveInfo gallery = new ResolveInfo(); // a gallery app the picker can open
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "gallery.Pick";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
    }

    @After
    public void stop() {
        // Stopping the server after each test means the next login starts on a new one.
        server.stop();
    }

    /**
     * Polls up to 200 times; each round moves the main looper 50 ms ahead and sleeps 25 ms, so a
     * condition that never becomes true costs 10 s of looper time and at least 5 s of real time.
     * The last check runs the condition once more and fails with the server's call log as the
     * message.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given text; returns
     * null if there is none. The loop condition ends the loop at once for a view that is not a
     * ViewGroup.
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

    /** Picks a photo the way a user does: photo slot, the example's 知道了, 相册, then the gallery's answer. */
    private void pickPhoto(Activity a, int slot, int size) throws Exception {
        TestUi.tap(a.findViewById(slot));
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog may be an older one, so it only counts if it is showing and has
        // R.id.text; otherwise the example is taken to be the latest popup window.
        Dialog shown = ShadowDialog.getLatestDialog(); // the hold photo's example is a dialog, the face photo's a popup
        TestUi.tap(shown != null && shown.isShowing() && shown.findViewById(R.id.text) != null ? shown.findViewById(R.id.text)
                : shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.text));
        shadowOf(Looper.getMainLooper()).idle();
        // After the example closes, the newest dialog is the method choice; its view id is written
        // galley_textview, as the layout spells it.
        Dialog method = ShadowDialog.getLatestDialog();
        TestUi.tap(method.findViewById(R.id.galley_textview));
        shadowOf(Looper.getMainLooper()).idle();
        // A temporary JPEG-named file holding size zero bytes; the two calls use 500 and 600
        // bytes.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[size]);
        ShadowActivity shadow = shadowOf(a);
        // The gallery tap leaves a request for a result that has not been answered yet; it is
        // checked to be a pick request and then answered.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Answered the way a gallery does: RESULT_OK with the file's URI as the data.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void f4_reportedWithPhotosThenNewCardOrdered() throws Exception {
        // The seeded student card data on this server; the first student is the one reported.
        StudentCardServices sc = StudentCardServices.of(server);
        StudentCardServices.Student student = sc.students.get(0);
        try (ActivityScenario<StudentCardMainActivity> hub = ActivityScenario.launch(StudentCardMainActivity.class)) {
            // Robolectric records the report activity's intent instead of opening it, so the
            // intent is taken and launched by hand below.
            hub.onActivity(a -> TestUi.tap(a.findViewById(R.id.thirdContainer))); // the hub's 学生卡挂失
            Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The hub is paused but left started, the way an activity below another one would be.
            hub.moveToState(Lifecycle.State.STARTED); // covered by the report
            try (ActivityScenario<LossCardMainActivity> lc = ActivityScenario.launch(report)) {
                // A one-element array, because the lambdas need an effectively final holder for
                // the activity.
                LossCardMainActivity[] act = new LossCardMainActivity[1];
                lc.onActivity(a -> act[0] = a);
                // The NavController of the navi_losscard host, used to check which fragment is
                // current.
                NavController nav = Navigation.findNavController(act[0], R.id.navi_losscard);
                // The identify page is ready only once it is the current destination and its name
                // field is attached.
                await(() -> nav.getCurrentDestination().getId() == R.id.identifyFragment && act[0].findViewById(R.id.studentName) != null);
                lc.onActivity(a -> {
                    ((EditText) a.findViewById(R.id.studentName)).setText(student.name);
                    ((EditText) a.findViewById(R.id.idNumber)).setText(student.idNum);
                    TestUi.tap(a.findViewById(R.id.selectSchoolLayout));
                });
                View[] school = new View[1];
                // The school row must be found and laid out (height above 0) before it is tapped;
                // a row with no height yet would not take the tap.
                await(() -> (school[0] = findText(act[0].getWindow().getDecorView(), student.school)) != null && school[0].getHeight() > 0);
                TestUi.tap(school[0]);
                // Back on the identify page, with the chosen school written into its field.
                await(() -> nav.getCurrentDestination().getId() == R.id.identifyFragment && act[0].findViewById(R.id.school) != null
                        && student.school.equals(((TextView) act[0].findViewById(R.id.school)).getText().toString()));
                lc.onActivity(a -> {
                    // The agreement box is ticked before the identify button is tapped.
                    TestUi.tap(a.findViewById(R.id.protocolCheckBox));
                    TestUi.tap(a.findViewById(R.id.loss_card_identify_btn));
                });
                await(() -> nav.getCurrentDestination().getId() == R.id.registerFragment && act[0].findViewById(R.id.faceImage) != null);

                // The face photo slot shows its example in a popup and the hold photo slot in a
                // dialog; pickPhoto handles both.
                pickPhoto(act[0], R.id.faceImage, 500);
                pickPhoto(act[0], R.id.holdImage, 600);
                lc.onActivity(a -> TestUi.tap(a.findViewById(R.id.lost_register_btn)));
                // both photos are stored before the reissue is sent with their addresses
                await(() -> server.calls().stream().anyMatch(c -> c.contains(" yctb.student.card.lost.reissue.submit ")));
                // The report finishes once registration succeeds.
                await(act[0]::isFinishing); // registered: the report closes, back to where it was opened
            }
            hub.moveToState(Lifecycle.State.RESUMED); // back on the hub
            View[] hubView = new View[1], type = new View[1];
            hub.onActivity(a -> hubView[0] = a.getWindow().getDecorView());
            // The tabLayout's first child holds the tabs; child 1 is the second tab.
            TestUi.tap(((ViewGroup) ((ViewGroup) hubView[0].findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1)); // 补办记录
            // The record counts only if its "挂失补办" label is visible and the label's parent also
            // shows this student's name.
            await(() -> (type[0] = findText(hubView[0], "挂失补办")) != null && type[0].isShown() // the new record
                    && findText((View) type[0].getParent(), student.name) != null);
        }
        assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.endsWith(" yctb.student.card.lost.reissue.submit 0")));
        // Exactly two PUT calls: one for each photo.
        assertEquals(2, server.calls().stream().filter(c -> c.contains(" PUT ")).count());
        // The first loss record is the one this flow made; it must be a reissue for the student's
        // card.
        StudentCardServices.LossRecord reissue = sc.lossRecords.get(0);
        assertTrue(reissue.reissue);
        assertEquals(student.cardNum, reissue.cardNum);

        // the reissue record as the loss list passes it: choose the new card's face and order it
        JsonObject info = new JsonObject();
        info.addProperty("lost_reissue_id", reissue.id);
        info.addProperty("status", reissue.status);
        info.addProperty("card_num", reissue.cardNum);
        info.addProperty("student_name", reissue.name);
        info.addProperty("idnum", reissue.idNum);
        info.addProperty("school", reissue.school);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LossCardMainActivity.class)
                .putExtra("isCardAvl", 0).putExtra("data", info.toString());
        try (ActivityScenario<LossCardMainActivity> lc = ActivityScenario.launch(intent)) {
            LossCardMainActivity[] act = new LossCardMainActivity[1];
            lc.onActivity(a -> act[0] = a);
            NavController nav = Navigation.findNavController(act[0], R.id.navi_losscard);
            View[] face = new View[1];
            // Waits until the card face container is laid out, so the tap lands on it.
            await(() -> (face[0] = act[0].findViewById(R.id.sc_product_container_layout)) != null && face[0].getHeight() > 0);
            TestUi.tap(face[0]);
            shadowOf(Looper.getMainLooper()).idle();
            // Tapping the face opens a popup whose price must read 20.00 before it is paid.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertEquals("20.00", ((TextView) popup.getContentView().findViewById(R.id.textView_price)).getText().toString());
            TestUi.tap(popup.getContentView().findViewById(R.id.textView_Pay)); // 去支付
            // Going to pay moves to payInfoFragment; the address row must be attached before it is
            // tapped.
            await(() -> nav.getCurrentDestination().getId() == R.id.payInfoFragment && act[0].findViewById(R.id.sc_payInfo_address_layout) != null);

            lc.onActivity(a -> TestUi.tap(a.findViewById(R.id.sc_payInfo_address_layout)));
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity shadow = shadowOf(act[0]);
            // The address picker's request is answered with RESULT_OK and a JSON extra of name,
            // phone, area and detail.
            ShadowActivity.IntentForResult address = shadow.getNextStartedActivityForResult();
            shadow.receiveResult(address.intent, Activity.RESULT_OK, new Intent().putExtra("json",
                    "{\"name\":\"张大明\",\"phone\":\"13900139000\",\"area\":\"广州市天河区\",\"detail\":\"体育西路1号\"}"));
            shadowOf(Looper.getMainLooper()).idle();
            // The order total must match the popup price, shown with the ￥ sign.
            assertEquals("￥20.00", ((TextView) act[0].findViewById(R.id.sc_payInfo_total_fee_tv)).getText().toString()); // 合计
            lc.onActivity(a -> TestUi.tap(a.findViewById(R.id.sc_payInfo_commit_order_btn))); // 提交订单
            // Waits until the cashier dialog is showing and its pay button is laid out before
            // tapping.
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(com.pellato.base.R.id.payenter_Pay) != null
                    && ShadowDialog.getLatestDialog().findViewById(com.pellato.base.R.id.payenter_Pay).getHeight() > 0);
            // The cashier shows the same amount again, with 元 after it.
            assertEquals("20.00元", ((TextView) ShadowDialog.getLatestDialog().findViewById(com.pellato.base.R.id.payfee)).getText().toString());
            TestUi.tap(ShadowDialog.getLatestDialog().findViewById(com.pellato.base.R.id.payenter_Pay)); // the cashier's 确认支付
            // Only the password text is set; no confirm tap follows, so the wait below depends on
            // the dialog acting on the entered text.
            await(() -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog);
            ((EditText) ((PayPasswordDialog) ShadowDialog.getLatestDialog()).getPasswordView()).setText("112233");
            // The record gets an orderId once the order is made; the wait ends when the server
            // marks that order paid.
            await(() -> !reissue.orderId.isEmpty() && BackendState.STATUS_PAID.equals(server.state().order(reissue.orderId).status));
        }
        // 2000 is the 20.00 shown, counted in hundredths.
        assertEquals(2000, 5000 - user.acctBalance); // charged what was shown
        assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.endsWith(" yctb.student.card.lost.reissue.order.create 0")));
        assertNotNull(server.state().order(reissue.orderId));
        // The stored address is area followed by detail: "广州市天河区" + "体育西路1号".
        assertEquals("广州市天河区体育西路1号", reissue.receiverAddress);
    }
}
