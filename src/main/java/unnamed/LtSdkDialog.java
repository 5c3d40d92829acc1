/*
 * Base for the SIM prompts. Subclasses give the title, message and button labels, and pages set
 * the Runnable fields that the buttons run. show builds one AlertDialog on its first call and
 * reuses it, so labels and message are fixed at that build. Each click handler reads its field
 * when clicked, so an action set after show still applies.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 联通 SIM 卡 SDK 各提示框的共同部分：一个标题、一段说明、至多两个按钮，按钮动作由页面设置。
 */
public abstract class LtSdkDialog {

    protected final Context context;
    /**
     * Null until the first show, and never rebuilt afterward.
     */
    protected AlertDialog dialog;
    protected Runnable positiveAction;
    protected Runnable negativeAction;
    protected Runnable neutralAction;

    protected LtSdkDialog(Context context) {
        this.context = context;
    }

    protected abstract String title();

    protected abstract String message();

    protected String positiveText() {
        return "确定";
    }

    /** 为 null 时不显示第二个按钮 */
    protected String negativeText() {
        return null;
    }

    /** 为 null 时不显示第三个按钮 */
    protected String neutralText() {
        return null;
    }

    public void show() {
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title())
                    .setMessage(message())
                    .setCancelable(false)
                    .setPositiveButton(positiveText(), (d, which) -> {
                        if (positiveAction != null) {
                            positiveAction.run();
                        }
                    });
            // With a null label no negative button is added, and negativeAction is then never run.
            if (negativeText() != null) {
                builder.setNegativeButton(negativeText(), (d, which) -> {
                    if (negativeAction != null) {
                        negativeAction.run();
                    }
                });
            }
            if (neutralText() != null) {
                builder.setNeutralButton(neutralText(), (d, which) -> {
                    if (neutralAction != null) {
                        neutralAction.run();
                    }
                });
            }
            dialog = builder.create();
        }
        dialog.show();
    }

    /**
     * Does nothing if the dialog was never shown or is already hidden.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
