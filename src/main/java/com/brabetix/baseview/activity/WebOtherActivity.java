/*
 * Shows one web page, given by the "url" launch extra, in a ProgressWebView with its own progress
 * bar and no JavaScript bridge. onCreate gives the view this activity before loading, so tel:
 * links can open the dialer. onBackPressed moves back through the page history until the start
 * page is reached.
 */
package com.brabetix.baseview.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.brabetix.baseview.R;
import com.brabetix.baseview.customviwe.ProgressWebView;

public class WebOtherActivity extends Activity {
	private ProgressWebView webView;
    private String url;
    private String tag = this.getClass().getSimpleName();
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_web_other);
        webView = (ProgressWebView)findViewById(R.id.web_activity_webview_other);
        webView.setActivity(this);
        loadUrlFromIntent();

        initWebView();
    }

    /**
     * Leaves url null when the intent has no extras.
     */
    private void loadUrlFromIntent() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if(bundle != null) {
            url = bundle.getString("url");
        }
    }
    /**
     * @description 初始化webView, 参数设置
     */
    @SuppressWarnings("deprecation")
    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportMultipleWindows(true);
        //解决文件完全访问漏洞:"file域安全漏洞"
        webView.getSettings().setAllowFileAccess(false); 
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY); //滚动条风格，为0指滚动条不占用空间，直接覆盖在网页上
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setSavePassword(false); //Webview保存密码明文漏洞
        if (Build.VERSION.SDK_INT >= 21) {  
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);  
        }  
        webView.loadUrl(url);
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cache, disk files included, before destroying the view.
        webView.clearCache(true);
        webView.destroy();
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onBackPressed() {
        // Leaving from the start page happens even if older history remains, since the check
        // compares against the exact URL first loaded.
        if(webView.canGoBack()) {
            if(webView.getUrl().equals(url)) {
                super.onBackPressed();
            } else {
                webView.goBack();
            }
        } else {
            super.onBackPressed();
        }
    }
}
