/*
 * Number wheel for minutes, starting at 0..59 and shown as two digits with a 分 suffix. The parent
 * can narrow or widen its range through setRange, which keeps the current value inside.
 */
package com.pellato.base.widget.datepicker.time;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.Locale;

/**
 * 分钟选择滚轮（0 ~ 59）。
 */
public class MinutePicker extends NumberPicker {

    public MinutePicker(Context context) {
        super(context);
        init();
    }

    public MinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MinutePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Blocking descendant focus keeps the inner text field from taking focus, so minutes are
        // chosen by scrolling only.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setMinValue(0);
        setMaxValue(59);
        // Without wrapping, the wheel stops at both ends instead of cycling from 59 back to 0.
        setWrapSelectorWheel(false);
        setFormatter(new Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.CHINA, "%02d分", value);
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
            // For example, going from 0..20 to 30..59 raises the max to 59 before the min moves to
            // 30. Otherwise the min is set first, so at no point does min exceed max.
            setMaxValue(max);
            setMinValue(min);
        } else {
            setMinValue(min);
            setMaxValue(max);
        }
        // value was read before the range changed and is clamped here. For example, minute 5 in a
        // new range of 30..59 becomes 30.
        setValue(Math.max(min, Math.min(max, value)));
    }
}
