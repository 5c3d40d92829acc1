/*
 * Recharge screen for the card identified by the openId, cardNumber, nickName and manuFlag extras.
 * initAfterViews copies these into a RechargeViewModel that is built once per activity. onResume
 * refreshes that model each time the screen returns, and rechargeRecords opens the record list for
 * the model's card number.
 */
package com.alteria.studentcard.xtc.recharge.view;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.studentcard.R;
import com.pellato.base.baseview.StatusActivity;

import unnamed.ActivitySupport;
import unnamed.RechargeViewModel;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/studentcard/XtcRechargeActivity")
@ActivitySupport(support = true)
public class XtcRechargeActivity extends StatusActivity {


    private RechargeViewModel viewModel;


    @Override
    public int getLayoutId() {
        return R.layout.activity_xtc_rechage;
    }


    @Override
    public void initAfterViews() {
        String openId = getIntent().getStringExtra("openId");
        String cardNumber = getIntent().getStringExtra("cardNumber");
        String nickName = getIntent().getStringExtra("nickName");
        String manuFlag = getIntent().getStringExtra("manuFlag");
        // Without openId no view model is created; onResume then skips refresh, and
        // rechargeRecords does nothing.
        if (TextUtils.isEmpty(openId)) {
            return;
        }
        // Created once and reused, so a later initAfterViews call updates the same model rather
        // than replacing it.
        if (viewModel == null) {
            viewModel = new RechargeViewModel(this, binding);
        }

        viewModel.openId.set(openId);
        // openId and manuFlag are always overwritten, even with null. cardNumber and nickName
        // change only when non-empty and otherwise keep their earlier values.
        viewModel.manuFlag.set(manuFlag);
        if (!TextUtils.isEmpty(cardNumber)) {
            viewModel.cardNumber.set(cardNumber);
        }
        if (!TextUtils.isEmpty(nickName)) {
            viewModel.nickName.set(nickName);
        }
        findViewById(R.id.charge1).setVisibility(View.GONE);
    }

    public void onBack(View v) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel is not created when no openId was passed
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    public void rechargeRecords(View v) {
        if (viewModel == null) {
            return;
        }
        // Passes the model's current card number, which RechargeListActivity reads from the
        // cardNumber extra.
        ARouter.getInstance().build("/studentcard/RechargeListActivity").withString("cardNumber", viewModel.cardNumber.get()).navigation();
    }

}
