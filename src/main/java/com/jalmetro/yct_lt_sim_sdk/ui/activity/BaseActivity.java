/*
 * Base activity that the question, web and introduction screens extend. onCreate sets the subclass
 * layout, makes the status bar transparent with content drawn under it, binds the shared title-bar
 * views and sizes a top spacer to the status-bar height. It calls initView last. Subclasses give
 * their layout through getLayoutId and do their own setup in initView, where setTitleBarStyle and
 * setTitleText can already be used. Every layout must contain top_layout, titlebar, lt_title_name
 * and back_icon.
 */
package com.jalmetro.yct_lt_sim_sdk.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalmetro.yct_lt_sim_sdk.R;

import unnamed.Logger;

public abstract class BaseActivity extends AppCompatActivity {
    public TextView titleText;
    /**
     * Spacer at the top of the layout, sized to the status bar so that the title bar sits just
     * below it.
     */
    private RelativeLayout topLayout;
    private RelativeLayout titleBar;
    private ImageView backIcon;

    /**
     * Layout resource passed to setContentView at the start of onCreate.
     */
    public abstract int getLayoutId();

    /**
     * Called at the end of onCreate, after all title views are bound.
     */
    public abstract void initView();

    /**
     * 设置沉浸式状态栏
     */
    public void applyStatusBarStyle() {
        // On 5.0 and later the layout extends under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            // On 4.4 the translucent-status flag is ORed into the existing window flags, which
            // keeps the other flags set.
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
    }

    /**
     * 设置title栏样式
     * @param isTransparent true为黄色，false为白色
     */
    public void setTitleBarStyle(boolean isTransparent) {
        if (isTransparent) { // title黄色
            topLayout.setBackgroundColor(getResources().getColor(R.color.yellow_F19F3A));
            titleBar.setBackgroundColor(getResources().getColor(R.color.yellow_F19F3A));
            backIcon.setImageResource(R.mipmap.back_white);
            titleText.setTextColor(getResources().getColor(R.color.white_ffffff));
        } else { // title白色
            topLayout.setBackgroundColor(getResources().getColor(R.color.white_ffffff));
            titleBar.setBackgroundColor(getResources().getColor(R.color.white_ffffff));
            backIcon.setImageResource(R.mipmap.back_black);
            titleText.setTextColor(getResources().getColor(R.color.black_000000));
            // Below 6.0 the white bar keeps the spacer at the status-bar height. From 6.0 on,
            // setSystemUiVisibility replaces the full-screen flags from applyStatusBarStyle, so
            // content stops drawing under the status bar and the spacer is collapsed to 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 沉浸式状态栏白色背景，字体深色
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
                layoutParams.height = 0;
                topLayout.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 设置title名称
     * @param name title名称
     */
    public void setTitleText(String name) {
        // A null or empty name is only logged, and the current title text stays unchanged.
        if (TextUtils.isEmpty(name)) {
            Logger.i("ServiceActivity", " name is null");
            return;
        }
        titleText.setText(name);
    }

    /**
     * 获取状态栏高度
     * @return 状态栏高度
     */
    public int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name. An id of 0 means not found,
        // and the method then returns 0, which leaves the spacer with no height.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which search this layout.
        setContentView(getLayoutId());
        applyStatusBarStyle();
        topLayout = findViewById(R.id.top_layout);
        titleBar = findViewById(R.id.titlebar);
        titleText = findViewById(R.id.lt_title_name);
        backIcon = findViewById(R.id.back_icon);
        backIcon.setOnClickListener(v -> onBackClicked(v));

        // The cast requires top_layout's parent to be a RelativeLayout; otherwise it throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)topLayout.getLayoutParams();
        // Matches the spacer to the status bar that applyStatusBarStyle lets content draw under.
        layoutParams.height = getStatusBarHeight();
        topLayout.setLayoutParams(layoutParams);

        // Runs last so the title views are bound, and so a setTitleBarStyle(false) call inside it
        // can collapse the spacer after it was sized above.
        initView();
    }

    /**
     * 回退处理
     */
    private void onBackClicked(View v) {
        onBackPressed();
    }
}
