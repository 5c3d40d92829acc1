/*
 * Builds a bottom date dialog in code: a title bar with cancel on the left and submit on the
 * right, above a DatePicker capped at the build time. Submit dismisses the dialog and then passes
 * the chosen date, at midnight in the default time zone, to the listener together with the clicked
 * view. Cancel only dismisses. Setters must be called before build, because build reads the
 * colours and texts once.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.base.widget.datepicker.date.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 底部弹出的年月日选择器的构建器（如选生日）。点“完成”回调 OnTimeSelectListener，
 * 日期为选中那天的 0 点；不能选今天之后的日期。
 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private int submitColor = Color.parseColor("#FC8C06");
    private int cancelColor = Color.parseColor("#999999");
    private String submitText = "确定";
    private String cancelText = "取消";

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        this.submitText = text;
        return this;
    }

    public Dialog build() {
        final Dialog dialog = new Dialog(context) {
            @Override
            public void show() {
                // Gravity and size are applied after super.show(), so each showing pins the dialog
                // to the bottom at full width, with its height wrapping the content.
                super.show();
                Window window = getWindow();
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
        };
        // Must run before setContentView, because a window feature cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancelView = button(cancelText, cancelColor);
        TextView submitView = button(submitText, submitColor);
        titleBar.addView(cancelView);
        // A zero-width spacer with weight 1 takes the leftover width and pushes the submit button
        // to the right edge.
        titleBar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        titleBar.addView(submitView);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        final DatePicker picker = new DatePicker(context);
        // The cap is the time at which build runs, so a dialog built once and shown later still
        // stops at the build day.
        picker.setMaxDate(System.currentTimeMillis());
        root.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);

        cancelView.setOnClickListener(v -> dialog.dismiss());
        submitView.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                Calendar c = Calendar.getInstance();
                // clear() resets the time fields, so the result is 00:00:00.000 rather than the
                // current time of day.
                c.clear();
                // Calendar months are 0-based, while the picker's month is used as 1-based here:
                // picker month 3 becomes Calendar.MARCH (2).
                c.set(picker.getYear(), picker.getMonth() - 1, picker.getDay());
                Date selected = c.getTime();
                listener.onTimeSelect(selected, v);
            }
        });
        return dialog;
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        int pad = dp(16);
        view.setPadding(pad, 0, pad, 0);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private int dp(float value) {
        // applyDimension returns a float and the cast truncates: 44dp at density 1.33 is 58.52 px
        // and becomes 58.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
