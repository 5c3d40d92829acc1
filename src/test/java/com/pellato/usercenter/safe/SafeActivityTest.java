/*
 * Walks the pay-password reset across three screens, each launched from the intent the screen
 * before it started. The steps are: request a code with codeType 5, type the code the server
 * issued, then set the new password. Setup and helpers come from SafeTestBase with routes left on.
 * The final checks read the server record, the local UserManager, and whether the code is still
 * held.
 */
package com.pellato.usercenter.safe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;

import androidx.test.core.app.ActivityScenario;

import com.pellato.usercenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.TestUi;
import unnamed.UserManager;

/** K2: reset the pay password with an SMS code (safe centre → get code → input code → new password). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeActivityTest extends SafeTestBase {

    @Test
    public void k2_payPasswordIsResetWithSmsCode() throws Exception {
        Intent inputCode;
        // codeType 5 is the same key used below to read the issued code from the server state.
        Intent getCode = new Intent(RuntimeEnvironment.getApplication(), SafeGetCodeActivity.class).putExtra("codeType", 5);
        try (ActivityScenario<SafeGetCodeActivity> sc = ActivityScenario.launch(getCode)) {
            sc.onActivity(a -> {
                SystemClock.sleep(600); // past the double-click guard
                TestUi.tap(a.findViewById(R.id.get_code_btn));
            });
            // The scenario is closed once the started intent is captured; each later screen is
            // launched from that intent.
            inputCode = nextStarted(sc);
        }
        assertEquals(SafeInputCodeActivity.class.getName(), inputCode.getComponent().getClassName());
        // The code is read straight from the server state, so nothing depends on an SMS being
        // delivered.
        String code = server.state().smsCode(PHONE, 5);
        assertNotNull(code);

        Intent newPassword;
        try (ActivityScenario<SafeInputCodeActivity> sc = ActivityScenario.launch(inputCode)) {
            typeCode(sc, code);
            newPassword = nextStarted(sc);
        }
        assertEquals(ChangePasswordActivity.class.getName(), newPassword.getComponent().getClassName());

        // Launched for a result so getResult can be read; getResult is called only after waiting
        // for finishing.
        try (ActivityScenario<ChangePasswordActivity> sc = ActivityScenario.launchActivityForResult(newPassword)) {
            submit(sc, "246810", "246810");
            await(() -> server.state().user(user.userId).payPassword != null);
            ChangePasswordActivity[] act = new ChangePasswordActivity[1];
            sc.onActivity(a -> act[0] = a);
            // The password is stored on the server before the screen finishes; waiting on both
            // keeps the order.
            await(() -> act[0].isFinishing());
            assertEquals(Activity.RESULT_OK, sc.getResult().getResultCode());
        }
        assertTrue(UserManager.getInstance(RuntimeEnvironment.getApplication()).hasPayPsw());
        // The code for this phone and type is gone once it has been used.
        assertNull(server.state().smsCode(PHONE, 5)); // the code was used up
    }
}
