/*
 * Provides one shared instance that turns on JavaScript, DOM storage, wide viewport and
 * overview-mode loading for a WebView, sets a plain WebViewClient and returns the same view;
 * configure does exactly the same.
 */
package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * SIM 卡 SDK 网页的 WebView 设置：开启 JS 与 DOM 存储，页面内打开链接
 */
public class WebViewHelper {

    private static final WebViewHelper INSTANCE = new WebViewHelper();

    public static WebViewHelper getInstance() {
        return INSTANCE;
    }

    public WebView initWebView(WebView webView) {
        // Null in gives null out, with no settings touched.
        if (webView == null) {
            return null;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // With a plain WebViewClient set, link clicks load inside this WebView instead of leaving
        // the app.
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }

    /** 同 initWebView */
    public WebView configure(WebView webView) {
        return initWebView(webView);
    }
}
