package com.pellato.usercenter.safe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ActivityScenario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** K2 rules: a short pay password is not sent; a wrong SMS code is refused and nothing is set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangePasswordActivityTest extends SafeTestBase {

    {
        routes = false; // one screen only
    }

    @Test
    public void k2_shortPasswordOrWrongCodeSetsNothing() throws Exception {
        server.state().issueSmsCode(PHONE, 5);
        Intent change = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)
                .putExtra("verification", "000000").putExtra("type", 2);
        try (ActivityScenario<ChangePasswordActivity> sc = ActivityScenario.launch(change)) {
            submit(sc, "1234", "1234");
            assertTrue(server.calls().isEmpty());
            submit(sc, "246810", "246810");
            await(() -> server.calls().stream().anyMatch(c -> c.contains("yctpay.user.paypassword.change 3015003")));
            await(() -> { // the refusal reaches the page after the call is logged: wait for the error it shows
                Toast t = ShadowToast.getLatestToast();
                TextView m = t == null || t.getView() == null ? null : t.getView().findViewById(com.pellato.base.R.id.y_toast_textview);
                return m != null && "验证码错误或已失效".contentEquals(m.getText());
            });
            sc.onActivity(a -> assertFalse(a.isFinishing()));
        }
        assertNull(server.state().user(user.userId).payPassword);
    }
}
