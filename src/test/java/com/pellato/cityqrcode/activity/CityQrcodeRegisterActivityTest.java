/*
 * Checks signing up for the city ride-code service on CityQrcodeRegisterActivity. It uses the
 * backend, the signed-in user and the idle, await and assertCalled helpers inherited from
 * RidingTestBase. Each test taps the register button and reads the resulting service state from
 * the server's riding part. Whether a default channel is already open decides what follows: the
 * screen closes, or the password-free channel list is started and the screen stays open.
 */
package com.pellato.cityqrcode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.test.core.app.ActivityScenario;

import com.pellato.riding.R;
import com.pellato.riding.RidingTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import unnamed.TestUi;

/** H2: sign up for the city ride-code service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CityQrcodeRegisterActivityTest extends RidingTestBase {

    /** H2: nothing is opened before the protocol is agreed; then the service opens and, with a default channel, the screen closes. */
    @Test
    public void h2_serviceIsOpened() throws Exception {
        server.riding().openChannel(user.userId, "WXIN"); // signed on WeChat's own page earlier: the default channel
        try (ActivityScenario<CityQrcodeRegisterActivity> sc = ActivityScenario.launch(CityQrcodeRegisterActivity.class)) {
            idle();
            CityQrcodeRegisterActivity[] act = new CityQrcodeRegisterActivity[1];
            sc.onActivity(a -> {
                act[0] = a;
                TestUi.tap(a.findViewById(R.id.cityqrcode_register_textview));
            });
            // Before agreeing, the tap only shows this toast, and state 0 shows nothing was
            // opened.
            assertEquals("请先阅读并同意授权协议", ShadowToast.getTextOfLatestToast());
            assertEquals(0, server.riding().serviceState(user.userId, "ycym"));

            sc.onActivity(a -> {
                // Tapping the protocol view first lets the register tap that follows go through.
                TestUi.tap(a.findViewById(R.id.protocol));
                TestUi.tap(a.findViewById(R.id.cityqrcode_register_textview));
            });
            // Waits for the screen to finish. The service state and the channel query are checked
            // after it closes.
            await(() -> act[0].isFinishing());
        }
        // State 1 means the service is now open.
        assertEquals(1, server.riding().serviceState(user.userId, "ycym"));
        assertCalled("withhold.channel.list.query");
    }

    /** H2: without an open default channel the service still opens, and the password-free channel list follows. */
    @Test
    public void h2_withoutDefaultChannelTheChannelListOpens() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The route setup runs before launch, so the screen's next step can be started.
        new unnamed.RouteInitTask(app).run();
        try (ActivityScenario<CityQrcodeRegisterActivity> sc = ActivityScenario.launch(CityQrcodeRegisterActivity.class)) {
            idle();
            sc.onActivity(a -> {
                TestUi.tap(a.findViewById(R.id.protocol));
                TestUi.tap(a.findViewById(R.id.cityqrcode_register_textview));
            });
            android.content.Intent[] next = new android.content.Intent[1];
            String list = com.pellato.base.account.paymanage.NoPayPswListActivity.class.getName();
            // Each round drains every intent the application has started and keeps the one aimed
            // at the channel list. The loop stops when the queue returns null.
            await(() -> {
                for (android.content.Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                    if (i.getComponent() != null && list.equals(i.getComponent().getClassName())) next[0] = i;
                }
                return next[0] != null;
            });
            // The list is told, through the mSource extra, which service opened it.
            assertEquals("ycym", next[0].getStringExtra("mSource"));
            // The register screen stays open under the list instead of finishing.
            sc.onActivity(a -> assertTrue(!a.isFinishing()));
        }
        assertEquals(1, server.riding().serviceState(user.userId, "ycym"));
    }
}
