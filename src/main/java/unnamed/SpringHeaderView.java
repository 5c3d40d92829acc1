/*
 * Header for pull-down refresh in a SpringView. getView builds a centered row with a hidden
 * spinner and a gray hint, and SpringView then calls the drag callbacks to swap the text and
 * spinner. onLimitDes switches the hint as the drag crosses the refresh distance. onStartAnim
 * shows the spinner while refreshing, and onFinishAnim returns to the starting text with the
 * spinner hidden. Each callback relies on the views that getView stored.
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
 * 下拉刷新的头部：提示“下拉刷新”，拉过刷新距离时提示“松开刷新”，刷新中显示进度圈与“正在刷新”。
 */
public class SpringHeaderView implements SpringView.DragHander {

    private final Context context;
    /**
     * Set only inside getView; a callback before that would find it null.
     */
    private TextView titleView;
    private ProgressBar progressBar;

    public SpringHeaderView(Context context) {
        this.context = context;
    }

    /**
     * Converts dp to pixels using the display density, truncated. For example, 60 dp at density
     * 3.0 is 180 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.setMinimumHeight(dp(60));
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        layout.addView(progressBar, new LinearLayout.LayoutParams(dp(20), dp(20)));
        titleView = new TextView(context);
        titleView.setTextColor(Color.GRAY);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // The 8 dp padding on the left separates the text from the spinner.
        titleView.setPadding(dp(8), 0, 0, 0);
        titleView.setText("下拉刷新");
        layout.addView(titleView);
        // The row is full width and fixed at 60 dp, matching its minimum height.
        layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(60)));
        return layout;
    }

    /**
     * Nothing changes during the drag itself; the text updates only when the limit is crossed and
     * on the animations.
     */
    @Override
    public void onPreDrag(View view) {
    }

    @Override
    public void onDropAnim(View view, int offset) {
    }

    @Override
    public void onLimitDes(View view, boolean pastLimit) {
        titleView.setText(pastLimit ? "松开刷新" : "下拉刷新");
    }

    @Override
    public void onStartAnim() {
        titleView.setText("正在刷新");
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinishAnim() {
        // Restores the starting hint and hides the spinner, so the next pull begins from the same
        // state.
        titleView.setText("下拉刷新");
        progressBar.setVisibility(View.GONE);
    }
}
