package com.common.res.http.view.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alteria.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import unnamed.AppUpdateTask;
import unnamed.TrackingBuilder;

/** L6: an advert slot fetches and shows its advert, a page view is reported to the ad backend; the update SDK reports the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OneAdvFragmentTest {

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
     * At most 200 passes of 25 ms, about 5 s; the sleep comes before the drain so results posted
     * by background threads are then run. It returns quietly on timeout, so callers assert.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void l6_advertShowsAndPageViewIsReported() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OneAdvFragment slot = OneAdvFragment.newInstanceWithIndex("1418", 2.3f, 1);
        // commitNow attaches the fragment synchronously, so getView is not null when the polling
        // lambda first reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, slot).commitNow();
        idleUntil(() -> slot.getView().getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, slot.getView().getVisibility());

        TrackingBuilder.Builder.create().setCodes("1421", "1401").setContext(activity).execute();
        idleUntil(() -> server.web().reportCount("1421", "1") > 0);
        // Exactly one, so a duplicate report also fails.
        assertEquals(1, server.web().reportCount("1421", "1"));
    }

    /** L6: the app's start task starts the update SDK, which reports the app's start (event 1280, launch 1282) to its collector. */
    @Test
    public void l6_updateSdkReportsTheAppStart() throws Exception {
        new AppUpdateTask(RuntimeEnvironment.getApplication()).run();
        // The supplier is kept so the same match can be asserted after the wait.
        BooleanSupplier reported = () -> server.web().collected().stream().anyMatch(r -> r.get("eventType").getAsInt() == 1280
                && r.getAsJsonObject("bizData").get("bizId").getAsInt() == 1282);
        idleUntil(reported);
        // The collected records are the message, showing what did arrive.
        assertTrue(server.web().collected().toString(), reported.getAsBoolean());
    }
}
