/*
 * Screen for setting the service password: initData reads a "para" bundle and initAfterViews fills
 * a SetServicePswViewModel from it. When "isRealName" is set, only the card number is copied;
 * otherwise the name, ID number, both photo URLs and the card number are copied. onCreate sets the
 * content view and then calls initData, initPresenter and initAfterViews in that order, so para is
 * read before it is used.
 */
package com.alteria.physicalcard.cardupdate;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.StatusActivity;

import unnamed.EventBus2;
import unnamed.SetServicePswViewModel;

/***
 *设置服务密码
 *
 */
@Route(path = "/card/setSerPsw") public class SetServicePswActivity extends StatusActivity {

   private SetServicePswViewModel viewModel;
    private Bundle para;

    @Override
    public void initData() {
        super.initData();

        para = getIntent().getBundleExtra("para");
    }

    @Override
    public void initAfterViews() {
            EventBus2.getDefault().register(this);
        viewModel = new SetServicePswViewModel(this, binding, this);
        // Bundle.getBoolean returns false for an absent key, so a bundle without the flag takes
        // the second branch.
        if (para.getBoolean("isRealName")) {
            viewModel.isRealName.set(true);
            viewModel.cardNumber.set(para.getString("cardNumber"));
        } else {
            viewModel.isRealName.set(false);
            viewModel = new SetServicePswViewModel(this, binding, this);
            // In this branch the bundle is expected to carry the personal details and the two
            // uploaded photo URLs along with the card number.
            viewModel.name.set(para.getString("name"));
            viewModel.idNumber.set(para.getString("idNumber"));
            viewModel.idUrl.set(para.getString("idUrl"));
            viewModel.holdUrl.set(para.getString("holdUrl"));
            viewModel.cardNumber.set(para.getString("cardNumber"));
        }

    }

    @Override
    public void initPresenter() {
        super.initPresenter();

    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_realname_setpsw);
        initData();
        initPresenter();
        initAfterViews();
    }
}
