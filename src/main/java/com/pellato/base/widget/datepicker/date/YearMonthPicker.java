/*
 * Combines year and month wheels into a picker whose choices stay between a minimum and a maximum
 * month. The two wheels are taken out of an inflated layout and re-added side by side at equal
 * widths. Every change, whether from a wheel, setDate, setMinDate or setMaxDate, passes through
 * updateRanges, which narrows the month wheel to the boundary months in the first and last allowed
 * years. Only wheel changes reach the listener. The limits start at 1900-01 and 2100-12, and the
 * initial selection is the current month.
 */
package com.pellato.base.widget.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.pellato.base.R;

import java.util.Calendar;

/**
 * 年月选择器：年、月两个滚轮横向排列，可限定最早与最晚月份；选择变化时回调 OnDateSelectedListener（月份从 1 开始）。
 */
public class YearMonthPicker extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month);
    }

    private final YearPicker yearPicker;
    private final MonthPicker monthPicker;

    private final Calendar minDate = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();

    private OnDateSelectedListener onDateSelectedListener;

    public YearMonthPicker(Context context) {
        this(context, null);
    }

    public YearMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The layout is inflated with attachToRoot false so its pickers can be pulled out and laid
        // out again below.
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_year_month, this, false);
        yearPicker = root.findViewById(R.id.yearPicker_layout_date);
        monthPicker = root.findViewById(R.id.monthPicker_layout_date);
        // Shown as year, month from left to right.
        root.removeAllViews();
        root.setOrientation(HORIZONTAL);
        // Width 0 with weight 1 gives each wheel half the row. Each wheel gets its own params
        // copy.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        root.addView(yearPicker, params);
        root.addView(monthPicker, new LayoutParams(params));
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Only the year and month of these limits are read; the day and the time of day play no
        // part.
        minDate.set(1900, Calendar.JANUARY, 1);
        maxDate.set(2100, Calendar.DECEMBER, 31);

        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Ranges are narrowed before notifying, so the listener sees a clamped month. For
                // example, switching to the last allowed year reports a month no later than
                // maxDate's month.
                updateRanges();
                if (onDateSelectedListener != null) {
                    onDateSelectedListener.onDateSelected(getYear(), getMonth());
                }
            }
        };
        yearPicker.setOnValueChangedListener(listener);
        monthPicker.setOnValueChangedListener(listener);

        Calendar today = Calendar.getInstance();
        // Calendar months are 0-based while this picker's months are 1-based, hence the + 1.
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, false);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
    }

    /**
     * 选中某年某月（月份从 1 开始）
     */
    public void setDate(int year, int month, boolean smoothScroll) {
        // The year range is set before the year and updateRanges runs before the month, so the
        // month is clamped against the limits of the chosen year.
        yearPicker.setRange(minDate.get(Calendar.YEAR), maxDate.get(Calendar.YEAR));
        yearPicker.setValue(year);
        updateRanges();
        monthPicker.setValue(month);
        updateRanges();
    }

    public void setMinDate(long millis) {
        // The months are narrowed at once and the current selection is pulled inside the new
        // limits.
        minDate.setTimeInMillis(millis);
        updateRanges();
    }

    public void setMaxDate(long millis) {
        maxDate.setTimeInMillis(millis);
        updateRanges();
    }

    public int getYear() {
        return yearPicker.getValue();
    }

    public int getMonth() {
        return monthPicker.getValue();
    }

    private void updateRanges() {
        int minYear = minDate.get(Calendar.YEAR);
        int maxYear = maxDate.get(Calendar.YEAR);
        yearPicker.setRange(minYear, maxYear);
        int year = yearPicker.getValue();
        // Months are cut only in the boundary years. For example, with maxDate in August 2030,
        // year 2030 allows 1..8 and any earlier year allows 1..12.
        int minMonth = year == minYear ? minDate.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == maxYear ? maxDate.get(Calendar.MONTH) + 1 : 12;
        monthPicker.setRange(minMonth, maxMonth);
    }
}
