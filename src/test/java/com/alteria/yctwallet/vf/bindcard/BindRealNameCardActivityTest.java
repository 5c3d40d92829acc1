package com.alteria.yctwallet.vf.bindcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ActivityScenario;

import com.alteria.physicalcard.bindcard.R;
import com.alteria.physicalcard.bindcard.databinding.ActivityBindRealnameBinding;
import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.TestUi;

/** C2 rule: a registered card is bound only with its holder's name and ID number. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindRealNameCardActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137001");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** C2: the holder's data typed by hand; a wrong ID number is refused and nothing is bound. */
    @Test
    public void c2_registeredCardWithWrongHolderIsRefused() throws Exception {
        // The ID number typed below differs from the holder ID given here, so the backend's holder
        // check is expected to refuse it.
        server.state().issueCard("5100000000000022", 2, "李雷", "440106198502020017", 800);
        try (ActivityScenario<BindRealNameCardActivity> sc = ActivityScenario.launch(BindRealNameCardActivity.class)) {
            sc.onActivity(a -> {
                ((EditText) a.findViewById(R.id.etCardNumber)).setText("5100000000000022");
                ((EditText) a.findViewById(R.id.etName)).setText("李雷");
                ((EditText) a.findViewById(R.id.etIdNumber)).setText("440106198502020025");
                TestUi.tap(a.findViewById(R.id.tvNext));
            });
            // Drains the looper so the relation dialog opened by the "next" tap is the latest
            // dialog.
            shadowOf(Looper.getMainLooper()).idle();
            // Choosing tv_parent sets the relation, which must be done before submitting.
            TestUi.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_parent));
            Thread.sleep(650); // the click guard of the bound views
            sc.onActivity(a -> {
                ((ToggleButton) a.findViewById(R.id.tbAgree)).setChecked(true);
                TestUi.tap(a.findViewById(R.id.tvSubmit));
            });
            // Polls up to 400 passes, each advancing the looper clock 10 ms and sleeping 10 ms,
            // until the latest toast is the mismatch message.
            for (int i = 0; i < 400 && !"持卡人姓名或证件号码不符".equals(ShadowToast.getTextOfLatestToast()); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
                Thread.sleep(10);
            }
            // The call log as the message shows whether the submit request was sent at all.
            assertEquals(server.calls().toString(), "持卡人姓名或证件号码不符", ShadowToast.getTextOfLatestToast());
            // A page that is not finishing has stayed open for the user to correct the input.
            sc.onActivity(a -> assertFalse(a.isFinishing()));
        }
        // Checked after the scenario closes, so a late bind would also be caught.
        assertNull(server.state().binding(user.userId, "5100000000000022"));
    }

    /** C2: a typed 16-digit card number, with name, ID number, relation and the agreement, enables submit. */
    @Test
    public void c2_typedCardNumberEnablesSubmit() throws Exception {
        // Agreement and relation are set before the fields, so only the field watchers are left to
        // turn submit on.
        try (ActivityScenario<BindRealNameCardActivity> sc = ActivityScenario.launch(BindRealNameCardActivity.class)) {
            sc.onActivity(a -> {
                ((ToggleButton) a.findViewById(R.id.tbAgree)).setChecked(true);
                TestUi.tap(a.findViewById(R.id.tvNext));
            });
            shadowOf(Looper.getMainLooper()).idle();
            TestUi.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_parent));
            // An array so the onActivity lambda can hand the flag out.
            boolean[] enabled = {false};
            sc.onActivity(a -> {
                ((EditText) a.findViewById(R.id.etCardNumber)).setText("5100000000000022");
                ((EditText) a.findViewById(R.id.etName)).setText("李雷");
                ((EditText) a.findViewById(R.id.etIdNumber)).setText("440106198502020017");
            });
            for (int i = 0; i < 100 && !enabled[0]; i++) { // past the 400 ms debounce of each field
                Thread.sleep(20);
                // findBinding on any view inside the bound layout returns the page's binding; its
                // item holds the observable submitEnabled.
                sc.onActivity(a -> enabled[0] = ((ActivityBindRealnameBinding) DataBindingUtil
                        .findBinding(a.findViewById(R.id.tvSubmit))).getItem().submitEnabled.get());
            }
            assertTrue(enabled[0]);
        }
    }
}
