/*
 * Checks that CustomerUrlPresenter, driven from a live CustomerServiceActivity, gets the chat page
 * address for the signed-in phone from the test server. It also checks that the back button then
 * finishes the screen. The callback stores the address in an AtomicReference, which the test polls
 * while idling the main looper. The test then compares the address and looks for a call-log entry
 * ending in yctb.customer.h5.url.query 0.
 */
package com.pellato.usercenter.customerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.CustomerUrlPresenter;
import unnamed.RealNameCallback;
import unnamed.TestUi;

/** K9: from the customer-service screen the app fetches the chat page address for the user's phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomerServiceActivityTest {

    private StandInServer server;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        BackendState.User u = TestUi.signIn(server, "13700137002");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void k9_customerChatUrlForUser() throws Exception {
        // Holds the callback's result for the polling loop below; null means no answer yet.
        AtomicReference<String> url = new AtomicReference<>();
        try (ActivityScenario<CustomerServiceActivity> sc = ActivityScenario.launch(CustomerServiceActivity.class)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> new CustomerUrlPresenter(a).fetchCustomerUrl(new RealNameCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    url.set(data);
                }
            }));
            // Up to 200 rounds of idling plus a 25 ms real sleep, about 5 s. The sleep gives the
            // request time to finish while the looper is drained.
            for (int i = 0; i < 200 && url.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            // The expected address is built from the server's own base URL plus the phone the user
            // signed in with.
            assertEquals(server.baseUrl() + "/page/customer?phone=13700137002", url.get());
            assertTrue(server.calls().toString(),
                    server.calls().stream().anyMatch(c -> c.endsWith(" yctb.customer.h5.url.query 0")));
            sc.onActivity(a -> {
                // SystemClock.sleep advances Robolectric's simulated clock by 600 ms, so the tap
                // does not land right after the screen's launch.
                android.os.SystemClock.sleep(600);
                TestUi.tap(a.findViewById(com.pellato.usercenter.R.id.back_layout));
                assertTrue(a.isFinishing());
            });
        }
    }
}
