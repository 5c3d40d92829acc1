/*
 * Opens BrowserActivity on a page served by a StandInServer created for each test. The test then
 * calls the JavaScript bridge object directly with the share command, as a page script would. It
 * reads the share dialog that Robolectric records as the latest alert dialog, picks the first
 * platform, and checks the toast that reports the failed share.
 */
package com.pellato.base.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** L7: a page's "saveShare" call opens the share board; sharing to a platform whose app is missing reports the failure. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowserActivityShareTest {

    private StandInServer server;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void l7_pageShareOpensBoardAndReportsResult() {
        Application app = RuntimeEnvironment.getApplication();
        Intent page = new Intent(app, BrowserActivity.class)
                .putExtra("URL", server.baseUrl() + "/page/bill").putExtra("TITILE", "月度账单");
        try (ActivityScenario<BrowserActivity> sc = ActivityScenario.launch(page)) {
            // Runs the work posted during launch before the bridge is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                WebView web = a.findViewById(R.id.browser_web);
                // Robolectric's shadow keeps each object added with addJavascriptInterface under
                // its name, so the bridge can be called with no page script running.
                BrowserActivity.JsBridge bridge = (BrowserActivity.JsBridge) shadowOf(web).getJavascriptInterface("Callback");
                // The arguments go in as a string array: an empty first element, then the share
                // title and text.
                bridge.doNative("saveShare", new String[]{"", "我的月度账单", "本月乘车 12 次"});
            });
            shadowOf(Looper.getMainLooper()).idle();
            // getLatestAlertDialog returns the most recently shown AlertDialog, so the board must
            // be the last dialog opened.
            AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
            ShadowAlertDialog shadow = shadowOf(board);
            // Exactly four items, in this order. clickOnItem below picks by index into this list.
            assertArrayEquals(new CharSequence[]{"微信", "微信朋友圈", "微信收藏", "支付宝"}, shadow.getItems());

            shadow.clickOnItem(0); // 微信, not installed here
            // The failure report is posted to the main looper, so the looper is drained before the
            // toast is read.
            shadowOf(Looper.getMainLooper()).idle();
            // The text is read from the message view inside the toast's own view rather than from
            // the toast itself.
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message); // ToastUtils' own view
            assertEquals("分享失败", toast.getText().toString());
        }
    }
}
