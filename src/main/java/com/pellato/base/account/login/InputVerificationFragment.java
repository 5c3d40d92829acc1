/*
 * Drives the SMS code entry page. onCreate reads the phone number, flow type and dialog flag from
 * the arguments, and onActivityCreated then wires the views and starts a 60-second resend
 * countdown. When all code digits are entered, flow 6 sends an SMS login request and flow 2 opens
 * the set-password screen with the phone and code. The resend link requests a fresh code and
 * restarts the countdown, while a login attempt stops it. A successful login goes to the parent
 * fragment's callback in dialog mode; otherwise it ends the host InputVerificationActivity with
 * RESULT_OK.
 */
package com.pellato.base.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pellato.base.R;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.login.AccountLogResp;
import com.pellato.base.bean.login.PostSmsCodeReq;
import com.pellato.base.bean.login.SmsCodeLoginReq;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.VerificationCodeInput;

import java.util.Map;

import unnamed.KeyPairHelper;
import unnamed.LoginCallback;
import unnamed.LoginResultHandler;
import unnamed.SafeClickListener;
import unnamed.ToastUtil;
import unnamed.UserApi2;

public class InputVerificationFragment extends BaseFragment{
    private String phoneNum;
    public static final String TAG = "InputVerificationFragment";
    /**
     * Countdown length in milliseconds, ticking once per second, so the timer label counts down
     * from about 60 seconds.
     */
    public static final int COUNT_DOWN_TIME = 60000;
    /**
     * Stays -1 when no arguments are set, and then a completed code triggers neither login nor
     * password reset.
     */
    private int type = -1;
    private TextView resendText;
    private TextView timerText;
    private VerificationCodeInput codeInput;
    private TextView phoneNumText;
    private BaseSubscriber<BaseResponseEntity> sendCodeSubscriber;
    private CountDownTimer countDownTimer;
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View view) {
            // Resend is reachable only after a countdown ends or a login attempt ends without
            // success, because every tick keeps resendText hidden.
            if (view == resendText) {
                resendSmsCode();
            }
        }
    };
    private BaseSubscriber<AccountLogResp> loginSubscriber;
    /**
     * True when the page lives inside a login dialog. It defaults to true if the arguments carry
     * no flag, which sends success to loginCallback instead of finishing the activity.
     */
    private boolean isDialog;
    private LoginCallback loginCallback;

    /**
     * Must run after the view exists, since getView() is dereferenced; onActivityCreated calls it
     * after onCreateView has inflated the layout.
     */
    private void initView(){
        View view = getView();
        phoneNumText = view.findViewById(R.id.phone_num_text);
        codeInput = view.findViewById(R.id.verifycode_input);
        timerText = view.findViewById(R.id.timer_text);
        resendText = view.findViewById(R.id.resend_text);
        phoneNumText.setText("验证码已发送至+86 " + phoneNum);

        codeInput.setOnCompleteListener(new VerificationCodeInput.OnCompleteListener() {
            @Override
            public void onComplete(String content) {
                // 6: SMS login, 2: set a new password
                if (type == 6) {
                    smsCodeLogin(content);
                }else if (type == 2) {
                    SetPasswordActivity.startSetPassword(getActivity(), phoneNum,content);
                }
            }
        });
        // The countdown starts as soon as the page is set up, which keeps the resend link hidden
        // until it finishes.
        startCountDown(COUNT_DOWN_TIME);
    }

    private void initListener() {
        resendText.setOnClickListener(clickListener);
    }

    /**
     * The arguments are read back in onCreate, so a fragment recreated by the system keeps the
     * phone, type and dialog flag.
     */
    public static InputVerificationFragment newInstance(String phone, int type, boolean isDialog) {
        InputVerificationFragment fragment = new InputVerificationFragment();
        Bundle args = new Bundle();
        args.putString("phoneNum", phone);
        args.putInt("type", type);
        args.putBoolean("isDialog", isDialog);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears the partly typed code, then requests a new SMS for the same phone and flow type. Only
     * a successful send restarts the countdown; a failure replaces the phone text with an error
     * line and leaves the link visible.
     */
    private void resendSmsCode() {
        codeInput.clearContent();
        PostSmsCodeReq req = new PostSmsCodeReq();
        req.setPhone(phoneNum);
        req.setType(type);
        HttpHelper.unsubscriber(sendCodeSubscriber);
        sendCodeSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).sendSmsCode(req),
                new BaseSubscriber<BaseResponseEntity>(this.getActivity(), true) {
            @Override
            public void onSuccess(BaseResponseEntity resp) {
                phoneNumText.setText("验证码已发送至+86 " + phoneNum);
                startCountDown(COUNT_DOWN_TIME);
            }

            @Override
            public void onFailed(int code, String error, boolean hasToast) {
                phoneNumText.setText("发送失败，请重试");
            }

            @Override
            public void onCancel() {

            }
        });
        addSubscriber(sendCodeSubscriber);
    }

    /**
     * Cancels any running timer first, so calling this twice never leaves two timers updating the
     * same labels.
     */
    private void startCountDown(long time){
        cancelCountDown();

        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerText.setVisibility(View.VISIBLE);
                resendText.setVisibility(View.GONE);
                // Integer division floors the remaining time; for example, 59400 ms shows 59.
                timerText.setText(millisUntilFinished / 1000 +"秒后可重新获取");
            }

            @Override
            public void onFinish() {
                //重新获得焦点  可点击
                timerText.setVisibility(View.GONE);
                resendText.setVisibility(View.VISIBLE);
                // Clearing the field lets cancelCountDown skip a timer that has already finished.
                countDownTimer =null;
            }
        };
        countDownTimer.start();
    }

    /**
     * Hides the timer label but leaves the resend link as it is; callers decide when that link
     * reappears.
     */
    private void cancelCountDown(){
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
        timerText.setVisibility(View.GONE);
    }

    /**
     * Stops the countdown so the labels don't change while the request runs. It then sends the
     * phone, the code and a freshly generated public key.
     */
    private void smsCodeLogin(String code) {
        //登录取消倒计时
        cancelCountDown();
        SmsCodeLoginReq req = new SmsCodeLoginReq();
        req.setVersion("2.0");
        req.setPhone(phoneNum);
        req.setSmsCode(code);

        String sign="";
        // If key generation throws, the trace is printed and the request goes out without a user
        // key.
        try {
            Map<String,Object> map = KeyPairHelper.generateKeys();
            String userPk = KeyPairHelper.getUserPk(map);
            sign = KeyPairHelper.getSign(map);
            req.setUserpk(userPk);
        }catch (Exception e1){
            e1.printStackTrace();
        }

        HttpHelper.unsubscriber(loginSubscriber);
        // Copied into a final local because sign is reassigned above, and the anonymous subscriber
        // below can only capture effectively final variables.
        String loginSign = sign;
        loginSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).smsLogin(req),
                new BaseSubscriber<AccountLogResp>(this.getActivity(), true) {
            @Override
            public void onSuccess(AccountLogResp resp) {
                Toast.makeText(getContext(), "登录成功", Toast.LENGTH_SHORT).show();
                // The signature generated for this request is handed to LoginResultHandler
                // together with the response.
                new LoginResultHandler(getActivity()).handleResult(resp,loginSign);
                if (isDialog) {
                    if(loginCallback != null){
                        loginCallback.onLoginSuccess();
                    }
                } else {
                    // Outside dialog mode the result is delivered only when the host is
                    // InputVerificationActivity; any other host is left open.
                    if (getActivity() instanceof InputVerificationActivity) {
                        Intent intent = new Intent();
                        ((InputVerificationActivity) getActivity()).setResult(Activity.RESULT_OK, intent);
                        ((InputVerificationActivity) getActivity()).finish();
                    }
                }
            }
            @Override
            public void onFailed(int code, String error, boolean hasToast) {
                resendText.setVisibility(View.VISIBLE);
                // For error code 3015003 the server message is shown alone; every other failure is
                // prefixed with the login-failed text.
                if (code==3015003){
                    ToastUtil.show(getActivity(),""+error,null,0,1);
                }else {
                    ToastUtil.show(getActivity(),"登录失败"+error,null,0,1);
                }
            }
            @Override
            public void onCancel() {
                resendText.setVisibility(View.VISIBLE);
                Toast.makeText(getContext(),"登录取消",Toast.LENGTH_SHORT).show();
            }
        });

        addSubscriber(loginSubscriber);
    }

    /**
     * Also writes the number into the arguments, so a later onCreate on a recreated instance reads
     * this number rather than the one given to newInstance.
     */
    public void setPhoneNum(String phoneNum){
        this.phoneNum = phoneNum;
        Bundle args = this.getArguments();
        if(args!=null){
            args.putString("phoneNum",phoneNum);
        }
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initListener();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if(bundle!=null){
            phoneNum =  bundle.getString("phoneNum");
            type = bundle.getInt("type",-1);
            isDialog = bundle.getBoolean("isDialog",true);
        }
        // The callback comes only from a parent fragment, such as LoginDialog, which hosts this
        // page through its child fragment manager. A page hosted directly by an activity gets
        // none.
        Fragment parent = this.getParentFragment();
        if((parent) instanceof LoginCallback){
            try {
                loginCallback = (LoginCallback)parent;
            }catch (ClassCastException e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_input_verification,container,false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so its ticks don't touch the views after the fragment is destroyed.
        cancelCountDown();
    }

    @Override
    public String getPageName() {
        return TAG;
    }
}
