/*
 * Hosts a payment web page in a WebView and reports success when the page navigates to a return
 * URL. onCreate reads scheme and successCode from the PayConfig annotation on the runtime
 * subclass, applies the theme, then init takes the "URL" extra, wires the close buttons and
 * configures the WebView. The WebViewClient intercepts every navigation: a URL matching the scheme
 * prefix sets isSuccess and finishes, any other loads in the same view. onDestroy passes
 * successCode to PayNotifier only if isSuccess was set.
 */
package com.renvovo.pay.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renvovo.pay.R
import java.util.HashMap
import com.renvovo.pay.PayConfig
import unnamed.PayNotifier
import unnamed.checkMessage

/**
 * 描述   H5支付页面
 *
 */
open class H5PayActivity : AppCompatActivity() {
    private var viewCache: kotlin.collections.HashMap<Int, View?>? = null
    /**
     * Looks each id up once through findViewById and caches it; a missing view is stored as null,
     * so it is searched for again on every call.
     */
    fun <T : View> getViewById(id: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var childAt = viewCache!![id]
        if (childAt == null) {
            childAt = findViewById(id)
            viewCache!![id] = childAt
        }
        return childAt as T?
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
    /**
     * Stays "-1" when the subclass carries no PayConfig annotation, and that value is then what
     * onDestroy sends.
     */
    private var successCode = "-1" // 设置一个无效值


    private fun readPayConfig() {
        // this::class is the runtime subclass, so the annotation placed on a subclass such as
        // CCBPayActivity is the one found.
        val x = this::class.java.getAnnotation(PayConfig::class.java)
        if (x != null) {
            scheme = x.scheme
            successCode = x.successCode
        } else {
            checkMessage("没有设置属性")
        }
    }
    var url: String? = null
    /**
     * Written by the WebViewClient callback and read in onDestroy, so the write must be visible
     * there.
     */
    @Volatile
    private var isSuccess = false // 是否接收到 "success" 回调消息
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before isReturnUrl can be used; setTheme also has to come before super.onCreate and
        // setContentView so the inflated layout uses PayTheme.
        readPayConfig()
        // 设置自定义主题
        setTheme(R.style.PayTheme)
        // 适配安卓6.0及以上沉浸式状态栏设置
        // 设置状态栏文字深色显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_pay)
        checkMessage("进入数币支付页面")
        init()
    }
    
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(url: String) {
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        val browserWeb = getViewById<WebView>(R.id.browser_web)
        val settings = browserWeb?.settings
        settings?.let {
            it.defaultTextEncodingName = "UTF-8"//设置默认为utf-8
            it.allowFileAccess = true //设置可以访问文件
            it.allowFileAccessFromFileURLs = false
            it.allowUniversalAccessFromFileURLs = false
            it.allowContentAccess = true
            it.javaScriptEnabled = true//设置支持js
            it.setAppCacheEnabled(true)
            it.useWideViewPort = true//将图片调整到适合webview的大小
            it.loadWithOverviewMode = true // 缩放至屏幕的大小
            it.cacheMode = WebSettings.LOAD_NO_CACHE//设置缓存模式
            // 开启数据库存储API功能
            it.databaseEnabled = true
            //开启定位
            it.setGeolocationEnabled(true)
            // 开启DOM storage API功能
            it.domStorageEnabled = true
            it.allowContentAccess = true
            it.savePassword = false
            it.saveFormData = false
            it.domStorageEnabled = true
            if (Build.VERSION.SDK_INT >= 21) {
                it.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
        browserWeb?.webViewClient = object : WebViewClient() {
            // Returning true for every URL means this client handles all navigations itself,
            // reloading non-return URLs into the same WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                checkMessage("重定向拦截 --> $url")
                if (isReturnUrl(url)) {
                    checkMessage("点击完成，发通知， 退出")
                    isSuccess = true
                    finish()
                } else {
                    view.loadUrl(url)
                }
                return true
            }
        }
        browserWeb?.let { loadUrl(it) }
    }
    protected open var scheme: String ="***"

    private fun isReturnUrl(target: String): Boolean {
        val prefix = scheme
        if (prefix.isEmpty() || !target.startsWith(prefix, ignoreCase = true)) {
            return false
        }
        // A prefix ending in / or : already ends at a boundary, so any longer target counts.
        if (target.length == prefix.length || prefix.endsWith("/") || prefix.endsWith(":")) {
            return true
        }
        return target[prefix.length] in "/?#"
    }

    private fun init() {
        url = intent.getStringExtra("URL")
        if (TextUtils.isEmpty(url)) {
            finish()
        }
        (findViewById<View>(R.id.content) as TextView).text = "支付"
        findViewById<View>(R.id.closeActivity).setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.closeActivity_TV).setOnClickListener {
            finish()
        }
        url?.let {
            setupWebView(it)
        }
    }

    /**
     * Open hook for subclasses to change how the first page loads; it uses the url field set by
     * init.
     */
    open fun loadUrl(browserWeb: WebView?) {
        browserWeb?.loadUrl(url)
    }
    
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        url = intent?.getStringExtra("URL")
        if (TextUtils.isEmpty(url)) {
            finish()
        }
    }

    override fun onDestroy() {
        // 在销毁页面之前发送 "success" 通知
        if (isSuccess) {
            // Sends whatever readPayConfig stored.
            PayNotifier.successNotify(successCode)
        }
        super.onDestroy()
    }
}
