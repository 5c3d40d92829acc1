/*
 * Shows one trade record from the extras sent by the trade list, writing channel, fee, signed
 * amount, time and order id into observable fields of a CardRechargeViewModel. onCreate binds the
 * layout, then initData reads the extras, initPresenter wires the toolbar and initAfterViews fills
 * the view model. When there are no extras, a toast is shown and no field is filled.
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

import unnamed.CardRechargeViewModel;
import unnamed.DateFormatter;
import unnamed.MoneyFormatter;
import unnamed.ToastUtil;

/**
 * 刷卡记录详情
 */
@Route(path = "/card/CardTradeDetailActivity")
public class CardTradeDetailActivity extends StatusActivity {
    private CardRechargeViewModel detailViewModel;
    private Bundle extras;

    @Override
    public void initData() {
        super.initData();
        extras = getIntent().getExtras();
        // Without extras initAfterViews skips filling, so the screen shows the layout's empty
        // state after the toast.
        if (extras == null) {
            ToastUtil.show(getApplicationContext(), "查询失败", 2, false);
        }
    }

    @Override
    public void initAfterViews() {
        // Created after onCreate has assigned binding, which the view model receives.
        detailViewModel = new CardRechargeViewModel(this, binding, this);

        if (extras != null) {
            // "tradetype" must be a numeric string. 0 gives a "+" amount and 1 gives a "-" amount.
            // For example, type "1" with totalfee 1500 sets "-" followed by formatAmount(1500).
            // Any other value leaves amountText unset.
            int intent = Integer.valueOf(extras.getString("tradetype"));

            detailViewModel.channel.set(extras.getString("channel"));

            detailViewModel.totalFee.set(String.valueOf(extras.getInt("totalfee", 0)));
            if (intent == 0) {
                detailViewModel.amountText.set("+" + MoneyFormatter.getInstance().formatAmount(extras.getInt("totalfee", 0)));
            } else if (intent == 1) {
                detailViewModel.amountText.set("-" + MoneyFormatter.getInstance().formatAmount(extras.getInt("totalfee", 0)));
            }
            detailViewModel.time.set(DateFormatter.formatDateTime(extras.getString("time")));
            // The trade list does not put an "orderid" extra, so this is null when opened from it.
            detailViewModel.orderId.set(extras.getString("orderid"));
        }
    }

    @Override
    public void initPresenter() {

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

        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_card_trade_detail);
        initData();
        initPresenter();
        initAfterViews();
    }
}
