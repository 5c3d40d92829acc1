package com.pellato.riding.view.ridingrecord.viewmodel;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.riding.YctpayQrcodeZhaoQueryResp;
import com.pellato.riding.R;
import com.pellato.riding.view.ridingrecord.BusOverdueActivity;

import unnamed.ResponseCallback;

/**
 * 全部待补缴的垫付订单：与 BusOverdueActivity 同一页面，但订单向后台查询，回到本页时重新查询。
 */
@Route(path = "/ride/busOverdueAll")
public class BusOverdueAllActivity extends BusOverdueActivity {

    public static final String TAG = "BusOverdueAllActivity";

    /** onCreate has already queried once; later resumes query again */
    private boolean resumedOnce;

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    protected void loadOrders() {
        findViewById(R.id.tv_overdue_all).setVisibility(View.GONE);
        zPayViewModel.queryZPayState(new ResponseCallback<YctpayQrcodeZhaoQueryResp>() {
            @Override
            public void onSuccess(YctpayQrcodeZhaoQueryResp resp) {
                showOrders(resp.getAdvanceNotpayOrders());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the pay page: paid orders drop out of the list.
        if (resumedOnce) {
            loadOrders();
        }
        resumedOnce = true;
    }
}
