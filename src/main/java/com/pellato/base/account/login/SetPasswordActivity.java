/*
 * Runs the final step of a password reset: it receives a phone number and a verification code,
 * accepts a new password typed twice, validates it, and posts it encrypted with the phone and code
 * to the reset endpoint. The reset button stays enabled only while both fields are non-empty. On
 * success it sets RESULT_OK and finishes, so the caller of startSetPassword receives the result
 * under request code 3007.
 */
package com.pellato.base.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pellato.base.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.login.PostUserPswResetReq;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import unnamed.PasswordEncryptor;
import unnamed.PasswordValidator;
import unnamed.SafeClickListener;
import unnamed.ToastUtil;
import unnamed.UserApi2;

public class SetPasswordActivity extends BaseActivity {

    public static final String TAG = "SetPasswordActivity";
    /**
     * Filled in onCreate from the "phoneNum" and "verification" extras, and null if the extras are
     * missing.
     */
    private String phoneNum;
    private String verifyCode;

    private View finishBtn;
    private EditText passwordEdit1;
    private EditText passwordEdit2;
    private TextView resetPasswordBtn;

    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == finishBtn) {
                SetPasswordActivity.this.finish();
            } else if (v == resetPasswordBtn) {
                submitNewPassword();
            }
        }
    };

    private BaseSubscriber<BaseResponseEntity> resetSubscriber;

    /**
     * The extra keys must match the ones read in onCreate; the activity starts for a result so the
     * caller learns that the reset succeeded.
     */
    public static void startSetPassword(Activity activity, String phoneNum, String verifyCode) {
        Intent intent = new Intent(activity, SetPasswordActivity.class);
        intent.putExtra("phoneNum", phoneNum);
        intent.putExtra("verification", verifyCode);
        activity.startActivityForResult(intent, 3007);
    }

    private void initView() {
        finishBtn = findViewById(R.id.finish_btn);
        passwordEdit1 = findViewById(R.id.password_edittext_1);
        passwordEdit2 = findViewById(R.id.password_edittext_2);
        resetPasswordBtn = findViewById(R.id.reset_password_btn);

        // Both fields are empty at this point, so the button starts disabled.
        updateSubmitState();
    }

    private void updateSubmitState() {
        if (passwordEdit1.getText()!=null && !TextUtils.isEmpty(passwordEdit1.getText().toString()) &&
                passwordEdit2.getText()!=null && !TextUtils.isEmpty(passwordEdit2.getText().toString())) {
            resetPasswordBtn.setEnabled(true);
        } else {
            resetPasswordBtn.setEnabled(false);
        }
    }

    private void initListeners() {
        finishBtn.setOnClickListener(clickListener);
        resetPasswordBtn.setOnClickListener(clickListener);

        passwordEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Re-evaluates on every edit so the button follows the current contents of both
                // fields.
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        passwordEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void submitNewPassword() {
        String password1 = passwordEdit1.getText().toString();
        String password2 = passwordEdit2.getText().toString();

        // An empty field or a mismatch is reported with the same mismatch message.
        if (TextUtils.isEmpty(password1) || TextUtils.isEmpty(password2) || !password1.equals(password2)) {
            Toast.makeText(this, "两次密码不一致，请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }

        // The length is checked before PasswordValidator, so "abc12" (5 characters) is rejected on
        // length alone, and 17 or more characters are rejected as well.
        if (password1.length() < 6 || password1.length() > 16 || !PasswordValidator.isValid(password1)) {
            Toast.makeText(this, "密码6到16位，要包含数字和字母", Toast.LENGTH_SHORT).show();
            return;
        }

        PostUserPswResetReq userPswResetReq = new PostUserPswResetReq();
        PasswordEncryptor encryptor = new PasswordEncryptor();

        // Only the encrypted form of the new password is sent.
        userPswResetReq.setNewPassword(encryptor.encrypt(password1));
        userPswResetReq.setPhone(phoneNum);
        userPswResetReq.setVerifyCode(verifyCode);


        addSubscriber(resetSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(UserApi2.class).resetPassword(userPswResetReq),
                new BaseSubscriber<BaseResponseEntity>(this, true) {
                    @Override
                    public void onSuccess(BaseResponseEntity response) {
                        ToastUtil.show(SetPasswordActivity.this, "密码修改成功，请使用新密码登录", null, Toast.LENGTH_SHORT, 1);
                        Intent intent = new Intent();
                        // The intent carries no data; the caller only needs RESULT_OK.
                        SetPasswordActivity.this.setResult(RESULT_OK, intent);
                        SetPasswordActivity.this.finish();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailed(int code, String message, boolean showed) {
                        // Shows the server message as given; string concatenation turns a null
                        // message into the text "null".
                        ToastUtil.show(SetPasswordActivity.this, message+"", null, Toast.LENGTH_SHORT, 1);
                    }
                }
        ));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The light status bar flag is set on the decor view before super.onCreate and
        // setContentView.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);

        phoneNum = getIntent().getStringExtra("phoneNum");
        verifyCode = getIntent().getStringExtra("verification");
        initView();
        initListeners();
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }
}
