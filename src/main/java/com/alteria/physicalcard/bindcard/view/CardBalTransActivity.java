/*
 * Screen for transferring a card balance with SMS verification switched off. onCreate sets
 * activity_bal_trans as the content through data binding and makes the toolbar's back arrow finish
 * the screen. It then reads cardNumber from the intent extras and hands it to a
 * TransferCardViewModel built on the same binding. The view model is kept only in a local
 * variable.
 */
package com.alteria.physicalcard.bindcard.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.StatusActivity;

import unnamed.TransferCardViewModel;

@Route(path = "/card/cardBalanceTransActivity")
public class CardBalTransActivity extends StatusActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_bal_trans);
        Toolbar toolbar = (Toolbar)findViewById(R.id.bindcard_toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Callers must start this screen with a cardNumber extra.
        Bundle extras = getIntent().getExtras();
        String srcCardNumber = extras.getString("cardNumber");

        TransferCardViewModel transViewModel = new TransferCardViewModel(this, binding, this);
        // The source card number is stored in the view model's cardOwnerName field.
        transViewModel.cardOwnerName.set(srcCardNumber);
        // The flag is cleared and the SMS code row is hidden together, so the view model's state
        // and the visible layout agree that no code is entered.
        transViewModel.smsRequired.set(false);
        LinearLayout layout = (LinearLayout) findViewById(R.id.smsCodeLayout);
        layout.setVisibility(View.GONE);
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public String getCustomTitle() {
        return null;
    }
}
