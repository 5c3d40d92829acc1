/*
 * Runs a password login screen in which the phone field, the password field and an agreement
 * toggle decide whether the login button is enabled. On submit the password is encrypted, a fresh
 * key pair is generated, and the public key goes with the phone number to the password-login
 * endpoint. A second path starts Alipay authorization, parses its "key=value&..." result, and
 * posts the auth code and Alipay user id with a new public key. onActivityCreated must call
 * initViews before setupEvents, because the listeners attach to views that initViews looks up. On
 * either successful login, the response and that attempt's private key go to LoginResultHandler,
 * and the host activity finishes.
 */
package com.pellato.base.account.login;

import android.os.Bundle;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellato.base.R;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.login.AccountLogResp;
import com.pellato.base.bean.login.AlipayLoginReq;
import com.pellato.base.bean.login.PasswordLoginReq;
import com.pellato.base.protocol.ProtocolDetailActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.PhoneEditView;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AlipayAuthCallback;
import unnamed.AlipayAuthHelper;
import unnamed.KeyPairHelper;
import unnamed.Logger;
import unnamed.LoginResultHandler;
import unnamed.PasswordEncryptor;
import unnamed.SafeClickListener;
import unnamed.ToastUtil;
import unnamed.UserApi2;
import unnamed.UserManager;

public class PasswordLoginFragment extends BaseFragment {

    /**
     * Returned by getPageName as this page's name.
     */
    public static final String TAG7 = "PasswordLoginFragment";

    private PhoneEditView phoneEdit;
    private View clearPhoneBtn;
    private EditText passwordEdit;
    private View clearPasswordBtn;
    private View protocolSelectIcon;
    private TextView protocolSelectTips;
    private TextView loginBtn;
    private TextView findPasswordBtn;
    private FrameLayout aliLoginBtn;

    /**
     * Kept so the request can be tracked; only the password subscriber is unsubscribed before a
     * new request starts.
     */
    private BaseSubscriber<AccountLogResp> alipayLoginSubscriber;
    private BaseSubscriber<AccountLogResp> passwordLoginSubscriber;

