/*
 * Runs a whole children-card order under Robolectric: ID check, the apply form with two photo
 * uploads, a card face chosen in the product page and its popup, an address returned to the
 * activity, then payment through the cashier and pay-password dialogs. Each step acts through
 * clickLater, which waits out the views' click guard. The test then polls with waitUntil for the
 * next fragment in container_layout or the next dialog. Uploads are traced in the server's call
 * log through puts. The end checks the application and paid order in the server's state and the
 * drop in the user's account balance.
 */
package com.alteria.physicalcard.childrencard.apply.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alteria.physicalcard.bindcard.R;
import com.alteria.physicalcard.childrencard.apply.fragment.ApplyFragment;
import com.alteria.physicalcard.childrencard.apply.fragment.ApplyStatusFragment;
import com.alteria.physicalcard.childrencard.apply.fragment.PayInfoFragment;
import com.alteria.physicalcard.childrencard.apply.fragment.product.ChildrenCardProductContainerFragment;
import com.alteria.standin.BackendState;
import com.alteria.standin.ChildrenCardServices;
import com.alteria.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.PasswordEncryptor;
import unnamed.PayPasswordDialog;
import unnamed.TestUi;
import unnamed.HiltTestApp;

/** G2: ID check, form with two uploaded photos, card face, address, order created and paid from the account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltTestApp.class)
public class ChildrenCardApplyOrderTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        // A fresh server per test, so the call log filtered by puts holds this test's uploads
        // only.
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137031");
        // The user's fields are changed while holding the state object's monitor.
        synchronized (server.state()) {
            // Only the encrypted form is stored; the plain "135790" is what the test later types
            // into the pay-password dialog.
            user.payPassword = new PasswordEncryptor().encrypt("135790");
            // Starting balance; the final assertions check that the order took 2500 of it.
            user.acctBalance = 5000;
        }
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void g2_applyWithPhotosCardFaceAndAddressCreatesPaidOrder() throws Exception {
        try (ActivityScenario<ChildrenCardActivity> sc = ActivityScenario.launch(ChildrenCardActivity.class)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                android.view.View page = current(sc).getView();
                ((EditText) page.findViewById(R.id.childrenCard_verify_name)).setText("王小明");
                ((EditText) page.findViewById(R.id.childrenCard_verify_idNumber)).setText("440106201803150026");
                TestUi.tap(page.findViewById(R.id.childrenCard_verify_submit));
            });
            waitUntil(() -> current(sc) instanceof ApplyFragment && current(sc).getView() != null);
            // Kept as a typed reference, since pickPhoto and the later taps use its view and
            // presenter.
            ApplyFragment form = (ApplyFragment) current(sc);

            // the two photos, handed back the way the picker does (the page's onPhotoSelected)
            pickPhoto(form, R.id.face_photo, 300);
            // Each wait needs both the upload in the log and the URL set on the presenter, so the
            // second photo is picked only once the first is finished.
            waitUntil(() -> puts().size() == 1 && form.getPresenter().headPicUrl.get() != null);
            pickPhoto(form, R.id.id_photo, 400);
            waitUntil(() -> puts().size() == 2 && form.getPresenter().idcardPicUrl.get() != null);
            // Upload order is told apart by size: the file of 300 zero bytes is logged ending "
            // PUT 300", the 400-byte one ending " PUT 400".
            assertTrue(puts().toString(), puts().get(0).endsWith(" PUT 300") && puts().get(1).endsWith(" PUT 400"));

            // Phone and agreement go in one guarded click, and submit in the next, since each tap
            // needs its own 650 ms gap after the last.
            clickLater(() -> {
                ((EditText) form.getView().findViewById(R.id.childrenCard_apply_phone)).setText("13800138000");
                TestUi.tap(form.getView().findViewById(R.id.childrenCard_apply_agree));
            });
            clickLater(() -> TestUi.tap(form.getView().findViewById(R.id.childrenCard_apply_submit)));

            // card face: first face of the first tab, then 去支付 in its popup
            waitUntil(() -> current(sc) instanceof ChildrenCardProductContainerFragment && firstProduct(sc) != null);
            // The tap opens the face's popup; getLatestPopupWindow is read after clickLater has
            // idled the looper, so it returns the popup this tap opened.
            clickLater(() -> TestUi.tap(firstProduct(sc)));
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            clickLater(() -> TestUi.tap(popup.getContentView().findViewById(R.id.textView_Pay)));
            waitUntil(() -> current(sc) instanceof PayInfoFragment && current(sc).getView() != null);

            // the address picker's result, then 提交订单, then pay from the account
            Intent picked = new Intent().putExtra("json",
                    "{\"name\":\"王大明\",\"phone\":\"13900139000\",\"area\":\"广州市天河区\",\"detail\":\"体育西路1号\"}");
            // Calls onActivityResult directly with request code 272 and the address JSON, instead
            // of starting a picker; the area and detail fields are later expected joined as the
            // receive address.
            sc.onActivity(a -> a.onActivityResult(272, Activity.RESULT_OK, picked));
            clickLater(() -> TestUi.tap(current(sc).getView().findViewById(R.id.childrenCard_payInfo_submit)));
            // Waits until the cashier dialog has its pay button, not just until a dialog shows,
            // since the tap below looks that button up.
            waitUntil(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(com.pellato.base.R.id.payenter_Pay) != null);
            clickLater(() -> TestUi.tap(ShadowDialog.getLatestDialog().findViewById(com.pellato.base.R.id.payenter_Pay)));
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog);
            ((EditText) ((PayPasswordDialog) ShadowDialog.getLatestDialog()).getPasswordView()).setText("135790");
            waitUntil(() -> current(sc) instanceof ApplyStatusFragment);

            assertTrue(server.calls().toString(), current(sc) instanceof ApplyStatusFragment);
            List<ChildrenCardServices.Application> apps = ChildrenCardServices.of(server).applications(user.userId);
            assertEquals(1, apps.size());
            ChildrenCardServices.Application app = apps.get(0);
            assertEquals("王小明", app.name);
            assertEquals(0, app.gender);
            assertEquals("13800138000", app.phone);
            // Worked case: area "广州市天河区" followed by detail "体育西路1号" gives the single string
            // checked here.
            assertEquals("广州市天河区体育西路1号", app.receiveAddress);
            assertEquals("CP01", app.product.id);
            // The first space-separated field of each PUT line is matched as the end of the stored
            // URL; index 0 is the face photo and 1 the ID photo, as the order check above proved.
            assertTrue(app.headPicUrl, app.headPicUrl.endsWith(puts().get(0).split(" ")[0]));
            assertTrue(app.idcardPicUrl, app.idcardPicUrl.endsWith(puts().get(1).split(" ")[0]));
            // With 5000 set in startBackend, a remaining balance of 2500 means the order cost
            // 2500.
            assertEquals(2500, 5000 - user.acctBalance);
            assertEquals(BackendState.STATUS_PAID, server.state().order(app.orderId).status);
        }
    }

    private void pickPhoto(ApplyFragment form, int photoView, int size) throws Exception {
        // Only the file's size matters to the test; its bytes are all zero.
        File photo = File.createTempFile("pick", ".jpg");
        Files.write(photo.toPath(), new byte[size]);
        // The photo view is tapped first, then the file path is handed to onPhotoSelected as a
        // picker would return it.
        clickLater(() -> TestUi.tap(form.getView().findViewById(photoView)));
        form.onPhotoSelected(photo.getAbsolutePath());
    }

    private List<String> puts() {
        // Keeps the call-log lines that contain " PUT ", in call order.
        return server.calls().stream().filter(c -> c.contains(" PUT ")).collect(java.util.stream.Collectors.toList());
    }

    /**
     * Finds the first child fragment whose card list has items, lays that list out by hand so the
     * RecyclerView creates rows, and returns the first row's container view. A null result means
     * no list is ready yet, and waitUntil keeps polling.
     */
    private static android.view.View firstProduct(ActivityScenario<ChildrenCardActivity> sc) {
        Fragment container = current(sc);
        for (Fragment child : container.getChildFragmentManager().getFragments()) {
            RecyclerView list = child.getView() == null ? null : child.getView().findViewById(R.id.recycleViewCardList);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                // Specs of 0 measure with no limit in either direction; layout then gives a 1000
                // by 2000 box, room for at least the first row.
                list.measure(0, 0);
                list.layout(0, 0, 1000, 2000);
                return list.getChildCount() > 0 ? list.getChildAt(0).findViewById(R.id.childrenCard_product_container_layout) : null;
            }
        }
        return null;
    }

    /** A click on a bound view, past the views' double-click guard. */
    private static void clickLater(Runnable click) throws InterruptedException {
        // Sleeping before the click guarantees the gap since the previous tap has passed; the idle
        // after it runs what the click posted.
        Thread.sleep(650);
        click.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment current(ActivityScenario<ChildrenCardActivity> sc) {
        Fragment[] f = {null};
        sc.onActivity(a -> f[0] = a.getSupportFragmentManager().findFragmentById(R.id.container_layout));
        return f[0];
    }

    /**
     * Up to 400 rounds of 10 ms looper time plus 10 ms real sleep, ending silently, so the
     * following assertion or step reports a timeout.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
