/*
 * Shows the face page of an unregistered card: the card number, nickname tag and status come from
 * the launching intent's extras and are pushed into a CardUpdateViewModel, then a bound-card query
 * is chained to a balance query that fills in formatted balances or masked placeholders.
 * loadCardInfo runs on every onResume, so the view model is rebuilt each time the screen comes
 * back. onActivityResult writes an edited nickname both into the current view model and back into
 * the intent, so the next rebuild keeps it. The toolbar's navigation button just closes the
 * activity.
 */
package com.alteria.physicalcard.bindcard.view;

import android.app.Activity;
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
import unnamed.CardUpdateViewModel;
import unnamed.MoneyFormatter;

/**
 * 未记名卡首页信息
 */
@Route(path = "/card/unrealnameCardFaceActivity")
@ActivitySupport(support = true)
public class UnRealNameCardFaceActivity extends StatusActivity {

    /**
     * Replaced by a new instance on each loadCardInfo call and null until the first onResume.
     */
    public CardUpdateViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_unrealnamecard;
    }

    @Override
    public void initPresenter() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.bindcard_toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * @desc  获取数据
     */
    public void loadCardInfo() {
        Bundle data = getIntent().getExtras();
        String cardNumber = data.getString("cardNumber");
        String tag = data.getString("tag");
        int status = data.getInt("status");

        viewModel = new CardUpdateViewModel(this, binding, UnRealNameCardFaceActivity.this);
        viewModel.cardNumber.set(cardNumber);
        // A missing or empty tag shows the placeholder text and raises nicknameEmpty, so the
        // layout can tell a real nickname from the placeholder.
        viewModel.nickname.set(TextUtils.isEmpty(tag) ? "设置昵称" : tag);
        viewModel.nicknameEmpty.set(TextUtils.isEmpty(tag));
        viewModel.status.set(status);
        viewModel.updateStatus(status);

        // The balance query is started only inside the bound-card callback, so it always runs
        // after that query reports back; the card info passed in is not used here.
        viewModel.queryBoundCards(cardNumber, new CardDataCallback() {
            @Override public void onResult(Object cardinfo) {
                viewModel.queryBalance(new CardApi.BalanceCallback() {
                    @Override
                    public void onResult(int cardBal, int acctBal) {
                        // Only the pair (-1, -1) counts as a failure and masks both labels with
                        // "**"; a single -1 is formatted like any other amount.
                        if (cardBal == -1 && acctBal == -1) {
                            Toast.makeText(UnRealNameCardFaceActivity.this.getApplicationContext(),
                                    "卡余额信息查询失败", Toast.LENGTH_LONG).show();
                            viewModel.accountBalanceLabel.set("**");
                            viewModel.cardBalanceLabel.set("**");
                        } else {
                            // Each balance gets two forms: an amount with the "元" suffix and a
                            // label with the "¥" prefix, both from the same formatAmount result.
                            viewModel.cardBalance.set(MoneyFormatter.getInstance().formatAmount(cardBal) + "元");
                            viewModel.accountBalance.set(MoneyFormatter.getInstance().formatAmount(acctBal) + "元");
                            viewModel.accountBalanceLabel.set("¥" + MoneyFormatter.getInstance().formatAmount(acctBal));
                            viewModel.cardBalanceLabel.set("¥" + MoneyFormatter.getInstance().formatAmount(cardBal));
                        }
                    }
                });
            }
        });
   }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 with RESULT_OK is handled; a cancelled result or null data leaves
        // the nickname unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
           if (data != null) {
               String tag = data.getStringExtra("tag");
               // onResume runs after this callback and loadCardInfo re-reads "tag" from the
               // intent, so without this write the new nickname would be replaced by the old one.
               getIntent().putExtra("tag", tag);
               viewModel.nickname.set(tag);
           }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Must come before refresh, because loadCardInfo is what creates the view model that
        // refresh is called on.
        loadCardInfo();
        viewModel.refresh();
    }
}
