/*
 * Fills the NFC recharge detail page from the order JSON in the page extras and wires up its two
 * buttons. applyExtras parses the order, picks the status text and which buttons show, then writes
 * each field into the activity's text views. Both click handlers navigate with ARouter and then
 * finish the activity. setBusiType must be called before applyExtras for the title to use it, and
 * the complain screen receives the orderJson stored by applyExtras.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.alteria.nfc.R;
import com.common.res.http.bean.card.OrderStatus;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.nfc.CardFaceListFlow;

/**
 * NFC 充值记录详情：把记录列表传来的订单（extra "json"，CardFaceListFlow）显示在详情页上。
 * 状态文字与按钮的规则同手表充值详情：
 * 支付成功未写卡（订单 5、写卡状态为空）可投诉；写卡状态 14/16 可重新写卡；13、32 可投诉。
 * 投诉打开 /nfc/ComplainActivity（带同一个 json），重新写卡打开 NFC 充值页贴卡写入。
 */
public class DetailHelper extends BaseViewModel {

    /** 业务类型（页面 extra "busiType"），为空时按交通卡充值显示 */
    private String busiType;
    /**
     * The raw JSON is kept so the complain page receives the same order text.
     */
    private String orderJson;

    public DetailHelper(BaseActivity activity, ViewDataBinding binding, BusinessResultCallback callback) {
        super(activity, binding, callback);
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    /**
     * 没有 "json" 时页面保持空白
     */
    public void applyExtras(Bundle bundle) {
        orderJson = bundle == null ? null : bundle.getString("json");
        if (TextUtils.isEmpty(orderJson)) {
            return;
        }
        CardFaceListFlow order = JSON.parseObject(orderJson, CardFaceListFlow.class);
        // Null status and channel become empty strings, because channelName switches on the
        // channel and a switch on a null String throws NullPointerException.
        String orderStatus = order.getOrder_status() == null ? "" : order.getOrder_status();
        String payChannel = order.getPay_channel() == null ? "" : order.getPay_channel();
        String nfcStatus = order.getNfc_status();

        boolean showRetry = false;
        boolean showComplain = false;
        String status;
        // Besides the status-5 case, status 1 paid through ACT with no write status also reads
        // 支付成功, but it shows neither button.
        if ("5".equals(orderStatus) && TextUtils.isEmpty(nfcStatus)) {
            showComplain = true;
            status = "支付成功";
        } else if ("1".equals(orderStatus) && "ACT".equals(payChannel) && TextUtils.isEmpty(nfcStatus)) {
            status = "支付成功";
        } else {
            // Order status 11 keeps both buttons hidden whatever the write status is.
            if (!"11".equals(orderStatus)) {
                showRetry = "14".equals(nfcStatus) || "16".equals(nfcStatus);
                showComplain = "13".equals(nfcStatus) || "32".equals(nfcStatus);
            }
            // Every other combination is described by StatusMapper, and a null result shows 其他.
            status = new StatusMapper().describe(payChannel, orderStatus, nfcStatus);
            if (status == null) {
                status = "其他";
            }
        }

        String business = TextUtils.isEmpty(busiType) ? "交通卡充值" : busiType;
        setText(R.id.nfc_detail_status, status);
        setText(R.id.nfc_detail_title, business + MoneyFormatter.getInstance().format(order.getTotal_fee()) + "元");
        setText(R.id.nfc_detail_pay_fee, MoneyFormatter.getInstance().format(order.getPay_fee()) + "元");
        setText(R.id.nfc_detail_channel, channelName(payChannel));
        setText(R.id.nfc_detail_pay_time, DateFormatter.format(order.getPay_time()));
        setText(R.id.nfc_detail_order_id, order.getOrder_id());
        setText(R.id.nfc_detail_card_num, order.getCard_num());

        View complain = activity.findViewById(R.id.nfc_detail_complain);
        // Listeners are attached even to hidden buttons, so visibility alone decides whether the
        // user can tap them.
        complain.setVisibility(showComplain ? View.VISIBLE : View.GONE);
        complain.setOnClickListener(this::onComplainClick);
        View retry = activity.findViewById(R.id.nfc_detail_retry);
        retry.setVisibility(showRetry ? View.VISIBLE : View.GONE);
        // The lambda captures this order, so retry opens the recharge page with its card number.
        retry.setOnClickListener(v -> onRetryClick(order));
    }

    private static String channelName(String payChannel) {
        // An unknown channel code is shown as the raw code.
        switch (payChannel) {
            case "YPAY":
                return OrderStatus.YPAY_CHANNEL_NAME + "支付";
            case "WXIN":
                return "微信支付";
            case "APAY":
                return "支付宝支付";
            case "ACT":
                return OrderStatus.YPAY_CHANNEL_NAME;
            case "GHSP":
                return "工行数字人民币";
            case "JTSP":
                return "交通银行数字人民币";
            default:
                return payChannel;
        }
    }

    /**
     * Null text is shown as empty.
     */
    private void setText(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text == null ? "" : text);
    }

    public void onComplainClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("json", orderJson);
        ARouter.getInstance().build("/nfc/ComplainActivity").with(bundle).navigation();
        // Finishes the detail page after navigating, so going back does not return to it.
        activity.finish();
    }

    /**
     * 重新写卡：回到 NFC 充值页，先贴卡读卡，再把账户里的金额写入
     */
    private void onRetryClick(CardFaceListFlow order) {
        ARouter.getInstance().build("/nfc/NFCCardMainActivity")
                .withString("cardNumber", order.getCard_num())
                .navigation();
        activity.finish();
    }
}
