/*
 * Variant of the balance-transfer screen that keeps SMS verification on and enables submit from
 * the start. onCreate stores the layout's binding in the inherited binding field and makes the
 * toolbar's back arrow finish the screen. It then calls initData and initAfterViews by hand, in
 * that order. initData reads cardNumber from the intent, and initAfterViews builds the
 * TransferCardViewModel on the binding and copies the number into it.
 */
package com.alteria.physicalcard.bindcard.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.StatusActivity;

import unnamed.TransferCardViewModel;

@Route(path = "/card/cardBalanceTransActivity2")
public class CardBalTransActivity2 extends StatusActivity {

    /**
     * Null until initAfterViews runs.
     */
    public TransferCardViewModel viewModel;
    private String cardNumber;

    @Override
    public void initData() {
        super.initData();
        cardNumber = getIntent().getExtras().getString("cardNumber");
    }

    @Override
    public void initAfterViews() {
        super.initAfterViews();
        viewModel = new TransferCardViewModel(this, binding, this);
        viewModel.smsRequired.set(true);
        viewModel.submitEnabled.set(true);
        viewModel.cardOwnerName.set(cardNumber);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before initAfterViews, because the view model is built from this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bal_trans);
        Toolbar toolbar = (Toolbar)findViewById(R.id.bindcard_toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The order matters: cardNumber must be read before initAfterViews copies it into the view
        // model.
        initData();
        initAfterViews();
    }
}
