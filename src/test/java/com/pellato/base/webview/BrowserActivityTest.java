/*
 * Drives BrowserActivity against pages on a StandInServer created for each test. It checks the
 * activity through Robolectric's ShadowWebView: the URL loaded, the JavaScript interfaces
 * registered, and how its WebViewClient handles links. Every launch goes through the page helper,
 * which sets the URL and title extras. A null or empty URL is expected to close the activity
 * before it resumes. Bridge methods are called directly on the registered objects, and going back
 * is simulated with pushed history entries and a back key.
 */
package com.pellato.base.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

/** L4: the in-app browser opens a page with its title and JS bridge; the page's close call closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowserActivityTest {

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
     * Builds the launch intent with a fixed title. The URL may be null or empty, which the no-URL
     * tests use.
     */
    private Intent page(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("URL", url).putExtra("TITILE", "乘车帮助");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void l4_pageOpensWithTitleAndBridge() {
        String url = server.baseUrl() + "/page/help";
        try (ActivityScenario<BrowserActivity> sc = ActivityScenario.launch(page(url))) {
            // Runs the launch work so the loaded URL and the title are set before they are read.
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                WebView web = a.findViewById(R.id.browser_web);
                ShadowWebView shadow = shadowOf(web);
                assertEquals(url, shadow.getLastLoadedUrl());
                TextView title = a.findViewById(R.id.webview_title);
                assertEquals("乘车帮助", title.getText().toString());
                // the title reads: what is drawn behind the bar (at its empty right end) is not the title's colour
                View root = a.getWindow().getDecorView();
                // A bitmap the size of the whole decor view. Drawing the root captures the title
                // bar along with everything behind it.
                Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(shot));
                int[] at = new int[2];
                title.getLocationInWindow(at);
                // Samples a pixel 8 px in from the right edge, at the title's vertical middle:
                // at[1] is the title's top in window coordinates, plus half its height. That spot
                // has no text, so a pixel differing from the text colour means the text contrasts
                // with its background.
                assertNotEquals(title.getCurrentTextColor(), shot.getPixel(root.getWidth() - 8, at[1] + title.getHeight() / 2));
                assertTrue(web.getSettings().getJavaScriptEnabled());
                // Only the end of the user agent is checked, so the default part before the suffix
                // can vary.
                assertTrue(web.getSettings().getUserAgentString().endsWith(";yctAndroidWebview"));
                assertNotNull(shadow.getJavascriptInterface("pay"));
                BrowserActivity.JsBridge bridge = (BrowserActivity.JsBridge) shadow.getJavascriptInterface("Callback");
                bridge.toCloseWeb(); // the page asks to close the browser
            });
            // The close request is handled through the main looper, so the looper is drained
            // before isFinishing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> assertTrue(a.isFinishing()));
        }
    }

    /** L4 rules: app links (alipays://) leave the web view for an outside app; http links load in place; no URL closes the browser. */
    @Test
    public void l4_linksByScheme() {
        String url = server.baseUrl() + "/page/shop";
        try (ActivityScenario<BrowserActivity> sc = ActivityScenario.launch(page(url))) {
            sc.onActivity(a -> {
                WebView web = a.findViewById(R.id.browser_web);
                // The client is called directly, as the web view would call it for a link click.
                // No page actually navigates.
                WebViewClient client = shadowOf(web).getWebViewClient();
                String app = "alipays://platformapi/startapp?appId=20000067";
                // true means the web view does not load the link itself. Instead, an ACTION_VIEW
                // intent carrying the unchanged link is started.
                assertTrue(client.shouldOverrideUrlLoading(web, app));
                Intent out = shadowOf(a).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, out.getAction());
                assertEquals(app, out.getDataString());

                String next = server.baseUrl() + "/page/shop-2";
                // For an http link the return value is not checked, only that the web view was
                // told to load it.
                client.shouldOverrideUrlLoading(web, next);
                assertEquals(next, shadowOf(web).getLastLoadedUrl());
            });
        }
        // An empty string is treated like a missing URL: the activity finishes during launch and
        // never reaches RESUMED.
        try (ActivityScenario<BrowserActivity> sc = ActivityScenario.launch(page(""))) {
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(sc.getState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED));
        }
    }

    /** L4 rules: a launch without the URL extra closes the browser instead of crashing. */
    @Test
    public void l4_missingUrlClosesBrowser() {
        // page(null) stores a null String extra, so getStringExtra returns null for the URL.
        try (ActivityScenario<BrowserActivity> sc = ActivityScenario.launch(page(null))) {
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(sc.getState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED));
        }
    }

    /** L4 rules: a link to another site opens without the app's bridge; back on the app's page the bridge is there again. */
    @Test
    public void l4_otherSiteGetsNoBridge() {
        String url = server.baseUrl() + "/page/shop";
        try (ActivityScenario<BrowserActivity> sc = ActivityScenario.launch(page(url))) {
            sc.onActivity(a -> {
                WebView web = a.findViewById(R.id.browser_web);
                ShadowWebView shadow = shadowOf(web);
                // History entries are pushed by hand, so the back handling finds the app page
                // behind the other site.
                shadow.pushEntryToHistory(url);
                String other = "https://news.example.org/today";
                shadow.getWebViewClient().shouldOverrideUrlLoading(web, other);
                shadow.pushEntryToHistory(other);
                assertEquals(other, shadow.getLastLoadedUrl());
                // After a link to a host other than the server's, both interfaces are gone.
                assertNull(shadow.getJavascriptInterface("pay"));
                assertNull(shadow.getJavascriptInterface("Callback"));
                // The back key is sent to the activity directly. Going back to the app page
                // registers both interfaces again.
                a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                assertNotNull(shadow.getJavascriptInterface("pay"));
                assertNotNull(shadow.getJavascriptInterface("Callback"));
            });
        }
    }
}
