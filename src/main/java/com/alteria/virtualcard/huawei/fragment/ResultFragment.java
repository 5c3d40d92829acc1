/*
 * Shows the refund outcome from values that earlier pages left in SuckCardGlobalBean: the card
 * number, a status text chosen by describeStatus, and refundTotalAmt formatted by MoneyFormatter.
 * The account line is fixed text.
 */
package com.alteria.virtualcard.huawei.fragment;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.alteria.virtualcard.huawei.model.bean.SuckCardGlobalBean;

import unnamed.ActivitySupport;
import unnamed.BaseFragment;
import unnamed.MoneyFormatter;

/**
 * 退款结果：卡号、退款金额与退款状态
 */
@ActivitySupport(support = true)
@Route(path = "/suckcard/result")
public class ResultFragment extends BaseFragment {

    /**
     * 退款状态的说明，与 HuaWeiViewModel 的判断一致：5、6 退款中，2 需登记退款账户，3 已退款
     */
    public static String describeStatus(int status) {
        // Codes 5 and 6 share one text. Any code not listed, including the 0 that
        // SuckCardGlobalBean.clear leaves, falls to the default text.
        switch (status) {
            case 2:
                return "待登记退款账户";
            case 3:
                return "退款成功";
            case 5:
            case 6:
                return "退款处理中";
            default:
                return "已受理";
        }
    }

    @Override
    public void initAfterViews() {
        View view = getView();
        ((TextView) view.findViewById(R.id.cardNumber)).setText(SuckCardGlobalBean.cardNumber);
        ((TextView) view.findViewById(R.id.refundStatus)).setText(describeStatus(SuckCardGlobalBean.refundStatus));
        ((TextView) view.findViewById(R.id.describe)).setText("退款金额 " + MoneyFormatter.getInstance().format(SuckCardGlobalBean.refundTotalAmt) + " 元");
        ((TextView) view.findViewById(R.id.refundAccount)).setText("原路退回至登记的支付宝账户");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_result;
    }
}
