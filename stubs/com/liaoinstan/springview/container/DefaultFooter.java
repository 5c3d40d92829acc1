// Stand-in for SpringView's DefaultFooter (com.liaoinstan.springview, not served): a "load more"
// footer with a label and a spinner.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class DefaultFooter extends BaseFooter {
    private final Context context;
    private TextView titleView;
    private ProgressBar progressBar;

    public DefaultFooter(Context context) {
        this.context = context;
    }

    /**
     * This builds the footer row in code and ignores both the inflater and parent arguments,
     * whereas the library's DefaultFooter inflates its layout resource with them.
     */
    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.INVISIBLE);
        titleView = new TextView(context);
        titleView.setText("查看更多");
        layout.addView(progressBar, new LinearLayout.LayoutParams(padding * 2, padding * 2));
        layout.addView(titleView);
        return layout;
    }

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
        titleView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinishAnim() {
        titleView.setText("查看更多");
        titleView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
    }
}
