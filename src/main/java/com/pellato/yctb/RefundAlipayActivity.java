/*
 * Collects an account name and an account number for a refund to an Alipay account, asks for the
 * pay password, then sends the refund and reports the outcome. start passes the amount in
 * hundredths, and onCreate reads it into refundFee and wires the views. The confirm button runs
 * validateInput, which opens the password dialog only when both fields hold non-blank text. The
 * entered password triggers refundWithPsw, and on a success status the result screen opens and
 * this activity finishes with RESULT_OK.
 */
package com.pellato.yctb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.yctb.YctbRefundReq;
import com.pellato.base.bean.yctb.YctbRefundResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.text.DecimalFormat;

import unnamed.PasswordEncryptor;
import unnamed.PayPasswordDialog;
import unnamed.SafeClickListener;
import unnamed.ToastUtil;
import unnamed.UserApi2;

public class RefundAlipayActivity extends BaseActivity {
    public static final String LOG_TAG = "RefundAlipayActivity";
    public static final int REFUND_RESULT_TYPE = 2;
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == sureBtn) {
                onSureClicked();
            }
        }
    };
    private BaseSubscriber<YctbRefundResp> refundSubscriber;
    private EditText nameEdit;
    private EditText accountEdit;
    private TextView sureBtn;
    private FrameLayout backLayout;
    private LayoutInflater layoutInflater;

    /**
     * 启动支付宝退款页面
     */
    public static void start(Activity activity, int fee) {
        Intent starter = new Intent(activity, RefundAlipayActivity.class);
        starter.putExtra("refundFee", fee);
        // The caller receives RESULT_OK for this request only after a refund status of 1 or 2.
        activity.startActivityForResult(starter, 3041);

    }

    private void onSureClicked() {
        validateInput();
    }

    private void bindListeners() {
        backLayout.setOnClickListener(clickListener);
        sureBtn.setOnClickListener(clickListener);
    }

    private void validateInput() {
        // Empty text and whitespace-only text both fail, and the trimmed check is the one that
        // catches "   ".
        if (nameEdit.getText() == null || TextUtils.isEmpty(nameEdit.getText().toString())
                || TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
            ToastUtil.show(RefundAlipayActivity.this, "请填写账户名", null, 0, 1);
            return;
        }
        if (accountEdit.getText() == null || TextUtils.isEmpty(accountEdit.getText().toString())
                || TextUtils.isEmpty(accountEdit.getText().toString().trim())) {
            ToastUtil.show(RefundAlipayActivity.this, "请填写支付宝账号", null, 0, 1);
            return;
        }
        showRefundPswDialog();
    }

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);

        nameEdit = (EditText) findViewById(R.id.name_edit);
        accountEdit = (EditText) findViewById(R.id.account_edit);
        sureBtn = (TextView) findViewById(R.id.sure_btn);
    }


    private void showRefundPswDialog() {
        // refundFee is in hundredths, so 1234 is shown in the dialog as "12.34".
        showPayPswDialog("退款金额", "" + new DecimalFormat("0.00").format(refundFee * 0.01), new PayPasswordDialog.PasswordInputListener() {
            @Override
            public void onPasswordInput(String psw) {
                refundWithPsw(psw);
            }
        });
    }

    public void showPayPswDialog(String titleStr, String totalFee, PayPasswordDialog.PasswordInputListener iYctPayPswInput) {
        // Any earlier dialog is cancelled and dropped first, so payPswDialog holds at most one
        // dialog.
        dismissPswDialog();
        payPswDialog = new PayPasswordDialog(this, titleStr, totalFee, iYctPayPswInput);
        payPswDialog.show();
    }

    private PayPasswordDialog payPswDialog;

    private void dismissPswDialog() {
        if (payPswDialog != null) {
            payPswDialog.cancel();
            payPswDialog.dismiss();
            payPswDialog = null;
        }
    }

    @Override
    public String getCustomTitle() {
        return LOG_TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate and setContentView, and it requests dark status
        // bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_alipay);
        layoutInflater = LayoutInflater.from(this);
        Intent i = getIntent();
        // Without the extra, refundFee stays 0 and the request is still built with amount 0.
        if (i.hasExtra("refundFee")) {
            refundFee = i.getIntExtra("refundFee", 0);
        }
        initView();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissPswDialog();
    }

    private int refundFee;

    private void refundWithPsw(String psw) {
        // Unsubscribes any request still in flight, so entering the password again does not leave
        // two refunds pending.
        HttpHelper.unsubscriber(refundSubscriber);
        YctbRefundReq req = new YctbRefundReq();
        req.setRefundType(2);
        req.setPayPass(new PasswordEncryptor().encrypt(psw));
        req.setRefundAmount(refundFee);
        req.setAccountName(nameEdit.getText().toString().trim());
        req.setZfbAccount(accountEdit.getText().toString().trim());
        // Above 1667 the procedure amount is 0.6 percent plus 1, truncated: 2000 gives 12 + 1 =
        // 13, and 1668 gives 11.008, which becomes 11. At 1667 or below the amount is fixed at 10.
        req.setRefund_procedure_amount((int) (refundFee > 1667 ? refundFee * 0.006f + 1 : 10));

        addSubscriber(refundSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().
                getApi(UserApi2.class).refund(req), new BaseSubscriber<YctbRefundResp>(this, true) {
            @Override
            public void onSuccess(YctbRefundResp response) {
                // Status 1 shows the requested refundFee on the result screen, and status 2 shows
                // the amount the server reports as refunded. Any other status shows only a failure
                // toast and keeps this screen open.
                if (response.getRefundStatus() == 1 || response.getRefundStatus() == 2) {
                    if (response.getRefundStatus() == 1) {
                        YctbInOutResultActivity.start(RefundAlipayActivity.this, REFUND_RESULT_TYPE, refundFee);
                    } else {
                        YctbInOutResultActivity.start(RefundAlipayActivity.this, REFUND_RESULT_TYPE, response.getHasRefundAmount());
                    }

                    Intent i = new Intent();
                    setResult(RESULT_OK, i);
                    finish();
                    overridePendingTransition(0, 0);
                } else {
                    ToastUtil.show(RefundAlipayActivity.this, "退款失败,请重试或联系客服", null, 0, 1);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                // errMsg + "" turns a null message into the text "null".
                ToastUtil.show(RefundAlipayActivity.this, errMsg + "", null, 0, 1);
            }

            @Override
            public void onCancel() {

            }
        }));
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

}
