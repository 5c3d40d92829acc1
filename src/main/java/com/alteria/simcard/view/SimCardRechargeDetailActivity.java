/*
 * Shows the detail of one SIM card recharge record. onCreate sets the layout through data binding,
 * titles the page and makes the toolbar close it. It then gives the binding to
 * SimCardOrderPresenter, which fills the page from the intent extras.
 */
package com.alteria.simcard.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.nfc.R;
import com.pellato.base.baseview.StatusActivity;

import unnamed.SimCardOrderPresenter;

/**
 * SIM 卡充值记录详情：extra "json" 是记录列表的订单，由 SimCardOrderPresenter 绑定到页面。
 */
@Route(path = "/nfc/SimCardRechargeDetailActivity")
public class SimCardRechargeDetailActivity extends StatusActivity {

    private SimCardOrderPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sim_detail);
        ((TextView) findViewById(R.id.studentcard_title)).setText("充值详情");
        findViewById(R.id.toolbar).setOnClickListener(v -> finish());
        presenter = new SimCardOrderPresenter(this, binding, this);
        // Without extras the presenter is still created but binds nothing, so the page stays
        // unfilled.
        if (getIntent().getExtras() != null) {
            presenter.bindOrder(getIntent().getExtras());
        }
    }
}
