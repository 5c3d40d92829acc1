package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * 创建进度框并设置其提示文字的方式（LoadingDialog.create 使用）。
 */
public interface DialogAdapter {

    Dialog createDialog(Context context);

    void setMessage(Dialog dialog, CharSequence message);
}
