/*
 * Shows the details of one card recharge order. onCreate stores the activity_card_recharge_detail
 * binding in the inherited field, then calls initData, initPresenter and initAfterViews in that
 * order. Those steps capture the intent extras, make a toolbar tap finish the screen, and build a
 * CardRechargeViewModel on the binding and fill it from the extras. Status and channel codes
 * become display labels through two lookup methods. A status of 5 is the only value that marks the
 * order successful.
 */
package com.alteria.physicalcard.bindcard.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.StatusActivity;

import unnamed.CardRechargeViewModel;
import unnamed.DateFormatter;
import unnamed.MoneyFormatter;
import unnamed.ToastUtil;

@Route(path = "/card/CardRechargeDetailActivity")
public class CardRechargeDetailActivity extends StatusActivity{

    /**
     * Null when the intent carries no extras; initAfterViews then leaves the view model's fields
     * unset.
     */
    private Bundle extras;
    private CardRechargeViewModel viewModel;

    /**
     * Extra keys expected from callers. The payfee and totalfee extras are read with literal keys
     * instead.
     */
    public static final String KEY_CHANNEL = "channel";
    public static final String KEY_TIME = "time";
    public static final String KEY_AMOUNT = "amt";
    public static final String KEY_ORDER_ID = "orderid";
    public static final String KEY_STATUS = "status";

    @Override
    public void initData() {
        super.initData();
        extras = getIntent().getExtras();
        if (extras == null) {
            // This shows a toast but does not close the screen; the later steps skip filling the
            // view model when extras is null.
            ToastUtil.show(getApplicationContext(), "查询失败", 2, false);
        }
    }


    @Override
    public void initAfterViews() {
        // Unlike initData, this override does not call super.
        viewModel = new CardRechargeViewModel(this, binding, this);
        if (extras != null) {
            // The status arrives as a String and is parsed to int. The parsed value drives both
            // the label and the success flag.
            int status = Integer.valueOf(extras.getString(KEY_STATUS));
            viewModel.channelName.set(getChannelName(extras.getString(KEY_CHANNEL)));
            // payfee is shown as its plain decimal string, with a missing value reading as 0.
            // totalfee goes through MoneyFormatter with a leading plus sign; for example, 1500
            // shows as "+" followed by the formatter's text for 1500.
            viewModel.payFee.set(String.valueOf(extras.getInt("payfee")));
            viewModel.orderId.set(extras.getString(KEY_ORDER_ID));
            viewModel.statusText.set(getStatusText(status));
            viewModel.totalAmount.set("+" + MoneyFormatter.getInstance().format(extras.getInt("totalfee", 0)));
            viewModel.time.set(DateFormatter.format(extras.getString(KEY_TIME)));
            // Only status 5 sets success; every other code, 3 included, leaves it false.
            boolean success = status == 5;
            viewModel.success.set(success);
        }
    }

    /**
     * Maps status codes 1 to 8 and 11 to 13 to fixed labels; any other code, such as 9 or 10,
     * yields an empty string. Case 11 also sets the refunding flag, so viewModel must already
     * exist when this method is called.
     */
    private String getStatusText(int status) {
        String value = "";
        switch (status) {
            case 1:
                value = "未支付";
                break;
            case 2:
                value = "用户支付中";
                break;
            case 3:
                value = "支付成功";
                break;
            case 4:
                value = "发货失败";
                break;
            case 5:
                value = "发货成功";
                break;
            case 6:
                value = "已关闭";
                break;
            case 7:
                value = "已撤销（刷卡支付）";
                break;
            case 8:
                value = "支付失败(其他原因，如银行返回失败)";
                break;
            case 11:
                viewModel.refunding.set(true);
                value = "退款中";
                break;
            case 12:
                value = "已退款";
                break;
            case 13:
                value = "退款失败";
                break;
        }
        return value;
    }

    /**
     * Maps each of six four-letter channel codes to a payment-method label. An unrecognised code
     * returns an empty string.
     */
    private String getChannelName(String channel) {
        String result = "";

        switch (channel) {
            case "APAY":
                result = "支付宝支付";
                break;
            case "WXIN":
                result = "微信支付";
                break;
            case "ZPAY":
                result = "招行一网通支付";
                break;
            case "YPAY":
                result = "羊城通宝支付";
                break;
            case "GHSP":
                result = "工行数字人民币";
                break;
            case "JTSP":
                result = "交通银行数字人民币";
                break;
        }
        return result;
    }

    @Override
    public void initPresenter() {
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        // The listener is set on the whole toolbar rather than as a navigation listener, so a tap
        // anywhere on the toolbar closes the screen.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before initAfterViews, which builds the view model from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_recharge_detail);
        initData();
        // initData runs first so extras is ready; initPresenter wires the toolbar before
        // initAfterViews fills the view model.
        initPresenter();
        initAfterViews();
    }
}
