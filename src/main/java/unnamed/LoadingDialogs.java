/*
 * Same two calls as LoadingDialogHelper under other names. show only builds the dialog; the
 * returned Handle's show() displays it.
 */
package unnamed;

import android.content.Context;

/**
 * SDK 基类页面的等待框，与 LoadingDialogHelper 共用 LoadingDialog 的“当前”等待框。
 */
public final class LoadingDialogs {

    private LoadingDialogs() {
    }

    public static LoadingDialog.Handle show(Context context, DialogAdapter adapter) {
        return LoadingDialog.create(context, adapter);
    }

    public static void dismiss() {
        LoadingDialog.dismissCurrent();
    }
}
