/*
 * Inflates the reminder layout through BaseDialog and wires its two buttons. Confirm dismisses the
 * dialog and then notifies the listener; close only dismisses.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.alteria.physicalcard.bindcard.R;

/**
 * 升级记名卡前的实名提示（dialog_card_update_reminder）：点“去实名”确认，点关闭取消。
 */
public class RealNameTipDialog extends BaseDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private final OnConfirmListener listener;

    public RealNameTipDialog(Activity activity, IPopUp iPopUp, OnConfirmListener listener) {
        super(activity, R.layout.dialog_card_update_reminder, iPopUp);
        this.listener = listener;
        configure(true, true, false);
    }

    @Override
    public void bindListeners() {
        View realName = rootView.findViewById(R.id.realname);
        View close = rootView.findViewById(R.id.close_dialog);
        // A layout missing either view just leaves that action unbound instead of crashing.
        if (realName != null) {
            realName.setOnClickListener(v -> {
                // The dialog is dismissed before onConfirm, so it is already gone when the confirm
                // action, such as opening another page, runs.
                dismissDialog();
                if (listener != null) {
                    listener.onConfirm();
                }
            });
        }
        if (close != null) {
            close.setOnClickListener(v -> dismissDialog());
        }
    }
}
