/*
 * Number wheel for the month, starting at 1..12 and shown with a 月 suffix. The parent can narrow
 * or widen its range through setRange, which keeps the current value inside.
 */
package com.pellato.base.widget.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.Locale;

/**
 * 月份选择滚轮（1 ~ 12）。
 */
public class MonthPicker extends NumberPicker {

    public MonthPicker(Context context) {
        super(context);
        init();
    }

    public MonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MonthPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Blocking descendant focus keeps the inner text field from taking focus, so months are
        // chosen by scrolling only.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setMinValue(1);
        setMaxValue(12);
        // Without wrapping, the wheel stops at both ends instead of cycling from 12 back to 1.
        setWrapSelectorWheel(false);
        setFormatter(new Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.CHINA, "%d月", value);
            }
        });
    }

    /**
     * 设置可选范围，当前值超出时移到范围内
     */
    public void setRange(int min, int max) {
        // An inverted range collapses to the single value min.
        if (max < min) {
            max = min;
        }
        int value = getValue();
        // The max is lowered first only when it stays above the current min, so the range never
        // inverts in between.
        if (min > getMaxValue()) {
            // For example, going from 1..4 to 6..12 raises the max to 12 before the min moves to
            // 6. Otherwise the min is set first, so at no point does min exceed max.
            setMaxValue(max);
            setMinValue(min);
        } else {
            setMinValue(min);
            setMaxValue(max);
        }
        // value was read before the range changed and is clamped here. For example, month 3 in a
        // new range of 5..12 becomes 5.
        setValue(Math.max(min, Math.min(max, value)));
    }
}
