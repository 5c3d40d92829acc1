/*
 * Checks the card-number step of the upgrade without a backend. The test launches
 * UpdateCardActivity with a card number and checks the number label. It taps commit and polls
 * until some activity is started. It checks that the started activity is
 * SetServicePswInNewProcActivity with the card number and NFCFlag "1", then launches it and checks
 * that it shows the card number.
 */
package com.alteria.physicalcard.cardupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.physicalcard.bindcard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.RouteInitTask;
import unnamed.TestUi;

/**
 * C8 (card-number step): after the card was read, the upgrade page shows its number and "commit"
 * goes on to setting the service password for that card, marked as read by NFC; that page names the card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateCardActivityTest {

    @Test
    public void c8_cardNumberStepGoesOnToServicePassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new RouteInitTask(app).run();
        Intent next = null;
        Intent intent = new Intent(app, UpdateCardActivity.class).putExtra("cardNumber", "5100000000000081");
        try (ActivityScenario<UpdateCardActivity> sc = ActivityScenario.launch(intent)) {
            sc.onActivity(a -> {
                assertEquals("卡号: 5100000000000081", ((TextView) a.findViewById(R.id.cardNumber)).getText().toString());
                TestUi.tap(a.findViewById(R.id.commit));
            });
            // Up to 200 rounds of about 25 ms, about 5 s. The loop stops at the first started
            // intent of any kind, and the next lines then require it to be the password page.
            for (int i = 0; i < 200 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(app).getNextStartedActivity();
                if (next == null) Thread.sleep(25);
            }
            assertNotNull("the service password page did not open", next);
            assertEquals(SetServicePswInNewProcActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("5100000000000081", next.getStringExtra("cardNumber"));
            // The flag is read as the string "1", not as an int or a boolean extra.
            assertEquals("1", next.getStringExtra("NFCFlag"));
        }
        try (ActivityScenario<SetServicePswInNewProcActivity> sc = ActivityScenario.launch(next)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> assertTrue("the service password page names the card",
                    shows(a.getWindow().getDecorView(), "5100000000000081")));
        }
    }

    /**
     * Searches depth first for a TextView with exactly this text. A match counts only if it is
     * shown; otherwise the search goes on among later siblings.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v.isShown();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
