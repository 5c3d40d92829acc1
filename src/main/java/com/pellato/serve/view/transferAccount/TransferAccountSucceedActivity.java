/*
 * Success screen shown after a transfer, with a finish button and an advert fragment. When a card
 * number is passed, it also starts real-name verification for that card. start() launches it with
 * the card number in the "cardNumStr" extra. The verification dialog closes the screen once
 * real-name binding succeeds. The dialog is dismissed on every resume and on destroy.
 */
package com.pellato.serve.view.transferAccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.view.banner.OneAdvFragment;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.serve.R;

import unnamed.RealNameApplyDialog;
import unnamed.SafeClickListener;

//交易成功界面
@Route(path = "/service/TransferAccountSucceedActivity")
public class TransferAccountSucceedActivity extends BaseActivity {

    private RealNameApplyDialog transferDialog;
    /**
     * Also returned as the screen title by getCustomTitle.
     */
    public static final String TAG = "TransferAccountSucceedActivity";
    private String cardNumStr;

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    public static void start(BaseActivity activity, String cardNumStr) {
        Intent intent = new Intent(activity, TransferAccountSucceedActivity.class);
        intent.putExtra("cardNumStr", cardNumStr);
        activity.startActivity(intent);
    }

    public void dismissDialog() {
        if (transferDialog != null) {
            transferDialog.dismiss();
        }
    }

    /**
     * Each call builds a new dialog and overwrites the reference, so dismissDialog can reach only
     * the most recent one.
     */
    public void showDialog(String cardNumber) {
        transferDialog = new RealNameApplyDialog(this, new RealNameApplyDialog.RealNameListener() {
            @Override
            public void onRealNameBound() {
                finish();
            }
        });
        transferDialog.setCardNumber(cardNumber);
        transferDialog.submitCardVerify();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_account_succeed);
        findViewById(R.id.finish_btn).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                TransferAccountSucceedActivity.this.finish();
            }
        });
        cardNumStr = getIntent().getStringExtra("cardNumStr");
        // Adds the advert fragment only on first creation; after recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            OneAdvFragment fragment = OneAdvFragment.newInstance("1406", 1.88f);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, fragment).show(fragment).commit();
        }

        // Without a card number no verification is started.
        if (!TextUtils.isEmpty(cardNumStr)) {
            showDialog(cardNumStr);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }

    /**
     * Any dialog is dismissed whenever the screen returns to the foreground, including the first
     * resume that follows onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        dismissDialog();
    }
}
