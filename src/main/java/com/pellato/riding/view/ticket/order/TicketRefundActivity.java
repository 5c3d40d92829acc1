/*
 * Lets the user request a refund for a ticket stock that the caller passes in. onCreate reads the
 * TicketStockInfo extra, fills in the card image, title, counts and refund amount, and wires three
 * views to one SafeClickListener. Picking an option in the bottom reason dialog stores it in
 * refundReason, and submitRefund needs that value before it sends the refund request. On success
 * the activity returns RESULT_OK to the caller that used start.
 */
package com.pellato.riding.view.ticket.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.res.http.bean.riding.TicketStockInfo;
import com.common.res.http.bean.riding.YctbTicketStockRefundApplyReq;
import com.common.res.http.bean.riding.YctbTicketStockRefundApplyResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.riding.R;

import java.text.DecimalFormat;

import unnamed.ImageLoader;
import unnamed.RidingApi;
import unnamed.SafeClickListener;
import unnamed.ToastUtil;

public class TicketRefundActivity extends BaseActivity {
    public static final String TAG = "TicketRefundActivity";

    /**
     * Read once from the launching intent in onCreate. Clicks are wired only when it is non-null,
     * so initView and submitRefund can read it without a check.
     */
    private TicketStockInfo ticketStockInfo;

    private LayoutInflater inflater;

    private FrameLayout backLayout;

    private LinearLayout reasonLayout;
    private TextView reasonText;
    private TextView submitButton;

    private ImageView faceImage;
    private TextView titleText;
    private TextView infoText;
    private TextView refundBalanceText;

    private Dialog reasonDialog;
    /**
     * Stays null until a dialog option is picked, and submitRefund will not send while it is null
     * or empty.
     */
    private String refundReason;

    /**
     * Kept so that a repeated submit can unsubscribe the earlier request before it starts a new
     * one.
     */
    private BaseSubscriber<YctbTicketStockRefundApplyResp> refundSubscriber;

    /**
     * One listener serves all three clickable views and tells them apart by reference, comparing
     * against the fields bound in initView.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == reasonLayout) {
                showReasonDialog();
            } else if (v == submitButton) {
                submitRefund();
            }
        }
    };

    /**
     * Clears the reference after closing, so showReasonDialog always builds a fresh dialog and a
     * second call here does nothing.
     */
    private void dismissDialog() {
        if (reasonDialog != null) {
            reasonDialog.cancel();
            reasonDialog.dismiss();
            reasonDialog = null;
        }
    }

