/*
 * Card loss-report screen. onCreate binds activity_loss_report, builds a CardBalanceViewModel on
 * that binding and makes the loss_toolbar's back arrow finish the screen. It then copies the
 * intent's cardNumber into the view model and asks the view model to load the card's information.
 */
package com.alteria.physicalcard.bindcard.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.StatusActivity;

import unnamed.CardBalanceViewModel;

@Route(path = "/card/onLossActivity")
public class CardLossReportActivity extends StatusActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_loss_report);

        CardBalanceViewModel viewModel = new CardBalanceViewModel(this, binding, this);
        Toolbar toolbar = (Toolbar)findViewById(R.id.loss_toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Bundle extras = getIntent().getExtras();
        String cardNumber = extras.getString("cardNumber");
        // The number is set first so it is already in place when requestCardInfo runs.
        viewModel.cardNumber.set(cardNumber);
        viewModel.requestCardInfo();
    }

    @Override
    public boolean needsLogin() {
        // Returns false to the base class's needsLogin check.
        return false;
    }

    @Override
    public String getCustomTitle() {
        return null;
    }
}
