/*
 * Shows a right-aligned row of numbered step labels. Labels come from strings or string resources,
 * and each one starts grey and normal. setStepStates then styles each label as current or not by
 * its position.
 */
package cn.obdavio.sdk.wiiauth.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 认证步骤指示：每步一个标签，状态 {@value #STATE_CURRENT} 为当前步骤（加粗、高亮），
 * {@value #STATE_OTHER} 为其他步骤。
 */
public class StepView extends LinearLayout {

    /**
     * Any value other than STATE_CURRENT, not just STATE_OTHER, renders as a non-current step.
     */
    public static final int STATE_CURRENT = 10;
    public static final int STATE_OTHER = 11;

    private static final int COLOR_CURRENT = 0xFF1E82D2;
    private static final int COLOR_OTHER = 0xFF999999;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
    }

    public void setStepTitles(int... titleResIds) {
        String[] labels = new String[titleResIds.length];
        for (int i = 0; i < titleResIds.length; i++) {
            labels[i] = getResources().getString(titleResIds[i]);
        }
        setStepLabels(labels);
    }

    public void setStepLabels(String... labels) {
        // Old labels are removed, so each call replaces the whole set and resets every label to
        // grey; states set earlier must be applied again.
        removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (int i = 0; i < labels.length; i++) {
            TextView label = new TextView(getContext());
            // Numbering starts at 1, so the second label "Scan" shows as "2.Scan".
            label.setText((i + 1) + "." + labels[i]);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setPadding(padding, 0, padding, 0);
            label.setTextColor(COLOR_OTHER);
            addView(label);
        }
    }

    /**
     * 按顺序设置各步状态；多于标签数的状态忽略
     */
    public void setStepStates(int... states) {
        // The loop stops at the shorter of states and labels, so passing fewer states leaves the
        // remaining labels as they were.
        for (int i = 0; i < states.length && i < getChildCount(); i++) {
            TextView label = (TextView) getChildAt(i);
            boolean current = states[i] == STATE_CURRENT;
            label.setTextColor(current ? COLOR_CURRENT : COLOR_OTHER);
            label.setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
            // Also sets the view's selected state to match the current flag.
            label.setSelected(current);
        }
    }
}
