/*
 * Backs a SIM-card recharge order detail screen whose layout binds to the observable fields.
 * bindOrder must run first. It parses the order JSON from the bundle, fills the display fields and
 * sets the refund and complaint flags from the order, NFC and channel status. onComplainClick
 * passes the raw JSON to the complaint screen. onSubmitClick asks for a refund using the payFee
 * and orderId that bindOrder stored. On success it updates the flags locally, and on failure it
 * hands the result to the outer callback.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.nfc.CardFaceListFlow;

public class SimCardOrderPresenter extends BaseViewModel {
    /**
     * Kept as the raw string so onComplainClick can forward it unchanged.
     */
    private String orderJson;
    public ObservableField<String> nfcStatus = new ObservableField();
    public ObservableField<String> statusSw = new ObservableField();
    public ObservableField<String> describe = new ObservableField();
    public ObservableField<String> tag = new ObservableField();
    public ObservableField<String> payChannel = new ObservableField();
    public ObservableField<String> payTime = new ObservableField();
    public ObservableField<String> channelName = new ObservableField();//渠道名字
    public ObservableField<String> orderId = new ObservableField();//订单
    public ObservableField<String> cardNumber = new ObservableField();//卡号
    public ObservableInt payFee = new ObservableInt();//支付费用
    public ObservableBoolean enableRefund = new ObservableBoolean();
    public ObservableBoolean enableComplain = new ObservableBoolean();
    public ObservableBoolean refundSuccess = new ObservableBoolean();
    public ObservableField<String> refundTime = new ObservableField();//退款申请时间

    public SimCardOrderPresenter(BaseActivity baseActivity, ViewDataBinding binding, BusinessResultCallback callback) {
        super(baseActivity, binding, callback);
        // Binds itself as the layout's viewModel variable, so bound views read these fields
        // directly.
        binding.setVariable(BindingIds.viewModel, this);
    }

    /**
     * Lets the anonymous refund callback in onSubmitClick reach the inherited callback field.
     */
    public static BusinessResultCallback getCallback(SimCardOrderPresenter presenter) {
        return presenter.callback;
    }

    /**
     * Codes 13 to 16 are handled by the outer switch; 31 to 34 and 41 by the nested one. Anything
     * else gives "". Codes 31, 32 and 34 also set describe as a side effect.
     */
    private String getStatusText(int status) {
        // Case position does not matter here: 15 and 16 are still matched by the outer switch even
        // though they are listed after default.
        switch (status) {
            case 13:
                return "待写卡";
            case 14:
                return "充值异常";
            default:
                switch (status) {
                    case 31:
                        this.describe.set("预计5个工作日后处理完成，请留意");
                        return "投诉已申请";
                    case 32:
                        this.describe.set("预计5个工作日后处理完成，请留意");
                        return "投诉同意";
                    case 33:
                        return "投诉拒绝";
                    case 34:
                        this.describe.set("预计5个工作日后处理完成，请留意");
                        return "投诉处理中";
                    case 41:
                        return "关闭";
                    default:
                        return "";
                }
            case 15:
                return "充值成功";
            case 16:
                return "充值失败";
        }
    }

    private String resolveChannelText(String payChannel, String orderStatus, String nfcStatus, String statusFlag) {
        String text = new PayStatusMessages().describeOrderStatus(payChannel, orderStatus, nfcStatus);
        // Falls back to a generic "other" label when PayStatusMessages has no text for the
        // combination.
        return text != null ? text : "其他";
    }

    public void bindOrder(Bundle bundle) {
        this.orderJson = bundle.getString("json");
        // A missing or empty json leaves every field as it was.
        if (!TextUtils.isEmpty(this.orderJson)) {
            this.refundSuccess.set(false);
            this.enableRefund.set(false);
            this.enableComplain.set(false);
            //将JSON字符串转化为Java内的对象
            CardFaceListFlow data = JSON.parseObject(this.orderJson, CardFaceListFlow.class);
            // Order status 5 with no NFC status shows paid with complaint allowed. Order status 1
            // via ACT with no NFC status shows paid with nothing allowed. In both cases statusSw
            // skips the channel lookup.
            if (data.getOrder_status().equals("5") && TextUtils.isEmpty(data.getNfc_status())) {
                this.enableRefund.set(false);
                this.enableComplain.set(true);
                this.refundSuccess.set(false);
                this.statusSw.set("支付成功");
            } else if (data.getOrder_status().equals("1") && data.getPay_channel().equals("ACT") && TextUtils.isEmpty(data.getNfc_status())) {
                this.enableRefund.set(false);
                this.enableComplain.set(false);
                this.refundSuccess.set(false);
                this.statusSw.set("支付成功");
            } else {
                // Outside those two cases, order status 11 marks the order refunded, NFC status 14
                // or 16 enables refund, 13 or 32 enables complaint, and anything else disables all
                // three. For example, order status "2" with NFC status "16" enables refund.
                this.nfcStatus.set(data.getNfc_status());
                if (data.getOrder_status().equals("11")) {
                    this.enableRefund.set(false);
                    this.enableComplain.set(false);
                    this.refundSuccess.set(true);
                } else if (!"14".equals(this.nfcStatus.get()) && !"16".equals(this.nfcStatus.get())) {
                    if ("13".equals(this.nfcStatus.get())) {
                        this.enableRefund.set(false);
                        this.enableComplain.set(true);
                    } else if ("32".equals(this.nfcStatus.get())) {
                        this.enableRefund.set(false);
                        this.enableComplain.set(true);
                    } else {
                        this.enableRefund.set(false);
                        this.enableComplain.set(false);
                        this.refundSuccess.set(false);
                    }
                } else {
                    this.enableRefund.set(true);
                    this.enableComplain.set(false);
                }

                String chanelText = this.resolveChannelText(data.getPay_channel(), data.getOrder_status(), data.getNfc_status(), data.getNfc_statusFlag());
                this.statusSw.set(chanelText);
            }

            // The label uses the formatted total fee, while payFee keeps the raw integer that
            // onSubmitClick sends as the refund amount.
            this.tag.set("Sim卡充值" + MoneyFormatter.getInstance().format(data.getTotal_fee()) + "元");
            this.payFee.set(data.getPay_fee());

            // A channel not listed here leaves payChannel at its previous value.
            if (data.getPay_channel().equals("YPAY")) {
                this.payChannel.set("羊城通宝支付");
            } else if (data.getPay_channel().equals("WXIN")) {
                this.payChannel.set("微信支付");
            } else if (data.getPay_channel().equals("ACT")) {
                this.payChannel.set("羊城通宝");
            } else if (data.getPay_channel().equals("GHSP")) {
                this.payChannel.set("工行数字人民币");
            } else if (data.getPay_channel().equals("JTSP")) {
                this.payChannel.set("交通银行数字人民币");
            }

            this.payTime.set(DateFormatter.format(data.getPay_time()));
            this.orderId.set(data.getOrder_id());
            this.cardNumber.set(data.getCard_num());
        }


    }

    public void onComplainClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("json", this.orderJson);
        ARouter.getInstance().build("/nfc/SimCardComplainActivity").with(bundle).navigation();
        // The detail screen closes after launching the complaint screen.
        this.baseActivity.finish();
    }

    public void onSubmitClick(View view) {
        TransferRefundPresenter transferRefund = new TransferRefundPresenter(this.baseActivity, this.callback);
        // The amount goes out as the decimal string of payFee, for example 500 becomes "500".
        transferRefund.applyRefund(String.valueOf(this.payFee.get()), this.orderId.get(), new BusinessResultCallback() {
            @Override
            public void onResult(BusinessResultCallback.ResultCode2 status, int code, String message) {
                // Code 0 counts as success: complaint is hidden and the refunded state is shown
                // with the current time. Any other code goes to the outer callback unchanged.
                if (code == 0) {
                    SimCardOrderPresenter.this.enableComplain.set(false);
                    SimCardOrderPresenter.this.refundSuccess.set(true);
                    SimCardOrderPresenter.this.refundTime.set(DateFormatter.format(DateFormatter.now()));
                } else {
                    SimCardOrderPresenter.getCallback(SimCardOrderPresenter.this).onResult(status, code, message);
                }

            }
        });
    }
}
