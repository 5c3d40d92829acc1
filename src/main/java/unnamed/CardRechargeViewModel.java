/*
 * Holds the bindable fields for one order's detail and sends a refund request through CardApi.
 * When the request is accepted, it updates the status fields. The alias fields reference the same
 * observable instances, so a value set under any name shows in every binding of it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pellato.base.baseview.BaseActivity;

/**
 * 卡片交易记录与充值订单详情。页面按自己的叫法写入字段，同一显示项的几个名字是同一个字段：
 * 金额（rechargeFee / totalAmount / amountText）、渠道（channel / channelName）、
 * 状态（orderStatus / statusText）、可退款（enableRefund / success）、退款中（enableReminder / refunding）。
 */
public class CardRechargeViewModel extends BaseViewModel {

    public final ObservableField<String> rechargeFee = new ObservableField<>();
    /**
     * Assigned the same instance rather than a copy, so totalAmount.set also changes rechargeFee.
     */
    public final ObservableField<String> totalAmount = rechargeFee;
    public final ObservableField<String> amountText = rechargeFee;
    public final ObservableField<String> channel = new ObservableField<>();
    public final ObservableField<String> channelName = channel;
    public final ObservableField<String> orderStatus = new ObservableField<>();
    public final ObservableField<String> statusText = orderStatus;
    public final ObservableField<String> orderId = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    /** 实付金额（分），申请退款时按它退 */
    public final ObservableField<String> payFee = new ObservableField<>();
    /** 订单金额（分）原文 */
    public final ObservableField<String> totalFee = new ObservableField<>();
    public final ObservableBoolean enableRefund = new ObservableBoolean(false);
    /**
     * success and enableRefund are one ObservableBoolean, so a change to either changes both.
     */
    public final ObservableBoolean success = enableRefund;
    public final ObservableBoolean enableReminder = new ObservableBoolean(false);
    public final ObservableBoolean refunding = enableReminder;

    private final CardApi cardService;

    public CardRechargeViewModel(BaseActivity activity, ViewDataBinding binding, BusinessResultCallback callback) {
        super(activity, binding, callback);
        // The page's callback goes to CardApi, while requestRefund passes its own callback for
        // each call.
        cardService = new CardApi(activity, callback);
        // Binds itself as the viewModel variable so layout expressions can read these fields.
        binding.setVariable(BindingIds.viewModel, this);
    }

    /**
     * 充值成功但未写卡的订单申请退款（yct.product.czj.refund.apply）；受理后显示“退款中”。
     */
    public void requestRefund(View view) {
        // Without an order id or a pay fee, nothing is sent and no message is shown.
        if (TextUtils.isEmpty(orderId.get()) || TextUtils.isEmpty(payFee.get())) {
            return;
        }
        cardService.refundTransfer(payFee.get(), orderId.get(), new BusinessResultCallback() {
            @Override
            public void onResult(ResultCode2 resultCode, int code, String msg) {
                // Only code 0 counts as accepted; resultCode is not checked.
                if (code == 0) {
                    // These three sets also update success, refunding and statusText through the
                    // shared instances.
                    enableRefund.set(false);
                    enableReminder.set(true);
                    orderStatus.set("退款中");
                    Toast.makeText(activity.getApplicationContext(), "退款申请已提交", Toast.LENGTH_SHORT).show();
                } else {
                    // Any other code shows the server message as it came.
                    Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
