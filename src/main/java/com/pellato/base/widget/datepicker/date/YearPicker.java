/*
 * Number wheel for the year, starting at 1900..2100 and shown with a 年 suffix. The parent can
 * narrow or widen its range through setRange, which keeps the current value inside.
 */
package com.pellato.base.widget.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.Locale;

/**
 * 年份选择滚轮（1900 ~ 2100）。
 */
public class YearPicker extends NumberPicker {

    public YearPicker(Context context) {
        super(context);
        init();
    }

    public YearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YearPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Blocking descendant focus keeps the inner text field from taking focus, so years are
        // chosen by scrolling only.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setMinValue(1900);
        setMaxValue(2100);
        // Without wrapping, the wheel stops at 1900 and 2100 instead of cycling between them.
        setWrapSelectorWheel(false);
        setFormatter(new Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.CHINA, "%d年", value);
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
            // For example, going from 1900..2000 to 2010..2030 raises the max to 2030 before the
            // min moves to 2010. Otherwise the min is set first, so at no point does min exceed
            // max.
            setMaxValue(max);
            setMinValue(min);
        } else {
            setMinValue(min);
            setMaxValue(max);
        }
        // value was read before the range changed and is clamped here. For example, 2050 in a new
        // range of 2000..2030 becomes 2030.
        setValue(Math.max(min, Math.min(max, value)));
    }
}
