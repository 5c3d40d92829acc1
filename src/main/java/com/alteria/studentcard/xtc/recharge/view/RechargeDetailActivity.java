/*
 * Shows the details of one recharge order. onCreate inflates the data-bound layout, sets the title
 * and the back toolbar in initPresenter, then hands the intent's busiType and all its extras to a
 * RechargeResultViewModel.
 */
package com.alteria.studentcard.xtc.recharge.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.studentcard.R;
import com.pellato.base.baseview.StatusActivity;

import unnamed.RechargeResultViewModel;

@Route(path = "/studentcard/RechargeDetailActivity")
public class RechargeDetailActivity extends StatusActivity {

    private RechargeResultViewModel presenter;

    @Override
    public void initAfterViews() {
        super.initAfterViews();
        // Runs after setContentView in onCreate, because the view model is built from the binding
        // assigned there.
        this.presenter = new RechargeResultViewModel(this, binding, this);
        this.presenter.setBusinessType(this.getIntent().getStringExtra("busiType"));
        // The whole extras bundle is passed, including the json entry that RechargeListFragment
        // puts there.
        this.presenter.bindOrderData(this.getIntent().getExtras());
    }

    @Override
    public void initPresenter() {
        ((TextView)this.findViewById(R.id.studentcard_title)).setText("充值详情");
        this.findViewById(R.id.toolbar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_xtc_detail);
        this.initPresenter();
        this.initAfterViews();
    }
}
