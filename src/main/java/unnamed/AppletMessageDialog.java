/*
 * Lazily builds one AlertDialog with a title, the stored message and a dismiss-only button, then
 * reuses it on later show calls.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 开卡页的消息框：一段消息和“知道了”
 */
public class AppletMessageDialog {

    private final Context context;
    private AlertDialog dialog;
    private String message;

    public AppletMessageDialog(Context context) {
        this.context = context;
    }

    /**
     * Keeps the text so a dialog built later uses it, and also updates a dialog that is already
     * built.
     */
    public void setMessage(String message) {
        this.message = message;
        if (dialog != null) {
            dialog.setMessage(message);
        }
    }

    public void show() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage(message)
                    .setPositiveButton("知道了", null)
                    .create();
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // The guard avoids touching a dialog that was never built.
        if (isShowing()) {
            dialog.dismiss();
        }
    }
}
