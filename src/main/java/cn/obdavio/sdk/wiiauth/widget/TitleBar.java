/*
 * Draws a white horizontal bar with a back text on the left and a StepView filling the rest of the
 * width. Its methods only pass calls through to those two views, so step labels and states follow
 * StepView's rules.
 */
package cn.obdavio.sdk.wiiauth.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 认证页的标题栏：左侧返回，右侧步骤指示（StepView）。
 */
public class TitleBar extends LinearLayout {

    private final TextView backView;
    private final StepView stepView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 12dp converted to pixels for the screen density and used on all four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        backView = new TextView(context);
        backView.setText("‹ 返回");
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        backView.setTextColor(0xFF333333);
        addView(backView);

        stepView = new StepView(context);
        // Width 0 with weight 1 lets the step row take the space left after the back text;
        // StepView aligns its labels to the end of that space.
        addView(stepView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public StepView getStepView() {
        return stepView;
    }

    public void setBackListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    /**
     * Like StepView.setStepLabels, this clears any states set before.
     */
    public void setStepLabels(String... labels) {
        stepView.setStepLabels(labels);
    }

    public void setStepStates(int... states) {
        stepView.setStepStates(states);
    }
}
