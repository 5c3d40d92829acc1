/*
 * Confirmation screen shown after a ticket purchase is paid. start puts a channel code and an
 * amount in the intent. onCreate reads them, fills the views and wires the finish button, which
 * closes the screen.
 */
package com.pellato.riding.view.ticket.buyticket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.riding.R;

import java.text.DecimalFormat;

import unnamed.SafeClickListener;

public class TicketBuyPaySucceedActivity extends BaseActivity {

    public static final String TAG = "TicketBuyPaySucceedActivity";

    private TextView finishButton;
    private TextView payMethodText;
    private TextView payMoneyText;
    private TextView integralText;
    private TextView payMoneyDetailText;

    private String payChannel;
    /**
     * Amount in hundredths of the displayed unit; 0 when the extra is absent.
     */
    private long payMoney;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_succeed);
        payChannel = getIntent().getStringExtra("payChannel");
        payMoney = getIntent().getLongExtra("payMoney", 0);
        initView();
        bindListeners();
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    private void bindListeners() {
        finishButton.setOnClickListener(finishClickListener);
    }

    /**
     * The view check limits the listener to the finish button.
     */
    private SafeClickListener finishClickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View view) {
            if (view == finishButton) {
                finish();
            }
        }
    };

    public static void start(Activity activity, String paychannel, long paymoney) {
        Intent intent = new Intent(activity, TicketBuyPaySucceedActivity.class);
        intent.putExtra("payChannel", paychannel);
        intent.putExtra("payMoney", paymoney);
        activity.startActivity(intent);
    }

    private void initView() {
        finishButton = (TextView) findViewById(R.id.finish_btn);
        integralText = (TextView) findViewById(R.id.integral);
        payMethodText = (TextView) findViewById(R.id.pay_method);
        payMoneyDetailText = (TextView) findViewById(R.id.pay_money_1);
        payMoneyText = (TextView) findViewById(R.id.pay_money);

        // Maps each known channel code to a display name. An unknown or null code leaves the
        // layout's own text in place.
        if ("YPAY".equals(payChannel)) {
            payMethodText.setText("羊城通宝");
        } else if ("WXIN".equals(payChannel)) {
            payMethodText.setText("微信");
        } else if ("APAY".equals(payChannel)) {
            payMethodText.setText("支付宝");
        } else if ("GHSP".equals(payChannel)) {
            payMethodText.setText("工行银行数字人民币");
        } else if ("JTSP".equals(payChannel)) {
            payMethodText.setText("交通银行数字人民币");
        }

        // Divides by 100 and formats with two decimals, so payMoney 1234 gives "12.34", shown as
        // "￥12.34" and "-12.34". Points use integer division, so 1234 earns 12 and any amount
        // under 100 earns 0.
        DecimalFormat formatter = new DecimalFormat("0.00");
        String pay = formatter.format((float) (payMoney * 0.01));
        payMoneyText.setText("￥" + pay);
        payMoneyDetailText.setText("-" + pay);
        integralText.setText("获得" + (payMoney / 100) + "积分");
    }
}
