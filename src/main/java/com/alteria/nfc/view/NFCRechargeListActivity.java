/*
 * Recharge records screen that hosts a NFCRechargeListFragment in R.id.layout; a toolbar tap
 * closes it. onCreate binds the layout and then calls initPresenter, which either takes over a
 * fragment already in that container or adds a new one. In both cases the fragment's auto refresh
 * is turned off.
 */
package com.alteria.nfc.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.nfc.R;
import com.pellato.base.baseview.StatusActivity;

@Route(path = "/nfc/NFCRechargeListActivity")
public class NFCRechargeListActivity extends StatusActivity {
    /**
     * Public so other code can reach the hosted list fragment.
     */
    public NFCRechargeListFragment listFragment;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initAfterViews() {
        super.initAfterViews();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        ((Toolbar) findViewById(R.id.nfc_records_toolbar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A list fragment already restored into R.id.layout is reused; otherwise a new one is added.
        if (getSupportFragmentManager().findFragmentById(R.id.layout) instanceof NFCRechargeListFragment) {
            listFragment = (NFCRechargeListFragment) getSupportFragmentManager().findFragmentById(R.id.layout);
            // Auto refresh is switched off on both paths, so the setting does not depend on
            // whether the fragment was restored.
            listFragment.setAutoRefresh(false);
            return;
        }
        listFragment = new NFCRechargeListFragment();
        listFragment.setAutoRefresh(false);
        // commit is asynchronous, so the fragment's views do not exist yet when this method
        // returns.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.layout, listFragment)
                .show(listFragment)
                .commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before initPresenter looks up the toolbar and the container.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_xtc_recharge_records);
        initPresenter();
    }
}
