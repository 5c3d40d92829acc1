/*
 * Collects a phone number and starts one of two sign-in paths: an SMS code request, or an
 * AlipayAuthHelper authorization followed by a server login. onCreate reads the arguments from
 * newInstance, and onActivityCreated builds and wires the views. In dialog mode a parent fragment
 * implementing SmsListener or LoginCallback receives the results; in non-dialog mode the fragment
 * opens InputVerificationActivity or finishes its activity itself. The login button is enabled
 * only when the number has 11 digits and the agreement icon is selected, a check repeated after
 * each toggle, each text change and the initial prefill.
 */
package com.pellato.base.account.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.base.R;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.login.AccountLogResp;
import com.pellato.base.bean.login.AlipayLoginReq;
import com.pellato.base.bean.login.PostSmsCodeReq;
import com.pellato.base.protocol.ProtocolDetailActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.PhoneEditView;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AlipayAuthCallback;
import unnamed.AlipayAuthHelper;
import unnamed.KeyPairHelper;
import unnamed.LoginCallback;
import unnamed.LoginResultHandler;
import unnamed.Logger;
import unnamed.SafeClickListener;
import unnamed.SmsListener;
import unnamed.ToastUtil;
import unnamed.UserApi2;

public class InputPhoneFragment extends BaseFragment {

    public static final String TAG5 = "InputPhoneFragment";