    private void setClickListeners() {
        backLayout.setOnClickListener(clickListener);
        reasonLayout.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);
    }

    private void showReasonDialog() {
        // Any dialog still open is closed first, so at most one reason dialog exists at a time.
        dismissDialog();
        reasonDialog = new Dialog(this, R.style.select_refund_reason_dialog_style);
        View dialogView = inflater.inflate(R.layout.dialog_select_refund_reason, null);

        dialogView.findViewById(R.id.select_wrong_tv).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Each option writes its fixed label into refundReason and shows the same text in
                // reasonText, so what the user sees is exactly what submitRefund sends.
                refundReason = "选错票面或张数";
                dismissDialog();
                reasonText.setText(refundReason);
            }
        });

        dialogView.findViewById(R.id.not_use_tv).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                refundReason = "未使用完，退余票";
                dismissDialog();
                reasonText.setText(refundReason);
            }
        });

        dialogView.findViewById(R.id.other_reason_tv).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                refundReason = "其他原因";
                dismissDialog();
                reasonText.setText(refundReason);
            }
        });

        dialogView.findViewById(R.id.cancel_tv).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Cancel leaves refundReason unchanged, so an earlier choice is kept.
                dismissDialog();
            }
        });
        reasonDialog.setContentView(dialogView);

        // The window is pinned to the bottom, stretched to full width and given a wrapping height,
        // so the options slide in as a bottom sheet.
        Window dlgWindow = reasonDialog.getWindow();
        dlgWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams attrs = dlgWindow.getAttributes();
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dlgWindow.setAttributes(attrs);
        // A tap outside also closes the dialog, and like cancel it keeps the reason that was
        // already chosen.
        reasonDialog.setCanceledOnTouchOutside(true);
        reasonDialog.show();
    }

    /**
     * The request code passed here comes back to the calling activity's onActivityResult, together
     * with RESULT_OK after a successful refund.
     */
    public static void start(Activity activity, TicketStockInfo ticketStockInfo) {
        Intent intent = new Intent(activity, TicketRefundActivity.class);
        intent.putExtra("ticketStockInfo", ticketStockInfo);
        activity.startActivityForResult(intent, 3012);
    }

    private void submitRefund() {
        if (TextUtils.isEmpty(refundReason)) {
            ToastUtil.show(this, "请选择退款原因", null, 0, 1);
            return;
        }

        // Drops any earlier request that is still in flight, so pressing submit twice leaves only
        // the latest one subscribed.
        HttpHelper.unsubscriber(refundSubscriber);

        YctbTicketStockRefundApplyReq req = new YctbTicketStockRefundApplyReq();
        // String concatenation turns the numeric stock id into the text form the request takes.
        req.setStock_id(ticketStockInfo.getStock_id() +"");
        req.setReason(refundReason);

        refundSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class).applyTicketStockRefund(req),
                new BaseSubscriber<YctbTicketStockRefundApplyResp>(TicketRefundActivity.this, true) {
            @Override
            public void onSuccess(YctbTicketStockRefundApplyResp response) {
                // On success the caller receives RESULT_OK with an empty intent, and this screen
                // closes.
                ToastUtil.showWithIcon(TicketRefundActivity.this, "退票成功", R.mipmap.icon_toast_ok, 0);

                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailed(int errCode, String msg, boolean hasShowToast) {

            }

            @Override
            public void onCancel() {

            }
        });
        addSubscriber(refundSubscriber);
    }

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        reasonLayout = (LinearLayout) findViewById(R.id.reason_layout);
        reasonText = (TextView) findViewById(R.id.reason_text);
        submitButton = (TextView) findViewById(R.id.submit_btn);
        faceImage = (ImageView) findViewById(R.id.cardFaceImg);
        titleText = (TextView) findViewById(R.id.title_text);
        infoText = (TextView) findViewById(R.id.info_text);
        refundBalanceText = (TextView) findViewById(R.id.refund_balance);

        ImageLoader.with(faceImage).load(ticketStockInfo.getFace_url(), faceImage,
                ImageLoader.DEFAULT_OPTIONS);
        titleText.setText(ticketStockInfo.getFace_name() + "");
        // Shows the total number bought and the number still available.
        infoText.setText("共购买" + ticketStockInfo.getTotal_quantity() + "张，剩余" + ticketStockInfo.getAval_quantity() + "张交通票");

        // The refund amount is the remaining count times sell_fee, scaled by 0.01 and printed with
        // two decimals. For example, 3 remaining at a sell_fee of 250 gives 750 × 0.01 = 7.50,
        // shown with the currency sign as ￥7.50.
        DecimalFormat df = new DecimalFormat("0.00");
        String balance = df.format((float)((ticketStockInfo.getAval_quantity() * ticketStockInfo.getSell_fee()) * 0.01));
        refundBalanceText.setText("￥" + balance);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets the light status bar flag on the decor view before super.onCreate runs.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ticket_refund);

        // If the extra is missing, the method returns right after setting the layout, so no ticket
        // data is shown and no click listeners are attached.
        ticketStockInfo = getIntent().getParcelableExtra("ticketStockInfo");
        if (ticketStockInfo == null) {
            return;
        }

        inflater = LayoutInflater.from(this);

        initView();
        setClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any reason dialog that is still open when the activity goes away.
        dismissDialog();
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
