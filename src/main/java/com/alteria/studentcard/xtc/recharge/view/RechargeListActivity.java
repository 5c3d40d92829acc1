/*
 * Hosts a RechargeListFragment that shows the recharge records of the card number from the intent.
 * onCreate sets the data-bound layout, then calls initPresenter, initData and initAfterViews in
 * that order. The last of these finds or creates the fragment and configures it.
 */
package com.alteria.studentcard.xtc.recharge.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.studentcard.R;
import com.pellato.base.baseview.StatusActivity;

@Route(path = "/studentcard/RechargeListActivity")
public class RechargeListActivity extends StatusActivity {

    public RechargeListFragment listFragment;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initAfterViews() {
        String cardNumber = this.getIntent().getStringExtra("cardNumber");
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Fragment restored = fragmentManager.findFragmentById(R.id.layout);
        // A fragment already attached to R.id.layout, such as one restored after recreation, is
        // reused so that a second copy is not stacked on top of it.
        this.listFragment = restored instanceof RechargeListFragment
                ? (RechargeListFragment) restored : new RechargeListFragment();
        // Card number and auto refresh are set on every call, including on a reused fragment, so a
        // restored list still queries the current card.
        this.listFragment.setCardNumber(cardNumber);
        this.listFragment.setAutoRefresh(true);

        // Adds the list into R.id.layout unless a restored one is already there; onCreate calls it once.
        if (restored != this.listFragment) {
            fragmentManager.beginTransaction().add(R.id.layout, this.listFragment)
                    .show(this.listFragment).commit();
        }

    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        ((Toolbar)this.findViewById(R.id.nfc_records_toolbar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_xtc_recharge_records);
        this.initPresenter();
        this.initData();
        this.initAfterViews();
    }


}