    private PhoneEditView phoneEdit;
    private TextView loginBtn;
    private FrameLayout clearPhoneBtn;
    private FrameLayout aliLoginBtn;
    private SmsListener smsListener;
    private LoginCallback parentListener;
    private TextView topText;
    private TextView tipsText;
    private TextView agreementText;
    private LinearLayout aliLoginLayout;
    /**
     * Defaults to true when the key is missing from the bundle, but stays false if the fragment
     * has no arguments at all. Decides whether results go to the parent fragment or act on the
     * activity directly.
     */
    private boolean isDialog;
    /**
     * Passed unchanged to the SMS request and the verification screen. In non-dialog mode, 2
     * selects the password-recovery layout in initView; -1 when absent.
     */
    private int type;
    /**
     * Optional number to prefill. The caller in FundPasswordActivity passes "" rather than null
     * when there is none.
     */
    private String phoneStr;
    private ConstraintLayout protocolSelectLayout;
    private View protocolSelectIcon;
    private TextView protocolSelectTips;
    public Handler handler2 = new Handler();
    /**
     * Each subscriber is kept so the next request of the same kind can hand it to
     * HttpHelper.unsubscriber before the field is replaced.
     */
    private BaseSubscriber<AccountLogResp> loginSubscriber2;
    private BaseSubscriber<BaseResponseEntity> smsCodeSubscriber;


    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View view) {
            if (view == loginBtn) {
                submitPhone();
            } else if (view == clearPhoneBtn) {
                phoneEdit.setText("");
            } else if (view == aliLoginBtn) {
                // Without the ticked agreement the tap is ignored and no message is shown.
                if(protocolSelectIcon.isSelected()){
                    startAlipayAuth();
                }
            }else if(view == protocolSelectIcon){
                if(protocolSelectIcon.isSelected()){
                    protocolSelectIcon.setSelected(false);
                }else {
                    protocolSelectIcon.setSelected(true);
                }
                // Recomputed here because toggling the icon does not change the text, so the
                // TextWatcher never sees it. Example: an 11-digit number with the icon just ticked
                // enables the button, and unticking disables it again.
                loginBtn.setEnabled(!TextUtils.isEmpty(phoneEdit.getNumStr()) && phoneEdit.getNumStr().length() == 11 && protocolSelectIcon.isSelected());
            }else if(view == protocolSelectTips){
                ProtocolDetailActivity.startFromFragment(InputPhoneFragment.this, 20, "羊城通app使用协议");
            }

        }
    };

    private void submitPhone() {
        // isValidNumber is PhoneEditView's own check and is separate from the 11-digit test that
        // enables the button, so an enabled button can still lead to the format-error toast.
        if (phoneEdit.isValidNumber()) {
            requestSmsCode(phoneEdit.getNumStr(), type);
        } else {
            Toast.makeText(getContext(), "手机号格式错误", Toast.LENGTH_SHORT).show();
        }
    }

    private void requestSmsCode(String phone, final int type) {
        PostSmsCodeReq req = new PostSmsCodeReq();
        req.setPhone(phone);
        req.setType(type);
        HttpHelper.unsubscriber(smsCodeSubscriber);
        // type is final because the anonymous subscriber captures it. In dialog mode, success goes
        // to the parent's SmsListener and is dropped if there is none. Otherwise
        // InputVerificationActivity is started from the host activity, so its result returns to
        // that activity and not to this fragment.
        addSubscriber(smsCodeSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).sendSmsCode(req), new BaseSubscriber<BaseResponseEntity>(getActivity(), true) {
            @Override
            public void onSuccess(BaseResponseEntity value) {
                if(isDialog){
                    if (smsListener != null)
                        smsListener.onSmsCodeSent(phoneEdit.getNumStr());
                }else {
                    InputVerificationActivity.start(getActivity(), phoneEdit.getNumStr(), type);
                }
            }

            @Override
            public void onFailed(int resultCode, String errMessage, boolean status) {
                Toast.makeText(getActivity(), "验证码发送失败，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
            }
        }));
    }

    private void initView() {
        // getView is non-null here only because this runs from onActivityCreated, after
        // onCreateView has returned the inflated layout.
        View rootView = getView();
        loginBtn = rootView.findViewById(R.id.login_btn);
        topText = rootView.findViewById(R.id.top_text);
        phoneEdit = rootView.findViewById(R.id.phone_edittext);
        clearPhoneBtn = rootView.findViewById(R.id.clear_phone_btn);
        aliLoginBtn = rootView.findViewById(R.id.ali_login_btn);
        tipsText = rootView.findViewById(R.id.tips_text);
        agreementText = rootView.findViewById(R.id.agreement_text);
        aliLoginLayout = rootView.findViewById(R.id.ali_login_layout);
        protocolSelectLayout = rootView.findViewById(R.id.protocol_select_layout);
        protocolSelectIcon = rootView.findViewById(R.id.protocol_select_icon);
        // The agreement starts unticked every time the view is built, which keeps the login button
        // disabled until the user ticks it. Password recovery hides the row and ticks it below.
        protocolSelectIcon.setSelected(false);
        protocolSelectTips = rootView.findViewById(R.id.protocol_select_tips);
        // Overriding updateDrawState without calling super stops ClickableSpan from applying its
        // default link color and underline. The blue ForegroundColorSpan sets the color, and the
        // underline is turned off.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {//此处相应用户操作,这里是跳转
                ProtocolDetailActivity.startFromFragment(InputPhoneFragment.this, 20, "羊城通app使用协议");

            }

            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {//此处相应用户操作,这里是跳转
                ProtocolDetailActivity.startFromFragment(InputPhoneFragment.this, 31, "羊城通隐私政策");
            }

            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // Joins four pieces into one line: two black plain parts and two blue clickable titles,
        // which open ProtocolDetailActivity with 20 and 31 respectively.
        SpannableStringBuilder s4 = new SpannableStringBuilder();
        SpannableString s5 = new SpannableString("阅读并同意");
        s5.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, s5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString s6 = new SpannableString("《羊城通app使用协议》");
        s6.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 0, s6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s6.setSpan(clickableSpan, 0, s6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString s7 = new SpannableString("以及");
        s7.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, s7.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString s8 = new SpannableString("《羊城通隐私政策》");
        s8.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 0, s8.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s8.setSpan(clickableSpan2, 0, s8.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod; without it
        // the titles would open nothing.
        protocolSelectTips.setMovementMethod(LinkMovementMethod.getInstance());
        s4.append(s5).append(s6).append(s7).append(s8);
        protocolSelectTips.setText(s4);
        loginBtn.setEnabled(false);
        // Three layouts: dialog mode shows the Alipay row and the agreement row, non-dialog type 2
        // hides both, and any other type shows both plus the tips text.
        if (isDialog) {
            tipsText.setVisibility(View.GONE);
            agreementText.setVisibility(View.GONE);
            aliLoginLayout.setVisibility(View.VISIBLE);
            topText.setText("注册/登录后继续操作");
            topText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19.0f);
            protocolSelectLayout.setVisibility(View.VISIBLE);
        } else {
            if (type == 2) {
                tipsText.setVisibility(View.GONE);
                agreementText.setVisibility(View.GONE);
                aliLoginLayout.setVisibility(View.GONE);
                topText.setText("找回密码");
                topText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23.0f);
                protocolSelectLayout.setVisibility(View.GONE);
                // Ticked because the row is hidden, so the enable check then depends on the number
                // alone.
                protocolSelectIcon.setSelected(true);
            } else {
                tipsText.setVisibility(View.VISIBLE);
                agreementText.setVisibility(View.GONE);
                aliLoginLayout.setVisibility(View.VISIBLE);
                topText.setText("登录羊城通，体验更多功能");
                topText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23.0f);
                protocolSelectLayout.setVisibility(View.VISIBLE);
            }

        }

        if (!TextUtils.isEmpty(phoneStr)) {
            phoneEdit.setText(phoneStr);
            // Places the cursor after the last character of the prefilled number.
            phoneEdit.setSelection(phoneStr.length());
        }
        // The TextWatcher is attached later in bindListeners, so the prefill does not trigger it.
        // This explicit check sets the button's starting state.
        if(!TextUtils.isEmpty(phoneEdit.getNumStr()) && phoneEdit.getNumStr().length() == 11 && protocolSelectIcon.isSelected()){
            loginBtn.setEnabled(true);
        }else{
            loginBtn.setEnabled(false);
        }
    }

    private void bindListeners() {
        loginBtn.setOnClickListener(clickListener);
        clearPhoneBtn.setOnClickListener(clickListener);
        aliLoginBtn.setOnClickListener(clickListener);
        protocolSelectIcon.setOnClickListener(clickListener);
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads phoneEdit.getNumStr() instead of the Editable passed in, so the length
                // test applies to the value PhoneEditView reports as the number.
                if (!TextUtils.isEmpty(phoneEdit.getNumStr()) && phoneEdit.getNumStr().length() == 11 && protocolSelectIcon.isSelected()) {
                    loginBtn.setEnabled(true);
                } else {
                    loginBtn.setEnabled(false);
                }

            }
        });
    }


    /**
     * Stores the values in the arguments Bundle, which the framework keeps when it recreates the
     * fragment; onCreate reads them back from there.
     */
    public static InputPhoneFragment newInstance(int type, boolean isDialog, String phoneStr) {
        InputPhoneFragment fragment = new InputPhoneFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("isDialog", isDialog);
        args.putString("phoneStr", phoneStr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageName() {
        return TAG5;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inputphone, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before bindListeners, because the listeners are set on the views it
        // looks up.
        initView();
        bindListeners();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", -1);
            isDialog = bundle.getBoolean("isDialog", true);
            phoneStr = bundle.getString("phoneStr", "");
        }

        // getParentFragment is null when the fragment is added directly by an activity, as in
        // FundPasswordActivity, so both listeners stay null there.
        if (getParentFragment() instanceof LoginCallback) {
            try {
                parentListener = (LoginCallback) getParentFragment();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }

        if (getParentFragment() instanceof SmsListener) {
            try {
                smsListener = (SmsListener) getParentFragment();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }

    }

    //阿里授权登录
    public void startAlipayAuth() {
        AlipayAuthCallback mAlipayAuthCallback = new AlipayAuthCallback() {
            @Override
            public void onResult(Map<String, String> resultString) {
                Logger.log("支付宝授权登录返回", resultString + "");
                String resultStatus = resultString.get("resultStatus");
                // Continues only when resultStatus is exactly "9000"; any other or missing status
                // ends the callback without feedback.
                if (!TextUtils.equals(resultStatus, "6001") && TextUtils.equals(resultStatus, "9000")) {
                    String result = resultString.get("result");
                    // result is an '&'-separated list of key=value pairs. Example:
                    // "result_code=200&auth_code=A1&user_id=U2" yields {result_code=200,
                    // auth_code=A1, user_id=U2} and then requestAlipayLogin("A1", "U2").
                    String values[] = result.split("&");
                    Logger.log("支付宝授权返回内容各参数", Arrays.toString(values));
                    Map<String, String> dataMap = new LinkedHashMap<>();
                    for (String s :
                            values) {
                        // Limit -1 keeps an empty trailing value, and a piece without '=' maps to
                        // "". A value that contains '=' keeps only the part before its next '=',
                        // and a repeated key keeps its last value.
                        String[] kv = s.split("=", -1);
                        dataMap.put(kv[0], kv.length > 1 ? kv[1] : "");
                    }
                    Logger.log("生成数据", Arrays.toString(values));
                    // The login request is sent only when result_code is "200"; otherwise nothing
                    // happens.
                    if ("200".equals(dataMap.get("result_code"))) {
                        Logger.log("支付宝授权登陆成功", "-----------------------------");
                        String auth_code = dataMap.get("auth_code").toString();
                        String user_id = dataMap.get("user_id").toString();
                        requestAlipayLogin(auth_code, user_id);
                    }
                }
            }
        };
        AlipayAuthHelper.authorize(null, getActivity(), mAlipayAuthCallback);
    }


    private void requestAlipayLogin(String authCode, String aliUerId) {
        HttpHelper.unsubscriber(loginSubscriber2);
        String userpk = "";
        String sign = "";
        try {
            // If key generation throws, the trace is printed and the request still goes out with
            // userpk and the signature left as "".
            Map<String, Object> generatedPair = KeyPairHelper.generateParams();
            userpk = KeyPairHelper.getUserpk(generatedPair);
            sign = KeyPairHelper.getSignature(generatedPair);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AlipayLoginReq req = new AlipayLoginReq();
        req.setAliUerId(aliUerId);
        req.setAuthCode(authCode);
        req.setUserpk(userpk);
        req.setVersion("2.0");
        // Copied to a final local so the anonymous subscriber can pass it to LoginResultHandler
        // along with the response.
        final String signature = sign;
        addSubscriber(loginSubscriber2 = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).alipayLogin(req), new BaseSubscriber<AccountLogResp>(getActivity(), true) {
            @Override
            public void onSuccess(AccountLogResp resp) {
                // The response is handled before the parent is told or the activity is closed.
                new LoginResultHandler(getActivity()).handleResult(resp, signature);
                if(isDialog){
                    if (parentListener != null)
                        parentListener.onLoginSuccess();
                }else {
                    getActivity().finish();
                }
            }

            @Override
            public void onFailed(int resultCode, String errMessage, boolean status) {
                // For resultCode 3015003 the server's message is shown; every other failure shows
                // a generic login-failed toast.
                if (resultCode == 3015003) {
                    ToastUtil.show(getActivity(), "" + errMessage, null, 0, 1);
                } else {
                    ToastUtil.show(getActivity(), "登录失败", null, 0, 1);
                }
            }

            @Override
            public void onCancel() {
            }
        }));

    }


}
