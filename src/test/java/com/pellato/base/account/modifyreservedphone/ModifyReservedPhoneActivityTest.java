package com.pellato.base.account.modifyreservedphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.pellato.base.R;
import com.pellato.base.databinding.ActivityModifyReservedPhoneBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.RouteInitTask;
import unnamed.TestUi;

/** C11: the holder of a registered card makes the account's phone the card's reserved phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModifyReservedPhoneActivityTest {

    private StandInServer server;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        BackendState.User user = TestUi.signIn(server, "13700137010");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void c11_reservedPhoneIsChanged() throws Exception {
        new RouteInitTask(RuntimeEnvironment.getApplication()).run(); // ARouter fills the page's name and idNumber
        server.state().issueCard("5100000000000101", 2, "李四", "440101199001011234", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyReservedPhoneActivity.class)
                .putExtra("name", "李四").putExtra("idNumber", "440101199001011234");
        try (ActivityScenario<ModifyReservedPhoneActivity> sc = ActivityScenario.launch(intent)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // bindings run on the next frame
            boolean[] ready = {false}; // the form takes the number 400 ms after typing stops
            for (int i = 0; i < 300 && !ready[0]; i++) {
                if (i % 40 == 0) sc.onActivity(a -> {
                    ((ToggleButton) a.findViewById(R.id.tbSignCheck)).setChecked(true);
                    ((EditText) a.findViewById(R.id.etCardNumber)).setText("5100000000000101");
                });
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
                sc.onActivity(a -> ready[0] = ((TextView) a.findViewById(R.id.tvStartSign)).getCurrentTextColor() == a.getColor(R.color.white));
            }
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.tvStartSign)));
            int[] done = {View.GONE};
            // the success hint is set before sending: wait for the answer, which shows the success group
            for (int i = 0; i < 500 && done[0] != View.VISIBLE; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                sc.onActivity(a -> done[0] = a.findViewById(R.id.group2).getVisibility());
            }
            assertTrue(server.calls().toString(), server.calls().contains("/yctpay/app yctb.card.reserved.phone.modify 0"));
            assertEquals(View.VISIBLE, done[0]);
        }
    }

    /** C11 rules: the typed card number enables the form from the main thread. */
    @Test
    public void c11_cardNumberCheckRunsOnMainThread() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyReservedPhoneActivity.class)
                .putExtra("name", "李四").putExtra("idNumber", "440101199001011234");
        List<Boolean> onMain = new CopyOnWriteArrayList<>();
        try (ActivityScenario<ModifyReservedPhoneActivity> sc = ActivityScenario.launch(intent)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sc.onActivity(a -> {
                ActivityModifyReservedPhoneBinding b = DataBindingUtil.findBinding(a.findViewById(R.id.etCardNumber));
                b.getViewModel().canSubmit.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        onMain.add(Looper.myLooper() == Looper.getMainLooper());
                    }
                });
                ((ToggleButton) a.findViewById(R.id.tbSignCheck)).setChecked(true);
                ((EditText) a.findViewById(R.id.etCardNumber)).setText("5100000000000101");
            });
            for (int i = 0; i < 100 && onMain.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(List.of(true), onMain);
        }
    }
}
