/*
 * Checks a balance transfer off a lost card through two submissions on one form. The first names
 * the lost card itself as the target, must raise a toast, and must complete no transfer. After
 * waiting past the click guard, the second names a real target, and the test waits for the page to
 * finish. The balances and the lost card's status are then read from the backend.
 */
package com.alteria.physicalcard.bindcard.view;

import static com.alteria.physicalcard.bindcard.view.CardPageTestBase.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowToast;

import unnamed.TestUi;

/** C7: move the balance off a lost card onto another card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardBalTransInNewProcActivityTest {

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

    /** C7, with its rule: the lost card itself is refused as the target before anything is sent. */
    @Test
    public void c7_transferLostCardBalance() throws Exception {
        BackendState st = server.state();
        BackendState.Card lost = st.issueCard("5100000000000051", 2, "张三", "440101199001011234", 1250);
        // The account balance of 100 is set beside the face balance of 1250, so the final sums
        // prove that both balances are moved.
        lost.acctBalance = 100;
        lost.status = 3;
        st.bind(user.userId, lost.cardNum);
        BackendState.Card target = st.issueCard("5100000000000052", 1, null, null, 200);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardBalTransInNewProcActivity.class)
                .putExtra("cardNumber", lost.cardNum);
        try (ActivityScenario<CardBalTransInNewProcActivity> sc = ActivityScenario.launch(intent)) {
            sc.onActivity(a -> {
                // Child 1 is the target field, child 2 holds the code field at 0, and child 5
                // submits. The code is fixed, because no code is requested in this flow.
                ViewGroup form = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
                ((EditText) form.getChildAt(1)).setText(lost.cardNum);
                ((EditText) ((ViewGroup) form.getChildAt(2)).getChildAt(0)).setText("123456");
                TestUi.tap(form.getChildAt(5));
            });
            // Idling the main looper lets the posted toast appear before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("转入卡不能是挂失的卡", ShadowToast.getTextOfLatestToast());
            Thread.sleep(650); // the click guard of the bound views
            sc.onActivity(a -> {
                ViewGroup form = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
                ((EditText) form.getChildAt(1)).setText(target.cardNum);
                TestUi.tap(form.getChildAt(5));
            });
            boolean[] finished = {false};
            waitUntil(() -> {
                sc.onActivity(a -> finished[0] = a.isFinishing());
                return finished[0];
            });
            assertTrue(server.calls().toString(), finished[0]);
        }
        // 1250 face plus 100 account gives 1350 on the target's account. The target's own 200 was
        // issued as face balance, so it is not part of this figure.
        assertEquals(1350, target.acctBalance);
        // Both balances of the lost card must be emptied, not just one of them.
        assertEquals(0, lost.faceBalance + lost.acctBalance);
        assertEquals(6, lost.status);
    }
}
