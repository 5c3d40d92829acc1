/*
 * Recharge detail screen. onCreate binds the layout, then initPresenter sets the title and the
 * toolbar close action. initAfterViews then builds a DetailHelper on that binding and feeds it the
 * "busiType" extra and the full extras bundle. The binding has to exist before DetailHelper is
 * created.
 */
package com.alteria.nfc.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.nfc.R;
import com.pellato.base.baseview.StatusActivity;

import unnamed.DetailHelper;

@Route(path = "/nfc/NFCDetailActivity")
public class NFCRechargeDetailActivity extends StatusActivity {
    private DetailHelper mDetailHelper;

    @Override
    public void initAfterViews() {
        super.initAfterViews();
        // binding is assigned in onCreate before this runs, so the helper gets the inflated
        // layout.
        mDetailHelper = new DetailHelper(this, binding, this);

        mDetailHelper.setBusiType(getIntent().getStringExtra("busiType"));
        Bundle bundle = getIntent().getExtras();
        // The whole extras bundle is passed, so the helper reads whatever fields it needs from the
        // launching intent.
        mDetailHelper.applyExtras(bundle);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        TextView titleView = ((TextView) findViewById(R.id.studentcard_title));
        titleView.setText("充值详情");
        ((Toolbar) findViewById(R.id.toolbar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set here, before the explicit init calls below use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nfc_detail);
        ((Toolbar) findViewById(R.id.toolbar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Called explicitly in this order: title and toolbar first, then the helper that fills the
        // bound views.
        initPresenter();
        initAfterViews();
    }
}
