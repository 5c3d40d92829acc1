/*
 * Hosts the generic card page. initPresenter builds a CardOpPresenter from the launch extras,
 * points its navigator at card_container and attaches the first fragment. Back presses and
 * destruction are forwarded to the presenter when one exists.
 */
package com.alteria.physicalcard.jalvelio.view;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.StatusActivity;

import unnamed.CardOpPresenter;

/**
 * 通用卡片页：按卡片类型建立卡片模型与操作表示层，卡片内容由 JalveLioFragment 显示。
 * 需要 extras：cardNumber（卡号）与 cardType（绑卡列表的 card_type）。
 */
@Route(path = "/card/JalveLioActivity")
public class JalveLioActivity extends StatusActivity {

    private CardOpPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jalvelio;
    }

    @Override
    public void initPresenter() {
        Intent intent = getIntent();
        // cardType defaults to 0 when the extra is absent, and the card number is passed along
        // even if it is null.
        presenter = new CardOpPresenter.CardPresenterBuilder()
                .setActivity(this)
                .setCardNumber(intent.getStringExtra("cardNumber"))
                .setCardType(intent.getIntExtra("cardType", 0))
                .build();
        // The builder can return null; the page then shows a toast and closes instead of running
        // without a presenter.
        if (presenter == null) {
            Toast.makeText(getApplicationContext(), "卡片信息有误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        presenter.initNavigator(R.id.card_container);
        presenter.attachNewFragment();
    }

    @Override
    public void onBackPressed() {
        // With a presenter, back handling is left entirely to presenter.back; the default
        // behaviour applies only when building failed.
        if (presenter != null) {
            presenter.back();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.unregisterBus();
        }
        super.onDestroy();
    }
}
