/*
 * Implements a pull-up footer for the SpringView container: getView inflates the footer layout and
 * caches its title and progress bar. The container's callbacks then switch the footer between
 * prompt text and a spinner. onLimitDes changes the prompt when the drag crosses the load
 * threshold. onStartAnim hides the text and shows the spinner, and onFinishAnim restores the
 * default prompt and hides the spinner.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.liaoinstan.springview.R;
import com.liaoinstan.springview.container.BaseFooter;

/**
 * 默认的底部footer
 */
public class DefaultFooter extends BaseFooter {
    private Context context;
    private ProgressBar progressBar;
    private TextView titleView;
    private int progressDrawableRes;

    public DefaultFooter(Context context) {
        // Uses the library's small progress drawable when no custom one is given.
        this(context, R.drawable.progress_small);
    }

    public DefaultFooter(Context context, int progressDrawableRes) {
        this.context = context;
        this.progressDrawableRes = progressDrawableRes;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.default_footer, parent, true);
        // titleView and progressBar stay null until getView runs, and the other callbacks rely on it
        // having run.
        titleView = (TextView) view.findViewById(R.id.default_footer_title);
        progressBar = (ProgressBar) view.findViewById(R.id.default_footer_progressbar);
        // The drawable id is resolved only here, against the stored context, so an invalid
        // resource fails at inflation rather than at construction.
        progressBar.setIndeterminateDrawable(ContextCompat.getDrawable(context, progressDrawableRes));
        return view;
    }

    @Override
    public void onDropAnim(View footerView, int footerOffset) {

    }

    @Override
    public void onLimitDes(View footerView, boolean isPullToCannotLoadMore) {
        if (isPullToCannotLoadMore) {
            titleView.setText("松开载入更多");
        } else {
            titleView.setText("查看更多");
        }
    }

    @Override
    public void onStartAnim() {
        titleView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPreDrag(View headerView) {

    }

    @Override
    public void onFinishAnim() {
        titleView.setText("查看更多");
        titleView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
    }
}
