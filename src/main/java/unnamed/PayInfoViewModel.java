/*
 * Holds observable texts and flags that the layout binds through BR.viewModel, plus one private
 * fetch type that toggles between mail and self pickup. Clicks arrive through the on...Click
 * methods. Each toggle pushes the fetch choice to the optional fetchTypeCallback, and submit
 * passes it to submitCallback. busiType is only stored and returned.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pellato.base.baseview.BaseActivity;

/**
 * 儿童卡支付信息页：持卡人、卡费、服务费、应付金额、收货地址与联系人，可选取卡方式（邮寄 / 网点自取）。
 * 提交前须先选好收货地址。
 */
public class PayInfoViewModel extends BaseViewModel {
    /** 取卡方式：邮寄 */
    public static final int FETCH_TYPE_MAIL = 0;
    /** 取卡方式：网点自取 */
    public static final int FETCH_TYPE_SELF = 1;

    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> totalFeeText = new ObservableField<>();
    public ObservableField<String> serviceFeeText = new ObservableField<>();
    public ObservableField<String> payAmountText = new ObservableField<>();
    public ObservableField<String> addressText = new ObservableField<>("请选择收货地址  >");
    public ObservableField<String> contactText = new ObservableField<>();
    public ObservableField<String> fetchTypeText = new ObservableField<>("邮寄");
    public ObservableField<String> nhPolicyText = new ObservableField<>();
    public ObservableBoolean supportFetch = new ObservableBoolean(false);
    public ObservableBoolean nhPolicy = new ObservableBoolean(false);

    private final CardDataCallback submitCallback;
    private final CardDataCallback<Integer> fetchTypeCallback;
    private int busiType;
    private int fetchType = FETCH_TYPE_MAIL;

    /**
     * Without a fetch callback, toggling still updates the text and the value that submit sends.
     */
    public PayInfoViewModel(Activity activity, ViewDataBinding binding, CardDataCallback submitCallback) {
        this(activity, binding, submitCallback, null);
    }

    public PayInfoViewModel(Activity activity, ViewDataBinding binding, CardDataCallback submitCallback,
                            CardDataCallback<Integer> fetchTypeCallback) {
        // The activity must be a BaseActivity; any other Activity fails this cast.
        super((BaseActivity) activity, binding);
        this.submitCallback = submitCallback;
        this.fetchTypeCallback = fetchTypeCallback;
        // A null binding is allowed; the fields still work, but nothing is bound to them.
        if (binding != null) {
            binding.setVariable(BR.viewModel, this);
        }
    }

    public void setBusiType(int busiType) {
        this.busiType = busiType;
    }

    public int getBusiType() {
        return busiType;
    }

    /**
     * 南沙政策减免：flag 为 true 时显示减免金额（分）
     */
    public void setNhPolicy(boolean flag, int fee) {
        nhPolicy.set(flag);
        // When flag is false the text is cleared and fee is ignored; otherwise the text starts
        // with a minus followed by the formatted fee.
        nhPolicyText.set(flag ? "-\uffe5" + MoneyFormatter.instance().format(fee) : "");
    }

    public void setSupportFetch(boolean isSupportFetch) {
        supportFetch.set(isSupportFetch);
    }

    /**
     * 选择收货地址；结果（请求码 272）由页面的 onActivityResult 收下
     */
    public void onAddressClick(View v) {
        ARouter.getInstance().build("/adress/AddressListActivity")
                .withBoolean("takeData", true)
                .navigation(activity, 272);
    }

    /**
     * 切换取卡方式：邮寄 ↔ 网点自取
     */
    public void onFetchTypeClick(View v) {
        // When pickup is unsupported, taps are ignored and fetchType stays at mail, its initial
        // value.
        if (!supportFetch.get()) {
            return;
        }
        // Example: mail (0) becomes self (1), and the next tap turns it back to 0.
        fetchType = fetchType == FETCH_TYPE_MAIL ? FETCH_TYPE_SELF : FETCH_TYPE_MAIL;
        fetchTypeText.set(fetchType == FETCH_TYPE_MAIL ? "邮寄" : "网点自取");
        if (fetchTypeCallback != null) {
            fetchTypeCallback.onResult(fetchType);
        }
    }

    /**
     * 提交订单：邮寄时须已选收货地址
     */
    public void onSubmitClick(View v) {
        // The check reads contactText, not addressText, which starts out holding a placeholder
        // prompt. Self pickup skips this check.
        if (fetchType == FETCH_TYPE_MAIL && TextUtils.isEmpty(contactText.get())) {
            Toast.makeText(activity, "请设置联系地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if (submitCallback != null) {
            // The callback gets the current fetch type, 0 or 1. With a null callback, submit does
            // nothing after the check.
            submitCallback.onResult(fetchType);
        }
    }
}
