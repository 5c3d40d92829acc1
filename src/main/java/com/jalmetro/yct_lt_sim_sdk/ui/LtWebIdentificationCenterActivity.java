/*
 * Hosts a web page and turns its outcome into an activity result for the caller. The page reports
 * through the yctlt JavaScript bridge: over() returns result code 10001 and fail() returns 10002,
 * and each finishes the screen. The hardware back key shows a quit-confirmation dialog instead;
 * confirming returns 10003 and cancelling only dismisses it.
 */
package com.jalmetro.yct_lt_sim_sdk.ui;

import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalmetro.yct_lt_sim_sdk.R;
import com.jalmetro.yct_lt_sim_sdk.ui.activity.BaseActivity;

import unnamed.QuitAuthConfirmDialog;
import unnamed.WebViewHelper;

public class LtWebIdentificationCenterActivity extends BaseActivity {
    private WebView webView;
    private QuitAuthConfirmDialog dialog;

    /**
     * Static accessor that lets the anonymous cancel listener reach this activity's dialog.
     */
    public static QuitAuthConfirmDialog getDialog(LtWebIdentificationCenterActivity activity) {
        return activity.dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lt_identification_center_webview_layout;
    }

    @Override
    public void initView() {
        setTitleBarStyle(true);
        // setTitleText logs and ignores an empty name, so the title bar keeps whatever text the
        // layout gives it.
        setTitleText("");
        dialog = new QuitAuthConfirmDialog(this);
        dialog.setOnConfirmListener(new QuitAuthConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                setResult(10003);
                finish();
            }
        });
        dialog.setOnCancelListener(new QuitAuthConfirmDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                getDialog(LtWebIdentificationCenterActivity.this).dismiss();
            }
        });

        webView = findViewById(R.id.webview_identification_center);
        webView = WebViewHelper.getInstance().initWebView(webView);
        webView.loadUrl("https://qy.chinaunicom.cn/mobile-h5/card/cardNew.html");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error aborts the load instead of proceeding.
                sslErrorHandler.cancel();
            }
        });
        // Exposed to page scripts as window.yctlt. Only the methods marked @JavascriptInterface
        // can be called from JavaScript.
        webView.addJavascriptInterface(new JsBridge(), "yctlt");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.show();
            // super is skipped, so the back key does not finish the screen by itself and goes
            // through the dialog instead.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class JsBridge {
        @JavascriptInterface
        public void over() {
            setResult(10001);
            finish();
        }

        @JavascriptInterface
        public void fail() {
            setResult(10002);
            finish();
        }
    }
}
