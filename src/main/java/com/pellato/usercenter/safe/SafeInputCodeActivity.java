/*
 * Runs the SMS code screen used both for changing the phone number and for changing the password,
 * choosing its path from the codeType extra and from whether a new number is being confirmed. On
 * open it reads the target phone, binds views and starts a 60-second resend cooldown. A complete
 * code then does one of three things: for type 3 it verifies the current number and opens the
 * new-number page, for type 3 with isSetNewPhone it submits the phone change, and for types 2 and
 * 5 it forwards the code to ChangePasswordActivity. Child pages are started for result with
 * request codes 3030 and 3033. A RESULT_OK from either makes this page finish with RESULT_OK too,
 * so a chain of these pages closes together.
 */
package com.pellato.usercenter.safe;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.login.CheckSmsCodeReq;
import com.pellato.base.bean.login.PostSmsCodeReq;
import com.pellato.base.bean.safe.PhoneNumChangeReq;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.base.widget.VerificationCodeInput;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SafeClickListener;
import unnamed.UserApi2;
import unnamed.UserManager;

/**
 * 统一处理更换手机号和更改密码的验证码输入页面
 *
 */
@Route(path = "/usercenter/SafeInputCodeActivity")
public class SafeInputCodeActivity extends BaseActivity {

    public static final String TAG = "SafeInputCodeActivity";


    private FrameLayout backLayout;
    private TextView phoneNumText;
    private VerificationCodeInput verifyCodeInput;
    private TextView timerText;
    private TextView resendText;
    private LinearLayout contentLayout;

    private LinearLayout succeedLayout;
    private TextView succeedText;
    private TextView succeedBtn;


    /**
     * Number the code is checked against: the newPhone extra when isSetNewPhone is true, otherwise
     * the number stored by UserManager.
     */
    private String phone;
    /**
     * Sent to the server as the request type and used to pick the completion branch. Only 2, 3 and
     * 5 have a branch in onComplete, so any other value, including the default 0, makes a complete
     * code do nothing.
     */
    private int codeType;
    private boolean isSetNewPhone;
    /**
     * Running resend cooldown, or null when none runs. Both onFinish and cancelCountdown clear it,
     * so a later start never sees a finished timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Length of each cooldown in milliseconds, ticked once per second, so the label counts down
     * from about 60.
     */
    public static final int COUNTDOWN_MILLIS = 60000;

    /**
     * One field per request kind, so each can be released before it is replaced.
     */
    private BaseSubscriber<BaseResponseEntity> sendCodeSubscriber;
    private BaseSubscriber<BaseResponseEntity> checkSmsSubscriber;
    private BaseSubscriber<BaseResponseEntity> changePhoneSubscriber;

    /**
     * One listener serves all three clickable views, told apart by identity. The success button
     * returns RESULT_OK, which lets the page that started this one close too; the back button
     * finishes without setting a result.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == resendText) {
                sendSmsCode();
            } else if (v == succeedBtn) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    };

    /**
     * Opens the page for the current account's number with request code 3031. isSetNewPhone is
     * left false, so onCreate reads the stored phone.
     */
    public static void start2(BaseActivity currentActivity, int codeType) {
        Intent intent = new Intent(currentActivity, SafeInputCodeActivity.class);
        intent.putExtra("codeType", codeType);
        currentActivity.startActivityForResult(intent, 3031);
    }

    /**
     * Opens the page for a number not yet bound. With isSetNewPhone true, a complete type-3 code
     * calls changePhone instead of verifySmsCode.
     */
    public static void startForNewPhone(BaseActivity currentActivity, int codeType, String newPhone, boolean isSetNewPhone) {
        Intent intent = new Intent(currentActivity, SafeInputCodeActivity.class);
        intent.putExtra("codeType", codeType);
        intent.putExtra("newPhone", newPhone);
        intent.putExtra("isSetNewPhone", isSetNewPhone);
        currentActivity.startActivityForResult(intent, 3031);
    }


    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public String getCustomTitle() {
        return "SafeInputCodeActivity";
    }

