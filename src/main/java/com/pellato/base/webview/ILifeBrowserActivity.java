/*
 * Routed activity that shows the "URL" extra either as an image through Glide or as a page in a
 * WebView. onCreate picks a theme from the HIDETITLE and WHITETITLE extras and inflates the
 * layout. init then runs initData for the URL, titles and Referer header, initPresenter for
 * toolbar visibility, and loadContent. The WebViewClient keeps http(s) navigation inside the
 * WebView with the headers and hands other schemes to outside apps. It also counts loads so
 * onPageLoaded runs when they settle. A JsBridge with payment methods is exposed as "Callback" and
 * "pay" only while pages are on the opened URL's host, including after back navigation.
 */
package com.pellato.base.webview;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pellato.base.R;
import com.pellato.base.baseview.StatusActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlipayAuthHelper;
import unnamed.AlipayCallback;
import unnamed.Logger;
import unnamed.NfcPayer;
import unnamed.StringUtil;

@Route(path = ILifeBrowserActivity.ROUTE_PATH)
public class ILifeBrowserActivity extends StatusActivity {

    /**
     * Request code for the file chooser started from onShowFileChooser; onActivityResult matches
     * it to deliver the picked files.
     */
    public static final int REQUEST_CODE_FILE_CHOOSER_LOLLIPOP = 100;
    public static final String ROUTE_PATH = "/webview/ILifeBrowserActivity";
    public static final int DEFAULT_TYPE = 1;
    public WebView webView;
    public String title;
    public ProgressBar progressBar;
    public String url;
    public String desc;
    public boolean shareEnabled;
    public String shareTitle;
    /**
     * Raised for each overridden navigation, held at least at 1 when a page starts, and lowered
     * when one finishes; onPageLoaded runs only when it returns to 0.
     */
    public int loadingCount;
    /**
     * The page's pending file-chooser callback; it is set in onShowFileChooser and cleared once a
     * result is delivered.
     */
    public ValueCallback<Uri[]> uploadMessageLollipop;
    private static final int REQUEST_CODE_FILE_CHOOSER = 2;
    private ValueCallback<Uri> uploadMessage;
    private boolean hideTitle;
    private boolean whiteTitle;
    /**
     * Holds the Referer built in initData and is sent with navigations made in
     * shouldOverrideUrlLoading; the first loadUrl in loadWebPage sends no headers.
     */
    public Map<String, String> headers;
    /**
     * One instance is registered under both names, so "Callback" and "pay" reach the same methods.
     */
    private JsBridge jsBridge = new JsBridge();

