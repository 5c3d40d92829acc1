/*
 * Moves the account to a new phone number in four screens. A code is requested for the old number
 * and typed, then the new number is entered, and its code is typed. Each step launches the intent
 * the step before it started, and the code values are read from the server state. A second test
 * answers the new code page with RESULT_CANCELED and checks that nothing moved.
 */
package com.pellato.usercenter.safe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.test.core.app.ActivityScenario;

import com.pellato.base.widget.PhoneEditView;
import com.pellato.usercenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.TestUi;
import unnamed.UserManager;

/** K2: change the phone number — a code to the old number, then a code to the new one; the account moves to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeInputPhoneActivityTest extends SafeTestBase {

    /**
     * The target number; it differs from PHONE, the number every test signs in with.
     */
    private static final String NEW_PHONE = "13900139022";

    @Test
    public void k2_phoneNumberIsChanged() throws Exception {
        Intent oldCode;
        // codeType 3 is carried on the intent and used as the key when the codes are looked up.
        Intent getCode = new Intent(RuntimeEnvironment.getApplication(), SafeGetCodeActivity.class).putExtra("codeType", 3);
        try (ActivityScenario<SafeGetCodeActivity> sc = ActivityScenario.launch(getCode)) {
            sc.onActivity(a -> {
                SystemClock.sleep(600); // past the double-click guard
                TestUi.tap(a.findViewById(R.id.get_code_btn));
            });
            oldCode = nextStarted(sc);
        }
        Intent inputPhone;
        try (ActivityScenario<SafeInputCodeActivity> sc = ActivityScenario.launch(oldCode)) {
            // The first code goes to the old number, PHONE.
            typeCode(sc, server.state().smsCode(PHONE, 3));
            inputPhone = nextStarted(sc);
        }
        assertEquals(SafeInputPhoneActivity.class.getName(), inputPhone.getComponent().getClassName());

        Intent newCode;
        try (ActivityScenario<SafeInputPhoneActivity> sc = ActivityScenario.launch(inputPhone)) {
            sc.onActivity(a -> {
                ((PhoneEditView) a.findViewById(R.id.phone_edittext)).setText(NEW_PHONE);
                SystemClock.sleep(600);
                TestUi.tap(a.findViewById(R.id.sure_btn));
            });
            // The next screen starting is what shows the number was accepted; the assert below
            // checks that a code was issued to it.
            newCode = nextStarted(sc);
        }
        assertNotNull(server.state().smsCode(NEW_PHONE, 3));
        try (ActivityScenario<SafeInputCodeActivity> sc = ActivityScenario.launch(newCode)) {
            typeCode(sc, server.state().smsCode(NEW_PHONE, 3));
            // The server and the local UserManager are polled separately, since the local copy may
            // update after the server record.
            await(() -> NEW_PHONE.equals(server.state().user(user.userId).phone));
            await(() -> NEW_PHONE.equals(UserManager.getInstance(RuntimeEnvironment.getApplication()).getPhone()));
        }
        // A lookup by the new number returns the same userId, so the account itself moved rather
        // than a new one being made.
        assertEquals(user.userId, server.state().userByPhone(NEW_PHONE).userId);
    }

    /** K2: backing out of the new number's code page leaves the number page open and the number unchanged. */
    @Test
    public void k2_backFromNewNumberCodeKeepsNumberPage() throws Exception {
        // Launched directly with codeType 3, skipping the old-number step.
        Intent inputPhone = new Intent(RuntimeEnvironment.getApplication(), SafeInputPhoneActivity.class).putExtra("codeType", 3);
        try (ActivityScenario<SafeInputPhoneActivity> sc = ActivityScenario.launch(inputPhone)) {
            sc.onActivity(a -> {
                ((PhoneEditView) a.findViewById(R.id.phone_edittext)).setText(NEW_PHONE);
                SystemClock.sleep(600);
                TestUi.tap(a.findViewById(R.id.sure_btn));
            });
            Intent newCode = nextStarted(sc);
            // A cancelled result with null data is what the number page gets when the user backs
            // out of the code page.
            sc.onActivity(a -> shadowOf(a).receiveResult(newCode, Activity.RESULT_CANCELED, null));
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> assertFalse(a.isFinishing()));
        }
        // The server record still holds the original number.
        assertEquals(PHONE, server.state().user(user.userId).phone);
    }
}
