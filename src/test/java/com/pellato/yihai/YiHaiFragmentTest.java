package com.pellato.yihai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.StandInServer;
import com.pellato.base.webview.ILifeBrowserActivity;
import com.pellato.riding.R;
import com.pellato.riding.view.RidingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import unnamed.TestUi;

/** H12: rent a car (一嗨) from the riding hub; the booking page opens in the in-app browser and pays through outside apps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YiHaiFragmentTest {

    private StandInServer server;

    /**
     * The server becomes the app backend before sign-in, so the sign-in call reaches it.
     * RouteInitTask runs last, so the route tables are registered before any screen is launched.
     */
    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        TestUi.signIn(server, "13700137263");
        new unnamed.RouteInitTask(RuntimeEnvironment.getApplication()).run();
    }

    @After
    public void stop() {
        // Each test starts its own server in login, and this stops it again.
        server.stop();
    }

    /** H12: 一嗨 tab → booking page in ILifeBrowserActivity; a WeChat pay link leaves for WeChat, an https link loads in place. */
    @Test
    public void h12_yiHaiTabOpensBookingPage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent hub = new Intent(app, RidingActivity.class).putExtra("mCurPosition", 2);
        Intent page;
        try (ActivityScenario<RidingActivity> sc = ActivityScenario.launch(hub)) {
            // Advances the main looper's clock by 600 ms so that posted and delayed main-thread
            // work from the hub's start runs before fragments are searched. A plain idle() would
            // only run tasks that are already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            sc.onActivity(a -> {
                // If more than one YiHaiFragment is attached, each one is tapped, but only the
                // first started intent is read below.
                for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                    if (f instanceof YiHaiFragment) {
                        TestUi.tap(f.getView().findViewById(R.id.commit)); // both tabs share the layout
                    }
                }
            });
            // Runs the work the tap posted to the main thread before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            // This takes the oldest intent recorded on the application's shadow. It stays null if
            // the tap started nothing, and the assertNotNull below catches that.
            page = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(page);
        assertEquals(ILifeBrowserActivity.class.getName(), page.getComponent().getClassName());

        // The browser is launched from exactly the intent the hub produced, so it reads whatever
        // extras the hub put there.
        try (ActivityScenario<ILifeBrowserActivity> sc = ActivityScenario.launch(page)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                WebView web = a.findViewById(R.id.browser_web);
                ShadowWebView shadow = shadowOf(web);
                // ShadowWebView records loadUrl calls instead of loading pages, so this is the
                // last URL the activity asked for.
                assertEquals("https://m.1hai.cn/Booking?channelId=200424#/Step1/Index", shadow.getLastLoadedUrl());
                WebViewClient client = shadow.getWebViewClient();
                String pay = "weixin://wap/pay?prepayid=wx0001";
                // A true result means the client handled the pay link itself instead of letting
                // the WebView load it. The VIEW intent carrying the same string is how it hands
                // the link to another app.
                assertTrue(client.shouldOverrideUrlLoading(web, pay));
                Intent out = shadowOf(a).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, out.getAction());
                assertEquals(pay, out.getDataString());
                String step = "https://m.1hai.cn/Booking?channelId=200424#/Step2/Index";
                // The return value is not checked for the https link. What counts is that the
                // WebView ended up loading it, which the recorded last URL shows.
                client.shouldOverrideUrlLoading(web, step);
                assertEquals(step, shadow.getLastLoadedUrl());
            });
        }
    }

    /** H12: a file input on the booking page opens the file picker, whose result goes back to the page. */
    @Test
    public void h12_fileInputOpensPicker() {
        // Here the browser is opened directly through its URL extra, without going through the
        // hub.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), ILifeBrowserActivity.class)
                .putExtra("URL", "https://m.1hai.cn/Booking?channelId=200424#/Step1/Index");
        try (ActivityScenario<ILifeBrowserActivity> sc = ActivityScenario.launch(page)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                WebView web = a.findViewById(R.id.browser_web);
                // Intent does not override equals, so the assertEquals below compares identity.
                // The browser must start exactly the object that createIntent returns.
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                // The value callback is a no-op, because the test stops at the request and never
                // delivers a picker result.
                assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, v -> { },
                        new WebChromeClient.FileChooserParams() {
                            public int getMode() { return MODE_OPEN; }
                            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
                            public boolean isCaptureEnabled() { return false; }
                            public CharSequence getTitle() { return null; }
                            public String getFilenameHint() { return null; }
                            public Intent createIntent() { return pick; }
                        }));
                ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
                assertEquals(pick, asked.intent);
                assertEquals(ILifeBrowserActivity.REQUEST_CODE_FILE_CHOOSER_LOLLIPOP, asked.requestCode);
            });
        }
    }
}
