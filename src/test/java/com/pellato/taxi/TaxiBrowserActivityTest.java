package com.pellato.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.pellato.riding.R;
import com.pellato.riding.view.RidingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import unnamed.UserManager;

/** H10: hail a taxi from the riding hub's taxi tab; the taxi page asks the app whether WeRide Go is installed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaxiBrowserActivityTest {

    private StandInServer server;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        BackendState.User user = server.state().addUser("13700137262");
        BackendState.Session session = server.state().login(user);
        UserManager um = UserManager.getInstance(RuntimeEnvironment.getApplication());
        um.setUserId(user.userId);
        um.setToken(session.token);
        um.setSessionId(session.sessionId);
        um.setPhone(user.phone);
        new unnamed.RouteInitTask(RuntimeEnvironment.getApplication()).run();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** H10: 出租车 tab → taxi page; WeRide Go absent → the page is told (toWerideGo(0)); present → the app is opened. */
    @Test
    public void h10_taxiTabOpensTaxiPageWhichAsksForWeRide() {
        Application app = RuntimeEnvironment.getApplication();
        Intent hub = new Intent(app, RidingActivity.class).putExtra("mCurPosition", 3);
        Intent page;
        try (ActivityScenario<RidingActivity> sc = ActivityScenario.launch(hub)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            sc.onActivity(a -> {
                for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                    if (f instanceof TaxiFragment) {
                        f.getView().findViewById(R.id.commit).performClick(); // both tabs share the layout
                    }
                }
            });
            shadowOf(Looper.getMainLooper()).idle();
            page = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(page);
        assertEquals(TaxiBrowserActivity.class.getName(), page.getComponent().getClassName());

        try (ActivityScenario<TaxiBrowserActivity> sc = ActivityScenario.launch(page)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                WebView web = a.findViewById(R.id.browser_web);
                ShadowWebView shadow = shadowOf(web);
                assertEquals("https://riderpie.jing-chi.com/activity/yangchengtong", shadow.getLastLoadedUrl());
                assertEquals("出租车", ((TextView) a.findViewById(R.id.webview_title)).getText().toString());
                TaxiBrowserActivity.JsBridge bridge = (TaxiBrowserActivity.JsBridge) shadow.getJavascriptInterface("android");
                assertNotNull("the taxi page's bridge \"android\" is registered", bridge);
                assertNotNull(shadow.getJavascriptInterface("Callback"));

                bridge.isWeRideGoInstalled();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("javascript:toWerideGo(0)", shadow.getLastEvaluatedJavascript());

                PackageInfo weRide = new PackageInfo();
                weRide.packageName = "com.example.flutter_weride";
                shadowOf(app.getPackageManager()).installPackage(weRide);
                bridge.isWeRideGoInstalled();
                Intent open = shadowOf(a).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, open.getAction());
                assertEquals("weridego://riderpie.ai", open.getDataString());
            });
        }
    }
}
