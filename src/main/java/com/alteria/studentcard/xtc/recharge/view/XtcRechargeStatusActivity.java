/*
 * Shows the outcome of an NFC recharge for the card in the cardNumber extra by polling the order
 * list. queryStatus fetches one record and reads its nfc_status. A value of 15 shows success; 14
 * or 16 shows failure and keeps the recharge id for the complaint screen. Anything else schedules
 * another query after 2000 ms until retryCount passes 5. Pending replies and request failures
 * share that counter, and loading is dismissed on every final or abandoned outcome.
 */
package com.alteria.studentcard.xtc.recharge.view;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.studentcard.R;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.bean.nfc.JalveLioDepositOrderListReq;
import com.pellato.base.bean.nfc.JalveLioDepositOrderListResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import unnamed.ActivationLoader;
import unnamed.CardRechargeApi;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 充值结果
 */
@Route(path = XtcRechargeStatusActivity.ROUTE_PATH)
public class XtcRechargeStatusActivity extends StatusActivity {
    public static final String ROUTE_PATH = "/studentcard/XtcRechargeStatusActivity";
    //轮询计数，超过5次后停止查询
    private int retryCount = 0;
    /**
     * Set only when a failure status arrives; it is the rchgId sent to ComplainActivity and stays
     * null before that.
     */
    private String rechargeId;

    private String cardNumber;
    /**
     * Created while the activity is constructed, so the delayed re-query runs on that same thread.
     */
    private Handler handler = new Handler();
    private BaseSubscriber<JalveLioDepositOrderListResp> subscriber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xtc_recharge_result;
    }

    @Override
    public void initData() {
        cardNumber = this.getIntent().getStringExtra("cardNumber");
    }

    public ActivationLoader helper;

    @Override
    public void initAfterViews() {
        super.initAfterViews();
        // Created lazily, so repeated initAfterViews calls keep the same loader.
        if (helper == null)
            helper = new ActivationLoader(this);
    }

    @Override
    public void initPresenter() {
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //联系客服
        findViewById(R.id.query).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query button becomes visible in the failure branch, the same branch that
                // assigns rechargeId.
                ARouter.getInstance().build(ComplainActivity.ROUTE_PATH).withString("rchgId", rechargeId).navigation();
            }
        });
    }

    public void queryStatus() {
        JalveLioDepositOrderListReq req = new JalveLioDepositOrderListReq();
        req.setCard_num(cardNumber);
        req.setPage(1);
        // Page 1 with page size 1 requests a single record, the one whose status is checked.
        req.setPagesize(1);
        req.setNfc_flag(1);
        subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).queryDepositOrders(req), new BaseSubscriber<JalveLioDepositOrderListResp>() {
            @Override
            public void onSuccess(JalveLioDepositOrderListResp orderList) {
                // An empty flow list is treated as still pending.
                String nfc_status = orderList.getFlows().isEmpty() || TextUtils.isEmpty(orderList.getFlows().get(0).getNfc_status()) ? "" : orderList.getFlows().get(0).getNfc_status();
                if (!TextUtils.isEmpty(nfc_status) && nfc_status.equals("15")) {
                    ((ImageView) findViewById(R.id.cardFaceImg)).setBackgroundResource(R.mipmap.xtc_recharge_success);
                    ((TextView) findViewById(R.id.t2)).setTextColor(getResources().getColor(R.color.orange));
                    ((TextView) findViewById(R.id.t3)).setTextColor(getResources().getColor(R.color.orange));
                    ((TextView) findViewById(R.id.t2)).setText("飞充成功");
                    XtcRechargeStatusActivity.this.dismissLoading();
                } else if ((!TextUtils.isEmpty(nfc_status) && nfc_status.equals("16")) || nfc_status.equals("14")) {
                    findViewById(R.id.query).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.t2)).setTextColor(getResources().getColor(R.color.red));
                    ((TextView)findViewById(R.id.t2)).setText("飞充失败");
                    ((TextView)findViewById(R.id.t22)).setTextColor(getResources().getColor(R.color.red));
                    ((TextView)findViewById(R.id.t22)).setText("请保持手表网络正常，或发起异常查询");
                    XtcRechargeStatusActivity.this.dismissLoading();
                    // Index 0 exists here, since a non-empty nfc_status implies the flow list had
                    // an entry.
                    rechargeId = orderList.getFlows().get(0).getRchg_id();
                } else {
                    // Checked only for pending replies, so a final response is always shown.
                    if(retryCount>5){
                        XtcRechargeStatusActivity.this.dismissLoading();
                        return;
                    }
                    // Worked trace: retryCount starts at 0, and pending replies raise it 0→1 … 5→6
                    // with one re-query each. The seventh pending reply sees 6 and stops, so at
                    // most six delayed re-queries come from pending replies.
                    retryCount++;
                    registerHandler(handler);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            queryStatus();
                        }
                    }, 2000);

                }


            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                // A failed request counts toward the same limit but re-queries at once, without
                // the 2000 ms delay.
                retryCount++;
                if(retryCount>5){
                    XtcRechargeStatusActivity.this.dismissLoading();
                    return;
                }
                queryStatus();
            }

            @Override
            public void onCancel() {

            }
        });
        addSubscriber(subscriber);

    }
}
