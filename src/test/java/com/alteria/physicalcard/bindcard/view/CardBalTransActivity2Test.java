/*
 * Checks a balance transfer from a lost, registered card that uses an SMS code. The lost card
 * holds 800 and is bound to the signed-in user; the target card is unbound. The test requests a
 * code on the transfer page, then enters the target number and the code the backend recorded for
 * the user's phone. After submitting, it waits for the page to finish and checks that the target's
 * account holds 800 and the lost card's status has moved from 3 to 6.
 */
package com.alteria.physicalcard.bindcard.view;

import static com.alteria.physicalcard.bindcard.view.CardPageTestBase.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.TestUi;

/** C7 with SMS: the code texted to the account's phone goes with the transfer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardBalTransActivity2Test {

    private StandInServer server;

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void c7_transferWithSmsCode() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        BackendState st = server.state();
        BackendState.User user = TestUi.signIn(server, "13700137002");
        BackendState.Card lost = st.issueCard("5100000000000061", 2, "张三", "440101199001011234", 800);
        // Status 3 is the status the loss-report test leaves on a reported card.
        lost.status = 3;
        st.bind(user.userId, lost.cardNum);
        BackendState.Card target = st.issueCard("5100000000000062", 1, null, null, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardBalTransActivity2.class)
                .putExtra("cardNumber", lost.cardNum);
        try (ActivityScenario<CardBalTransActivity2> sc = ActivityScenario.launch(intent)) {
            // A one-element array lets the first onActivity block pass the form view to the later
            // ones.
            ViewGroup[] form = new ViewGroup[1];
            sc.onActivity(a -> {
                // The form is located by child position: child 1 is the target field, child 2
                // holds the code field at 0 and the code button at 1, and child 3 submits.
                // Reordering the layout breaks these indexes.
                form[0] = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
                TestUi.tap(((ViewGroup) form[0].getChildAt(2)).getChildAt(1)); // 获取验证码
            });
            // The test waits until the backend holds a code for the account's phone, because the
            // field cannot be filled before the code exists.
            waitUntil(() -> st.smsCode(user.phone, 4) != null);
            sc.onActivity(a -> {
                ((EditText) form[0].getChildAt(1)).setText(target.cardNum);
                ((EditText) ((ViewGroup) form[0].getChildAt(2)).getChildAt(0)).setText(st.smsCode(user.phone, 4));
                TestUi.tap(form[0].getChildAt(3));
            });
            boolean[] finished = {false};
            // isFinishing is read inside onActivity, and the flag array carries it out to the
            // polled condition.
            waitUntil(() -> {
                sc.onActivity(a -> finished[0] = a.isFinishing());
                return finished[0];
            });
            // The server's call log is the failure message, so a timeout shows which calls were
            // made.
            assertTrue(server.calls().toString(), finished[0]);
        }
        // The lost card was issued with 800 as its fifth issueCard argument, and the target's
        // account goes from 0 to exactly that.
        assertEquals(800, target.acctBalance);
        // Status 6 is what the lost card holds after its balance has been moved.
        assertEquals(6, lost.status);
    }
}
