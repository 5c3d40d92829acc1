/*
 * A WebView that follows only links to a fixed list of hosts and their subdomains, dials tel:
 * links and shows an inline error page when loading fails. The two attribute constructors install
 * BridgeWebViewClient and BridgeChromeClient; the one-argument constructor installs neither. The
 * hosting activity must call setProgressContext before the first page load, because the client
 * shows and hides that progress bar and starts dial intents from that activity.
 * registerJsInterface exposes an object to page scripts as jsInterface by wrapping it in
 * MyJavaScriptMethod.
 */
package com.brabetix.baseview.customviwe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.brabetix.baseview.galnelin.MyJavaScriptMethod;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BridgeWebView extends WebView{

    /**
     * Name under which page scripts reach the wrapped bridge object.
     */
    private static final String jsInterfaceName = "jsInterface";
    private Activity activity;

    private Handler handler;
    private ProgressBar progressBar;
    private String host,tag="BridgeWebView";
    /**
     * Each link host is lowercased and compared with these; a host passes when it equals an entry
     * or ends in a dot plus an entry.
     */
    private String[] allowedHosts = new String[]{"m.transitpay.example", "cardpay.example", "web.transitpay.example", "hce.transitpay.example"};

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        setWebViewClient(new BridgeWebViewClient());
        setWebChromeClient(new BridgeChromeClient());
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        setWebViewClient(new BridgeWebViewClient());
        setWebChromeClient(new BridgeChromeClient());
    }

    public BridgeWebView(Context context) {
        super(context);
    }

    public void onUrlChanged(String url) {

    }

    private void onPageEvent(String event, String data) {

    }

    /**
     * Also turns JavaScript on, so the interface works even if the caller has not enabled it.
     */
    public void registerJsInterface(Object obj){
    	this.getSettings().setJavaScriptEnabled(true);
    	addJavascriptInterface(new MyJavaScriptMethod(obj), jsInterfaceName);
    }
    @SuppressLint("JavascriptInterface")
	public void loadJsInterfaceUrl(Object obj,String url){
        this.getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new MyJavaScriptMethod(obj), jsInterfaceName);
        this.getSettings().setSavePassword(false); //Webview保存密码明文漏洞
        this.loadUrl(url);
    }
    /**
     * 给出一个progress 的context
     * @param activity
     * @param pBar
     */
    public void setProgressContext(Activity activity, ProgressBar pBar){
    	this.activity = activity;
    	this.progressBar = pBar;
    }
    
    public class BridgeChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }
    @Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
	}

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setHandler(Handler han){
    	handler = han;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public class BridgeWebViewClient extends WebViewClient {

    	@SuppressWarnings("unused")
    	@Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
    		if (TextUtils.isEmpty(url)) {
				return false;
			}
    		//只在白名单主机内加载
    		try {
				Map<String, String> extraHeaders = new HashMap<String, String>();
				final String systemVersion = Build.VERSION.RELEASE;
				// On Android 4.4.3 and 4.4.4 the header name carries a trailing space, and other
				// releases get the plain name; the value is the view's original URL.
				if("4.4.3".equals(systemVersion) || "4.4.4".equals(systemVersion)) {
					extraHeaders.put("Referer ", view.getOriginalUrl());
				} else {
					extraHeaders.put("Referer", view.getOriginalUrl());
				}
    			String urlHost = Uri.parse(url).getHost();
				// tel: links are checked before the host list, so they open the dialer and are
				// never matched against it.
				if(url.startsWith("tel:")){
    				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
    				intent.setComponent(null);
    				activity.startActivity(intent);
    				return true;
    			}
				boolean legal = false;
    			try {
    				// Example: "Pay.CardPay.example" lowers to "pay.cardpay.example", which ends
    				// in ".cardpay.example" and passes; "xcardpay.example" neither equals nor ends
    				// in that and is rejected. A URL with no host makes toLowerCase throw, which
    				// is caught and leaves it rejected.
    				String lowerHost = urlHost.toLowerCase(Locale.ROOT);
    				for( String xURL:getAllowedHosts(BridgeWebView.this)) {
    					if(lowerHost.equals(xURL) || lowerHost.endsWith("." + xURL)) {
    						legal = true;
    						break;
    					}
    				}
				} catch (Exception e) {
					e.printStackTrace();
				}
    			if(legal) {
    				view.getSettings().setSavePassword(false); //Webview保存密码明文漏洞
    				view.loadUrl(url, extraHeaders);
					return true;
				}else{
					return true;
				}
			} catch (Exception e) {
				e.printStackTrace();
				return true;
			}
        }
        
        @Override
        public void onPageStarted(WebView view, String url,
        		Bitmap favicon) {
        	// The bar comes from setProgressContext; if that was never called it is null here.
        	getProgressBar(BridgeWebView.this).setVisibility(VISIBLE);
        	super.onPageStarted(view, url, favicon);
        }
        

        @Override
        public void onPageFinished(WebView view, String url) {
        	getProgressBar(BridgeWebView.this).setVisibility(GONE);
            super.onPageFinished(view, url);
        }

    	@Override
    	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    		super.onReceivedError(view, errorCode, description, failingUrl);
            getProgressBar(BridgeWebView.this).setVisibility(GONE);
    		view.stopLoading();
    		// Replaces the failed page with an inline notice centred on screen, loaded without a
    		// base URL.
    		view.clearView();
    		String errorHtml = "<HTML><head>\n" + " <meta charset=\"UTF-8\">\n" + " <meta name=\"viewport\"\n" + " content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\">\n" 
			+ " <title>error</title>\n" + " <style>\n" + "\t*{margin:0;padding:0;}\n" + "\t#tip{width:100%;height:30px;text-align:center;position:absolute;top:50%;margin-top:-15px;}\n" + " </style>\n" + "</head><body bgcolor=#fefefe>"
			+"<section id=\"tip\" class=\"notop\">\n" + "<p style=\"color:#888888;font-size:18px;\">加载失败，请检查网络\n" + " </p></section></body></html>";
			view.loadDataWithBaseURL(null, errorHtml, "text/html", "UTF-8", null);
    	}

    	/**证书校验失败时取消加载*/
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			// Any certificate error cancels the load, so the page is not shown.
			handler.cancel();
		}
    }
	/**
	 * Static accessors the inner clients use to reach the view's activity, bar and host list.
	 */
	public static Activity getActivity(BridgeWebView baseWebView) {
		return baseWebView.activity;
	}
	public static ProgressBar getProgressBar(BridgeWebView baseWebView) {
		return baseWebView.progressBar;
	}
	public static String[] getAllowedHosts(BridgeWebView baseWebView) {
		return baseWebView.allowedHosts;
	}
}
