/*
 * Shows one overdue bus fare from intent extras and lets the user pay it. The extras are payFee,
 * payStatus, payChannel, byBusTime and transId, the keys BusRecordDetailActivity sends. The pay
 * button is hidden when the fare is already paid or has no transId. pay asks QrQueryClient to
 * create a payment for transId with channel code WXIN, then passes the returned pay info to an
 * NfcPayer whose callback updates the screen. At most one NfcPayer is kept: releasePayer drops the
 * old one before each new payment and again in onDestroy.
 */
package com.pellato.riding.view.ridingrecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.subway.YctbMrtOverDuePayResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.riding.R;

import unnamed.DateFormatter;
import unnamed.NfcPayer;
import unnamed.QrQueryClient;
import unnamed.RequestCallback;
import unnamed.BusinessResultCallback;
import unnamed.SafeClickListener;

/**
 * 一笔公交欠费（欠费记录列表点进来）：金额、乘车时间、原支付渠道、交易号；立即缴费用微信补缴。
 */
@Route(path = "/ride/BusOverdueDetailActivity")
public class BusOverdueDetailActivity extends BaseActivity {

    public static final String TAG = "BusOverdueDetailActivity";
    /** 支付状态：已补缴 */
    public static final int PAY_STATUS_PAID = 1;

    private QrQueryClient payClient;
    private NfcPayer payer;
    private String transId;

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.riding_activity_bus_overdue_detail);
        // Missing extras fall back to fee 0, shown as "0.00元", and status -1, shown as 待补缴.
        int payFee = getIntent().getIntExtra("payFee", 0);
        int payStatus = getIntent().getIntExtra("payStatus", -1);
        String payChannel = getIntent().getStringExtra("payChannel");
        String byBusTime = getIntent().getStringExtra("byBusTime");
        transId = getIntent().getStringExtra("transId");

        setText(R.id.tv_overdue_fee, BusRecordDetailActivity.yuan(payFee) + "元");
        setText(R.id.tv_overdue_status, payStatus == PAY_STATUS_PAID ? "已补缴" : "待补缴");
        // An empty or missing time leaves only the label.
        setText(R.id.tv_overdue_time, "乘车时间：" + (TextUtils.isEmpty(byBusTime) ? "" : DateFormatter.formatTime(byBusTime)));
        setText(R.id.tv_overdue_channel, "原支付渠道：" + BusRecordDetailActivity.channelName(payChannel));
        setText(R.id.tv_overdue_trans, "交易号：" + (transId == null ? "" : transId));

        findViewById(R.id.back_layout).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
        View payButton = findViewById(R.id.tv_overdue_pay_now);
        // pay needs transId, so the button is shown only for an unpaid fare that has one. Example:
        // status 3 with a transId makes it visible; status 1 hides it.
        payButton.setVisibility(payStatus == PAY_STATUS_PAID || TextUtils.isEmpty(transId) ? View.GONE : View.VISIBLE);
        payButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                pay();
            }
        });
    }

    /**
     * 后台为欠费交易下单，拿到的支付信息交给微信支付；结果由支付渠道回调。
     */
    private void pay() {
        // The client is created on the first tap and reused for later taps.
        if (payClient == null) {
            payClient = new QrQueryClient(this);
        }
        payClient.payOverdue(transId, "WXIN", new RequestCallback() {
            @Override
            public void onSuccess(BusinessResultCallback.ResultCode2 type, int code, String msg, Object data) {
                // A success whose data is not a YctbMrtOverDuePayResp does nothing, with no
                // message.
                if (!(data instanceof YctbMrtOverDuePayResp)) {
                    return;
                }
                // Releases any payer left by an earlier tap before it is replaced, so only one
                // stays active.
                releasePayer();
                payer = new NfcPayer(getApplicationContext(), new NfcPayer.WeChatPayCallback() {
                    @Override
                    public void onPaidResult(boolean paid) {
                        // A successful payment updates the status text and hides the button in
                        // place, without querying the server again.
                        if (paid) {
                            setText(R.id.tv_overdue_status, "已补缴");
                            findViewById(R.id.tv_overdue_pay_now).setVisibility(View.GONE);
                        } else {
                            Toast.makeText(getApplicationContext(), "未完成支付", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, "BUSOVERDU");
                payer.pay(((YctbMrtOverDuePayResp) data).getPayInfo());
            }

            @Override
            public void onFailure(BusinessResultCallback.ResultCode2 type, int code, String msg) {
                // Shows the server message, or a generic retry text when the message is empty.
                Toast.makeText(getApplicationContext(), TextUtils.isEmpty(msg) ? "缴费失败，请重试" : msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void releasePayer() {
        if (payer != null) {
            payer.release();
            payer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePayer();
    }

    /**
     * The id must refer to a TextView in this layout, or the cast throws.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
