/*
 * Copies text to the system clipboard as a plain-text clip labelled "text", using the application
 * context.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 复制文字到系统剪贴板。
 */
public final class ClipboardUtil {

    private ClipboardUtil() {
    }

    public static void copy(String text) {
        Context context = AppContextHolder.getApplication();
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // If no clipboard service is available, nothing is copied; a null text is copied as an
        // empty string.
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }
}
