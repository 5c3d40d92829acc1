/*
 * Shows a remote FAQ page in a WebView under a white title bar with a fixed heading.
 */
package com.jalmetro.yct_lt_sim_sdk.ui;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalmetro.yct_lt_sim_sdk.R;
import com.jalmetro.yct_lt_sim_sdk.ui.activity.BaseActivity;

import unnamed.WebViewHelper;

public class LtWebViewActivity extends BaseActivity {
    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lt_webview_layout;
    }

    @Override
    public void initView() {
        // false selects the white bar. On API 23 and later this also switches to dark status-bar
        // icons and collapses the status-bar spacer to zero height.
        setTitleBarStyle(false);
        setTitleText("常见问题");

        webView = findViewById(R.id.webview);
        webView = WebViewHelper.getInstance().initWebView(webView);
        webView.loadUrl("https://faq.example/h5/nfc/phone");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // A certificate error cancels the load rather than continuing.
                sslErrorHandler.cancel();
            }
        });
    }
}
