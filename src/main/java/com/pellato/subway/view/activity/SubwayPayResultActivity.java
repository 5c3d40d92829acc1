/*
 * Shows a successful metro payment. initData reads the paid and total fees as integer strings,
 * plus the ride info, points count and points URL from the intent, and initPresenter fills the
 * views from them. When the two fees differ, the total appears struck through beside the discount.
 * A points link, shown only when both the count and the URL are usable, opens the URL in the
 * router's browser page after a login check.
 */
package com.pellato.subway.view.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.riding.R;

import unnamed.LoginCallback;
import unnamed.MoneyFormatter;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/ride/payInfo")
public class SubwayPayResultActivity extends StatusActivity {
    private String payFee;
    private String ridingInfo;
    private String totalFee;
    /**
     * Falls back to -1 when the extra is absent; only values above 0 show the points row.
     */
    private int integral;
    /**
     * Read from the intent key "integraUrl".
     */
    private String integralUrl;

    private View.OnClickListener integralClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The browser opens only from onLoggedIn, after checkLogin reports a logged-in user.
            checkLogin(new LoginCallback() {
                @Override
                public void onLoggedIn() {
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", integralUrl);
                    bundle.putString("TITILE","乘车宝");
                    com.alibaba.android.arouter.launcher.ARouter router = ARouter.getInstance();
                    router.build("/webview/BrowserActivity").with(bundle).navigation();
                }
            });
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_subway_pay_success;
    }

    @Override
    public String getToolBarTitle() {
        return "支付成功";
    }

    @Override
    public int getTitleViewId() {
        return R.id.toolbar_bg_white_title;
    }

    @Override
    public int getBackViewId() {
        return R.id.toolbar_bg_white;
    }

    @Override
    public void initData() {
        payFee = getIntent().getStringExtra("payFee");
        ridingInfo = getIntent().getStringExtra("ridingInfo");
        totalFee = getIntent().getStringExtra("totalFee");
        integral = getIntent().getIntExtra("integral", -1);
        integralUrl = getIntent().getStringExtra("integraUrl");
    }

    @Override
    public void initPresenter() {
        ((TextView) findViewById(R.id.riding_info)).setText(TextUtils.isEmpty(ridingInfo) ? "?" : ridingInfo);

        // The points row needs both a positive count and a non-empty URL.
        if(integral > 0 && !TextUtils.isEmpty(integralUrl)) {
            findViewById(R.id.integralLayout).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.integral)).setText("恭喜获得" +integral +"积分 >");
            findViewById(R.id.integral).setOnClickListener(integralClickListener);
        } else {
            // INVISIBLE rather than GONE keeps the row's space in the layout.
            findViewById(R.id.integralLayout).setVisibility(View.INVISIBLE);
        }

        // Without payFee, the amount, total and discount views keep their layout defaults.
        if (TextUtils.isEmpty(payFee)) {
            return;
        }

        String formattedPayFee = MoneyFormatter.getInstance().format(payFee);
        //实际支付金额
        ((TextView)findViewById(R.id.amount)).setText("¥ " + formattedPayFee);

        // Without totalFee, only the paid amount is shown.
        if (TextUtils.isEmpty(totalFee)) {
            return;
        }

        // This is a string comparison, so "100" and "0100" count as different and the discount row
        // appears.
        if (payFee.equals(totalFee)) {
            findViewById(R.id.totalFee).setVisibility(View.GONE);
            findViewById(R.id.youhuiFee).setVisibility(View.GONE);
        } else {
            // Both fees are parsed with Integer.valueOf, so a non-integer string throws. For
            // example, total "500" and paid "400" give a discount of 100, which is formatted like
            // the other amounts.
            findViewById(R.id.totalFee).setVisibility(View.VISIBLE);
            findViewById(R.id.youhuiFee).setVisibility(View.VISIBLE);
            //总金额
            String formattedTotalFee = MoneyFormatter.getInstance().format(totalFee);
            ((TextView)findViewById(R.id.totalFee)).setText("¥ " + formattedTotalFee);
            ((TextView)findViewById(R.id.totalFee)).getPaint().setFlags(((TextView)findViewById(R.id.totalFee)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            //优惠
            int youhuiValue = Integer.valueOf(totalFee) - Integer.valueOf(payFee);
            String formattedYouhui = MoneyFormatter.getInstance().format(String.valueOf(youhuiValue));
            ((TextView)findViewById(R.id.youhuiFee)).setText("优惠 ¥ " + formattedYouhui);
        }
    }

    @Override
    public void setToolBarClick(StatusActivity.ToolBarClickListener iToolBarClick) {
        // Every toolbar click closes the screen; the given listener is not registered.
        finish();
    }

    public void closeActivity(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status icons on a light bar, with stable content insets.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
