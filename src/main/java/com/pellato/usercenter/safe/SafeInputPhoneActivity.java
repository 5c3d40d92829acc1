/*
 * Collects a new phone number for the phone-change flow and requests an SMS code for it. The
 * current number is shown masked, and the confirm button is enabled only when the entered digits
 * number exactly 11. On a press the number is checked again with isValidNumber, and only then is a
 * code sent with the codeType received from the caller. When the send succeeds,
 * SafeInputCodeActivity opens in new-number mode under request 3031, and its RESULT_OK is passed
 * up to this page's own caller.
 */
package com.pellato.usercenter.safe;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.pellato.base.widget.PhoneEditView;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SafeClickListener;
import unnamed.UserApi2;
import unnamed.UserManager;

/**
 * 输入新手机号
 *
 */
@Route(path = "/usercenter/SafeInputPhoneActivity")
public class SafeInputPhoneActivity extends BaseActivity {

    public static final String TAG = "SafeInputPhoneActivity";

    private FrameLayout backLayout;
    private TextView phoneNumText;
    private View sureBtn;
    private PhoneEditView phoneEditView;
    private FrameLayout clearPhoneBtn;

    /**
     * Taken from the starting intent and reused as the type of the SMS request and of the next
     * code page.
     */
    private int codeType;

    private BaseSubscriber<BaseResponseEntity> sendCodeSubscriber;
    private BaseSubscriber<BaseResponseEntity> sendSmsSubscriber;

    /**
     * Identity checks pick the action. Clearing the field fires the text watcher, which disables
     * sureBtn again.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == sureBtn) {
                submitPhone();
            } else if (v == clearPhoneBtn) {
                phoneEditView.setText("");
            }
        }
    };


    /**
     * Starts this page for result with 3030, the request code that
     * SafeInputCodeActivity.onActivityResult checks for.
     */
    public static void start(BaseActivity currentActivity, int codeType) {
        Intent intent = new Intent(currentActivity, SafeInputPhoneActivity.class);
        intent.putExtra("codeType", codeType);
        currentActivity.startActivityForResult(intent, 3030);
    }



    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public String getCustomTitle() {
        return "SafeInputPhoneActivity";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A successful return from the code page for the new number (3031) passes RESULT_OK up. The
        // SafeInputCodeActivity waiting on 3030 then closes as well.
        if (requestCode == 3031 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_input_phone);

        codeType = getIntent().getIntExtra("codeType", 0);

        initView();
        bindListeners();
    }

    private void bindListeners() {
        backLayout.setOnClickListener(clickListener);
        sureBtn.setOnClickListener(clickListener);
        clearPhoneBtn.setOnClickListener(clickListener);
        phoneEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a getNumStr of exactly 11 characters enables the button; 10 or 12 disables
                // it.
                if (!TextUtils.isEmpty(phoneEditView.getNumStr()) && phoneEditView.getNumStr().length() == 11) {
                    sureBtn.setEnabled(true);
                } else {
                    sureBtn.setEnabled(false);
                }
            }
        });

    }

    /**
     * isValidNumber is a second check after the length gate; a number that fails it shows a
     * format-error toast and sends nothing.
     */
    private void submitPhone() {
        if (phoneEditView.isValidNumber()) {
            sendSmsCode(phoneEditView.getNumStr());
        } else {
            Toast.makeText(this, "手机号格式错误", Toast.LENGTH_SHORT).show();
        }
    }

    private void initView() {
        backLayout = findViewById(R.id.back_layout);
        phoneNumText = findViewById(R.id.phone_num_text);
        sureBtn = findViewById(R.id.sure_btn);
        phoneEditView = findViewById(R.id.phone_edittext);
        clearPhoneBtn = findViewById(R.id.clear_phone_btn);

        // Worked case: 13812345678 has length 11, so the first three characters and the part from
        // index 7 are kept, giving 138****5678. A value of 10 or fewer characters is shown in
        // full.
        String phone = UserManager.Companion.getInstance(this).getPhone();
        String phoneStart = phone;
        if (phone != null && phone.length() > 10) {
            // 隐藏第4到第7位
            phoneStart = phone.substring(0, 3) + "****" + phone.substring(7);
        }
        phoneNumText.setText("您的帐号目前绑定的手机号是+86" + phoneStart + "，请输入新的未绑定示例卡的手机号");
    }

    /**
     * newPhone is final because the success callback passes it to the code page as the newPhone
     * extra. isSetNewPhone is set true there, so that page calls changePhone. A failed send only
     * shows a toast and leaves this page as it is.
     */
    private void sendSmsCode(final String newPhone) {
        PostSmsCodeReq postSmsCodeReq = new PostSmsCodeReq();
        postSmsCodeReq.setPhone(newPhone);
        postSmsCodeReq.setType(codeType);
        // The earlier send subscriber is passed to HttpHelper.unsubscriber before the field is
        // replaced, and the new one is registered with addSubscriber.
        HttpHelper.unsubscriber(sendSmsSubscriber);
        sendSmsSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).postSmsCode(postSmsCodeReq), new BaseSubscriber<BaseResponseEntity>(this, true) {
            @Override
            public void onSuccess(BaseResponseEntity responseEntity) {
                ARouter.getInstance().build("/usercenter/SafeInputCodeActivity")
                        .withBoolean("isSetNewPhone", true)
                        .withInt("codeType", codeType)
                        .withString("newPhone", newPhone)
                        .navigation(SafeInputPhoneActivity.this, 3031);
            }

            @Override
            public void onFailed(int errCode, String errString, boolean hasShowToast) {
                Toast.makeText(SafeInputPhoneActivity.this, "验证码发送失败，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {

            }
        });
        addSubscriber(sendSmsSubscriber);
    }

}
