/*
 * A WebView that draws its own thin horizontal progress bar and keeps it at the top of the visible
 * area while scrolling. ProgressChromeClient drives the bar from load progress.
 * ProgressWebViewClient opens tel: links in the dialer, loads every other link in this view and
 * swaps in an inline notice when a load fails. setActivity must be called before a tel: link is
 * followed, since the dial intent is started from that activity.
 */
package com.brabetix.baseview.customviwe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class ProgressWebView extends WebView {

    private Activity activity;
    private ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor, the one used for layout inflation, creates the bar and installs
        // both clients.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full width and 12 pixels high, placed at 0,0 in the view's absolute layout.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, 12, 0, 0));
        addView(progressBar);
        setWebViewClient(new ProgressWebViewClient());
        setWebChromeClient(new ProgressChromeClient());
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value shows it again if hidden and sets its
            // fill, so each new load reuses the same bar.
            if(newProgress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                if(progressBar.getVisibility() == GONE) {
                    progressBar.setVisibility(VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    public class ProgressWebViewClient extends WebViewClient {
        //在此方法中进行加载失败拦截处理
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Hides the bar before swapping in the notice so it does not stay on screen after the
            // failure.
            progressBar.setVisibility(GONE);
            view.stopLoading();
            view.clearView();
            String errorHtml = "<HTML><head>\n" + " <meta charset=\"UTF-8\">\n" + " <meta name=\"viewport\"\n" + " content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\">\n" 
			+ " <title>error</title>\n" + " <style>\n" + "\t*{margin:0;padding:0;}\n" + "\t#tip{width:100%;height:30px;text-align:center;position:absolute;top:50%;margin-top:-15px;}\n" + " </style>\n" + "</head><body bgcolor=#fefefe>"
			+"<section id=\"tip\" class=\"notop\">\n" + "<p style=\"color:#888888;font-size:18px;\">加载失败，请检查网络\n" + " </p></section></body></html>";
           view.loadDataWithBaseURL(null, errorHtml, "text/html", "UTF-8", null);
        }

        //拨号链接交给系统拨号界面处理
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if(url.startsWith("tel:")){
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                activity.startActivity(intent);
                return true;
            } else {
                // No host check: any non-tel URL loads in this view, and returning true tells
                // WebView not to load it a second time.
                view.loadUrl(url);
                return true;
            }
        }
    }
    public static Activity getActivity(ProgressWebView progressWebView) {
		return progressWebView.activity;
	}
    public static ProgressBar getProgressBar(ProgressWebView progressWebView) {
		return progressWebView.progressBar;
	}

	@Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Moves the bar to the new scroll offset so it stays at the top of the visible page; the
        // cast relies on the layout params set in the constructor.
        LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
