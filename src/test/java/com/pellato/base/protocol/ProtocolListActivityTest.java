/*
 * Checks the agreement list and detail screens against a fresh StandInServer for each test. The
 * first test taps the app agreement entry and captures the intent it starts. It then launches that
 * intent itself and waits until the body text arrives. The second test starts the detail screen
 * directly with deep-link URIs and compares the server's recorded call count to show that a
 * non-numeric type sends no request. The shared await helper drains the main looper between short
 * sleeps so callbacks posted back to the main thread can run.
 */
package com.pellato.base.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.StandInServer;
import com.pellato.base.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import unnamed.TestUi;

/** K10: open the app agreement from the list; its text comes from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtocolListActivityTest {

    private StandInServer server;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * Polls up to 200 rounds of 25 ms, about 5 s, draining the main looper each round. The final
     * assertTrue fails the test if the condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void k10_appAgreementIsShown() throws Exception {
        // A one-slot array, because the lambda can capture only effectively final locals.
        Intent[] next = new Intent[1];
        try (ActivityScenario<ProtocolListActivity> sc = ActivityScenario.launch(ProtocolListActivity.class)) {
            sc.onActivity(a -> {
                // If the tap is ignored, next[0] stays null and the class-name check below throws
                // a NullPointerException.
                SystemClock.sleep(600); // past the double-click guard
                TestUi.tap(a.findViewById(R.id.app_layout));
                next[0] = shadowOf(a).getNextStartedActivity();
            });
        }
        // Only the target class is checked. The captured intent, with its extras, is launched as
        // it is below.
        assertEquals(ProtocolDetailActivity.class.getName(), next[0].getComponent().getClassName());
        // The list scenario is already closed here. Robolectric records startActivity without
        // running the target, so the captured intent is launched directly.
        try (ActivityScenario<ProtocolDetailActivity> sc = ActivityScenario.launch(next[0])) {
            TextView[] views = new TextView[2];
            sc.onActivity(a -> {
                views[0] = a.findViewById(R.id.title_text);
                views[1] = a.findViewById(R.id.content_text);
            });
            // The content arrives asynchronously from the backend, so the test waits for it before
            // asserting the title as well.
            await(() -> views[1].getText().toString().startsWith("第一条"));
            assertEquals("示例出行app使用协议", views[0].getText().toString());
        }
    }

    /** K10 deep link: ?type= picks the text; a type that is not a number loads nothing. */
    @Test
    public void k10_deepLinkTypeSelectsText() throws Exception {
        // setClass fixes the target, so the launch does not rely on an intent filter for this
        // scheme. Only the type query parameter differs between the two launches.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yct://protocol/detail?type=31"))
                .setClass(RuntimeEnvironment.getApplication(), ProtocolDetailActivity.class);
        try (ActivityScenario<ProtocolDetailActivity> sc = ActivityScenario.launch(link)) {
            TextView[] content = new TextView[1];
            sc.onActivity(a -> content[0] = a.findViewById(R.id.content_text));
            // Waits until the text for this type has loaded, checked by a phrase it contains.
            await(() -> content[0].getText().toString().contains("个人信息"));
        }
        // The count is taken after the first launch, so only requests made by the second launch
        // can change it.
        int before = server.calls().size();
        Intent bad = new Intent(Intent.ACTION_VIEW, Uri.parse("yct://protocol/detail?type=privacy"))
                .setClass(RuntimeEnvironment.getApplication(), ProtocolDetailActivity.class);
        try (ActivityScenario<ProtocolDetailActivity> sc = ActivityScenario.launch(bad)) {
            // Idle, pause 200 ms, then idle again, so a request started by the launch has time to
            // be recorded. An unchanged count means none was sent.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(before, server.calls().size());
    }
}
