/*
 * Lets the user set a new login password or a new pay password once a verification code has been
 * obtained. The mode comes from the "type" extra (1 or 2), and the "verification" extra is carried
 * into the request. onCreate reads both extras, initView sets up the two fields for the chosen
 * mode, and bindListeners wires the click handler and the text watchers. A submit click checks
 * that both entries match and fit the mode's format, encrypts the password with PasswordEncryptor
 * and posts it through UserApi2. On success the screen returns RESULT_OK to its caller and closes.
 */
package com.pellato.usercenter.safe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.login.PostUserPswResetReq;
import com.pellato.base.bean.safe.ChangePayPawReq;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import unnamed.PasswordEncryptor;
import unnamed.PasswordValidator;
import unnamed.SafeClickListener;
import unnamed.ToastUtil;
import unnamed.UserApi2;
import unnamed.UserManager;

@Route(path = "/usercenter/ChangePasswordActivity")
public class ChangePasswordActivity extends BaseActivity {
    /**
     * TAG is also the value getCustomTitle returns.
     */
    public static final String TAG = "ChangePasswordActivity";
    /**
     * These are the values of the "type" extra. Any other value, including the default 0, leaves
     * both fields unconfigured and makes submit clicks do nothing.
     */
    public static final int TYPE_LOGIN_PASSWORD = 1;
    public static final int TYPE_PAY_PASSWORD = 2;
    private View backLayout;
    private TextView titleText;
    private EditText passwordEdit1;
    private EditText passwordEdit2;
    private TextView submitButton;
    /**
     * Holds only the latest submit request and is replaced on each valid submit.
     */
    private BaseSubscriber<BaseResponseEntity> submitSubscriber;
    /**
     * Read from the "type" extra in onCreate before initView runs, because initView branches on
     * it.
     */
    private int resetType = 0;
    /**
     * Code from the "verification" extra, sent unchanged in both kinds of request; it is null if
     * the extra is absent.
     */
    private String verifyCode;
    /**
     * Routes back and submit clicks; submit picks the pay or login path from the resetType fixed
     * at launch.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == submitButton) {
                if (resetType == TYPE_LOGIN_PASSWORD) {
                    submitLoginPassword();
                } else if (resetType == TYPE_PAY_PASSWORD) {
                    submitPayPassword();
                }
            }
        }
    };

    /**
     * Enables submit only when both fields hold at least one character. Matching and format are
     * checked later in the submit methods, so a disabled button only means a field is empty.
     */
    private void updateSubmitState() {
        if (passwordEdit1.getText() == null || TextUtils.isEmpty(passwordEdit1.getText().toString())
                || passwordEdit2.getText() == null || TextUtils.isEmpty(passwordEdit2.getText().toString())) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
    }

