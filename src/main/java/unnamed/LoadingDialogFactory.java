/*
 * DialogAdapter that creates LoadingDialog instances and sets their message text through the
 * tv_msg view.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import cn.obdavio.sdk.wiiauth.R;

/**
 * 等待进度框
 */
public final class LoadingDialogFactory implements DialogAdapter {

    @Override
    public final void setMessage(Dialog dialog, CharSequence message) {
        // The cast assumes the dialog came from createDialog; any other Dialog type throws
        // ClassCastException.
        final TextView msg_tv = ((LoadingDialog) dialog).findViewById(R.id.tv_msg);
        // If the layout has no tv_msg view, the message is dropped without error.
        if (msg_tv != null) {
            msg_tv.setText(message);
        }
    }

    @Override
    public final Dialog createDialog(Context context) {
        return new LoadingDialog(context);
    }
}
