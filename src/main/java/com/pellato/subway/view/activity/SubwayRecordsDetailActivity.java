/*
 * Shows the details of one transaction record and can start payment of an overdue order. initData
 * copies every value from the launching Intent's extras into fields, and initPresenter then writes
 * those fields into the layout's text views. When queryType is 3 a pay view is shown, and onPay
 * asks QrQueryClient for overdue-order payment data. A successful response's pay info is passed to
 * NfcPayer.
 */
package com.pellato.subway.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.subway.YctbMrtOverDuePayResp;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.riding.R;

import unnamed.MoneyFormatter;
import unnamed.NfcPayer;
import unnamed.QrQueryClient;
import unnamed.RequestCallback;
import unnamed.BusinessResultCallback;

/**
 * 交易记录详情
 */
@Route(path = "/ride/recordsDetail")
public class SubwayRecordsDetailActivity extends StatusActivity {

    private String stationInfo;

    private String enterTime;

    private String exitTime;

    /**
     * Defaults to -1 when the extra is missing, which initPresenter treats the same as zero and
     * hides the fee row.
     */
    private long ticketFee;

    private long amount;

    private String payChannel;

    private String payTime;

    /**
     * Defaults to -1 when absent, which falls through to the unsigned amount and the gray status
     * branch below.
     */
    private int queryType;

    private String orderId;

    private String status;

    private String note;

    /**
     * Created on the first onPay call and reused by later taps.
     */
    public QrQueryClient payHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subway_records_detail;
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
        // initPresenter reads these fields, so the extras must be loaded before the views are
        // filled.
        ticketFee = getIntent().getLongExtra("ticketFee", -1);
        amount = getIntent().getLongExtra("amount", 0);
        stationInfo = getIntent().getStringExtra("stationInfo");
        payChannel = getIntent().getStringExtra("payChannel");
        enterTime = getIntent().getStringExtra("enterTime");
        exitTime = getIntent().getStringExtra("exitTime");
        payTime = getIntent().getStringExtra("payTime");
        queryType = getIntent().getIntExtra("queryType", -1);
        orderId = getIntent().getStringExtra("orderId");
        note = getIntent().getStringExtra("note");
        status = getIntent().getStringExtra("status");
    }

    @Override
    public void initPresenter() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        ((TextView) findViewById(R.id.station_info)).setText(stationInfo);
        ((TextView) findViewById(R.id.payChannel)).setText("微信支付");
        ((TextView) findViewById(R.id.enter_time)).setText(enterTime);
        ((TextView) findViewById(R.id.exitTime)).setText(exitTime);
        ((TextView) findViewById(R.id.payTime)).setText(payTime);
        ((TextView) findViewById(R.id.order_id)).setText(orderId);

        ((TextView) findViewById(R.id.note)).setText(note);

        // Only a positive fee shows the youhuiLayout row. A missing extra (-1) or a zero fee hides
        // it.
        if (ticketFee > 0) {
            findViewById(R.id.youhuiLayout).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.ticketFee)).setText("￥" + MoneyFormatter.getInstance().format(ticketFee));
        } else {
            findViewById(R.id.youhuiLayout).setVisibility(View.GONE);
        }

        // The sign prefix depends on queryType: 2 gives "-", 4 gives "+", and anything else gives
        // no sign. For example, queryType 2 with amount 150 shows "-" followed by MoneyFormatter's
        // text for 150.
        if (queryType == 2) {
            ((TextView) findViewById(R.id.amount)).setText("-" + MoneyFormatter.getInstance().format(amount));
        } else if (queryType == 4) {
            ((TextView) findViewById(R.id.amount)).setText("+" + MoneyFormatter.getInstance().format(amount));
        } else {
            ((TextView) findViewById(R.id.amount)).setText(MoneyFormatter.getInstance().format(amount));
        }

        // Type 3 reveals the pay view and shows the status in red. Every other type hides the pay
        // view and shows the status in gray; the status text itself is the same in both branches.
        if (queryType == 3) {
            ((TextView) findViewById(R.id.onPay)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.order_status)).setTextColor(getResources().getColor(R.color.red));
            ((TextView) findViewById(R.id.order_status)).setText(status);
        } else {
            ((TextView) findViewById(R.id.onPay)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.order_status)).setTextColor(getResources().getColor(R.color.gray));
            ((TextView) findViewById(R.id.order_status)).setText(status);
        }
    }

    /**
     * Takes a View so it can act as a click handler. It requests payment for orderId over the
     * "WXIN" channel.
     */
    public void onPay(View view) {
        if (payHelper == null) {
            payHelper = new QrQueryClient(this);
        }
        payHelper.payOverdueOrder(orderId, "WXIN", new RequestCallback() {
            @Override
            public void onFailure(BusinessResultCallback.ResultCode2 resultCode, int code, String msg) {
                // Shows the server's message, or a fixed "payment failed, please retry" text when
                // the message is empty.
                Toast.makeText(getApplicationContext(), TextUtils.isEmpty(msg) ? "缴费失败，请重试" : msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BusinessResultCallback.ResultCode2 resultCode, int code, String msg, Object parsedResult) {
                // Any other result type is ignored without feedback.
                if (parsedResult instanceof YctbMrtOverDuePayResp) {
                    String payInfo = ((YctbMrtOverDuePayResp) parsedResult).getPayInfo();
                    // 微信支付
                    NfcPayer payer = new NfcPayer(getApplicationContext(), new NfcPayer.WeChatPayCallback() {
                        @Override
                        public void onResult(String out) {

                        }
                    }, "MRTOVERDU");
                    // Hands the server-provided pay info to NfcPayer, which was created with the
                    // "MRTOVERDU" tag.
                    payer.pay(payInfo);
                }
            }
        });
    }

    @Override
    public String getToolBarTitle() {
        // Toolbar title meaning "order details".
        return "订单详情";
    }
}
