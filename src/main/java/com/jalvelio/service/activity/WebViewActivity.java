/*
 * Shows a fixed web page in a WebView under the light title bar. The WebView is passed through the
 * shared WebViewHelper, and the instance it returns replaces the one from the layout before
 * loading. A WebViewClient then handles any SSL error by cancelling the request.
 */
package com.jalvelio.service.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvelio.service.R;

import unnamed.WebViewHelper;

public class WebViewActivity extends ServiceActivity {
    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_layout;
    }

    @Override
    public void initView() {
        this.setTitleBarStyle(false);
        this.setTitle("支持开通手机型号");
        webView = this.findViewById(R.id.webview);
        WebViewHelper helper = WebViewHelper.getInstance();
        webView = helper.configure(webView);
        webView.loadUrl("http://service.example/h5/nfc/phone");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // cancel stops the request instead of proceeding past the certificate error, so
                // such a page does not load.
                sslErrorHandler.cancel();
            }
        });
    }
}