    /**
     * Must run after initView, because it attaches to the views initView looks up. Both watchers
     * re-evaluate the button on every edit.
     */
    private void bindListeners() {
        backLayout.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);
        passwordEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        passwordEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Submits a new pay password. initView limits the fields to six digits, so the length check
     * here only catches short entries; for example "1234" gets the six-digit toast and no request
     * is sent.
     */
    private void submitPayPassword() {
        String password1 = passwordEdit1.getText().toString();
        String password2 = passwordEdit2.getText().toString();
        ChangePayPawReq req = new ChangePayPawReq();
        // Empty or differing entries fall through to the mismatch toast in the else branch.
        if (!TextUtils.isEmpty(password1) && !TextUtils.isEmpty(password2) && password1.equals(password2)) {
            if (password1.length() != 6) {
                Toast.makeText(ChangePasswordActivity.this, "请输入6位纯数字密码", Toast.LENGTH_SHORT).show();
                return;
            }
            // Type 2 is the fixed value sent with every pay password request.
            req.setType(2);
            // password2 equals password1 at this point, so encrypting either gives the same input.
            req.setNPayPass(new PasswordEncryptor().encrypt(password2));
            req.setVerifyCode(verifyCode);
            submitSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).changePayPassword(req), new BaseSubscriber<BaseResponseEntity>(ChangePasswordActivity.this, true) {
                @Override
                public void onCancel() {

                }

                @Override
                public void onSuccess(BaseResponseEntity response) {
                    ToastUtil.showIconToast(ChangePasswordActivity.this, "密码设置成功", R.mipmap.icon_toast_ok, Toast.LENGTH_SHORT);
                    // Records locally that a pay password exists. SafeActivity reads this through
                    // hasPayPsw when it rebuilds its view after this result.
                    UserManager.Companion.getInstance(ChangePasswordActivity.this).setPayPswFlag(1);
                    Intent data = new Intent();
                    // RESULT_OK is what SafeActivity and SafeGetCodeActivity check for on request
                    // code 3033.
                    setResult(RESULT_OK, data);
                    finish();
                }

                @Override
                public void onFailed(int code, String msg, boolean needUpdate) {
                    ToastUtil.showToast(ChangePasswordActivity.this, "" + msg, null, Toast.LENGTH_SHORT, 1);
                }
            });
            // Registered with BaseActivity through addSubscriber.
            addSubscriber(submitSubscriber);

        } else {
            Toast.makeText(ChangePasswordActivity.this, "两次密码不一致，请重新输入", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Submits a new login password together with the account phone taken from UserManager. The
     * rule is 6 to 16 characters plus the PasswordValidator check; for example, a 5-character
     * entry is rejected with the format toast before any request.
     */
    private void submitLoginPassword() {
        String password1 = passwordEdit1.getText().toString();
        String password2 = passwordEdit2.getText().toString();
        if (!TextUtils.isEmpty(password1) && !TextUtils.isEmpty(password2) && password1.equals(password2)) {
            // The upper bound of 16 matches the LengthFilter set in initView, so for entered text
            // only the lower bound and the validator can fail here.
            if (password1.length() >= 6 && password1.length() <= 16 && PasswordValidator.containsLetterAndDigit(password1)) {
                PostUserPswResetReq req = new PostUserPswResetReq();
                req.setNewPassword(new PasswordEncryptor().encrypt(password1));
                req.setPhone(UserManager.Companion.getInstance(ChangePasswordActivity.this).getPhone());
                req.setVerifyCode(verifyCode);
                submitSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).resetUserPassword(req), new BaseSubscriber<BaseResponseEntity>(ChangePasswordActivity.this, true) {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSuccess(BaseResponseEntity response) {
                        ToastUtil.showIconToast(ChangePasswordActivity.this, "密码设置成功", R.mipmap.icon_toast_ok, Toast.LENGTH_SHORT);
                        Intent data = new Intent();
                        // Unlike the pay path, no local flag is updated here; SafeActivity gets
                        // the login password state from the server in refreshPasswordState.
                        setResult(RESULT_OK, data);
                        finish();
                    }

                    @Override
                    public void onFailed(int code, String msg, boolean needUpdate) {
                        ToastUtil.showToast(ChangePasswordActivity.this, "" + msg, null, Toast.LENGTH_SHORT, 1);
                    }
                });
                addSubscriber(submitSubscriber);
            } else {
                Toast.makeText(ChangePasswordActivity.this, "密码6到16位，要包含数字和字母", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(ChangePasswordActivity.this, "两次密码不一致，请重新输入", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Launches with request code 3033, which SafeActivity and SafeGetCodeActivity accept in
     * onActivityResult alongside their own codes.
     */
    public static void start(Activity from, String verification, int type) {
        Intent intent = new Intent(from, ChangePasswordActivity.class);
        intent.putExtra("verification", verification);
        intent.putExtra("type", type);
        from.startActivityForResult(intent, 3033);

    }


    /**
     * Looks up the views and configures them for resetType, so resetType must already be set.
     */
    private void initView() {
        backLayout = findViewById(R.id.back_layout);
        titleText = (TextView) findViewById(R.id.title);
        passwordEdit1 = (EditText) findViewById(R.id.password_edittext_1);
        passwordEdit2 = (EditText) findViewById(R.id.password_edittext_2);
        submitButton = (TextView) findViewById(R.id.reset_password_btn);
        if (resetType == TYPE_LOGIN_PASSWORD) {
            passwordEdit1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            passwordEdit2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            titleText.setText("设置登录密码");
            passwordEdit1.setHint("密码6到16位，要包含数字和字母");
            passwordEdit2.setHint("请再次输入密码");
        } else if (resetType == TYPE_PAY_PASSWORD) {
            // Pay mode limits input to digits and, through the filters below, to six characters.
            passwordEdit1.setInputType(InputType.TYPE_CLASS_NUMBER);
            passwordEdit2.setInputType(InputType.TYPE_CLASS_NUMBER);
            passwordEdit1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            passwordEdit2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            titleText.setText("重置支付密码");
            passwordEdit1.setHint("请输入新的支付密码(6位数字)");
            passwordEdit2.setHint("请再次输入新的支付密码(6位数字)");
        }
        // Sets the starting button state, because the watchers fire only on later edits.
        updateSubmitState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Both extras are read before initView, because its choices depend on the type.
        resetType = getIntent().getIntExtra("type", 0);
        verifyCode = getIntent().getStringExtra("verification");
        initView();
        bindListeners();
    }

    @Override
    public String getCustomTitle() {
        return ChangePasswordActivity.TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }
}
