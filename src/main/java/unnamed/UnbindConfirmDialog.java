/*
 * Confirmation dialog for unbinding. Each of its two buttons first closes the dialog and then
 * reports the choice to the optional listener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.alteria.physicalcard.bindcard.R;

/**
 * 解除绑定的二次确认（dialog_unbind）：确认或取消后关闭。
 */
public class UnbindConfirmDialog extends BaseDialog {

    /**
     * Exactly one of these methods is called per button press, after the dialog has dismissed
     * itself.
     */
    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    /** 与 {@link Listener} 相同 */
    public interface ConfirmListener2 extends Listener {
    }

    private final Listener listener;

    public UnbindConfirmDialog(Activity activity, IPopUp iPopUp, Listener listener) {
        super(activity, R.layout.dialog_unbind, iPopUp);
        this.listener = listener;
        configure(true, true, false);
    }

    @Override
    public void bindListeners() {
        View ok = rootView.findViewById(R.id.unbind_ok);
        View cancel = rootView.findViewById(R.id.unbind_cancel);
        // Buttons missing from the layout are skipped, and a null listener turns either button
        // into a plain close.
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
