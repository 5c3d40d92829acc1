/*
 * Shows a modal progress spinner with one message line, built in code rather than from a layout.
 * Callers either construct an instance directly or go through create. create first closes the
 * previous create's dialog, asks a DialogAdapter to build the new one, and tracks it as the
 * "current" dialog for dismissCurrent. Handle lets callers set text and show without knowing the
 * adapter's dialog type.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pellato.base.R;

import java.lang.ref.WeakReference;

/**
 * 等待进度框：进度圈加一行提示文字（id 为 tv_msg）。用户按返回键取消时回调 LoadingCancelListener。
 * <p>
 * 也可用 create(context, adapter).setMessage(...).show() 显示一个“当前”进度框，再用 dismissCurrent() 关闭。
 */
public class LoadingDialog extends Dialog {

    public interface LoadingCancelListener {
        void onLoadingCancelled();
    }

    /**
     * create 显示的当前进度框
     */
    private static WeakReference<Dialog> current;

    private LoadingCancelListener cancelListener;

    public LoadingDialog(Context context) {
        this(context, R.style.LoadingDialog);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(buildContent(context));
        setCanceledOnTouchOutside(false);
        // The listener field is read when the cancel happens, so setCancelListener may be called
        // after construction. With no listener set, cancelling just closes the dialog.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (cancelListener != null) {
                    cancelListener.onLoadingCancelled();
                }
            }
        });
    }

    private static LinearLayout buildContent(Context context) {
        // 16 dp converted to pixels: at density 2 this gives 32 px padding, a 16 px corner radius
        // and a 16 px gap above the text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // ARGB black with alpha 0xCC (204 of 255), a mostly opaque dark box.
        background.setColor(0xCC000000);
        background.setCornerRadius(padding / 2f);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setId(R.id.tv_msg);
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, padding / 2, 0, 0);
        layout.addView(message);
        return layout;
    }

    public void setCancelListener(LoadingCancelListener listener) {
        this.cancelListener = listener;
    }

    /**
     * 提示文字
     */
    public LoadingDialog setMessage(CharSequence message) {
        // Looks up tv_msg inside this dialog's own content; the null check makes the call do
        // nothing if that view is absent.
        TextView view = findViewById(R.id.tv_msg);
        if (view != null) {
            view.setText(message);
        }
        return this;
    }

    /**
     * 用 adapter 创建一个进度框（尚未显示），它成为“当前”进度框
     */
    public static Handle create(Context context, DialogAdapter adapter) {
        // Closes the dialog from the previous create before replacing it.
        dismissCurrent();
        Dialog dialog = adapter.createDialog(context);
        // The weak reference means this field alone does not keep the dialog alive; once
        // collected, get() returns null and dismissCurrent does nothing.
        current = new WeakReference<>(dialog);
        return new Handle(dialog, adapter);
    }

    /**
     * 关闭“当前”进度框
     */
    public static void dismissCurrent() {
        Dialog dialog = current == null ? null : current.get();
        // The field is cleared before dismissing, so a repeated call, or a dismiss that throws,
        // leaves no stale reference.
        current = null;
        if (dialog != null && dialog.isShowing()) {
            // Any exception from dismiss is printed and swallowed; callers never see it.
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * create 返回的进度框
     */
    public static class Handle {
        private final Dialog dialog;
        private final DialogAdapter adapter;

        Handle(Dialog dialog, DialogAdapter adapter) {
            this.dialog = dialog;
            this.adapter = adapter;
        }

        public Handle setMessage(CharSequence message) {
            adapter.setMessage(dialog, message);
            return this;
        }

        public void show() {
            dialog.show();
        }

        public Dialog getDialog() {
            return dialog;
        }
    }
}
