package com.alteria.virtualcard.huawei.fragment;

import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.alteria.virtualcard.huawei.model.bean.SuckCardGlobalBean;

import unnamed.ActivitySupport;
import unnamed.BaseFragment;

/**
 * 卡已从华为钱包删除、退款处理中的页面
 */
@ActivitySupport(support = true)
@Route(path = "/suckcard/suckcard")
public class SuckCardFragment extends BaseFragment {

    @Override
    public void initAfterViews() {
        TextView text = new TextView(getContext());
        String cardNumber = SuckCardGlobalBean.cardNumber == null ? "" : SuckCardGlobalBean.cardNumber;
        text.setText("交通卡 " + cardNumber + " 已删除，退款处理中");
        ((ViewGroup) getView()).addView(text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_suckcard;
    }
}
