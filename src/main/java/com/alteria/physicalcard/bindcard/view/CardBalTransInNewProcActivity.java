/*
 * Balance-transfer screen built on the activity_bal_trans_in_new_proc layout. onCreate stores that
 * layout's binding in the inherited field and makes the toolbar's back arrow finish the screen. It
 * then runs initData, which reads the card number from the intent. Next it runs initAfterViews,
 * which builds a BalTransViewModel on the binding and sets its cardNumber.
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

import unnamed.BalTransViewModel;

@Route(path = "/card/CardBalTransInNewProcActivity")
public class CardBalTransInNewProcActivity extends StatusActivity {

    private String cardNumber;

    public BalTransViewModel viewModel;

    @Override
    public void initData() {
        super.initData();
        cardNumber = getIntent().getExtras().getString("cardNumber");
        getIntent().getBooleanExtra("isFirstTime", true);
    }

    @Override
    public void initAfterViews() {
        super.initAfterViews();
        // Passes null as the third constructor argument, where the sibling transfer screens pass
        // the activity itself.
        viewModel = new BalTransViewModel(this, binding, null);
        viewModel.cardNumber.set(cardNumber);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before initAfterViews, which hands this binding to the view model.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bal_trans_in_new_proc);
        Toolbar toolbar = (Toolbar)findViewById(R.id.bindcard_toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // initData must run first so that cardNumber is set when initAfterViews copies it.
        initData();
        initAfterViews();
    }
}
