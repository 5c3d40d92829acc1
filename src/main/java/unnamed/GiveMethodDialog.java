/*
 * Shows a bottom dialog with three buttons. Two of them start GiveQrCodeActivity or
 * GivePhoneActivity with the TicketUseInfo given at construction, and the third only closes the
 * dialog. The dialog can be built from an activity or from a fragment, and the stored fragment
 * decides which start method is used.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.common.res.http.bean.riding.TicketUseInfo;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.riding.R;
import com.pellato.riding.view.ticket.givefriends.GivePhoneActivity;
import com.pellato.riding.view.ticket.givefriends.GiveQrCodeActivity;

public class GiveMethodDialog extends Dialog {
    private final BaseActivity activity;
    /**
     * Null when the dialog is built from an activity; bindClickListeners checks it to choose
     * between the fragment and activity start methods.
     */
    private BaseFragment fragment;

    private TicketUseInfo ticketUseInfo;

    public GiveMethodDialog(BaseActivity activity, TicketUseInfo ticketUseInfo) {
        super(activity, R.style.select_refund_reason_dialog_style);
        this.activity = activity;
        this.ticketUseInfo = ticketUseInfo;
    }

    public GiveMethodDialog(BaseFragment fragment, TicketUseInfo ticketUseInfo) {
        super(fragment.getActivity(), R.style.select_refund_reason_dialog_style);
        // The host is cast to BaseActivity, so the fragment must be attached to one when this
        // constructor runs.
        this.activity = (BaseActivity) fragment.getActivity();
        this.fragment = fragment;
        this.ticketUseInfo = ticketUseInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_give_friends_method);
        Window window = getWindow();
        // Anchors the dialog to the bottom edge and stretches it to full screen width, with its
        // height fitted to the content.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Touching outside the dialog closes it.
        this.setCanceledOnTouchOutside(true);
        bindClickListeners();
    }

    private void bindClickListeners() {
        findViewById(R.id.scan).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // When a fragment exists, the new screen is started through it; otherwise it is
                // started through the activity.
                if (fragment != null) {
                    GiveQrCodeActivity.startWithFragment(fragment, ticketUseInfo);
                } else {
                    GiveQrCodeActivity.startWithActivity(activity, ticketUseInfo);
                }
                // The dialog closes once the new screen has been launched.
                dismiss();
            }
        });

        findViewById(R.id.address_book).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (fragment != null) {
                    GivePhoneActivity.startWithFragment(fragment, ticketUseInfo);
                } else {
                    GivePhoneActivity.startWithActivity(activity, ticketUseInfo);
                }
                dismiss();
            }
        });

        findViewById(R.id.cancel_tv).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });
    }
}
