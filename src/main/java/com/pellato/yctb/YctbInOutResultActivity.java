/*
 * Shows the result of a recharge or of a refund for an amount given in fen. start packs type and
 * payFee into the Intent; onCreate reads them back, then initView shows either the recharge panel
 * with an ad fragment (type 1) or the refund panel (any other type). bindClickListeners then wires
 * the back area and both finish buttons to close the page. readIntentExtras must run before
 * initView, which branches on resultType and formats payFee.
 */
package com.pellato.yctb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.res.http.view.banner.OneAdvFragment;
import com.pellato.base.baseview.BaseActivity;

import java.text.DecimalFormat;

import unnamed.SafeClickListener;

public class YctbInOutResultActivity extends BaseActivity {
    public static final String TAG = "YctbInOutResultActivity";
    private FrameLayout backLayout;
    private int resultType;//1-充值成功，其他-退费到账成功
    private int payFee;//金额（分）
    //退费到账结果
    private LinearLayout refundLayout;
    private TextView refundBalance;
    private TextView refundTime;
    private TextView refundFinish;

    //充值成功结果
    private LinearLayout rechargeLayout;
    private TextView rechargeBalance;
    private TextView rechargeFinish;


    private void readIntentExtras() {
        // A missing "type" extra defaults to 1, so the recharge panel is shown; a missing "payFee"
        // gives 0 and displays "¥0.00".
        resultType = getIntent().getIntExtra("type", 1);
      payFee =   getIntent().getIntExtra("payFee", 0);
    }

    private void bindClickListeners() {
        backLayout.setOnClickListener(clickListener);
        refundFinish.setOnClickListener(clickListener);
        rechargeFinish.setOnClickListener(clickListener);
    }
    public static void start(Activity activity,int type,int payFee) {
        Intent intent = new Intent(activity, YctbInOutResultActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("payFee",payFee);
        activity.startActivity(intent);

    }

    private void initView() {
        backLayout = findViewById(R.id.back_layout);

        refundFinish = findViewById(R.id.refund_finish);
        refundLayout = findViewById(R.id.refund_layout);
        refundBalance = findViewById(R.id.refund_balance);
        refundTime = findViewById(R.id.refund_time);


        rechargeLayout = findViewById(R.id.recharge_layout);
        rechargeBalance = findViewById(R.id.recharge_balance);
        rechargeFinish = findViewById(R.id.recharge_finish);

        if (resultType == 1) {
            refundFinish.setVisibility(View.GONE);
            refundLayout.setVisibility(View.GONE);
            rechargeLayout.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("0.00");
            // Fen are converted to yuan as a float, e.g. payFee 1250 gives 12.5, which the "0.00"
            // pattern prints as "¥12.50".
            float fen = (float) (payFee*0.01);
            rechargeBalance.setText("¥"+df.format(fen));
            // The check keeps a second ad fragment from being added when the activity is recreated
            // and the FragmentManager has already restored the one in fragment_content.
            if (getSupportFragmentManager().findFragmentById(R.id.fragment_content) == null) {
                // Both arguments are passed to OneAdvFragment as they stand.
                OneAdvFragment adv = OneAdvFragment.newInstance("1409", 2.14f);
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_content,adv).show(adv).commit();
            }
        } else {
            refundFinish.setVisibility(View.VISIBLE);
            refundLayout.setVisibility(View.VISIBLE);
            rechargeLayout.setVisibility(View.GONE);

            DecimalFormat df = new DecimalFormat("0.00");
            float fen = (float) (payFee*0.01);
            refundBalance.setText("金额 ¥"+df.format(fen));
            // refundTime shows this fixed notice text rather than a time.
            refundTime.setText("请留意原充值账户资金到账情况");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yctb_in_out_result);
        readIntentExtras();
        initView();
        bindClickListeners();
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }


    /**
     * The listener is created when the activity is constructed, so it already exists when
     * bindClickListeners runs in onCreate.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            // Views are matched by identity against the bound fields; each of the three just
            // closes the page with finish.
            if (v == backLayout || v == refundFinish || v == rechargeFinish) {
                finish();
            }
        }
    };
}
