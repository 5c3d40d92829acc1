/*
 * Thin alias over LoadingDialog's create and dismissCurrent, sharing its single static "current"
 * dialog with LoadingDialogs.
 */
package unnamed;

import android.content.Context;

/**
 * SDK 页面的等待框：同一时间只有一个，由 LoadingDialog 的“当前”等待框承担。
 */
public final class LoadingDialogHelper {

    private LoadingDialogHelper() {
    }

    public static LoadingDialog.Handle create(Context context, DialogAdapter adapter) {
        return LoadingDialog.create(context, adapter);
    }

    public static void dismiss() {
        LoadingDialog.dismissCurrent();
    }
}
