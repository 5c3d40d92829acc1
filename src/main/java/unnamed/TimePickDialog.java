/*
 * Bottom-sheet dialog for picking a start and an end date as yyyyMMdd strings. A single
 * PickTimeView serves both fields, and endMode chooses which one it writes: tapping a label
 * switches mode, and the finish button copies the picker's date into the current field, moving
 * from start to end. Callers read the public startDate and endDate once ConfirmListener fires,
 * either after the finish button sees a valid range or after the long-term option. Views are found
 * in onCreate, so every handler assumes the dialog has been created.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.widget.PickTimeView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 选择日期对话框
 */
public final class TimePickDialog extends Dialog implements View.OnClickListener, PickTimeView.OnSelectedChangeListener {

    private final Context context;
    private TextView startTimeView;
    private TextView endTimeView;
    private TextView longTermView;
    private PickTimeView pickTimeView;
    /**
     * Public yyyyMMdd strings, null until picked; callers read them once the listener fires.
     */
    public String startDate;
    public String endDate;
    /**
     * False while the picker edits the start date, true while it edits the end date.
     */
    private Boolean endMode = false;
    /**
     * Optional; every call site checks it for null.
     */
    public ConfirmListener confirmListener;
    private ImageView startArrow;
    private ImageView endArrow;

    public TimePickDialog(Context context) {
        super(context, R.style.wa_custom_dialog_style);
        this.context = context;
    }

    @Override
    public void onTimeSelected(long dateMillis) {
        // Formats in the device's default time zone, so both fields share one fixed-width digit
        // form.
        String date = new SimpleDateFormat("yyyyMMdd").format(new Date(dateMillis));
        if (!endMode) {
            startDate = date;
            startTimeView.setText(date);
        } else {
            endDate = date;
            endTimeView.setText(date);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_start_time) {
            //点击开始时间
            endMode = false;
            pickTimeView.setScrollYear(0);
            endArrow.setVisibility(View.INVISIBLE);
            startArrow.setVisibility(View.VISIBLE);
            longTermView.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tv_end_time) {
            //点击结束时间
            if (startDate == null) {
                Toast.makeText(context, "请选择开始时间", Toast.LENGTH_LONG).show();
            } else {
                endMode = true;
                pickTimeView.setScrollYear(10);
                endArrow.setVisibility(View.VISIBLE);
                startArrow.setVisibility(View.INVISIBLE);
                longTermView.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.tv_sure) {
            //点击完成
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                // Fixed-width yyyyMMdd digits compare as integers in calendar order; an equal
                // start and end is rejected too, and the early return stops the picker value below
                // from being written.
                if (Integer.parseInt(startDate) >= Integer.parseInt(endDate)) {
                    Toast.makeText(context, "起始日期不能大于等于截止日期", Toast.LENGTH_LONG).show();
                    return;
                }
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }

            // Runs even after a confirm above: the first press stores the start and switches to
            // end mode, later presses overwrite the end date with the picker's current value.
            if (!endMode) {
                endMode = true;
                startTimeView.setText(pickTimeView.getCalendarDate());
                startDate = startTimeView.getText().toString();
                endArrow.setVisibility(View.VISIBLE);
                startArrow.setVisibility(View.INVISIBLE);
                longTermView.setVisibility(View.VISIBLE);
                pickTimeView.setScrollYear(10);
            } else {
                endMode = true;
                endTimeView.setText(pickTimeView.getCalendarDate());
                endDate = endTimeView.getText().toString();
                endArrow.setVisibility(View.VISIBLE);
                startArrow.setVisibility(View.INVISIBLE);
                longTermView.setVisibility(View.VISIBLE);
            }

        } else if (view.getId() == R.id.tv_long_term) {
            //点击长期操作
            endDate = "00000000";
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this.context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.wa_dialog_timepick, null);
        setContentView(contentView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        // Without a window the method stops before finding views, so no click listeners are
        // attached.
        if (window == null) {
            return;
        }
        window.setWindowAnimations(R.style.wa_date_dialog_Anim);
        // Attributes are read here and written back by setAttributes below, which is what makes
        // the bottom gravity take effect.
        WindowManager.LayoutParams attributes = window.getAttributes();

        if (Build.VERSION.SDK_INT >= 21) {
            //21以下无此API
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(context.getResources().getColor(R.color.wa_dialog_stateBar_color));
        }
        window.setDimAmount(0.7f);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        attributes.gravity = Gravity.BOTTOM;

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // The listener writes its own flag value whenever the system UI changes, replacing the
        // hide-navigation flag set just above.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiListener(this, window));

        window.setAttributes(attributes);

        startTimeView = (TextView) contentView.findViewById(R.id.tv_start_time);
        endTimeView = (TextView) contentView.findViewById(R.id.tv_end_time);
        longTermView = (TextView) contentView.findViewById(R.id.tv_long_term);
        TextView finishView = (TextView) contentView.findViewById(R.id.tv_sure);
        pickTimeView = (PickTimeView) contentView.findViewById(R.id.pickTimeView);
        startArrow = (ImageView) contentView.findViewById(R.id.iv_start);
        endArrow = (ImageView) contentView.findViewById(R.id.iv_end);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        longTermView.setOnClickListener(this);
        finishView.setOnClickListener(this);
        // Below API 26 the picker's changes do not reach onTimeSelected, so dates are set only
        // through the finish button reading getCalendarDate.
        if (Build.VERSION.SDK_INT >= 26) {
            pickTimeView.setOnSelectedChangeListener(this);
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
