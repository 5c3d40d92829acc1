/*
 * Hosts one records list chosen by the "queryType" launch extra and passes it the "cardNumber"
 * extra. onCreate sets the data-binding layout, then calls initData, initPresenter and
 * initAfterViews in that order. initData must come first because initFragment, reached through
 * initPresenter, reads queryType and cardNumber. Types 1 and 3 show the deposit-order list, type 2
 * shows the trade list, and 0 or any other value adds no list. A toolbar title is set only for
 * types 1 and 2.
 */
package com.alteria.physicalcard.bindcard.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.StatusActivity;

/**
 * 刷卡记录列表
 */
@Route(path = "/card/CardRecordsActivity")
public class CardRecordsActivity extends StatusActivity {

    /**
     * These are the values expected in the "queryType" extra.
     */
    public final static int QUERY_TYPE_NONE = 0;
    public final static int QUERY_TYPE_TRANSFER = 1;
    public final static int QUERY_TYPE_CARD_SWIPE = 2;
    public final static int QUERY_TYPE_RECHARGE = 3;

    public CardRechargeRecordsFragment rechargeFragment;
    public CardTradeRecordsFragment tradeFragment;
    public String cardNumber;
    public int queryType = QUERY_TYPE_NONE;

    private void initFragment() {

        // A new fragment is created on every call and replaces whatever is in R.id.layout.
        switch (queryType) {
            case QUERY_TYPE_RECHARGE:
                if (tradeFragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(tradeFragment);
                }
                rechargeFragment = new CardRechargeRecordsFragment();
                // The card number is passed on only when non-empty. Otherwise the fragment keeps
                // null, and the trade list then shows a toast and sends no request.
                if (!TextUtils.isEmpty(cardNumber)) {
                    rechargeFragment.setCardNumber(cardNumber);
                }
                //load fragment
                getSupportFragmentManager().beginTransaction().replace(R.id.layout, rechargeFragment).show(rechargeFragment).commit();
                break;
            case QUERY_TYPE_CARD_SWIPE:
                if (rechargeFragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(rechargeFragment);
                }
                tradeFragment = new CardTradeRecordsFragment();
                if (!TextUtils.isEmpty(cardNumber)) {
                    tradeFragment.setCardNumber(cardNumber);
                }
                //load fragment
                getSupportFragmentManager().beginTransaction().replace(R.id.layout, tradeFragment).show(tradeFragment).commit();
                break;
            // The transfer type reuses the deposit-order fragment unchanged. It differs from type
            // 3 only in the toolbar title set in initData.
            case QUERY_TYPE_TRANSFER:
                if (tradeFragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(tradeFragment);
                }
                rechargeFragment = new CardRechargeRecordsFragment();
                if (!TextUtils.isEmpty(cardNumber)) {
                    rechargeFragment.setCardNumber(cardNumber);
                }
                //load fragment
                getSupportFragmentManager().beginTransaction().replace(R.id.layout, rechargeFragment).show(rechargeFragment).commit();
                break;
            // No fragment is added here, so R.id.layout stays empty.
            case QUERY_TYPE_NONE:
            default:
                if (rechargeFragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(rechargeFragment);
                }
                if (tradeFragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(tradeFragment);
                }
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();

        // The launch intent must carry extras, because the bundle is read without a null check.
        Bundle bundle = getIntent().getExtras();
        cardNumber = bundle.getString("cardNumber");
        // A missing "queryType" falls back to QUERY_TYPE_NONE, which shows no list.
        int querytype = bundle.getInt("queryType", QUERY_TYPE_NONE);
        queryType = querytype;

        // Type 3 gets no title here and keeps whatever the layout's title view already shows.
        if (queryType == QUERY_TYPE_TRANSFER) {
            setToolbarTitle("转账记录");
        } else if (queryType == QUERY_TYPE_CARD_SWIPE) {
            setToolbarTitle("刷卡记录");
        }
    }

    @Override
    public void initAfterViews() {
        super.initAfterViews();
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        // The listener is on the whole toolbar, so a tap anywhere on it closes the screen.
        final Toolbar toolbar = this.findViewById(R.id.nfc_records_toolbar);
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        initToolBar();
        initFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initData, because setToolbarTitle looks up
        // R.id.title_text in it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cardlist);
        initData();
        initPresenter();
        initAfterViews();
    }

    public void setToolbarTitle(String title){
        ((TextView)this.findViewById(R.id.title_text)).setText(title);
    }
}
