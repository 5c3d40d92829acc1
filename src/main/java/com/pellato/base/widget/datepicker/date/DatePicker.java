/*
 * Combines year, month and day wheels into one date picker whose choices stay between a minimum
 * and a maximum date and within the real length of each month. The three wheels are taken out of
 * an inflated layout and re-added side by side at equal widths. Every change, whether from a
 * wheel, setDate, setMinDate or setMaxDate, passes through updateRanges, which narrows the wheels
 * in order from year down to day. Only wheel changes call the listener; setDate does not call it
 * itself. The limits start at 1900-01-01 and 2100-12-31, and the initial selection is today.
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
 * 年月日选择器：年、月、日三个滚轮横向排列，可限定最早与最晚日期；选择变化时回调 OnDateSelectedListener（月份从 1 开始）。
 */
public class DatePicker extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

    private final YearPicker yearPicker;
    private final MonthPicker monthPicker;
    private final DayPicker dayPicker;

    private final Calendar minDate = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();

    private OnDateSelectedListener onDateSelectedListener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The layout is inflated with attachToRoot false so its pickers can be pulled out and laid
        // out again below.
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_date, this, false);
        yearPicker = root.findViewById(R.id.yearPicker_layout_date);
        monthPicker = root.findViewById(R.id.monthPicker_layout_date);
        dayPicker = root.findViewById(R.id.dayPicker_layout_date);
        // Shown as year, month, day from left to right.
        root.removeAllViews();
        root.setOrientation(HORIZONTAL);
        // Width 0 with weight 1 splits the row equally among the wheels. Each wheel gets its own
        // copy of the params.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        root.addView(yearPicker, params);
        root.addView(monthPicker, new LayoutParams(params));
        root.addView(dayPicker, new LayoutParams(params));
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // set() only replaces the date fields of the current time. The time of day stays, but
        // updateRanges reads only year, month and day.
        minDate.set(1900, Calendar.JANUARY, 1);
        maxDate.set(2100, Calendar.DECEMBER, 31);

        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Ranges are narrowed before notifying, so the listener sees clamped values. For
                // example, moving the month from March to February while day 31 is selected
                // reports day 28 or 29.
                updateRanges();
                notifySelected();
            }
        };
        yearPicker.setOnValueChangedListener(listener);
        monthPicker.setOnValueChangedListener(listener);
        dayPicker.setOnValueChangedListener(listener);

        Calendar today = Calendar.getInstance();
        // Calendar months are 0-based while this picker's months are 1-based, hence the + 1.
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), false);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
    }

    /**
     * 选中某一天（月份从 1 开始）；smoothScroll 保留给滚动动画，这里直接定位
     */
    public void setDate(int year, int month, int day, boolean smoothScroll) {
        // Each wheel's range is set before its value, and updateRanges runs after each value, so
        // every wheel is limited by the values just chosen above it. For example, setDate(2024, 2,
        // 30) ends on day 29 because February 2024's day range is 1..29.
        yearPicker.setRange(minDate.get(Calendar.YEAR), maxDate.get(Calendar.YEAR));
        yearPicker.setValue(year);
        updateRanges();
        monthPicker.setValue(month);
        updateRanges();
        dayPicker.setValue(day);
        updateRanges();
    }

    public void setMinDate(long millis) {
        // Only the year, month and day of the instant matter. The wheels are narrowed at once and
        // the current selection is pulled inside the new limits.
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

    public int getDay() {
        return dayPicker.getValue();
    }

    /**
     * 按最早、最晚日期和当月天数限定各滚轮的范围
     */
    private void updateRanges() {
        int minYear = minDate.get(Calendar.YEAR);
        int maxYear = maxDate.get(Calendar.YEAR);
        yearPicker.setRange(minYear, maxYear);
        int year = yearPicker.getValue();

        // Months are cut only in the boundary years. For example, with minDate 2020-05-10, year
        // 2020 gets months 5..12 and any other year gets 1..12.
        int minMonth = year == minYear ? minDate.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == maxYear ? maxDate.get(Calendar.MONTH) + 1 : 12;
        monthPicker.setRange(minMonth, maxMonth);
        int month = monthPicker.getValue();

        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so getActualMaximum sees exactly the first day of
        // the chosen month.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // Calendar accounts for leap years: February 2024 gives 29 and February 2023 gives 28.
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int minDay = (year == minYear && month == minDate.get(Calendar.MONTH) + 1) ? minDate.get(Calendar.DAY_OF_MONTH) : 1;
        // Math.min keeps the upper bound on a real day of the month.
        int maxDay = (year == maxYear && month == maxDate.get(Calendar.MONTH) + 1)
                ? Math.min(daysInMonth, maxDate.get(Calendar.DAY_OF_MONTH)) : daysInMonth;
        dayPicker.setRange(minDay, maxDay);
    }

    private void notifySelected() {
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(getYear(), getMonth(), getDay());
        }
    }
}
