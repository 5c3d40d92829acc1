/*
 * Base screen for service pages that share a custom title bar: a status-bar spacer, a back icon, a
 * title and an optional right-hand text. onCreate inflates the subclass layout from getLayoutId,
 * makes the status bar transparent, binds the title bar views and sizes the spacer to the status
 * bar height. Only then does it call initView, so subclasses can call setTitleBarStyle and
 * setTitle from there. Every subclass layout must contain these five view ids, with the spacer
 * inside a ConstraintLayout.
 */
package com.jalvelio.service.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvelio.service.R;

import unnamed.Logger;

public abstract class ServiceActivity extends AppCompatActivity {
    /**
     * These view fields stay null until onCreate binds them, so calling the title methods earlier
     * throws NullPointerException.
     */
    public RelativeLayout topPadding;
    public RelativeLayout titleBar;
    public ImageView backIcon;
    public TextView titleName;
    public TextView rightText;
    /**
     * One Toast is kept so that repeated messages reuse it rather than creating a new instance
     * each time.
     */
    private Toast toast;

    private void onRightTextClick (View view) {
        onRightTextAction();
    }

    private void onBackIconClick (View view) {
        onBackPressed();
    }

    public abstract int getLayoutId();

    /**
     * On API 21 and above, content is laid out under the status bar and the bar is painted
     * transparent. On API 19 and 20, the translucent-status flag is added to the existing window
     * flags. Below 19, nothing changes.
     */
    public void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
        } else if (Build.VERSION.SDK_INT >= 19) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
    }

    /**
     * true gives the first-page colours, a white back arrow and a visible right text. false gives
     * the second-page colours, a black back arrow and a hidden right text.
     */
    public void setTitleBarStyle (boolean bigTitle) {
        if (bigTitle) {
            this.topPadding.setBackgroundColor(this.getResources().getColor(R.color.first_page_title_color));
            this.titleBar.setBackgroundColor(this.getResources().getColor(R.color.first_page_title_color));
            this.backIcon.setImageResource(R.mipmap.back_white);
            this.titleName.setTextColor(this.getResources().getColor(R.color.second_page_title_color));
            this.rightText.setVisibility(View.VISIBLE);
        } else {
            this.topPadding.setBackgroundColor(this.getResources().getColor(R.color.second_page_title_color));
            this.titleBar.setBackgroundColor(this.getResources().getColor(R.color.second_page_title_color));
            this.backIcon.setImageResource(R.mipmap.back_black);
            this.titleName.setTextColor(this.getResources().getColor(R.color.black));
            this.rightText.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= 23) {
                // Dark status bar icons on the light title bar, and no extra top padding
                int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                View decorView = getWindow().getDecorView();
                // setSystemUiVisibility replaces the whole flag set, so the layout-fullscreen
                // flags from setStatusBarTransparent are dropped. Content then no longer sits
                // under the status bar, which is why the spacer shrinks to 0.
                decorView.setSystemUiVisibility(flag);
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) topPadding.getLayoutParams();
                lp.height = 0;
                topPadding.setLayoutParams(lp);
            }
        }
    }

    /**
     * A null or empty name only logs, and whatever title is already shown stays.
     */
    public void setTitle (String name) {
        if (TextUtils.isEmpty(name)) {
            Logger.i("ServiceActivity", " name is null");
        } else {
            this.titleName.setText(name);
        }
    }

    /**
     * Hook run when the right text is tapped; it is empty here, so a subclass overrides it to act.
     */
    public void onRightTextAction() {}

    public abstract void initView ();



    /**
     * Looks up the platform dimension by name and returns 0 when no id is found, which leaves the
     * spacer with no height.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Reuses the single Toast but inflates a fresh layout on each call, so the new message
     * replaces the previous view.
     */
    public void showToast (String msg) {
        if (toast == null) {
            toast = new Toast(this);
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.toast_layout, null);
        TextView toastText = (TextView) view.findViewById(R.id.textView14);
        toast.setView(view);
        toastText.setText(msg);
        toast.setGravity(Gravity.FILL_VERTICAL, 0, 0);
        toast.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, since those views come from this layout.
        setContentView(getLayoutId());
        this.setStatusBarTransparent();
        topPadding = (RelativeLayout) this.findViewById(R.id.top_padding);
        titleBar = (RelativeLayout) this.findViewById(R.id.relativeLayout);
        backIcon = (ImageView) this.findViewById(R.id.back_icon);
        titleName = (TextView) this.findViewById(R.id.title_name);
        rightText = (TextView) this.findViewById(R.id.right_text);
        // Clicks go through the private handlers to onRightTextAction and onBackPressed, so
        // subclasses override those methods rather than the listeners.
        rightText.setOnClickListener(this::onRightTextClick);
        backIcon.setOnClickListener(this::onBackIconClick);
        // Top padding takes the height of the status bar
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) topPadding.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        topPadding.setLayoutParams(layoutParams);
        this.initView();
    }
}
