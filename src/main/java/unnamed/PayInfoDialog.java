/*
 * Cashier dialog built from a data-bound layout. The constructor wires every click once: pay and
 * channel-change taps go to the PayInfoListener, and the balance row opens the wallet page
 * directly. setPayInfo fills in the amounts, and setPayChannel both remembers and displays the
 * chosen code, which getPayChannel then returns.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pellato.base.databinding.DialogPayenterBinding;

/**
 * 收银台：商品名、说明、金额、当前支付方式与示例钱包余额；“支付”确认，点支付方式一栏更换渠道，
 * “余额”一栏进入示例钱包。
 */
public class PayInfoDialog extends Dialog {

    private final DialogPayenterBinding binding;
    private final PayInfoListener listener;
    /**
     * Starts as YPAY, so getPayChannel returns YPAY until setPayChannel is called.
     */
    private String payChannel = "YPAY";

    public PayInfoDialog(Activity activity, PayInfoListener listener) {
        super(activity);
        this.listener = listener;
        binding = DialogPayenterBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        binding.pay.setText("确认支付");
        binding.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayInfoDialog.this.listener.onConfirm();
            }
        });
        // One listener is shared by the whole channel row and the channel name, so a tap on either
        // asks the listener to change the channel.
        View.OnClickListener changeChannel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayInfoDialog.this.listener.onChangeChannel();
            }
        };
        binding.moreChannelLayout.setOnClickListener(changeChannel);
        binding.payChannel.setOnClickListener(changeChannel);
        binding.acctRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tap does not go through the listener; it routes straight to the wallet page
                // by path.
                ARouter.getInstance().build("/yctbacct/Main").navigation();
            }
        });
    }

    /**
     * @param itemName 商品名
     * @param detail   说明，可为空
     * @param fee      金额，分
     * @param balance  示例钱包余额，分
     */
    public void setPayInfo(String itemName, String detail, int fee, int balance) {
        binding.title.setText(itemName);
        binding.detail.setText(detail);
        // An empty or null detail hides the line instead of leaving a blank row.
        binding.detail.setVisibility(TextUtils.isEmpty(detail) ? View.GONE : View.VISIBLE);
        // Fee and balance use different formatter methods; both values are in fen.
        binding.payFee.setText(MoneyFormatter.getInstance().format(fee) + "元");
        binding.acctRecharge.setText("示例钱包余额" + MoneyFormatter.getInstance().formatBalance(balance) + "元");
    }

    public void setPayChannel(String channelCode) {
        payChannel = channelCode;
        // A registered channel's own name takes priority. Unregistered codes fall back to the
        // fixed table below, so a code like ZPAY still shows a readable name before it is
        // registered.
        PayChannel channel = PayChannelManager.getInstance().channel(channelCode);
        binding.payChannel.setText(channel != null ? channel.getName() : channelName(channelCode));
    }

    public String getPayChannel() {
        return payChannel;
    }

    /** 没有登记的渠道按编码显示名称 */
    private static String channelName(String code) {
        if ("YPAY".equals(code)) {
            return "示例钱包";
        }
        if ("WXIN".equals(code)) {
            return "微信";
        }
        if ("APAY".equals(code)) {
            return "支付宝";
        }
        if ("ZPAY".equals(code)) {
            return "招商银行";
        }
        // Codes not in the table are shown as the raw code text.
        return code;
    }
}