    /**
     * 3030 answers the new-number page opened after a verified code, and 3033 answers
     * ChangePasswordActivity. When either reports RESULT_OK, this page passes RESULT_OK to its own
     * caller and closes, so the whole chain unwinds. A cancelled child leaves this page open for
     * another try.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if ((requestCode == 3030 || requestCode == 3033) && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_input_code);

        // Missing extras fall back to type 0 and to the stored phone.
        codeType = getIntent().getIntExtra("codeType", 0);
        isSetNewPhone = getIntent().getBooleanExtra("isSetNewPhone", false);
        if (isSetNewPhone) {
            phone = getIntent().getStringExtra("newPhone");
        } else {
            phone = UserManager.Companion.getInstance(this).getPhone();
        }

        // initView must run before bindClickListeners, because the listeners are attached to the
        // views it looks up.
        initView();
        bindClickListeners();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the cooldown so its callbacks no longer touch this page's views after destruction.
        cancelCountdown();
    }

    private void bindClickListeners() {
        backLayout.setOnClickListener(clickListener);
        resendText.setOnClickListener(clickListener);
        succeedBtn.setOnClickListener(clickListener);
    }

    /**
     * Checks the code for the current number. On success it opens SafeInputPhoneActivity with
     * request 3030 and the same codeType; that page's later RESULT_OK closes this one through
     * onActivityResult. onFailed and onCancel do nothing here, so a wrong code leaves the page
     * unchanged.
     */
    private void verifySmsCode(String code) {
        CheckSmsCodeReq checkSmsCodeReq = new CheckSmsCodeReq();
        checkSmsCodeReq.setPhone(phone);
        // The request takes type as text, so codeType 3 is sent as "3".
        checkSmsCodeReq.setType(codeType + "");
        checkSmsCodeReq.setSmsCode(code);
        // The previous subscriber of this kind is passed to HttpHelper.unsubscriber before the
        // field is overwritten, and the new one is registered with addSubscriber.
        HttpHelper.unsubscriber(checkSmsSubscriber);
        checkSmsSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).checkSmsCode(checkSmsCodeReq), new BaseSubscriber<BaseResponseEntity>(this, true) {
            @Override
            public void onSuccess(BaseResponseEntity responseEntity) {
                ARouter.getInstance().build("/usercenter/SafeInputPhoneActivity")
                        .withInt("codeType", codeType)
                        .navigation(SafeInputCodeActivity.this, 3030);
            }

            @Override
            public void onFailed(int errCode, String errString, boolean hasShowToast) {

            }

            @Override
            public void onCancel() {

            }
        });
        addSubscriber(checkSmsSubscriber);
    }

    /**
     * Submits the new number with its code. On success the form is swapped for the success panel,
     * the stored phone is updated and a ChangePhoneEvent is posted on RxBus. The caller receives
     * RESULT_OK only when the success button is pressed. On failure the server message is shown,
     * or a retry prompt when that message is empty.
     */
    private void changePhone(String code) {
        PhoneNumChangeReq req = new PhoneNumChangeReq();
        req.setPhone(phone);
        req.setVerifyCode(code);
        HttpHelper.unsubscriber(changePhoneSubscriber);
        changePhoneSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).changePhoneNum(req), new BaseSubscriber<BaseResponseEntity>(this, true) {
            @Override
            public void onSuccess(BaseResponseEntity responseEntity) {
                contentLayout.setVisibility(View.GONE);
                succeedLayout.setVisibility(View.VISIBLE);
                succeedText.setText("新手机号是：" + phone);
                // The stored phone changes only after the server has accepted the new number.
                UserManager.Companion.getInstance(SafeInputCodeActivity.this).setPhone(phone);
                RxEvents.ChangePhoneEvent event = new RxEvents.ChangePhoneEvent();
                RxBus.getInstance().post(event);
            }

            @Override
            public void onFailed(int errCode, String errString, boolean hasShowToast) {
                Toast.makeText(SafeInputCodeActivity.this, TextUtils.isEmpty(errString) ? "请重试" : errString, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {

            }
        });
        addSubscriber(changePhoneSubscriber);
    }

    private void initView() {
        backLayout = findViewById(R.id.back_layout);
        phoneNumText = findViewById(R.id.phone_num_text);
        verifyCodeInput = findViewById(R.id.verifycode_input);
        timerText = findViewById(R.id.timer_text);
        resendText = findViewById(R.id.resend_text);
        contentLayout = findViewById(R.id.content_layout);
        succeedLayout = findViewById(R.id.succeed_layout);
        succeedText = findViewById(R.id.succeed_text);
        succeedBtn = findViewById(R.id.succeed_btn);
        // When a new number is expected but the extra is empty, a generic line is shown instead of
        // "+86 " followed by no number.
        if (isSetNewPhone && TextUtils.isEmpty(phone)) {
            phoneNumText.setText("验证码已发送到新手机号");
        } else {
            phoneNumText.setText("验证码已发送至+86 " + phone);
        }
        // Fires once every digit is entered. Type 3 goes to the server: changePhone for a new
        // number, verifySmsCode otherwise. Types 2 and 5 pass the code, with no server check on
        // this page, to ChangePasswordActivity as "verification", with type extra 1 or 2, under
        // request 3033.
        verifyCodeInput.setOnCompleteListener(new VerificationCodeInput.OnCompleteListener() {
            @Override
            public void onComplete(String code) {
                if (codeType == 3) {
                    if (isSetNewPhone) {
                        changePhone(code);
                    } else {
                        verifySmsCode(code); // 绑定手机验证码
                    }
                } else if (codeType == 2) {
                    ARouter.getInstance().build("/usercenter/ChangePasswordActivity")
                            .withString("verification", code)
                            .withInt("type", 1)
                            .navigation(SafeInputCodeActivity.this, 3033);
                } else if (codeType == 5) {
                    ARouter.getInstance().build("/usercenter/ChangePasswordActivity")
                            .withString("verification", code)
                            .withInt("type", 2)
                            .navigation(SafeInputCodeActivity.this, 3033);
                }
            }
        });
        // The cooldown starts as soon as the page opens; this page itself asks for a code only
        // through the resend link.
        startCountdown(COUNTDOWN_MILLIS);


    }

    /**
     * Any running timer is cancelled first, so a resend never leaves two timers updating the same
     * labels.
     */
    private void startCountdown(long millis) {
        cancelCountdown();
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long l) {
                timerText.setVisibility(View.VISIBLE);
                resendText.setVisibility(View.GONE);
                // Shows whole seconds by integer division, e.g. l = 45800 shows 45.
                timerText.setText(l / 1000 + "秒后可重新获取");
            }

            @Override
            public void onFinish() {
                // The resend link becomes visible, and so tappable, only once the cooldown ends.
                timerText.setVisibility(View.GONE);
                resendText.setVisibility(View.VISIBLE);
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Hides the label even when no timer was running; resendText is left as it is.
        timerText.setVisibility(View.GONE);
    }

    /**
     * Clears the entered digits, then requests a new code for phone with the same codeType.
     * Success restores the "sent to" text and restarts the 60-second cooldown. Failure shows a
     * retry message, and since no timer starts, resendText stays visible for another try.
     */
    private void sendSmsCode() {
        verifyCodeInput.clearCode();
        PostSmsCodeReq postSmsCodeReq = new PostSmsCodeReq();
        postSmsCodeReq.setPhone(phone);
        postSmsCodeReq.setType(codeType);
        HttpHelper.unsubscriber(sendCodeSubscriber);
        sendCodeSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).postSmsCode(postSmsCodeReq), new BaseSubscriber<BaseResponseEntity>(this, true) {
            @Override
            public void onSuccess(BaseResponseEntity responseEntity) {
                // This also replaces an earlier failure message.
                phoneNumText.setText("验证码已发送至+86 " + phone);
                startCountdown(COUNTDOWN_MILLIS);
            }

            @Override
            public void onFailed(int errCode, String errString, boolean hasShowToast) {
                phoneNumText.setText("发送失败，请重试");
            }

            @Override
            public void onCancel() {

            }
        });
        addSubscriber(sendCodeSubscriber);
    }


}
