/*
 * Hosts the SIM card recharge list fragment inside the shared records layout, with the toolbar
 * closing the page.
 */
package com.alteria.simcard.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alteria.nfc.R;
import com.pellato.base.baseview.StatusActivity;

/**
 * SIM 卡充值记录：承载 SimCardRechargeListFragment（与 NFC 充值记录页同一布局），点记录进 SIM 卡充值详情。
 */
public class SimCardRechargeListActivity extends StatusActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_xtc_recharge_records);
        findViewById(R.id.nfc_records_toolbar).setOnClickListener(v -> finish());
        // On recreation the fragment manager restores the earlier fragment itself; adding a new
        // one here would stack a second list in the same container.
        if (savedInstanceState == null) {
            SimCardRechargeListFragment listFragment = new SimCardRechargeListFragment();
            listFragment.setAutoRefresh(false); // onResume loads the list
            getSupportFragmentManager().beginTransaction().add(R.id.layout, listFragment).commit();
        }
    }
}
