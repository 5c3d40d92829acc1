/*
 * Shows the result of a QR payment: the amount paid, the original amount and the discount when
 * they differ, an optional points reward that opens a web page, and an ad. onCreate reads the fees
 * and the optional points data from the intent before initView formats and shows them, so these
 * fields must be filled first. A launch through start carries no points extras, so integral stays
 * -1 and the points row is hidden.
 */
package com.pellato.riding.view.busqrcode;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.res.http.view.banner.OneAdvFragment;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.webview.BrowserActivity;
import com.pellato.riding.R;

import java.text.DecimalFormat;

import unnamed.LoginCallback;
import unnamed.SafeClickListener;

/**
 * 付款成功页面
 */
public class QRPaySucceedActivity extends BaseActivity {

    public static final String TAG = "QRPaySucceedActivity";

    private TextView payMoney;
    private TextView totalMoney;
    private TextView youhuiMoney;
    private TextView finishButton; // 完成按钮
    private LinearLayout integralLayout; // 积分
    private TextView integralText;

    /**
     * Amounts are integers in hundredths of the displayed currency unit, and missing extras
     * default to 0.
     */
    private int totalFee;
    private int payFee;
    /**
     * Points awarded. The value -1 means none were passed, and it hides the points row.
     */
    private int integral;
    private String integralUrl;

    /**
     * 处理点击事件
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == finishButton) {
                finish();
                return;
            }

            // Opens the points URL in BrowserActivity only once checkLogin reports success, with a
            // white title bar. The row can only be clicked while it is shown, which requires a
            // non-empty URL.
            if (v == integralLayout) {
                checkLogin(new LoginCallback(){
                    @Override
                    public void onLoginSuccess() {
                        Intent intent = new Intent(QRPaySucceedActivity.this, BrowserActivity.class);
                        intent.putExtra("URL", integralUrl + "");
                        intent.putExtra("WHITETITLE", true);
                        intent.putExtra("TITILE", "碳币");
                        startActivity(intent);
                    }
                });
                return;
            }
        }
    };

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        finishButton.setOnClickListener(clickListener);
        integralLayout.setOnClickListener(clickListener);
    }

    /**
     * Activity启动二维码支付完成页
     */
    public static void start(BaseActivity fromActivity, int totalFee, int payFee) {
        Intent i = new Intent(fromActivity, QRPaySucceedActivity.class);
        i.putExtra("totalFee", totalFee);
        i.putExtra("payFee", payFee);
        fromActivity.startActivity(i);
    }

    /**
     * Fragment启动二维码支付完成页
     */
    public static void startFromFragment(BaseFragment fromFragment, int totalFee, int payFee, int integral, String integralUrl) {
        Intent i = new Intent(fromFragment.getContext(), QRPaySucceedActivity.class);
        i.putExtra("totalFee", totalFee);
        i.putExtra("payFee", payFee);
        i.putExtra("integral", integral);
        i.putExtra("integralUrl", integralUrl);
        fromFragment.startActivity(i);
    }

    private void initView() {
        finishButton = (TextView) findViewById(R.id.finish_btn);
        payMoney = (TextView) findViewById(R.id.pay_money);
        totalMoney = (TextView) findViewById(R.id.total_money);
        // Adds the strike-through flag while keeping the paint's other flags, so the original
        // amount appears crossed out.
        totalMoney.getPaint().setFlags(totalMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        youhuiMoney = (TextView) findViewById(R.id.youhui_money);
        integralLayout = (LinearLayout) findViewById(R.id.jifen_layout);
        integralText = (TextView) findViewById(R.id.jifen_text);

        // Each amount is multiplied by 0.01 and shown with exactly two decimals. For example,
        // totalFee 1000 and payFee 850 give pay 8.50, total 10.00 and a discount of 1.50.
        final DecimalFormat df = new DecimalFormat("0.00");
        String moneyString = df.format((float) ((totalFee - payFee) * 0.01));
        String pay = df.format((float) (payFee * 0.01));
        String total = df.format((float) (totalFee * 0.01));

        payMoney.setText("¥" + pay);
        // With no discount, the original price and the discount lines are hidden, so only the paid
        // amount shows.
        if (totalFee == payFee) {
            totalMoney.setVisibility(View.GONE);
            youhuiMoney.setVisibility(View.GONE);
        } else {
            totalMoney.setVisibility(View.VISIBLE);
            youhuiMoney.setVisibility(View.VISIBLE);
            totalMoney.setText("¥" + total);
            youhuiMoney.setText("优惠¥" + moneyString);
        }

        // The points row needs both a points value and a non-empty URL, and if either is missing
        // the row is hidden.
        if(integral == -1 || TextUtils.isEmpty(integralUrl)) {
            integralLayout.setVisibility(View.GONE);
        } else {
            integralLayout.setVisibility(View.VISIBLE);
            integralText.setText("恭喜获得" + integral + "积分");
        }

        // The ad is added only when its container is empty, so recreating the activity with saved
        // fragments does not stack a second ad.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_content) == null) {
            OneAdvFragment fragment = OneAdvFragment.newInstance("1413", 2.14f);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, fragment).show(fragment).commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_pay_succeed);

        totalFee = getIntent().getIntExtra("totalFee", 0);
        payFee = getIntent().getIntExtra("payFee", 0);

        integral = getIntent().getIntExtra("integral", -1);
        integralUrl = getIntent().getStringExtra("integralUrl");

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

}
