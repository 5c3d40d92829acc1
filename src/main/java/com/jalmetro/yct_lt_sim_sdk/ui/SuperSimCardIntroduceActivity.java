/*
 * Shows an introduction web page while handling the title bar itself. It overrides onCreate to set
 * the layout again after BaseActivity has already done so. It then binds its own copies of the
 * title views and styles them through its overridden setTitleBarStyle. initView stays empty
 * because all setup happens in onCreate after the base call.
 */
package com.jalmetro.yct_lt_sim_sdk.ui;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalmetro.yct_lt_sim_sdk.R;
import com.jalmetro.yct_lt_sim_sdk.ui.activity.BaseActivity;

import unnamed.WebViewHelper;

public class SuperSimCardIntroduceActivity extends BaseActivity {
    private WebView webView;
    /**
     * Separate from BaseActivity's fields. These point at the views of the layout set again in
     * this class's onCreate.
     */
    public TextView titleLabel;
    private RelativeLayout topLayout2;
    private RelativeLayout titleBar2;
    private ImageView backIcon2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_super_sim_card_introduce;
    }

    /**
     * 设置title样式
     */
    @Override
    public void setTitleBarStyle(boolean isTransparent) {
        // Same styling as the base version, but applied to this class's own fields. It must not
        // run before onCreate binds them, or it throws NullPointerException.
        if (isTransparent) { // title黄色
            topLayout2.setBackgroundColor(getResources().getColor(R.color.yellow_F19F3A));
            titleBar2.setBackgroundColor(getResources().getColor(R.color.yellow_F19F3A));
            backIcon2.setImageResource(R.mipmap.back_white);
            titleLabel.setTextColor(getResources().getColor(R.color.white_ffffff));
        } else { // title白色
            topLayout2.setBackgroundColor(getResources().getColor(R.color.white_ffffff));
            titleBar2.setBackgroundColor(getResources().getColor(R.color.white_ffffff));
            backIcon2.setImageResource(R.mipmap.back_black);
            titleLabel.setTextColor(getResources().getColor(R.color.black_000000));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 沉浸式状态栏白色背景，字体深色
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                // setSystemUiVisibility replaces the full-screen layout flags set by BaseActivity,
                // so content no longer sits under the status bar and the spacer drops to height 0.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topLayout2.getLayoutParams();
                layoutParams.height = 0;
                topLayout2.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already set this layout, run the base setup and called the empty
        // initView. Setting the layout again replaces the view tree, so the fields below bind to
        // the new views while the base class's fields still refer to the replaced ones.
        setContentView(R.layout.activity_super_sim_card_introduce);
        topLayout2 = findViewById(R.id.top_layout);
        titleBar2 = findViewById(R.id.titlebar);
        titleLabel = findViewById(R.id.lt_title_name);
        backIcon2 = findViewById(R.id.back_icon);
        backIcon2.setOnClickListener(v -> onBackClicked(v));

        // Runs only after the four title views are bound above; any earlier call would dereference
        // null fields.
        setTitleBarStyle(false);
        webView = findViewById(R.id.webview);
        webView = WebViewHelper.getInstance().initWebView(webView);
        webView.loadUrl("https://sim.example/staticWeb/introduce2.html");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }
        });
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Left empty because BaseActivity.onCreate still calls it, while this class does its setup in
     * onCreate.
     */
    @Override
    public void initView() {
    }

}
