/*
 * Builds one page of the auth flow in code, as a vertical column that is centred horizontally and
 * has 24dp padding. Subclasses call addTitle, addText and addButton in the order the views should
 * appear, because each one appends to the end. Sizes given in dp are converted through the display
 * density so pages keep their proportions across screens.
 */
package cn.obdavio.sdk.wiiauth.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 认证流程中的一页内容，由 BasePageActivity.showPage 放进页面容器。
 * 提供纵向排列的标题、说明与底部按钮的构建方法。
 */
public abstract class BasePage extends LinearLayout {

    protected BasePage(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = dp(24);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Returns the view so the caller can change it further, for example by adding a click
     * listener.
     */
    protected final TextView addTitle(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        view.setTextColor(0xFF333333);
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    protected final TextView addText(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(0xFF666666);
        view.setGravity(Gravity.CENTER);
        // The 12dp top padding separates the text from whatever was added before it.
        view.setPadding(0, dp(12), 0, 0);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    protected final TextView addButton(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, dp(12), 0, dp(12));
        // A fresh GradientDrawable per button, so changing one button's background leaves the
        // others alone.
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFF1E82D2);
        background.setCornerRadius(dp(22));
        view.setBackground(background);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The 32dp top margin sets the button apart from the text above it.
        params.topMargin = dp(32);
        addView(view, params);
        return view;
    }

    protected final int dp(int value) {
        // applyDimension multiplies by the screen density and the cast truncates; for example,
        // 22dp at density 2.75 is 60.5, which becomes 60px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
