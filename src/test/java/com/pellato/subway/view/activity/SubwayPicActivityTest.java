/*
 * Checks, under Robolectric, that tapping the map entry on the riding hub starts SubwayPicActivity
 * and that this screen fetches and shows its picture. Setup signs a user in against a local test
 * server and runs RouteInitTask. It also replaces Glide's GlideUrl loader so every web picture is
 * read from the server's /img/metro-map.png and its requested address is recorded in asked. The
 * test launches RidingActivity, taps the button and drains started intents until one targets
 * SubwayPicActivity. It then launches that intent and pumps the main looper until the ImageView
 * holds a drawable.
 */
package com.pellato.subway.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.StandInServer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.pellato.riding.R;
import com.pellato.riding.view.RidingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.TestUi;

/** H9: the riding hub's "地铁线路图" button opens the metro map screen, which loads the map picture. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubwayPicActivityTest {

    private StandInServer server;
    /**
     * Filled from inside Glide's data fetcher and read by the test thread; a copy-on-write list
     * lets both sides use it without locking. It gets one entry per picture fetch and is compared
     * whole at the end.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void login() throws Exception {
        // Each test gets a fresh server made the app's backend, and stop() shuts it down.
        server = new StandInServer().start().useAsAppBackend();
        TestUi.signIn(server, "13700137091");
        Application app = RuntimeEnvironment.getApplication();
        new unnamed.RouteInitTask(app).run();
        // web pictures come from the stand-in server instead of their host; the asked addresses are kept
        Glide.get(app).register(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(Context c, GenericLoaderFactory f) {
                // Width and height are ignored: every GlideUrl, whatever its host, yields a
                // fetcher that records the address and streams the same server image.
                return (url, w, h) -> new DataFetcher<InputStream>() {
                    public InputStream loadData(Priority p) throws Exception {
                        asked.add(url.toStringUrl());
                        return new URL(server.baseUrl() + "/img/metro-map.png").openStream();
                    }
                    public void cleanup() { }
                    // The cache key stays the requested address, so different addresses keep
                    // separate cache entries even though they return the same bytes.
                    public String getId() { return url.getCacheKey(); }
                    public void cancel() { }
                };
            }
            @Override
            public void teardown() { }
        });
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void h9_mapButtonOpensMetroMap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent opened = null;
        try (ActivityScenario<RidingActivity> sc = ActivityScenario.launch(new Intent(app, RidingActivity.class))) {
            // Lets the hub run 600 ms of simulated time before the tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.tv_outer_subway_map)));
            // Up to 100 rounds of 50 ms simulated time, 5 s in all. Each round drains every queued
            // started intent and keeps only one whose component is SubwayPicActivity, so other
            // screens the hub starts are passed over.
            for (int i = 0; i < 100 && opened == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                    if (next.getComponent() != null && SubwayPicActivity.class.getName().equals(next.getComponent().getClassName())) {
                        opened = next;
                    }
                }
            }
        }
        assertNotNull(opened);
        // Robolectric records started activities without launching them, so the captured intent is
        // launched here by hand.
        try (ActivityScenario<SubwayPicActivity> sc = ActivityScenario.launch(opened)) {
            // One-element array so the lambda can hand the view out.
            ImageView[] map = new ImageView[1];
            sc.onActivity(a -> map[0] = a.findViewById(R.id.iv_subway_map));
            // Each round both advances the main looper and sleeps 10 ms of real time, so the fetch
            // running off the main thread can finish. There are up to 200 rounds.
            for (int i = 0; i < 200 && map[0].getDrawable() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            }
            // Exactly one fetch was made, for the map address the screen requested; its bytes came
            // from the server whatever the host.
            assertEquals(List.of("https://assets.metro-map.example/metro-map/mtr-map.jpg"), asked);
            assertTrue(map[0].getDrawable() != null);
        }
    }
}
