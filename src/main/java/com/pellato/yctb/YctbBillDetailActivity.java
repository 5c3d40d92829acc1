/*
 * Shows the details of one account flow record passed in as a Parcelable extra. onCreate binds the
 * views, then populateBill fills them once from flowInfo; if the extra is missing, every view
 * keeps its layout default. Records of type 25 use the refund section with a refund destination.
 * Other records use the general section with a signed amount and, for type 1, the pay channel and
 * the target account.
 */
package com.pellato.yctb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.yctb.YctbAcctFlowInfo;

import java.text.DecimalFormat;

import unnamed.SafeClickListener;

public class YctbBillDetailActivity extends BaseActivity {
    public static final String LOG_TAG = "YctbBillDetailActivity";
    private YctbAcctFlowInfo flowInfo;
    private FrameLayout backLayout;
    private LinearLayout refundLayout;
    private TextView refundStartTime;
    private TextView refundEndTime;
    private LinearLayout otherBillTitleLayout;
    private TextView otherBillFee;
    private TextView otherBillName;

    private TextView billName;
    private TextView billFee;
    private LinearLayout rechargeMethodLayout;
    private TextView rechargeMethodName;
    private LinearLayout billInAccountLayout;
    private TextView billInAccount;
    private TextView billStartTime;
    private TextView billEndTime;
    private LinearLayout orderIdLayout;
    private TextView orderIdText;
    /**
     * Only the back layout has this listener, so every click finishes the activity.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            }
        }
    };

    public static void start(Activity activity,YctbAcctFlowInfo info) {
        Intent starter = new Intent(activity, YctbBillDetailActivity.class);
        starter.putExtra("flowInfo", info);
        // The activity is started with startActivity, so no result returns to the caller.
        activity.startActivity(starter);
    }

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        otherBillTitleLayout = (LinearLayout) findViewById(R.id.other_bill_title_layout);
        otherBillFee=(TextView) findViewById(R.id.other_bill_fee);
        otherBillName=(TextView) findViewById(R.id.other_bill_name);

        refundLayout = (LinearLayout) findViewById(R.id.refund_layout);
        refundStartTime = (TextView) findViewById(R.id.refund_start_time);
        refundEndTime = (TextView) findViewById(R.id.refund_end_time);

        billName = (TextView) findViewById(R.id.bill_name);
        billFee = (TextView) findViewById(R.id.bill_fee);
        rechargeMethodLayout =(LinearLayout) findViewById(R.id.recharge_method_layout);
        rechargeMethodName=(TextView) findViewById(R.id.recharge_method_name);
        billInAccountLayout =(LinearLayout) findViewById(R.id.bill_in_account_layout);
        billInAccount=(TextView) findViewById(R.id.bill_in_account);

        billStartTime=(TextView) findViewById(R.id.bill_start_time);
        billEndTime=(TextView) findViewById(R.id.bill_end_time);

        orderIdLayout =(LinearLayout) findViewById(R.id.order_id_layout);
        orderIdText=(TextView) findViewById(R.id.order_id);
    }

    private void bindListeners() {
        backLayout.setOnClickListener(clickListener);
    }

    @Override
    public String getCustomTitle() {
        return LOG_TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yctb_bill_detail);
        // getParcelableExtra returns null when no "flowInfo" extra is present, and populateBill
        // checks for that.
        flowInfo = (YctbAcctFlowInfo) getIntent().getParcelableExtra("flowInfo");
        initView();
        bindListeners();
        populateBill();
    }

    private void populateBill() {
        if (flowInfo != null) {
            // tran_fee is in hundredths, so 250 becomes 2.50, and billFee shows the type name
            // followed by "¥ 2.50".
            float price=(float) (flowInfo.getTran_fee() * 0.01);
            DecimalFormat df = new DecimalFormat("0.00");
            String insertPriceStr=df.format(price);

            billFee.setText(flowInfo.getTran_type_name()+"¥ " + insertPriceStr);
            billStartTime.setText(flowInfo.getTran_time());
            // The start time and the end time both show the single transaction time.
            billEndTime.setText(flowInfo.getTran_time());

            // A null or empty order id hides the order row instead of showing a blank value.
            if (TextUtils.isEmpty(flowInfo.getOrder_id())){
                orderIdLayout.setVisibility(View.GONE);
            }else{
                orderIdLayout.setVisibility(View.VISIBLE);
                orderIdText.setText(""+flowInfo.getOrder_id());
            }
            if (flowInfo.getTran_type()==25){
                otherBillTitleLayout.setVisibility(View.GONE);
                refundLayout.setVisibility(View.VISIBLE);
                refundStartTime.setText(flowInfo.getTran_time());
                refundEndTime.setText(flowInfo.getTran_time());
                rechargeMethodLayout.setVisibility(View.GONE);
                billInAccountLayout.setVisibility(View.VISIBLE);
                // Without a refund direction, the in-account text keeps its layout default.
                if (!TextUtils.isEmpty(flowInfo.getRefund_direction())){
                    billInAccount.setText(flowInfo.getRefund_direction());
                }

            }else{
                otherBillTitleLayout.setVisibility(View.VISIBLE);

                // Flag 1 adds a "+" prefix and flag 2 adds a "-" prefix; any other flag shows the
                // bare amount, such as "2.50".
                if (flowInfo.getFlag()==1){
                    insertPriceStr="+"+insertPriceStr;
                }else if (flowInfo.getFlag()==2){
                    insertPriceStr="-"+insertPriceStr;
                }
                otherBillFee.setText(insertPriceStr);
                otherBillName.setText(flowInfo.getTran_type_name());

                if (flowInfo.getTran_type()==1){
                    rechargeMethodLayout.setVisibility(View.VISIBLE);
                    // Channel code "WXIN" selects the first label, and any other code, including
                    // null, selects the second, because equals is called on the literal.
                    rechargeMethodName.setText(""+("WXIN".equals(flowInfo.getPay_channel_code())?"微信支付":"支付宝"));
                    billInAccountLayout.setVisibility(View.VISIBLE);
                    // For type 1 the in-account row always shows this fixed label.
                    billInAccount.setText("羊城通宝");
                }else{
                    rechargeMethodLayout.setVisibility(View.GONE);
                    billInAccountLayout.setVisibility(View.GONE);
                }
                refundLayout.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public boolean needsLogin() {
        return false;
    }
}
