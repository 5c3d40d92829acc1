/*
 * Callback for a date picker that receives the chosen date.
 */
package unnamed;

import android.view.View;

import java.util.Date;

/**
 * 日期选择器点了“确定”：选中的日期（当天 0 点），v 为确定按钮。
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
