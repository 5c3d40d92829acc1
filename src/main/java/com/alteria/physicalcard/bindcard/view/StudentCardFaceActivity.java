/*
 * Shows a bound student card from the intent extras and reads them again on every resume. onResume
 * calls loadCardInfo, which builds a fresh CardLossViewModel over the activity's binding and fills
 * in number, nickname and status. It then loads the bound cards and, once that call answers,
 * queries balances into the model. onLossClick sends the current number to the student-card loss
 * route. onActivityResult writes a returned nickname back into the launch intent so that the next
 * loadCardInfo shows it instead of the old one.
 */
package com.alteria.physicalcard.bindcard.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.StatusActivity;

import unnamed.ActivitySupport;
import unnamed.CardApi;
import unnamed.CardDataCallback;
import unnamed.CardLossViewModel;
import unnamed.MoneyFormatter;

/**
 * 学生卡卡面页：卡号、昵称、状态与余额。学生卡记名在学生证件下，不显示账户实名提示，
 * 挂失走学生卡挂失流程。需要 extras：cardNumber，可带 tag 与 status。
 */
@Route(path = "/card/studentCardActivity")
@ActivitySupport(support = true)
public class StudentCardFaceActivity extends StatusActivity {

    /**
     * Null until loadCardInfo gets past its card number check; a new instance replaces it on each
     * resume.
     */
    private CardLossViewModel cardViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_realnamecard;
    }

    @Override
    public void initPresenter() {
        ((Toolbar) findViewById(R.id.bindcard_toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.chengji_tips).setVisibility(View.GONE);
    }

    public void loadCardInfo() {
        Bundle bundle = getIntent().getExtras();
        // A missing extras bundle counts as an empty number, so the later bundle reads only run
        // when extras exist.
        String cardNumber = bundle == null ? null : bundle.getString("cardNumber");
        if (TextUtils.isEmpty(cardNumber)) {
            finish();
            return;
        }
        String tag = bundle.getString("tag");
        // getInt yields 0 when no status extra was passed.
        int status = bundle.getInt("status");
        cardViewModel = new CardLossViewModel(this, binding, this);
        // 卡面布局与记名卡共用：学生卡不能转为普通卡，挂失走学生卡流程
        binding.executePendingBindings();
        findViewById(R.id.downgradeView).setVisibility(View.GONE);
        findViewById(R.id.lossReport).setOnClickListener(this::onLossClick);
        cardViewModel.cardNumber.set(cardNumber);
        // An empty or absent tag shows the placeholder text and also sets nicknameEmpty, so the
        // two fields always agree.
        cardViewModel.nickname.set(TextUtils.isEmpty(tag) ? "设置昵称" : tag);
        cardViewModel.nicknameEmpty.set(TextUtils.isEmpty(tag));
        cardViewModel.cardStatus.set(status);
        cardViewModel.updateStatus(status);
        // The balance query starts only after loadBoundCards calls back, and its result object is
        // not read.
        cardViewModel.loadBoundCards(cardNumber, new CardDataCallback() {
            @Override
            public void onResult(Object result) {
                cardViewModel.queryBalance(new CardApi.BalanceCallback() {
                    @Override
                    public void onResult(int cardbalance, int accountbalance) {
                        // Both values being -1 marks a failed query: a toast appears and both
                        // display fields show "**", while cardBalance and accountBalance keep
                        // whatever they held before.
                        if (cardbalance == -1 && accountbalance == -1) {
                            Toast.makeText(getApplicationContext(), "卡余额信息查询失败", Toast.LENGTH_LONG).show();
                            cardViewModel.accountBalanceDisplay.set("**");
                            cardViewModel.cardBalanceDisplay.set("**");
                        } else {
                            // Each amount is formatted twice: with a 元 suffix for the plain fields
                            // and with a ¥ prefix for the display fields.
                            cardViewModel.cardBalance.set(MoneyFormatter.getInstance().formatAmount(cardbalance) + "元");
                            cardViewModel.accountBalance.set(MoneyFormatter.getInstance().formatAmount(accountbalance) + "元");
                            cardViewModel.accountBalanceDisplay.set("¥" + MoneyFormatter.getInstance().formatAmount(accountbalance));
                            cardViewModel.cardBalanceDisplay.set("¥" + MoneyFormatter.getInstance().formatAmount(cardbalance));
                        }
                    }
                });
            }
        });
    }

    /**
     * 学生卡挂失需要学生姓名与证件号，由学生卡挂失流程核验。
     */
    public void onLossClick(View view) {
        // Covers calls made before loadCardInfo created the model, for example when it finished
        // because the card number was empty.
        if (cardViewModel == null) {
            return;
        }
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/studentcard/studentcard_reportloss")
                .withString("cardNumber", cardViewModel.cardNumber.get())
                .navigation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onActivityResult runs before onResume, and onResume reloads everything from the intent.
        // Writing the tag into the intent is what keeps the new nickname through that reload.
        if (data != null && data.getExtras() != null && cardViewModel != null) {
            String tag = data.getExtras().getString("tag");
            if (!TextUtils.isEmpty(tag)) {
                getIntent().putExtra("tag", tag);
                cardViewModel.nickname.set(tag);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCardInfo();
    }
}