    /**
     * Exactly one of the image view and the WebView is visible after this call.
     */
    private void setImageViewVisible(boolean isShowImageView) {
        WebView webView = (WebView) findViewById(R.id.browser_web);
        ImageView imageView = (ImageView) findViewById(R.id.iv_image);
        if (isShowImageView) {
            imageView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    private void loadContent() {
        // URLs that StringUtil.isImageUrl accepts are shown as a plain image; everything else goes
        // to the WebView.
        if (StringUtil.isImageUrl(url)) {
            loadImage();
        } else {
            loadWebPage(url);
        }
    }

    private void loadImage() {
        setImageViewVisible(true);
        ImageView imageView = (ImageView) findViewById(R.id.iv_image);
        // The image skips Glide's memory cache but is cached on disk, so reopening does not hold
        // the bitmap in memory.
        Glide.with(this).load(url).placeholder(null).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    private void loadWebPage(String url) {
        // An empty URL closes the activity instead of showing a blank page.
        if (!TextUtils.isEmpty(url)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            WebView browserWeb = (WebView) findViewById(R.id.browser_web);
            // Set on the webView field while the rest is set on browserWeb; both are looked up
            // from R.id.browser_web, the same view.
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The bar hides only at 100; any lower value shows it with that progress.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }

                @Override
                public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    if (null != uploadMessageLollipop) {
                        // Answers an earlier chooser that never got a result with null, so that
                        // page is not left waiting before the callback is replaced.
                        uploadMessageLollipop.onReceiveValue(null);
                    }
                    uploadMessageLollipop = filePathCallback;
                    startActivityForResult(fileChooserParams.createIntent(), REQUEST_CODE_FILE_CHOOSER_LOLLIPOP);
                    // Returning true tells the WebView this app shows the chooser; the files come
                    // back through onActivityResult.
                    return true;
                }
            });
            browserWeb.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Logs the URL the activity opened, not the callback's url argument.
                    Logger.log("ExampleAppBug", ILifeBrowserActivity.this.url);
                    loadingCount--;
                    // After a tapped link, the override raises the count to 1, page start keeps it
                    // at 1 and page finish drops it to 0, which calls onPageLoaded.
                    if (loadingCount == 0) {
                        onPageLoaded();
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    Logger.log("ExampleAppBug", ILifeBrowserActivity.this.url);
                    loadingCount = Math.max(loadingCount, 1);
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    // Delegates to the string overload, which returns null, so the WebView fetches
                    // every resource itself.
                    return shouldInterceptRequest(view, request.getUrl().toString());
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    return null;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView wv, String url) {
                    if (url == null) {
                        // Returning false lets the WebView handle a null URL itself.
                        return false;
                    }
                    Logger.log("ExampleAppBug", ILifeBrowserActivity.this.url);
                    loadingCount++;
                    try {
                        // These prefixes are never loaded in the WebView; an ACTION_VIEW intent
                        // hands them to whichever app handles them.
                        if (url.startsWith("https://wx.tenpay.com") || url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto://") || url.startsWith("tel://") || url.startsWith("dianping://")) {
                            //如果以这些开头，则不加载，直接跳转
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            //如果不是http开头，则不加载，直接跳转
                            Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(in);
                            return true;
                        }
                    } catch (Exception e) {
                        // If no app can take the intent, startActivity throws; returning true
                        // still keeps the WebView from trying to load the URL.
                        return true;
                    }
                    // Runs before loading so the bridge matches the destination host; interface
                    // changes apply from the next page load.
                    exposeJsBridgeTo(url);
                    if (headers != null && headers.size() > 0) {
                        // The URL is loaded by hand with the headers, so the method returns true
                        // to stop the WebView loading it a second time.
                        wv.loadUrl(url, headers);
                    } else {
                        wv.loadUrl(url);
                    }
                    return true;
                }
            });
            browserWeb.setDownloadListener(new FileDownloadListener());
            WebSettings webSetting = browserWeb.getSettings();
            // JavaScript is needed for pages to call the JsBridge methods.
            webSetting.setJavaScriptEnabled(true);
            // Older platform WebViews registered this interface name on their own; removing it
            // keeps only the app's bridges.
            browserWeb.removeJavascriptInterface("searchBoxJavaBridge_");
            webSetting.setDefaultTextEncodingName("UTF-8");
            webSetting.setAllowFileAccess(true);
            // File URLs may not read other files or make cross-origin requests.
            webSetting.setAllowFileAccessFromFileURLs(false);
            webSetting.setAllowUniversalAccessFromFileURLs(false);
            webSetting.setAllowContentAccess(true);
            webSetting.setDatabaseEnabled(true);
            webSetting.setDomStorageEnabled(true);
            webSetting.setAppCacheEnabled(true);
            webSetting.setSavePassword(false);
            webSetting.setSaveFormData(false);
            webSetting.setUseWideViewPort(true);
            webSetting.setLoadWithOverviewMode(true);
            // Every load goes to the network instead of the WebView cache.
            webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // The first page is on the opened URL's host, so it gets the bridge without going
            // through exposeJsBridgeTo.
            browserWeb.addJavascriptInterface(jsBridge, "Callback");
            browserWeb.addJavascriptInterface(jsBridge, "pay");
            if (Build.VERSION.SDK_INT >= 21) {
                // From API 21, mixed http content on https pages follows the WebView's
                // compatibility mode.
                browserWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            browserWeb.loadUrl(url);
        } else {
            finish();
        }
    }

    /**
     * 支付接口只给与打开的链接同一站点的页面：去别的站点前移除，回到该站点前再添加（下一个页面加载时生效）
     */
    private void exposeJsBridgeTo(String pageUrl) {
        // Compares only hosts. A link to another path on the opened host keeps both interfaces,
        // while a link to a different host removes them. TextUtils.equals also counts two null
        // hosts as equal.
        if (TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(url).getHost())) {
            webView.addJavascriptInterface(jsBridge, "Callback");
            webView.addJavascriptInterface(jsBridge, "pay");
        } else {
            webView.removeJavascriptInterface("Callback");
            webView.removeJavascriptInterface("pay");
        }
    }

    private void init() {
        // Order matters: loadContent reads url, which initData sets from the intent.
        initData();
        initPresenter();
        loadContent();
    }

    /**
     * Hook for subclasses, called when loadingCount drops back to 0; it does nothing here.
     */
    public void onPageLoaded() {

    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            url = getIntent().getStringExtra("URL");
            // With no URL the titles and headers are left unset, and loadWebPage later finishes
            // the activity.
            if (TextUtils.isEmpty(url)) return;
            if (headers == null) {
                headers = new HashMap<>();
            }
            // split takes a regular expression, so the dot matches any character. For a URL with a
            // .com host and a path, strs[0] is the scheme and host before .com. Appending .com
            // gives the scheme and host without the path as the Referer.
            String[] strs = url.split(".com");
            if (strs == null || TextUtils.isEmpty(strs[0])) {
                strs = url.split(".cn");
            }
            String host = strs[0] + ".com";
            headers.put("Referer", host);
            title = getIntent().getStringExtra("TITILE");
            shareTitle = getIntent().getStringExtra("SHARETITILE");
            desc = getIntent().getStringExtra("DESC");
            // Sharing is on unless the caller passes SHARE as false.
            shareEnabled = getIntent().getBooleanExtra("SHARE", true);
            // Both title views get the same text, the given title or a default label.
            if (title != null && title.length() > 0) {
                ((TextView) findViewById(R.id.webview_title)).setText(title);
                ((TextView) findViewById(R.id.toolbar_bg_white_title)).setText(title);
            } else {
                ((TextView) findViewById(R.id.webview_title)).setText("示例应用");
                ((TextView) findViewById(R.id.toolbar_bg_white_title)).setText("示例应用");
            }
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // HIDETITLE hides both toolbars and wins over WHITETITLE, which picks the second toolbar
        // instead of the first.
        if (hideTitle) {
            findViewById(R.id.toolbar1).setVisibility(View.GONE);
            findViewById(R.id.toolbar2).setVisibility(View.GONE);
        } else {
            if (whiteTitle) {
                findViewById(R.id.toolbar1).setVisibility(View.GONE);
                findViewById(R.id.toolbar2).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.toolbar1).setVisibility(View.VISIBLE);
                findViewById(R.id.toolbar2).setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above only the chooser's request code is handled; other codes are
            // ignored.
            if (requestCode == REQUEST_CODE_FILE_CHOOSER_LOLLIPOP) {
                if (null == uploadMessageLollipop) {
                    return;
                }
                // parseResult gives null on cancel, which is still passed to the page. The
                // callback is then cleared so the next chooser starts fresh.
                Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
                uploadMessageLollipop.onReceiveValue(results);
                uploadMessageLollipop = null;
            }
        } else {
            if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
                if (null == uploadMessage) return;
                // A cancelled pick or a result without an intent sends null to the page.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            } else {
                // Below API 21 any other request code shows this toast.
                Toast.makeText(getBaseContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate because setTheme must run before the window's
        // views are created.
        hideTitle = getIntent().getBooleanExtra("HIDETITLE", false);
        whiteTitle = getIntent().getBooleanExtra("WHITETITLE", false);
        if (hideTitle) {
            setTheme(R.style.WhiteBlackTheme);
            final View decorView = getWindow().getDecorView();
            // The light-status-bar flag draws dark status icons over the white theme.
            int visibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(visibility);
        } else {
            if (whiteTitle) {
                setTheme(R.style.WhiteBlackTheme);
                final View decorView = getWindow().getDecorView();
                int visibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(visibility);
            } else {
                setTheme(R.style.ShadeTheme);
            }
        }
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_life_browser);
        ((Toolbar) findViewById(R.id.webview_toolbar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping either toolbar closes the activity.
                finish();
            }
        });
        ((Toolbar) findViewById(R.id.toolbar_bg_white)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Assigned before init, because loadWebPage and exposeJsBridgeTo use this field.
        webView = (WebView) findViewById(R.id.browser_web);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through web history first and only leaves the activity when the WebView
        // cannot go back.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            WebBackForwardList history = webView.copyBackForwardList();
            // canGoBack guarantees a previous entry at currentIndex - 1. The bridge is set for
            // that entry's host before going back.
            exposeJsBridgeTo(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class FileDownloadListener implements DownloadListener {
        /**
         * Only this activity can create the listener.
         */
        private FileDownloadListener() {
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Downloads are not saved by the WebView; the URL is passed to another app through
            // ACTION_VIEW.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Page JavaScript calls these methods on a WebView background thread, so each one posts its
     * work to the UI thread.
     */
    public class JsBridge {
        @JavascriptInterface
        public void Alipay(final String param) {
            // An empty parameter is ignored.
            if (TextUtils.isEmpty(param)) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The parameter arrives URL-encoded and is decoded as UTF-8 before being
                        // passed to AlipayAuthHelper.pay.
                        String decodedParam = URLDecoder.decode(param, "utf-8");
                        AlipayAuthHelper.pay(ILifeBrowserActivity.this, decodedParam, new AlipayCallback() {

                            @Override
                            public void onResult(Map<String, String> result) {
                                // The result map is copied key by key into a JSONObject so it can
                                // be logged as JSON.
                                Logger.log("支付宝支付-成功回调1", result.toString());
                                try {
                                    JSONObject resultJsonObj = new JSONObject();
                                    for (String key : result.keySet()) {
                                        resultJsonObj.put(key, result.get(key));
                                    }
                                    Logger.log("支付宝支付-成功回调2", resultJsonObj.toString());
                                    "9000".equals(resultJsonObj.getString("resultStatus"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        });
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void WeChat(final String param) {
            // An empty parameter is ignored.
            if (TextUtils.isEmpty(param)) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NfcPayer payer = new NfcPayer(ILifeBrowserActivity.this, new NfcPayer.WeChatPayCallback() {
                        @Override
                        public void onResult(String payIndex) {
                        }
                    }, "web");
                    // Unlike Alipay, the parameter is passed through without URL decoding.
                    payer.pay(param);
                }
            });
        }
    }
}
