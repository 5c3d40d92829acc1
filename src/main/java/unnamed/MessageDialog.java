/*
 * Builds a simple alert dialog in code: a vertical white rounded layout holding a centered title,
 * a message line hidden until setMessage gives it text, and a full-width confirm text button.
 * Callers set the title text, confirmListener and, if wanted, handler directly through the public
 * fields. A confirm tap dismisses the dialog first; the listener then runs through the handler if
 * one is set, otherwise inline.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 微警 SDK 的提示框：标题（提示内容）、可选的说明和一个确认按钮。
 * 点确认先关闭提示框，再把点击交给 confirmListener（经 handler 投递，handler 为空时直接调用）。
 */
public final class MessageDialog extends Dialog {

    public final TextView titleView;
    public final TextView confirmButton;
    public View.OnClickListener confirmListener;
    public Handler handler;

    private final TextView messageView;

    public MessageDialog(Context context) {
        super(context);
        // Must come before setContentView, since Android requires window features to be requested
        // before content is added; it removes the default title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = dp(context, 20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setTextColor(0xFF333333);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        messageView = new TextView(context);
        messageView.setTextColor(0xFF666666);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, padding / 2, 0, 0);
        messageView.setVisibility(View.GONE);
        root.addView(messageView);

        confirmButton = new TextView(context);
        confirmButton.setText("确定");
        confirmButton.setTextColor(0xFF1E82D2);
        confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        confirmButton.setGravity(Gravity.CENTER);
        confirmButton.setPadding(0, padding, 0, padding / 2);
        confirmButton.setOnClickListener(v -> {
            dismiss();
            // Read into a local so the posted runnable uses the listener seen at click time even
            // if the field changes later.
            final View.OnClickListener listener = confirmListener;
            if (listener == null) {
                return;
            }
            if (handler != null) {
                // Posting defers the callback until after the current click handling has returned.
                handler.post(() -> listener.onClick(v));
            } else {
                listener.onClick(v);
            }
        });
        root.addView(confirmButton, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    /**
     * 说明文字；为空时隐藏
     */
    public void setMessage(String message) {
        messageView.setText(message);
        // Null or empty text uses GONE so the view takes no space in the layout.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    private static int dp(Context context, int value) {
        // Converts dp to pixels for the display density, truncating the fraction; 20dp at density
        // 2.0 gives 40px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
