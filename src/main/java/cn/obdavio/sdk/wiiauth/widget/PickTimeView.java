/*
 * Shows three NumberPicker columns (year, month and day) side by side at equal widths, starting on
 * today's date. One shared listener handles every wheel change. A year or month change first
 * clamps the day column to that month's length, and then the chosen date goes to the listener as
 * epoch milliseconds at midnight in the default time zone. setScrollYear extends the year range
 * into the future and keeps the selection inside it, and getCalendarDate reads the current choice
 * as an eight-digit string.
 */
package cn.obdavio.sdk.wiiauth.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * 证件有效期的日期选择：年、月、日三列滚轮。年份从今年往前 {@value #YEARS_BACK} 年，
 * 往后到 setScrollYear 给出的年数；每次滚动后把所选日期（当天 0 点的毫秒数）交给 OnSelectedChangeListener。
 */
public class PickTimeView extends LinearLayout {

    private static final int YEARS_BACK = 30;

    public interface OnSelectedChangeListener {
        void onTimeSelected(long dateMillis);
    }

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private OnSelectedChangeListener listener;

    public PickTimeView(Context context) {
        this(context, null);
    }

    public PickTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearPicker = addPicker(context);
        monthPicker = addPicker(context);
        dayPicker = addPicker(context);

        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // By default the range runs from 30 years back up to this year; future years come only
        // from setScrollYear.
        yearPicker.setMinValue(year - YEARS_BACK);
        yearPicker.setMaxValue(year);
        yearPicker.setValue(year);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(today.get(Calendar.MONTH) + 1);
        dayPicker.setMinValue(1);
        // This must run after year and month are set, because the day limit depends on both; for
        // example, February 2024 gives 29.
        updateDayRange();
        dayPicker.setValue(today.get(Calendar.DAY_OF_MONTH));

        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            // A day change cannot change the month's length, so only year and month changes clamp
            // the day again.
            if (picker != dayPicker) {
                updateDayRange();
            }
            notifySelected();
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        dayPicker.setOnValueChangedListener(onChange);
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        // Keeps the picker's inner text field from taking focus, so values change only by
        // scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Width 0 with weight 1 gives the three columns equal shares of the row.
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /**
     * 年份最多到今年往后 years 年；当前所选年份超出时改为最后一年
     */
    public void setScrollYear(int years) {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        int selected = yearPicker.getValue();
        yearPicker.setMinValue(thisYear - YEARS_BACK);
        // Each call rebuilds the range around the current year, and a negative years value counts
        // as 0; for example, with this year 2024 and years 5 the maximum is 2029.
        yearPicker.setMaxValue(thisYear + Math.max(0, years));
        // Clamps the old selection into the new range, so a selected 2031 becomes 2029. No
        // listener call is made here.
        yearPicker.setValue(Math.min(Math.max(selected, yearPicker.getMinValue()), yearPicker.getMaxValue()));
        updateDayRange();
    }

    /**
     * 所选日期，yyyyMMdd
     */
    public String getCalendarDate() {
        // Zero-padded to eight digits; for example, year 2024, month 3 and day 7 give 20240307.
        return String.format(Locale.CHINA, "%04d%02d%02d", yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        this.listener = listener;
    }

    private void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        // clear drops any time-of-day fields, so only the date set below counts.
        calendar.clear();
        // Calendar months start at 0, so the picker's month is reduced by 1.
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The day is clamped before the maximum is lowered; for example, a selected 31 followed by
        // a switch to April gives 30, and Math.max keeps the value at least 1.
        int day = Math.min(dayPicker.getValue(), max);
        dayPicker.setMaxValue(max);
        dayPicker.setValue(Math.max(day, 1));
    }

    private void notifySelected() {
        if (listener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // Because of clear, the millis are midnight of the chosen date in the default time zone.
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        listener.onTimeSelected(calendar.getTimeInMillis());
    }
}
