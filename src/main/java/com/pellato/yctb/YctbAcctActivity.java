/*
 * Shows the user's account balance and routes to the recharge, refund and bill-list screens.
 * onCreate reads the user-center flag, binds the views and loads the balance, and pull-to-refresh
 * reloads it without the loading indicator. The first account in the response supplies balance and
 * mayRefundBalance, which the recharge and refund buttons pass on to YctbInOutActivity. When a
 * child screen returns RESULT_OK, the balance is reloaded if the user came from the user center;
 * otherwise this screen finishes.
 */
package com.pellato.yctb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.bean.yctb.YctbAcctBalResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.text.DecimalFormat;

import unnamed.AcctListHolder;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SafeClickListener;
import unnamed.ToastUtil;
import unnamed.UserApi2;

@Route(path = "/yctbacct/Main")
public class YctbAcctActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public static final String LOG_TAG = "YctbAcctActivity";
    /**
     * 用户中心进入该module
     */
    private boolean isFromUserCenter;
    private FrameLayout backLayout;
    private SwipeRefreshLayout refreshLayout;
    /**
     * 用户余额
     */
    private int balance;
    /**
     * 可退款余额
     */
    private int mayRefundBalance;
    private TextView balanceText;
    private TextView rechargeBtn;
    private TextView refundBtn;
    private TextView orderBtn;
    private AcctListHolder dataHolder;
    private int acctIndex = -1;

    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == rechargeBtn) {
                // Mode 1 opens the in/out screen for recharge and mode 2 opens it for refund. Both
                // pass the last loaded balances, which are 0 until a load succeeds.
                YctbInOutActivity.launch(YctbAcctActivity.this, 1, balance, mayRefundBalance,isFromUserCenter);
            } else if (v == refundBtn) {
                YctbInOutActivity.launch(YctbAcctActivity.this, 2, balance, mayRefundBalance,isFromUserCenter);
            } else if (v == orderBtn) {
                YctbBillListActivity.start(YctbAcctActivity.this);
            }
        }
    };

    public static void start(Activity activity) {
        Intent i = new Intent(activity, YctbAcctActivity.class);
        activity.startActivityForResult(i, 3013);
    }

    public static void start(BaseFragment fragment) {
        Intent i = new Intent(fragment.getContext(), YctbAcctActivity.class);
        fragment.startActivityForResult(i, 3013);
    }

    public static void startWithUserCenterFlag(BaseFragment fragment, boolean isFromUserCenter) {
        Intent i = new Intent(fragment.getContext(), YctbAcctActivity.class);
        // Only this starter sets the flag; the other two leave it absent, so onCreate reads false.
        i.putExtra("isFromUserCenter",isFromUserCenter);
        fragment.startActivityForResult(i, 3013);
    }


    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        orderBtn = (TextView) findViewById(R.id.order);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The refresh spinner scales and moves between offsets 0 and 100.
        refreshLayout.setProgressViewOffset(true, 0, 100);
        refreshLayout.setOnRefreshListener(this);

        balanceText = (TextView) findViewById(R.id.balance);
        rechargeBtn = (TextView) findViewById(R.id.recharge80);
        refundBtn = (TextView) findViewById(R.id.refund);
    }

    private void bindListeners() {
        backLayout.setOnClickListener(clickListener);
        orderBtn.setOnClickListener(clickListener);
        rechargeBtn.setOnClickListener(clickListener);
        refundBtn.setOnClickListener(clickListener);
    }

    private BaseSubscriber<YctbAcctBalResp> acctBalSubscriber;

    private void loadAcctBalance(boolean showLoading) {
        // Unsubscribes a pending balance request, so a refresh and a reload after an activity
        // result do not both write the fields.
        HttpHelper.unsubscriber(acctBalSubscriber);
        addSubscriber(acctBalSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().
                        getApi(UserApi2.class).queryAcctBalance(new BasePostEntity()),
                new BaseSubscriber<YctbAcctBalResp>(this, showLoading) {
                    @Override
                    public void onSuccess(YctbAcctBalResp response) {
                        // The spinner is stopped on both success and failure, so a pull-to-refresh
                        // does not stay spinning.
                        refreshLayout.setRefreshing(false);
                        //取第一个账户
                        if (response.getAccts().size() > 0) {
                            rechargeBtn.setEnabled(true);
                            refundBtn.setEnabled(true);
                            balance = response.getAccts().get(0).getBalance();
                            mayRefundBalance = response.getAccts().get(0).getMay_refund_balance();
                            DecimalFormat df = new DecimalFormat("0.00");
                            // The balance is in hundredths, so 12345 is shown as "¥123.45".
                            float price=(float) (balance * 0.01);
                            balanceText.setText("¥" + df.format(price));
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        refreshLayout.setRefreshing(false);
                        //支付密码未开通
                        if (errCode == 9999 || errCode == 3015005 || errCode == 3015002) {
                            ToastUtil.show(YctbAcctActivity.this, "未设置支付密码", null, 0, 1);
                            ARouter.getInstance().build("/usercenter/SafeActivity").navigation();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK matters here, and a cancelled child screen leaves this one unchanged.
        if (resultCode == RESULT_OK) {
            if (isFromUserCenter){
                loadAcctBalance(true);
            }else{
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yctb_acct);
        isFromUserCenter = getIntent().getBooleanExtra("isFromUserCenter",false);
        initView();
        bindListeners();
        loadAcctBalance(true);
    }

    @Override
    public void onRefresh() {
        loadAcctBalance(false);
    }

    @Override
    public String getCustomTitle() {
        return LOG_TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }
}
