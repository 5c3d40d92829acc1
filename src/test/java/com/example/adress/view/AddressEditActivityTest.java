package com.example.adress.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.example.adress.R;
import com.pellato.base.widget.PhoneEditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.TestUi;

/** K6: a logged-in user adds a delivery address and the backend saves it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressEditActivityTest {

    private StandInServer server;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        BackendState.User u = TestUi.signIn(server, "13700137000");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    public static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void k6_newAddressIsSaved() throws Exception {
        try (ActivityScenario<AddressEditActivity> sc = ActivityScenario.launch(AddressEditActivity.class)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                ((EditText) a.findViewById(R.id.name_edittext)).setText("张三");
                ((PhoneEditView) a.findViewById(R.id.phone_edittext)).setText("13700137000");
                ((EditText) a.findViewById(R.id.adrress_edittext)).setText("天河路1号");
                TestUi.tap(a.findViewById(R.id.location_layout));
            });
            shadowOf(Looper.getMainLooper()).idle();
            Dialog picker = ShadowDialog.getLatestDialog();
            View done = findText(picker.getWindow().getDecorView(), "完成");
            assertNotNull(done);
            TestUi.tap(done);
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                SystemClock.sleep(600); // past the double-click guard
                TestUi.tap(a.findViewById(R.id.save_btn));
            });
            for (int i = 0; i < 200 && !saved(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertTrue(server.calls().toString(), saved());
        }
    }

    private boolean saved() {
        return server.calls().stream().anyMatch(c -> c.endsWith(" yctb.user.address.save 0"));
    }
}
