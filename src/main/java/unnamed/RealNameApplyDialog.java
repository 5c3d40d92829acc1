/*
 * Dialog that offers to bind a card and, when the bind button is pressed, routes to one of two
 * screens depending on the isRealName flag, passing the stored card number along. The flag is set
 * by AcctListHolder.verifyCard, started from submitCard or submitCardVerify. Both first clear the
 * user session, then refresh the dialog when the result qualifies. The card number must be
 * supplied through setCardNumber or submitCard before verifying or binding, because both the
 * verification and the route read the cardNumber field.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.BaseActivity;

public class RealNameApplyDialog extends BaseDialog {

    private Button bindButton;
    private ImageView closeButton;
    private AcctListHolder presenter;
    public RealNameListener realNameListener;

    private boolean isRealName;
    private String cardNumber;
    /**
     * Uses the default apply layout and creates its own AcctListHolder bound to the same activity.
     */
    public RealNameApplyDialog(BaseActivity newActivity, RealNameListener iRealName) {
        super(newActivity, R.layout.dialog_realname_apply, null);
        this.presenter = new AcctListHolder(newActivity, null);
        this.realNameListener = iRealName;
        this.configure(true, false, false);
    }

    /**
     * Same as the other constructor but with a caller-chosen layout, which must contain views with
     * ids bind and close or bindViews leaves the buttons null.
     */
    public RealNameApplyDialog(BaseActivity newActivity, int layoutId, RealNameListener iRealName) {
        super(newActivity, layoutId, null);
        this.presenter = new AcctListHolder(newActivity, null);

        this.realNameListener = iRealName;
        this.configure(true, false, false);
    }

    @Override
    public void bindViews() {
        this.bindButton = rootView.findViewById(R.id.bind);
        this.closeButton = rootView.findViewById(R.id.close);
    }

    @Override
    public void bindListeners() {
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RealNameApplyDialog.this.dismiss();
            }
        });
        this.bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Not real-name: open the real-name card route with only the card number, and the
                // listener is not notified on this path.
                if (!RealNameApplyDialog.this.isRealName) {
                    ARouter.getInstance().build("/card/realnamecard").withString("cardNumber", RealNameApplyDialog.this.cardNumber).navigation();
                } else {
                    Bundle para = new Bundle();
                    para.putBoolean("isRealName", true);
                    para.putString("cardNumber", RealNameApplyDialog.this.cardNumber);
                    ARouter.getInstance().build("/card/setSerPsw").withBundle("para", para).navigation();
                    // Only the real-name path notifies the listener, after navigation to the
                    // service-password route with a Bundle under key para has been requested.
                    RealNameApplyDialog.this.realNameListener.onRealNameBound();
                }

                // Both paths close the dialog, so one bind click ends it whatever the route.
                RealNameApplyDialog.this.dismiss();
            }
        });
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Verifies whatever number setCardNumber stored earlier; if none was set, null is passed to
     * verifyCard.
     */
    public void submitCardVerify() {
        UserManager.AppCore.getInstance(activity.getApplicationContext()).clearSession();
        this.presenter.verifyCard(cardNumber, new AcctListHolder.VerifyCallback() {
            @Override
            public void onVerified(String contCardInfo, int accttype) {
                // Only a result of "0" changes state: accttype 1 marks not real-name, 2 marks
                // real-name, and any other type returns without refreshing. For example ("0", 2)
                // sets isRealName true and refreshes, so the next bind click goes to the
                // service-password route.
                if (contCardInfo.equals("0")) {
                    if (accttype == 1) {
                        RealNameApplyDialog.this.setRealName(false);
                    } else if (accttype == 2) {
                        RealNameApplyDialog.this.setRealName(true);
                    } else {
                        return;
                    }
                    RealNameApplyDialog.this.refresh();
                }

            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Errors leave isRealName unchanged and only show the message as a long toast.
                Toast.makeText(activity.getApplicationContext(), errMsg, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void closeDialog() {
        this.dismiss();
    }

    /**
     * Stores content as the card number first, so a later bind click routes with the same number,
     * then runs the same verification as submitCardVerify.
     */
    public void submitCard(final String content) {
        this.cardNumber = content;
        UserManager.AppCore.getInstance(activity.getApplicationContext()).clearSession();
        this.presenter.verifyCard(content, new AcctListHolder.VerifyCallback() {
            @Override
            public void onVerified(String contCardInfo, int accttype) {
                if (contCardInfo.equals("0")) {
                    if (accttype == 1) {
                        RealNameApplyDialog.this.setRealName(false);
                    } else if (accttype == 2) {
                        RealNameApplyDialog.this.setRealName(true);
                    } else {
                        return;
                    }
                    RealNameApplyDialog.this.refresh();
                }

            }

            @Override
            public void onError(int errCode, String errMsg) {
                Toast.makeText(activity.getApplicationContext(), errMsg, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void setRealName(boolean realName) {
        this.isRealName = realName;
    }


    public interface RealNameListener {
        void onRealNameBound();
    }
}
