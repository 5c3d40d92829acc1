/*
 * Lets a browser page ask, through a script bridge registered as "android", whether the package in
 * weRidePackageName is installed. If it is installed, the activity fires a view intent for a
 * custom-scheme URI. If it is not, it calls the page's toWerideGo function with 0. Bridge methods
 * run off the UI thread, so on API 19 and above the script call is posted to the UI thread before
 * evaluateJavascript runs. Below 19 it goes through loadUrl. The static helpers give the inner
 * bridge class a route to the activity's private check and its webView.
 */
package com.pellato.taxi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.webview.BrowserActivity;

@Route(path = "/ride/TaxiBrowserActivity")
public class TaxiBrowserActivity extends BrowserActivity {

    /**
     * Package probed by isPackageInstalled; it is independent of the URI scheme opened in the
     * installed branch.
     */
    private final String weRidePackageName = "com.example.flutter_weride";

    /**
     * Registered under the name "android", so page scripts call android.isWeRideGoInstalled().
     */
    public JsBridge jsBridge2 = new JsBridge();

    @SuppressLint("JavascriptInterface")
    @Override
    public void registerJsBridges() {
        // Keeps the bridges the base browser registers and adds this one on top.
        super.registerJsBridges();
        addJsInterface(jsBridge2,"android");
    }

    public class JsBridge{
        @JavascriptInterface
        public void isWeRideGoInstalled() {
            if (!checkWeRideInstalled(TaxiBrowserActivity.this)){
                // evaluateJavascript exists only from API 19, so older releases push the same call
                // through a javascript: URL.
                if (android.os.Build.VERSION.SDK_INT < 19) {
                    webViewOf(TaxiBrowserActivity.this).loadUrl("javascript:toWerideGo(" + 0 + ")");
                } else {
                    invokeJsToWerideGo(TaxiBrowserActivity.this);
                }
            }else {
                // If no activity handles this scheme, startActivity throws
                // ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("weridego://riderpie.ai"));
                // NEW_TASK lets the target start in its own task; SINGLE_TOP reuses its activity
                // if it is already on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        }
    }

    private boolean isWeRideInstalled(){
        return isPackageInstalled(weRidePackageName);
    }

    public static boolean checkWeRideInstalled(TaxiBrowserActivity activity) {
        return activity.isWeRideInstalled();
    }

    public static WebView webViewOf(TaxiBrowserActivity activity) {
        return activity.webView;
    }

    public static void invokeJsToWerideGo(TaxiBrowserActivity activity) {
        activity.callJsToWerideGo();
    }

    public static WebView getWebView(TaxiBrowserActivity activity) {
        return activity.webView;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void callJsToWerideGo() {
        // WebView calls must run on the UI thread, while bridge calls arrive on another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The script's return value is ignored.
                getWebView(TaxiBrowserActivity.this).evaluateJavascript("javascript:toWerideGo(" + 0 + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });
    }

    /**
     * 是否安装指定包名的应用程序
     */
    public boolean isPackageInstalled(String packageName) {
        // Null or empty names return false without any package lookup.
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            // Used only for its NameNotFoundException signal; the returned info is dropped.
            getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
