/*
 * Opens MemberPointsBrowserActivity on a StandInServer page and checks how its web view is set up.
 * It then calls the activity's JsBridge from a separate thread, the way page scripts call it.
 * BillingHost records payment requests and is reset after each test, when the server is stopped.
 * An RxBus subscription collects JftUseTicketEvent posts and is dropped in finally. The payment
 * call must leave the page open, while the ride-code call must finish the activity and post one
 * event.
 */
package com.pellato.base.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.StandInServer;
import com.alteria.standin.billing.BillingHost;
import com.pellato.base.R;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * K12: the member-points mall opens its page with the app's bridge: the page pays through Alipay
 * (the stand-in answers unpaid) and sends the user on to the ride code, which closes the mall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemberPointsBrowserActivityTest {

    private StandInServer server;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
    }

    @After
    public void stopBackend() {
        server.stop();
        // BillingHost's recorded requests are checked by an exact list, so they are cleared here
        // to keep one test's requests out of the next.
        BillingHost.reset();
    }

    @Test
    public void k12_mallPageUsesTheBridge() throws Exception {
        String url = server.baseUrl() + "/page/jifen";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberPointsBrowserActivity.class)
                .putExtra("URL", url);
        List<Object> events = new ArrayList<>();
        // Subscribed before launch, so no event is missed. It is unsubscribed in finally so it
        // cannot outlive the test.
        Subscription sub = RxBus.getInstance().toObservable(RxEvents.JftUseTicketEvent.class).subscribe(events::add);
        try (ActivityScenario<MemberPointsBrowserActivity> sc = ActivityScenario.launch(intent)) {
            shadowOf(Looper.getMainLooper()).idle();
            // Keeps the activity outside the lambda so it can be used after onActivity returns.
            MemberPointsBrowserActivity[] act = new MemberPointsBrowserActivity[1];
            sc.onActivity(a -> {
                act[0] = a;
                // The activity's webView and jsBridge fields are read directly.
                ShadowWebView web = shadowOf(a.webView);
                assertEquals(url, web.getLastLoadedUrl());
                assertTrue(a.webView.getSettings().getJavaScriptEnabled());
                assertNotNull(web.getJavascriptInterface("pay"));
                assertNotNull(web.getJavascriptInterface("Callback"));
            });
            // the page's JavaScript calls the bridge off the main thread
            MemberPointsBrowserActivity.JsBridge bridge = act[0].jsBridge;
            // The raw order string. It is URL-encoded for the call and must reach BillingHost
            // decoded.
            String order = "app_id=2021&biz_content={\"out_trade_no\":\"JF1\"}";
            // A plain thread that is joined at once. Any work the bridge hands to the main thread
            // is then queued before the looper is drained.
            Thread js = new Thread(() -> {
                try {
                    bridge.Alipay(URLEncoder.encode(order, "utf-8"));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            js.start();
            js.join();
            shadowOf(Looper.getMainLooper()).idle();
            // Exactly one request, recorded as a kind prefix, a space, then the decoded order.
            assertEquals(List.of("APAY " + order), BillingHost.requests()); // decoded before it goes to Alipay
            assertFalse(act[0].isFinishing()); // unpaid: the page stays

            // A second call on a new thread. Closing the mall and posting the event both wait on
            // the main looper, which is drained before the checks.
            js = new Thread(bridge::toBusQRCode);
            js.start();
            js.join();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(act[0].isFinishing());
            // Exactly one event, which also shows the earlier payment call posted none.
            assertEquals(1, events.size());
        } finally {
            sub.unsubscribe();
        }
    }
}