    /**
     * One listener serves all clickable views and dispatches on which view was clicked.
     * Find-password and Alipay act only while the agreement icon is selected, and the clear
     * buttons disable login because a field is now empty.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == loginBtn) {
                submitPasswordLogin();
            } else if (v == clearPhoneBtn) {
                phoneEdit.setText("");
                loginBtn.setEnabled(false);
            } else if (v == clearPasswordBtn) {
                passwordEdit.setText("");
                loginBtn.setEnabled(false);
            } else if (v == findPasswordBtn) {
                if (protocolSelectIcon.isSelected()) {
                    startFundPasswordActivity();
                }
            } else if (v == aliLoginBtn) {
                if (protocolSelectIcon.isSelected()) {
                    startAlipayAuth();
                }
            } else if (v == protocolSelectIcon) {
                // The icon's selected state is the only record of whether the user has agreed, and
                // it is read wherever login is gated.
                if (protocolSelectIcon.isSelected()) {
                    //取消选中
                    protocolSelectIcon.setSelected(false);
                } else {
                    protocolSelectIcon.setSelected(true);
                }
                // Toggling the icon does not fire the text watcher, so the same enable rule is
                // repeated here. For example, an 11-digit phone and a non-empty password enable
                // login once the icon is selected, and deselecting it disables login again.
                loginBtn.setEnabled(!TextUtils.isEmpty(phoneEdit.getNumStr()) &&
                        phoneEdit.getNumStr().length() == 11 &&
                        (passwordEdit.getText()!=null && !TextUtils.isEmpty(passwordEdit.getText().toString()))
                        && protocolSelectIcon.isSelected());
            } else if (v == protocolSelectTips) {
                ProtocolDetailActivity.startFromFragment(PasswordLoginFragment.this, 20, "示例卡app使用协议");
            }
        }
    };

    private void startFundPasswordActivity() {
        // Passes the digits typed so far, or an empty string when the phone field is blank.
        FundPasswordActivity.start(getActivity(), 2, TextUtils.isEmpty(phoneEdit.getNumStr())?"":phoneEdit.getNumStr());
    }

    /**
     * Relies on getView, so it must run after onCreateView has inflated the layout.
     */
    private void initViews () {
        View rootView = getView();
        phoneEdit = rootView.findViewById(R.id.phone_edittext);
        clearPhoneBtn = rootView.findViewById(R.id.clear_phone_btn);
        passwordEdit = rootView.findViewById(R.id.password_edittext);
        clearPasswordBtn = rootView.findViewById(R.id.clear_password_btn);
        protocolSelectIcon = rootView.findViewById(R.id.protocol_select_icon);
        // Starts unselected so login stays disabled until the user agrees.
        protocolSelectIcon.setSelected(false);
        protocolSelectTips = rootView.findViewById(R.id.protocol_select_tips);
        loginBtn = rootView.findViewById(R.id.login_btn);
        findPasswordBtn = rootView.findViewById(R.id.find_password);
        aliLoginBtn = rootView.findViewById(R.id.ali_login_btn);
        phoneEdit.requestFocus();
        loginBtn.setEnabled(false);
        // The phone number saved by the previous submitPasswordLogin call prefills the field only
        // when it is exactly 11 characters, and setSelection puts the cursor at its end.
        String phone = UserManager.Companion.getInstance(getContext()).getSavedPhone();
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            phoneEdit.setText(phone);
            phoneEdit.setSelection(phone.length());
        }
    }

    private void setupEvents() {
        clearPhoneBtn.setOnClickListener(clickListener);
        clearPasswordBtn.setOnClickListener(clickListener);
        loginBtn.setOnClickListener(clickListener);
        findPasswordBtn.setOnClickListener(clickListener);
        aliLoginBtn.setOnClickListener(clickListener);
        protocolSelectIcon.setOnClickListener(clickListener);

        // Both spans turn underlining off; their blue colour comes from the separate
        // ForegroundColorSpan set on the same range.
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ProtocolDetailActivity.startFromFragment(PasswordLoginFragment.this, 20, "示例卡app使用协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ProtocolDetailActivity.startFromFragment(PasswordLoginFragment.this, 31, "示例卡隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };


        // Joins four segments, a black lead-in, the blue clickable agreement title, a black
        // connector and the blue clickable privacy title, into one text for protocolSelectTips.
        SpannableStringBuilder protocolSelectStringBuilder = new SpannableStringBuilder();

        SpannableString agreeReadSpannableString =  new SpannableString("阅读并同意");
        agreeReadSpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, agreeReadSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString serviceSpannableString =  new SpannableString("《示例卡app使用协议》");
        serviceSpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 0, serviceSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        serviceSpannableString.setSpan(agreementSpan, 0, serviceSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString andSpannableString =  new SpannableString("以及");
        andSpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, andSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString privacySpannableString =  new SpannableString("《示例卡隐私政策》");
        privacySpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 0, privacySpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacySpannableString.setSpan(privacySpan, 0, privacySpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not dispatch touches to the ClickableSpans,
        // and the two titles would not open anything.
        protocolSelectTips.setMovementMethod(LinkMovementMethod.getInstance());

        protocolSelectStringBuilder.append(agreeReadSpannableString).append(serviceSpannableString).append(andSpannableString).append(privacySpannableString);
        protocolSelectTips.setText(protocolSelectStringBuilder);

        // Both fields share this watcher, and afterTextChanged re-checks the full rule: an
        // 11-digit phone, a non-empty password and the agreement selected.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(phoneEdit.getNumStr()) &&
                        phoneEdit.getNumStr().length() == 11 &&
                        passwordEdit.getText()!=null &&
                        !TextUtils.isEmpty(passwordEdit.getText().toString()) &&
                        protocolSelectIcon.isSelected()) {
                    loginBtn.setEnabled(true);
                } else {
                    loginBtn.setEnabled(false);
                }
            }
        };
        phoneEdit.addTextChangedListener(textWatcher);
        passwordEdit.addTextChangedListener(textWatcher);
    }

    public static PasswordLoginFragment newInstance() {
        return new PasswordLoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_passsword_login, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        setupEvents();
    }

    /**
     * resultStatus "6001" is ignored and "9000" is parsed; any other status falls through
     * silently.
     */
    public void startAlipayAuth() {
        AlipayAuthCallback authCallback = new AlipayAuthCallback() {

            @Override
            public void onResult(Map<String, String> resultMap) {
                Logger.log("支付宝授权登录返回", resultMap.get("resultStatus") + "");
                String resultStatus = resultMap.get("resultStatus");
                if ("6001".equals(resultStatus)) { // 取消，不做处理

                } else if ("9000".equals(resultStatus)) {
                    String result = resultMap.get("result");
                    // The result is split on "&" into pairs and each pair on its first "=". The -1
                    // limit keeps empty values, so "a=" gives ["a", ""]. A LinkedHashMap keeps the
                    // keys in arrival order for the log.
                    String[] resultList = result.split("&");
                    Logger.log("支付宝授权返回内容各参数", resultList.length + "");
                    Map resultMap2 = new LinkedHashMap();
                    for (String s : resultList) {
                        String[] curList = s.split("=", -1);
                        resultMap2.put(curList[0], curList[1]);
                    }
                    Logger.log("生成数据", resultMap2.keySet() + "");
                    // Login is attempted only when result_code is "200"; any other code ends the
                    // flow with nothing shown.
                    if ("200".equals(resultMap2.get("result_code"))) {
                        Logger.log("支付宝授权登陆成功", "-----------------------------");//授权成功
                        //第一个步骤：尝试登陆，进接口
                        String authCode = resultMap2.get("auth_code").toString();
                        String aliUserId = resultMap2.get("user_id").toString();
                        loginWithAlipay(PasswordLoginFragment.this, authCode, aliUserId);
                    }
                }
            }
        };

        AlipayAuthHelper.auth(null, getActivity(), authCallback);
    }

    /**
     * Static helper that simply forwards to the instance method on the given fragment.
     */
    private static void loginWithAlipay(PasswordLoginFragment fragment, String authCode, String aliUserId) {
        fragment.requestAlipayLogin(authCode, aliUserId);
    }

    /**
     * If key generation throws, the exception is only printed, and the request still goes out with
     * empty key strings.
     */
    private void requestAlipayLogin(String authCode, String aliUserId) {
        String userPk = "";
        String userPrk = "";
        try {
            Map<String, Object> keyPair = KeyPairHelper.createKeyMap();
            userPk = KeyPairHelper.extractPublicKey(keyPair);
            userPrk = KeyPairHelper.extractPrivateKey(keyPair);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Effectively final copy so the anonymous subscriber can capture the private key for
        // onSuccess.
        String userPrkForFinal = userPrk;

        AlipayLoginReq loginReq = new AlipayLoginReq();
        loginReq.setAliUerId(aliUserId);
        loginReq.setAuthCode(authCode);
        loginReq.setUserpk(userPk);
        loginReq.setVersion("2.0");

        addSubscriber(alipayLoginSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(UserApi2.class).alipayLogin(loginReq),
                new BaseSubscriber<AccountLogResp>(getActivity(), true) {
                    @Override
                    public void onSuccess(AccountLogResp response) {
                        new LoginResultHandler(PasswordLoginFragment.this.getActivity()).handleLoginResult(response, userPrkForFinal);
                        PasswordLoginFragment.this.getActivity().finish();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(int code, String message, boolean showed) {
                        // Code 3015003 shows the server's message; every other failure shows a
                        // generic login-failed toast.
                        if (code == 3015003) {
                            ToastUtil.show(PasswordLoginFragment.this.getActivity(), message+"", null, Toast.LENGTH_SHORT, 1);
                        } else {
                            ToastUtil.show(PasswordLoginFragment.this.getActivity(), "登录失败", null, Toast.LENGTH_SHORT, 1);
                        }
                    }
                }
        ));
    }

    /**
     * Returns without feedback if either field is empty. This method itself does not check the
     * 11-digit length; that check only gates the button.
     */
    public void submitPasswordLogin() {
        String phoneNumber = phoneEdit.getNumStr();
        String plainPassword = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(plainPassword)) {
            return;
        }

        String userPk = "";
        String userPrk = "";
        try {
            Map<String, Object> keyPair = KeyPairHelper.createKeyMap();
            userPk = KeyPairHelper.extractPublicKey(keyPair);
            userPrk = KeyPairHelper.extractPrivateKey(keyPair);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the encrypted password is placed in the request; the plain text is never sent.
        PasswordEncryptor encryptor = new PasswordEncryptor();
        String encryptedPwd = encryptor.encrypt(plainPassword);

        // The phone is saved before the request, so even a failed attempt prefills the field next
        // time.
        UserManager userManager = UserManager.Companion.getInstance(requireActivity().getApplicationContext());
        userManager.savePhone(phoneNumber);


        PasswordLoginReq req = new PasswordLoginReq();
        req.setPhone(phoneNumber);
        req.setPassword(encryptedPwd);
        req.setUserpk(userPk);
        req.setVersion("2.0");

        final String userPrk2 = userPrk;

        // Cancels any pending password login before subscribing a new one, so repeated taps do not
        // leave two requests running.
        HttpHelper.unsubscriber(passwordLoginSubscriber);
        addSubscriber(passwordLoginSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(UserApi2.class).passwordLogin(req),
                new BaseSubscriber<AccountLogResp>(getActivity(), true) {
                    @Override
                    public void onSuccess(AccountLogResp response) {
                        new LoginResultHandler(PasswordLoginFragment.this.getActivity()).handleLoginResult(response, userPrk2);
                        PasswordLoginFragment.this.getActivity().finish();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(int code, String message, boolean showed) {
                        // 3015003 shows the server message, 3016004 tells the user no login
                        // password is set, and all other codes show a generic failure.
                        if (code == 3015003) {
                            ToastUtil.show(PasswordLoginFragment.this.getActivity(), message+"", null, Toast.LENGTH_SHORT, 1);
                        } else if(code == 3016004){
                            ToastUtil.show(PasswordLoginFragment.this.getActivity(), "未设置登录密码，请选择其他方式登录", null, Toast.LENGTH_SHORT, 1);
                        } else {
                            ToastUtil.show(PasswordLoginFragment.this.getActivity(), "登录失败", null, Toast.LENGTH_SHORT, 1);
                        }
                    }
                }
        ));
    }

    @Override
    public String getPageName() {
        return TAG7;
    }
}
