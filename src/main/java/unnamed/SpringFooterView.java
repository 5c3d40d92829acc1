/*
 * Footer for pull-up loading in a SpringView. getView builds a centered row with a hidden spinner
 * and a gray hint, and the drag callbacks then swap the text and spinner. onLimitDes switches the
 * hint when the drag crosses the load distance. onStartAnim shows the spinner with a loading text,
 * and onFinishAnim restores the starting state. Every callback uses the views that getView stored,
 * so getView has to run first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;

/**
 * 上拉加载更多的底部：提示“查看更多”，拉过加载距离时提示“松开载入更多”，加载中显示进度圈。
 */
public class SpringFooterView implements SpringView.DragHander {

    private final Context context;
    /**
     * Assigned only in getView, so a callback that arrives before it would hit a null field.
     */
    private TextView titleView;
    private ProgressBar progressBar;

    public SpringFooterView(Context context) {
        this.context = context;
    }

    /**
     * Converts dp to pixels with the screen density and truncates the result. For example, 50 dp
     * at density 2.0 gives 100 px, and 20 dp at 1.5 gives 30 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.setMinimumHeight(dp(50));
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        layout.addView(progressBar, new LinearLayout.LayoutParams(dp(20), dp(20)));
        titleView = new TextView(context);
        titleView.setTextColor(Color.GRAY);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // The 8 dp left padding keeps the text clear of the spinner when both are visible.
        titleView.setPadding(dp(8), 0, 0, 0);
        titleView.setText("查看更多");
        layout.addView(titleView);
        // The row takes full width and a fixed 50 dp height, the same as the minimum height set
        // above.
        layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        return layout;
    }

    /**
     * Drag start and drop movement need no change; only crossing the limit and the animations
     * update the view.
     */
    @Override
    public void onPreDrag(View view) {
    }

    @Override
    public void onDropAnim(View view, int offset) {
    }

    @Override
    public void onLimitDes(View view, boolean pastLimit) {
        titleView.setText(pastLimit ? "松开载入更多" : "查看更多");
    }

    @Override
    public void onStartAnim() {
        titleView.setText("正在加载");
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinishAnim() {
        // Puts back the same text and hidden spinner that getView starts with, ready for the next
        // pull.
        titleView.setText("查看更多");
        progressBar.setVisibility(View.GONE);
    }
}
