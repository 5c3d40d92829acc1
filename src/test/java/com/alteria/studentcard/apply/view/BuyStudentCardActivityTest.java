package com.alteria.studentcard.apply.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.standin.StudentCardServices;
import com.alteria.standin.billing.BillingHost;
import com.alteria.studentcard.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.HiltTestApp;
import unnamed.PasswordEncryptor;
import unnamed.PayPasswordDialog;
import unnamed.PayTask;
import unnamed.RouteInitTask;
import unnamed.TestUi;

/** F2 (steps 6 and 7): an application with its photos in picks a card face and pays for it (the price shown is the one charged), or pays later from the hub's row; it then goes to review. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltTestApp.class)
public class BuyStudentCardActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137033");
        synchronized (server.state()) {
            user.payPassword = new PasswordEncryptor().encrypt("112233");
            user.acctBalance = 5000;
        }
        new RouteInitTask(RuntimeEnvironment.getApplication()).run();
        new PayTask().run();
    }

    @After
    public void stop() {
        server.stop();
        BillingHost.reset();
        // ARouter keeps the first test's application: the next test's RouteInitTask starts it afresh (debug mode only)
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    private Intent started(Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent().getClassName().equals(screen.getName())) {
                next[0] = i;
            }
            return next[0] != null;
        });
        return next[0];
    }

    @Test
    public void f2_cardFaceChosenAndPaid() throws Exception {
        StudentCardServices.Application app = application("");
        Intent buy = tapRow(app, BuyStudentCardActivity.class);

        Intent pay;
        try (ActivityScenario<BuyStudentCardActivity> sc = ActivityScenario.launch(buy)) {
            View[] face = new View[1];
            await(() -> {
                sc.onActivity(a -> face[0] = a.findViewById(R.id.sc_product_container_layout));
                return face[0] != null && face[0].isShown() && face[0].getHeight() > 0;
            });
            assertEquals("￥20.00", text(face[0], R.id.sc_product_fee_tv)); // the list row: the whole price
            TestUi.tap(face[0]); // the first card face of the list
            shadowOf(Looper.getMainLooper()).idle();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertEquals("20.00", text(popup.getContentView(), R.id.textView_price)); // the card face's price
            TestUi.tap(popup.getContentView().findViewById(R.id.textView_Pay)); // 去支付
            pay = started(StudentCardApplyPayActivity.class);
        }
        assertEquals(101L, pay.getLongExtra("cardFaceId", -1));
        payShownAmount(pay, app);
    }

    /** F2: an application left at its cashier (e.g. a wrong pay password) is paid later from the hub's row. */
    @Test
    public void f2_payLaterFromHubRow() throws Exception {
        StudentCardServices.Application app = application("1"); // the card type its first order set
        payShownAmount(tapRow(app, StudentCardApplyPayActivity.class), app);
    }

    /** An application with its photos in: choose a card face and pay. */
    private StudentCardServices.Application application(String cardType) {
        StudentCardServices.Application app = StudentCardServices.of(server).addApplication(user, "王小华", "440106201203031111");
        synchronized (StudentCardServices.of(server)) {
            app.status = 5;
            app.fields.put("cardType", cardType);
        }
        return app;
    }

    /** A tap on the application's row of the hub opens that screen. */
    private Intent tapRow(StudentCardServices.Application app, Class<?> screen) throws Exception {
        try (ActivityScenario<StudentCardMainActivity> sc = ActivityScenario.launch(StudentCardMainActivity.class)) {
            await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.student.apply.query 0")));
            View[] row = new View[1];
            await(() -> {
                sc.onActivity(a -> row[0] = StudentCardMainActivityTest.findText(a.getWindow().getDecorView(), app.serial));
                return row[0] != null && row[0].getHeight() > 0;
            });
            sc.onActivity(a -> { // a tap on the application's row
                RecyclerView list = a.findViewById(R.id.recycleview);
                long t = SystemClock.uptimeMillis();
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 10, 0));
            });
            return started(screen);
        }
    }

    /** The pay page and the cashier show 20.00, and 20.00 is charged. */
    private void payShownAmount(Intent pay, StudentCardServices.Application app) throws Exception {
        try (ActivityScenario<StudentCardApplyPayActivity> sc = ActivityScenario.launch(pay)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                View page = a.getWindow().getDecorView(); // 卡费 + 邮费 = 合计
                assertEquals("15.00 + 5.00 = 20.00", text(page, R.id.cardfee) + " + " + text(page, R.id.postFee) + " = " + text(page, R.id.totalfee));
                TestUi.tap(a.findViewById(R.id.selectYouzheng)); // 邮政快递
            });
            SystemClock.sleep(600); // past the bound views' click guard
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.submitText))); // 提交
            await(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(com.pellato.base.R.id.payenter_Pay) != null
                    && ShadowDialog.getLatestDialog().findViewById(com.pellato.base.R.id.payenter_Pay).getHeight() > 0);
            assertEquals("20.00元", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), com.pellato.base.R.id.payfee)); // the cashier
            TestUi.tap(ShadowDialog.getLatestDialog().findViewById(com.pellato.base.R.id.payenter_Pay));
            await(() -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog);
            ((EditText) ((PayPasswordDialog) ShadowDialog.getLatestDialog()).getPasswordView()).setText("112233");
            await(() -> !app.orderId.isEmpty() && BackendState.STATUS_PAID.equals(server.state().order(app.orderId).status));
        }
        assertEquals(2000, 5000 - user.acctBalance); // charged what was shown
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
