/*
 * Sends an SMS verification code to the current account's phone for the codeType given in the
 * extras, and shows the number with its middle digits masked. After a successful send it opens
 * SafeInputCodeActivity with the same codeType under request code 3031. When that screen, or one
 * started with 3033, returns RESULT_OK, this screen passes RESULT_OK back to whoever started it
 * and finishes. SafeActivity starts it with request code 3032.
 */
package com.pellato.usercenter.safe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.login.PostSmsCodeReq;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import unnamed.SafeClickListener;
import unnamed.UserApi2;
import unnamed.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/usercenter/SafeGetCodeActivity")
public class SafeGetCodeActivity extends BaseActivity {
    public static final String TAG = "SafeGetCodeActivity";
    private FrameLayout backLayout;
    private TextView phoneNumText;
    private TextView getCodeButton;
    private BaseSubscriber<BaseResponseEntity> codeSubscriber;
    /**
     * Read from the "codeType" extra, defaulting to 0; it is sent as the SMS type and forwarded
     * unchanged to SafeInputCodeActivity.
     */
    private int codeType;
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == getCodeButton) {
                requestSmsCode();
            }
        }
    };

    /**
     * Passes any earlier subscriber to HttpHelper.unsubscriber before sending, so a repeated tap
     * replaces the stored request. A failed send shows a toast and stays on this screen.
     */
    private void requestSmsCode() {
        PostSmsCodeReq req = new PostSmsCodeReq();
        req.setPhone("" + UserManager.Companion.getInstance(SafeGetCodeActivity.this).getPhone());
        req.setType(codeType);
        HttpHelper.unsubscriber(codeSubscriber);
        codeSubscriber = HttpHelper.subscriber(HttpHelper.getInstance()
                .getApi(UserApi2.class).sendSmsCode(req), new BaseSubscriber<BaseResponseEntity>(SafeGetCodeActivity.this, true) {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(BaseResponseEntity response) {
                ARouter.getInstance().build("/usercenter/SafeInputCodeActivity").withInt("codeType", codeType).navigation(SafeGetCodeActivity.this, 3031);
            }

            @Override
            public void onFailed(int code, String msg, boolean needUpdate) {
                Toast.makeText(SafeGetCodeActivity.this, "验证码发送失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
        addSubscriber(codeSubscriber);
    }

    private void bindClickListeners() {
        backLayout.setOnClickListener(clickListener);
        getCodeButton.setOnClickListener(clickListener);
    }


    /**
     * Uses 3032, the same request code SafeActivity passes to ARouter, so the caller's
     * onActivityResult handles both ways of launching.
     */
    public static void start(BaseActivity from, int type) {
        Intent intent = new Intent(from, SafeGetCodeActivity.class);
        intent.putExtra("codeType", type);
        from.startActivityForResult(intent, 3032);
    }

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        phoneNumText = (TextView) findViewById(R.id.phone_num_text);
        getCodeButton = (TextView) findViewById(R.id.get_code_btn);
        // mask the middle four digits of the phone number
        String phone = UserManager.Companion.getInstance(this).getPhone();
        // Numbers longer than 10 characters are masked; for example, 12345678901 becomes
        // 123****8901. Shorter values are shown unmasked after the +86 prefix.
        if (phone != null && phone.length() > 10) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7);
        }
        phoneNumText.setText("+86" + phone);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards success up the chain; without this, SafeActivity would not refresh after the
        // code flow completes.
        if ((requestCode == 3031 || requestCode == 3033) && resultCode == RESULT_OK) {
            Intent resultData = new Intent();
            setResult(RESULT_OK, resultData);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_get_code);
        // Read before initView, and requestSmsCode uses it on each tap.
        codeType = getIntent().getIntExtra("codeType", 0);
        initView();
        bindClickListeners();
    }

    @Override
    public String getCustomTitle() {
        return SafeGetCodeActivity.TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }
}
