/*
 * Shows one bus ride record, a RidingRecordItemInfo passed as a parcelable extra, and closes at
 * once when none is passed. showRecord fills every text field. When the pay status is "3" it shows
 * a button that opens BusOverdueDetailActivity through ARouter with the fields that screen reads.
 * yuan and channelName are package-private, so BusOverdueActivity and BusOverdueDetailActivity
 * format amounts and channels the same way.
 */
package com.pellato.riding.view.ridingrecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.card.OrderStatus;
import com.common.res.http.bean.riding.RidingRecordItemInfo;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.riding.R;

import java.util.Locale;

import unnamed.DateFormatter;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SafeClickListener;

/**
 * 一条公交乘车记录的详情：金额、原价与优惠、乘车时间、支付渠道、交易号和支付状态；欠费记录可去缴费。
 * 从一城一码列表打开时带 IS_CITY_QR_CODE=true，标题显示为广州公共交通。
 */
@Route(path = "/ride/BusRecordDetailActivity")
public class BusRecordDetailActivity extends BaseActivity {

    public static final String TAG = "BusRecordDetailActivity";
    public static final String EXTRA_FLOW_INFO = "flowInfo";
    /**
     * Changes only the fallback title, used when the record has no activity name.
     */
    public static final String EXTRA_IS_CITY_QR_CODE = "IS_CITY_QR_CODE";
    /** 支付状态：欠费 */
    public static final String PAY_STATUS_OVERDUE = "3";

    private RidingRecordItemInfo itemInfo;

    public static void start(Activity activity, RidingRecordItemInfo itemInfo) {
        Intent intent = new Intent(activity, BusRecordDetailActivity.class);
        intent.putExtra(EXTRA_FLOW_INFO, itemInfo);
        // start always sends false. Openers that want the city QR title put true under this key
        // themselves.
        intent.putExtra(EXTRA_IS_CITY_QR_CODE, false);
        activity.startActivity(intent);
    }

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
        setContentView(R.layout.riding_activity_bus_record_detail);
        itemInfo = getIntent().getParcelableExtra(EXTRA_FLOW_INFO);
        // The return is needed because showRecord dereferences itemInfo and would throw on null.
        if (itemInfo == null) {
            finish();
            return;
        }
        findViewById(R.id.back_layout).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
        showRecord(getIntent().getBooleanExtra(EXTRA_IS_CITY_QR_CODE, false));
    }

    /**
     * Converts fen to yuan with two decimals. Locale.US keeps a dot as separator on every device
     * locale. Examples: 250 gives "2.50" and 5 gives "0.05".
     */
    static String yuan(int fen) {
        return String.format(Locale.US, "%.2f", fen / 100f);
    }

    private void showRecord(boolean isCityQrCode) {
        // A non-empty activity name wins. Otherwise the flag picks between the two fixed titles.
        String title = !TextUtils.isEmpty(itemInfo.getActivity_name()) ? itemInfo.getActivity_name()
                : (isCityQrCode ? "广州公共交通" : "广州公交");
        setText(R.id.tv_record_title, title);
        setText(R.id.tv_record_amount, "-" + yuan(itemInfo.getPay_fee()));
        setText(R.id.tv_record_status, itemInfo.getPay_sts_str() == null ? "" : itemInfo.getPay_sts_str());
        setText(R.id.tv_record_total, "原价：" + yuan(itemInfo.getTotal_fee()) + "元");
        // The discount is original price minus paid amount. Example: total 200 and pay 160 give
        // "优惠：0.40元", or "车票抵扣：0.40元" for a ticket. Zero or a negative difference shows
        // "优惠：0.00元".
        int discount = itemInfo.getTotal_fee() - itemInfo.getPay_fee();
        setText(R.id.tv_record_discount, discount > 0 ? (itemInfo.isTicket() ? "车票抵扣：" : "优惠：") + yuan(discount) + "元" : "优惠：0.00元");
        setText(R.id.tv_record_time, "乘车时间：" + (TextUtils.isEmpty(itemInfo.getTran_time()) ? "" : DateFormatter.formatTime(itemInfo.getTran_time())));
        setText(R.id.tv_record_channel, "支付渠道：" + channelName(itemInfo.getPay_channel_code()));
        setText(R.id.tv_record_order, "交易号：" + (itemInfo.getTran_id() == null ? "" : itemInfo.getTran_id()));

        TextView payButton = findViewById(R.id.tv_record_pay);
        // The constant is on the left, so a null pay status simply fails the test.
        if (PAY_STATUS_OVERDUE.equals(itemInfo.getPay_status())) {
            payButton.setVisibility(View.VISIBLE);
            payButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // The listener reads itemInfo when tapped. payStatus is sent as the int 3
                    // parsed from the constant, which the detail screen treats as unpaid.
                    ARouter.getInstance().build("/ride/BusOverdueDetailActivity")
                            .withInt("payFee", itemInfo.getPay_fee())
                            .withInt("payStatus", Integer.parseInt(PAY_STATUS_OVERDUE))
                            .withString("payChannel", itemInfo.getPay_channel_code())
                            .withString("byBusTime", itemInfo.getTran_time())
                            .withString("transId", itemInfo.getTran_id())
                            .navigation();
                }
            });
        } else {
            payButton.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a channel code to a display name. Null gives an empty string, and an unknown code is
     * shown as it is: "APAY" gives 支付宝, "XYZ" gives "XYZ".
     */
    static String channelName(String code) {
        if (code == null) {
            return "";
        }
        switch (code) {
            case "WXIN":
                return "微信";
            case "ZPAY":
                return "招行一网通";
            case "YCTB":
                return OrderStatus.YPAY_CHANNEL_NAME;
            case "JPAY":
                return "京东";
            case "APAY":
                return "支付宝";
            default:
                return code;
        }
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
