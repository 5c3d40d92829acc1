/*
 * Builds the whole dialog in code: a rounded white column holding a title, a message and a row of
 * two equal-width buttons, with negative on the left. setContent and its aliases fill the views
 * and button handlers, and display shows the dialog. Whenever the dialog is dismissed, by a button
 * or by cancelling, the DialogListener from the constructor is told.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示对话框：标题、内容，以及确定、取消两个按钮（取消文字为空时只有确定按钮）。
 * 对话框关闭时回调 DialogListener。
 */
public class AlertDialogHelper extends Dialog {

    private final TextView titleView;
    private final TextView contentView;
    private final TextView positiveView;
    private final TextView negativeView;

    public AlertDialogHelper(Context context, final BaseDialog.DialogListener listener) {
        super(context);
        // This must run before setContentView, since Android rejects window features requested
        // after content is added. It removes the default title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sizes are given in dp so the dialog keeps its proportions across screen densities; dp
        // does the conversion.
        int padding = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, dp(context, 8));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        // The rounded background sits on the content view. onCreate makes the window itself
        // transparent, so only these corners show.
        root.setBackground(background);
        root.setMinimumWidth(dp(context, 280));

        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        contentView = new TextView(context);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(0, dp(context, 12), 0, dp(context, 12));
        root.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeView = createButton(context, Color.GRAY);
        positiveView = createButton(context, Color.parseColor("#FF8A00"));
        // Width 0 with weight 1 gives each button half the row. When bindButton hides one, the
        // other takes the full width, because GONE views take no space.
        buttons.addView(negativeView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(positiveView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);

        setContentView(root);
        // Fires on every dismissal, including dismiss() from a button that has no listener, so the
        // DialogListener is the one place to react to the dialog closing.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDialogEvent();
                }
            }
        });
    }

    /**
     * Converts dp to pixels and truncates toward zero. At density 2.75, dp(context, 20) gives 55,
     * and dp(context, 10) gives 27.5, which is cut to 27.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Shared look for both buttons; only the text color passed in differs between them.
     */
    private static TextView createButton(Context context, int color) {
        TextView button = new TextView(context);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        int padding = dp(context, 10);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * 设置标题、内容与按钮；按钮监听为 null 时点击只关闭对话框
     */
    public AlertDialogHelper setContent(CharSequence title, CharSequence content, CharSequence positiveText,
                                        CharSequence negativeText, View.OnClickListener positiveListener,
                                        View.OnClickListener negativeListener) {
        // The title hides when empty, but the message view stays visible even when content is
        // empty.
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        contentView.setText(content);
        // An empty positiveText hides the positive button too, so empty texts for both leave the
        // dialog with no button at all.
        bindButton(positiveView, positiveText, positiveListener);
        bindButton(negativeView, negativeText, negativeListener);
        return this;
    }

    public AlertDialogHelper setContent(CharSequence title, CharSequence content, CharSequence positiveText,
                                        CharSequence negativeText, View.OnClickListener positiveListener) {
        return setContent(title, content, positiveText, negativeText, positiveListener, null);
    }

    private void bindButton(TextView button, CharSequence text, final View.OnClickListener listener) {
        // For empty or null text, the earlier click listener stays, but a GONE view receives no
        // clicks.
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        // Each call replaces the button's listener, so calling setContent again rewires both
        // buttons.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set, the click does not dismiss the dialog; the listener must
                // call dismiss itself if the dialog should close.
                if (listener != null) {
                    listener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
    }

    /**
     * setup, showDialog, createDialog and create only forward to setContent. None of them shows
     * the dialog; that needs display().
     */
    public AlertDialogHelper setup(CharSequence title, CharSequence content, CharSequence positiveText,
                                   CharSequence negativeText, View.OnClickListener positiveListener,
                                   View.OnClickListener negativeListener) {
        return setContent(title, content, positiveText, negativeText, positiveListener, negativeListener);
    }

    public AlertDialogHelper setup(CharSequence title, CharSequence content, CharSequence positiveText,
                                   CharSequence negativeText, View.OnClickListener positiveListener) {
        return setContent(title, content, positiveText, negativeText, positiveListener, null);
    }

    public AlertDialogHelper showDialog(CharSequence title, CharSequence content, CharSequence positiveText,
                                        CharSequence negativeText, View.OnClickListener positiveListener,
                                        View.OnClickListener negativeListener) {
        return setContent(title, content, positiveText, negativeText, positiveListener, negativeListener);
    }

    public AlertDialogHelper showDialog(CharSequence title, CharSequence content, CharSequence positiveText,
                                        CharSequence negativeText, View.OnClickListener positiveListener) {
        return setContent(title, content, positiveText, negativeText, positiveListener, null);
    }

    public AlertDialogHelper createDialog(CharSequence title, CharSequence content, CharSequence positiveText,
                                          CharSequence negativeText, View.OnClickListener positiveListener,
                                          View.OnClickListener negativeListener) {
        return setContent(title, content, positiveText, negativeText, positiveListener, negativeListener);
    }

    public AlertDialogHelper create(CharSequence title, CharSequence content, CharSequence positiveText,
                                    CharSequence negativeText, View.OnClickListener positiveListener,
                                    View.OnClickListener negativeListener) {
        return setContent(title, content, positiveText, negativeText, positiveListener, negativeListener);
    }

    /**
     * 显示对话框
     */
    public void display() {
        // Same as show(); onCreate runs on the first show.
        show();
    }
}
