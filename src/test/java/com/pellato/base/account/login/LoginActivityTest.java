package com.pellato.base.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alteria.home.home.MainActivity;
import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.yctwallet.YctApplication;
import com.alteria.yctwallet.vf.CardActivity;
import com.blankj.utilcode.util.UtilsFileProvider;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.pellato.base.R;
import com.pellato.base.widget.PhoneEditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.TestUi;
import unnamed.UserManager;

/** L1: log in with an SMS code (the main screen then knows the user); the password-reset rules. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String PHONE = "13800138000";
    private StandInServer server;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * L1: log in with an SMS code through the login screens, then the main screen treats the user as
     * signed in: 服务 → 我的卡片 opens the card page with the user's card, the 我的 tab shows the user's name.
     */
    @Test
    public void l1_smsCodeLogsInThenMainScreenIsSignedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The host creates the manifest's providers and binds the download service the main screen uses (as in
        // AppStartTest); the start tasks run as after the privacy consent.
        Robolectric.buildContentProvider(UtilsFileProvider.class).create(app.getPackageManager()
                .getProviderInfo(new ComponentName(app, UtilsFileProvider.class), PackageManager.GET_META_DATA));
        IBinder downloads = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), downloads);
        ((YctApplication) app).baseApplication.onCreate();
        Intent[] next = new Intent[1];
        try (ActivityScenario<LoginActivity> sc = ActivityScenario.launch(LoginActivity.class)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                ((PhoneEditView) a.findViewById(R.id.phone_edittext)).setText(PHONE);
                TestUi.tap(a.findViewById(R.id.protocol_select_icon));
                SystemClock.sleep(600); // past the double-click guard
                TestUi.tap(a.findViewById(R.id.login_btn));
            });
            LoginActivity[] login = new LoginActivity[1];
            sc.onActivity(a -> login[0] = a);
            await(() -> (next[0] = shadowOf(login[0]).peekNextStartedActivity()) != null);
        }
        assertEquals(InputVerificationActivity.class.getName(), next[0].getComponent().getClassName());
        String code = server.state().smsCode(PHONE, 6);
        assertNotNull(code);

        UserManager user = UserManager.getInstance(app);
        try (ActivityScenario<InputVerificationActivity> sc = ActivityScenario.launch(next[0])) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                ViewGroup input = a.findViewById(R.id.verifycode_input);
                for (int i = 0; i < 6; i++) {
                    ((EditText) input.getChildAt(i)).setText(String.valueOf(code.charAt(i)));
                }
            });
            await(user::isLogin);
        }
        assertEquals(PHONE, user.getPhone());
        BackendState.User account = server.state().userByPhone(PHONE);
        server.state().issueCard("5100000000000011", 1, null, null, 800);
        server.state().bind(account.userId, "5100000000000011");

        try (ActivityScenario<MainActivity> sc = ActivityScenario.launch(MainActivity.class)) {
            View[] myCards = new View[1];
            await(() -> {
                sc.onActivity(a -> myCards[0] = cell(a.findViewById(com.alteria.R.id.homeServerButtonListRecycleView), "我的卡片"));
                return myCards[0] != null;
            });
            sc.onActivity(a -> {
                TestUi.tap(myCards[0]);
                next[0] = shadowOf(a).getNextStartedActivity();
            });
            assertEquals(CardActivity.class.getName(), next[0].getComponent().getClassName());
            try (ActivityScenario<CardActivity> cards = ActivityScenario.launch(next[0])) {
                RecyclerView[] list = new RecyclerView[1];
                cards.onActivity(a -> list[0] = a.findViewById(com.alteria.physicalcard.bindcard.R.id.recyclerview_CardList));
                await(() -> list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 1);
            }

            sc.onActivity(a -> TestUi.tap(a.findViewById(com.alteria.R.id.navi_user_center)));
            TextView[] name = new TextView[1];
            await(() -> {
                sc.onActivity(a -> name[0] = a.findViewById(com.alteria.R.id.homeUserCenterUserNameTv));
                return name[0] != null && name[0].isShown() && account.username.contentEquals(name[0].getText());
            });
            sc.onActivity(a -> {
                assertFalse(a.findViewById(com.alteria.R.id.unSignInLayout).isShown());
                assertEquals("0.00", ((TextView) a.findViewById(com.alteria.R.id.homeUserCenterAcctTv)).getText().toString());
            });
        }
    }

    /** The shown grid cell whose name is text, or null. */
    private static View cell(RecyclerView grid, String text) {
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(com.alteria.R.id.home_server_userApps_name);
            if (name != null && text.contentEquals(name.getText())) return grid.getChildAt(i);
        }
        return null;
    }

    /** L1 rules: a new password must be typed twice alike and hold 6-16 letters and digits; else nothing is sent. */
    @Test
    public void l1_resetRefusesMismatchedOrLetterlessPassword() {
        Intent reset = new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity.class)
                .putExtra("phoneNum", PHONE).putExtra("verification", "123456");
        try (ActivityScenario<SetPasswordActivity> sc = ActivityScenario.launch(reset)) {
            assertEquals("两次密码不一致，请重新输入", submit(sc, "abc12345", "abc12346"));
            assertEquals("密码6到16位，要包含数字和字母", submit(sc, "12345678", "12345678"));
        }
        assertTrue(server.calls().isEmpty());
    }

    /** L1: password recovery hides the agreement row, so a full phone number alone enables the button. */
    @Test
    public void l1_passwordRecoveryEnablesButtonForPhone() {
        Intent find = new Intent(RuntimeEnvironment.getApplication(), FundPasswordActivity.class)
                .putExtra("type", 2).putExtra("phoneStr", PHONE);
        try (ActivityScenario<FundPasswordActivity> sc = ActivityScenario.launch(find)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> assertTrue(a.findViewById(R.id.login_btn).isEnabled()));
        }
    }

    private static String submit(ActivityScenario<SetPasswordActivity> sc, String first, String second) {
        sc.onActivity(a -> {
            ((EditText) a.findViewById(R.id.password_edittext_1)).setText(first);
            ((EditText) a.findViewById(R.id.password_edittext_2)).setText(second);
            SystemClock.sleep(600); // past the double-click guard
            TestUi.tap(a.findViewById(R.id.reset_password_btn));
        });
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
