/*
 * Drives a payment through three dialogs and hands the actual charge to a RechargeView. show4
 * stores the order, creates each dialog once and reuses it, refreshes the channel list and shows
 * the item dialog. Confirming there pays by the chosen channel. For the YPAY channel with enough
 * balance, the password dialog collects a password and payWithPassword is called; any other
 * channel goes to payWithChannel. Changing channel reopens the channel dialog, and closing it
 * reshows the item dialog.
 */
package unnamed;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pellato.base.baseview.BaseActivity;

/**
 * 付款助手
 */
public class PayExecutor extends BasePresenter {
    private static final String TAG = "PayExecutor";
    /**
     * Starts as YPAY and is not reset by show4, so a channel picked in one payment carries into
     * the next.
     */
    private String payChannel = "YPAY";
    private PasswordDialog passwordDialog;
    private PayInfoDialog itemDialog;
    private PayChannelDialog channelDialog;
    private int amount, fee;
    private String detail;
    private int balance;
    private RechargeView adapter;

    public PayExecutor(BaseActivity baseActivity, @NonNull RechargeView adapter) {
        super(baseActivity);
        this.adapter = adapter;
    }

    private void showChannelDialog(boolean enableYpay, boolean enableWpay, boolean enableApay,
                                   boolean enableZpay) {
        if (channelDialog == null) {
            // The listeners are built once but read payChannel, fee and other fields when they
            // fire, so later show4 calls reach them.
            channelDialog = new PayChannelDialog(baseActivity, new ChannelSelectListener() {
                @Override
                public void onChannelSelected(String channelCode, String channelName, int channelIcon,
                                          boolean isUnAvailable) {
                    payChannel = channelCode;
                    if (itemDialog != null) {
                        itemDialog.setPayChannel(payChannel);
                    }
                }

                @Override
                public void onDismiss() {
                    if (itemDialog != null) {
                        itemDialog.show();
                    }
                }
            });
        }
        // Runs on every show4 call, even when the dialog already exists, with the current balance
        // and enable flags.
        channelDialog.showChannels(balance, "", enableYpay, enableWpay, enableApay, enableZpay);
    }

    private void showItemDialog(String itemName) {
        if (itemDialog == null) {
            itemDialog = new PayInfoDialog(baseActivity, new PayInfoListener() {
                @Override
                public void onConfirm() {
                    onPay();
                }

                @Override
                public void onChangeChannel() {
                    onReselectChannel();
                }
            });
        }
        itemDialog.setPayInfo(itemName, detail, fee, balance);
    }

    private void showPasswordDialog() {
        if (passwordDialog == null) {
            passwordDialog = new PasswordDialog(baseActivity, new PasswordListener() {
                @Override
                public void setPassword(String psw) {
                    adapter.payWithPassword(fee, amount, psw, detail);
                }
            });
        }
    }

    //input password and pay
    private void onPay() {
        Logger.e(TAG, "onPay: " + payChannel);
        if (payChannel.equals("YPAY")) {
            // With YPAY the balance must cover the fee; an insufficient balance shows a toast and
            // nothing is charged.
            if (balance >= fee) {
                if (passwordDialog != null) {
                    passwordDialog.show();
                    return;
                }
            }
            Toast.makeText(baseActivity, "示例宝余额不足", Toast.LENGTH_SHORT).show();
        } else {
            adapter.payWithChannel(payChannel, fee, amount, detail);
        }
    }

    private void onReselectChannel() {
        if (channelDialog != null) {
            Logger.e(TAG, "onReSelPayChannel: ");
            channelDialog.show();
        }
    }

    public void release() {
        adapter.release();
    }

    public void show4(String itemName, String detail, int fee, int acctBal,
                      boolean enableYpay, boolean enableWpay, boolean enableApay, boolean enableZpay) {
        this.detail = detail;
        // amount and fee are both set to the passed fee, so the adapter receives the same number
        // twice.
        amount = fee;
        this.fee = fee;
        balance = acctBal;
        showItemDialog(itemName);
        showChannelDialog(enableYpay, enableWpay, enableApay, enableZpay);
        showPasswordDialog();
        KeyboardUtils.hideSoftInput(baseActivity);
        itemDialog.show();
    }

    public void confirmCard(String cardNumber, long acctBal) {
        // The cast keeps acctBal exact only within int range.
        adapter.confirmCard(cardNumber, (int) acctBal);
    }

    public void dismissDialogs() {
        if (itemDialog != null) {
            itemDialog.dismiss();
        }
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
    }
}
