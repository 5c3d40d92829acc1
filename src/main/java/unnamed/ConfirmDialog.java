/*
 * Shows a two-button confirmation dialog built from dialog_downgrade and passes the user's choice
 * to a ConfirmListener. Each button dismisses the dialog before it calls the listener, so the
 * listener always runs after the dialog is closed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.alteria.physicalcard.bindcard.R;

/**
 * 降级为普通卡等操作的二次确认（dialog_downgrade）：确认或取消后关闭。
 */
public class ConfirmDialog extends BaseDialog {

    /**
     * 确认与取消各有两个同义的名字（onConfirm / input，onCancel / async），实现其中一个即可。
     */
    public interface ConfirmListener {
        /**
         * Calls input only when the implementing class declares it, as CallbackOverrides checks;
         * if neither name is overridden, confirming does nothing beyond closing the dialog.
         */
        default void onConfirm() {
            if (CallbackOverrides.declares(this, "input", 0)) {
                input();
            }
        }

        default void input() {
        }

        /**
         * Follows the same rule as onConfirm, forwarding to async only when the class declares it.
         */
        default void onCancel() {
            if (CallbackOverrides.declares(this, "async", 0)) {
                async();
            }
        }

        default void async() {
        }
    }

    private final ConfirmListener listener;

    public ConfirmDialog(Activity activity, IPopUp iPopUp, ConfirmListener listener) {
        super(activity, R.layout.dialog_downgrade, iPopUp);
        this.listener = listener;
        configure(true, true, false);
    }

    @Override
    public void bindListeners() {
        View ok = rootView.findViewById(R.id.downgrade_ok);
        View cancel = rootView.findViewById(R.id.downgrade_cancel);
        // A button view that is missing is skipped without error, and a null listener means the
        // button only closes the dialog.
        if (ok != null) {
            ok.setOnClickListener(v -> {
                dismissDialog();
                if (listener != null) {
                    listener.onConfirm();
                }
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                dismissDialog();
                if (listener != null) {
                    listener.onCancel();
                }
            });
        }
    }
}
