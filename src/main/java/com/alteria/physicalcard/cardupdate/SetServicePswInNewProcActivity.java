/*
 * Screen for setting the service password in the new process: it takes the "cardNumber" and
 * "NFCFlag" extras and passes them into a ServicePswViewModel, with a default of "0" when the flag
 * is missing. onCreate sets the content view and then calls initData, initPresenter and
 * initAfterViews, so the extras are read before the view model is built and the toolbar exists
 * before its listener is set.
 */
package com.alteria.physicalcard.cardupdate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.StatusActivity;

import unnamed.EventBus2;
import unnamed.ServicePswViewModel;

/***
 *设置服务密码
 *
 */
@Route(path = "/card/setSerPswInNewProc") public class SetServicePswInNewProcActivity
        extends StatusActivity {

    private ServicePswViewModel viewModel;
    private String cardNumber;
    private String nfcFlag;
    private boolean reserved = false;

    @Override
    public void initData() {
        cardNumber = getIntent().getStringExtra("cardNumber");
        nfcFlag = getIntent().getStringExtra("NFCFlag");
    }

    @Override
    public void initAfterViews() {
            EventBus2.getDefault().register(this);

        viewModel = new ServicePswViewModel(this, binding, this);
        viewModel.cardNumber.set(cardNumber);
        // A null or empty flag becomes "0"; UpdateCardActivity.onCommit launches this route with
        // "1", which is kept as is.
        if (TextUtils.isEmpty(nfcFlag)) {
            viewModel.nfcFlag.set("0");
        } else {
            viewModel.nfcFlag.set(nfcFlag);
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The listener is set on the toolbar view itself, so any tap on it closes the screen.
        findViewById(R.id.digtalcard_toolbar).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_realname_setpsw_in_new_pro);
        initData();
        initPresenter();
        initAfterViews();
    }
}
