/*
 * Binds the payment panel's views inside the given root, or the activity's decor view, and keeps
 * them in step with the static PayConfig values. The constructor looks up each view, wires three
 * clicks to PayPanelListener and calls refresh() once. Every view is optional, so a layout without
 * one simply skips it. The pay button disables itself on each tap, and only reset() enables it
 * again; reset() also clears the detail text and re-reads PayConfig.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pellato.base.R;

/**
 * 支付中心页面上的支付面板（页面布局里的 payenter_* 一组控件）：金额、支付方式、示例钱包余额、
 * 状态提示和“支付”按钮。按钮点一次后置灰，直到 {@link #reset()}。
 */
public class PayPanel {

    /**
     * Click callbacks. The listener passed to the constructor is called without a null check, so
     * it must be non-null once any wired view is tapped.
     */
    public interface PayPanelListener {
        void onPayClicked();

        void onAccountClicked();

        void onChannelClicked();
    }

    private final View payButton;
    private final TextView titleText;
    private final TextView detailText;
    private final TextView feeText;
    private final TextView channelText;
    private final TextView accountText;

    public PayPanel(Activity activity, View contentView, final PayPanelListener listener) {
        // A null contentView falls back to the whole window, so the ids are searched in the
        // activity's decor view.
        View root = contentView != null ? contentView : activity.getWindow().getDecorView();
        payButton = root.findViewById(R.id.payenter_Pay);
        titleText = root.findViewById(R.id.payenter_title);
        detailText = root.findViewById(R.id.payenter_detail);
        feeText = root.findViewById(R.id.payfee);
        channelText = root.findViewById(R.id.paychannel);
        accountText = root.findViewById(R.id.acctrecharge);
        View moreChannel = root.findViewById(R.id.paycenter_morechannel);
        if (payButton != null) {
            payButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabled before the callback so a second tap cannot start another payment;
                    // it stays disabled until reset().
                    v.setEnabled(false);
                    listener.onPayClicked();
                }
            });
        }
        if (accountText != null) {
            accountText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAccountClicked();
                }
            });
        }
        if (moreChannel != null) {
            moreChannel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChannelClicked();
                }
            });
        }
        refresh();
    }

    /** 按 PayConfig 显示金额、支付方式与余额 */
    public void refresh() {
        if (feeText != null) {
            // The fee is MoneyFormatter's text followed by the unit 元; the balance line uses
            // formatBalance instead.
            feeText.setText(MoneyFormatter.getInstance().format(PayConfig.payFee) + "元");
        }
        if (channelText != null) {
            channelText.setText(channelName(PayConfig.payChannel));
        }
        if (accountText != null) {
            accountText.setText("示例钱包余额" + MoneyFormatter.getInstance().formatBalance(PayConfig.accountBalance) + "元");
        }
    }

    /** 清掉状态提示，“支付”按钮恢复可点 */
    public void reset() {
        if (detailText != null) {
            detailText.setText("");
        }
        if (payButton != null) {
            payButton.setEnabled(true);
        }
        refresh();
    }

    /** 显示状态提示 */
    public void setInfo(String title, String describe) {
        if (titleText != null) {
            titleText.setText(title);
        }
        if (detailText != null) {
            detailText.setText(describe);
        }
    }

    /**
     * Resolves a display name. An empty or null code gives an empty string, a registered channel
     * gives its own name, and any other code falls back to PayStatusMessages.
     */
    private static String channelName(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        PayChannel channel = PayChannelManager.getInstance().channel(code);
        if (channel != null) {
            return channel.getName();
        }
        return new PayStatusMessages().channelName(code);
    }
}
