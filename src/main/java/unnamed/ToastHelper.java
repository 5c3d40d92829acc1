/*
 * Shows a plain Toast after cancelling the previous one, which is held in a static field shared by
 * every ToastHelper instance.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示（同一时间只保留一个 Toast）
 */
public class ToastHelper {

    private static Toast current;

    public void show(Context context, String text, int duration) {
        if (current != null) {
            current.cancel();
        }
        // The static field holds a toast built on the application context, not on the caller's
        // context.
        current = Toast.makeText(context.getApplicationContext(), text, duration);
        current.show();
    }

    public void showToast(Context context, String text, int duration) {
        show(context, text, duration);
    }
}
