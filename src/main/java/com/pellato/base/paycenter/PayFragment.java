/*
 * Drives a payment screen for subclasses that supply contentView and implement onPayRequested and
 * onPaySuccess. setupWidgets shows the confirm dialog and builds the channel selector, password
 * input and pay panel once each, all attached to contentView, so contentView must be set first.
 * The pay panel's pay button hands control to the subclass, which can call payByChannel to route
 * on PayConfig.payChannel to the password flow, the NFC payer or Alipay. The chosen channel and
 * the order info are kept in static PayConfig fields.
 */
package com.pellato.base.paycenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pellato.base.baseview.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlipayAuthHelper;
import unnamed.AlipayCallback;
import unnamed.AppCore;
import unnamed.Logger;
import unnamed.NfcPayer;
import unnamed.PasswordInputView;
import unnamed.PayConfig;
import unnamed.PayConfirmDialog;
import unnamed.PayPanel;
import unnamed.PayProcessor;
import unnamed.PayResultListener;
import unnamed.BusinessResultCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SelectChannelDialog;

/**
 * 控制支付信息的显示。
 * 控制支付动作的执行。
 */
public abstract class PayFragment extends Fragment implements BusinessResultCallback {
    public PayPanel payPanel;
    public PasswordInputView passwordInput;
    public PayConfirmDialog payDialog;
    public SelectChannelDialog channelSelector;
    /**
     * This mirrors PayConfig.payChannel and the channel selector keeps the two in step;
     * payByChannel reads PayConfig, not this field.
     */
    public String payChannel = YPAY_CHANNEL;
    public String password;
    public View contentView;

    public static final String YPAY_CHANNEL = "YPAY";
    public static final String WXIN_CHANNEL = "WXIN";
    public static final String ALIPAY_CHANNEL = "APAY";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 在此实现支付结果处理。
     */
    @Override
    public void onResult(ResultCode2 resultCode, int code, String message) {
        // The first two tests are implied by the third, so only TOAST shows a message. The toast
        // uses the application context.
        if (resultCode != ResultCode2.RESULT_FALSE && resultCode != ResultCode2.RESULT_SUCCESS
                && resultCode == ResultCode2.TOAST) {
            Toast.makeText(getContext().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public abstract void onPayRequested();

    public abstract void onPaySuccess();

    //---------------------------------------------------------------------------------------------

    /**
     * 支付宝支付
     */
    public void startAlipay() {
        payAlipayOrder();
    }

    /**
     * 支付宝支付
     */
    private void payAlipayOrder() {
        try {
            // PayConfig.orderInfo is URL-decoded as UTF-8 before it is handed to the Alipay
            // helper; an encoding failure is only printed and no payment starts.
            String encodeInfo = URLDecoder.decode(PayConfig.orderInfo, "utf-8");

            AlipayAuthHelper.pay(getActivity(), encodeInfo, new AlipayCallback() {
                @Override
                public void onResult(Map<String, String> payResult) {
                    Logger.log("支付宝支付-成功回调1", payResult.toString());
                    try {
                        // The result map is copied into a JSONObject so resultStatus can be read
                        // with getString. getString throws when the key is absent, and that
                        // exception is only printed.
                        JSONObject jsonObject = new JSONObject();
                        for (String key : payResult.keySet()) {
                            jsonObject.put(key, payResult.get(key));
                        }
                        Logger.log("支付宝支付-成功回调2", jsonObject.toString());

                        String resultStatus = jsonObject.getString("resultStatus");
                        // Only a resultStatus of "9000" is reported to AppCore as "ok"; any other
                        // status sends no notification.
                        if ("9000".equals(resultStatus)) {
                            AppCore.Companion.from(getActivity()).notifyPayResult("ok");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信支付码
     */
    private void payNfc() {
        // 清空支付面板
        payPanel.reset();
        // The payer starts with the current PayConfig.orderInfo after the panel has been reset.
        NfcPayer payer = new NfcPayer(getActivity(), new NfcPayer.WeChatPayCallback() {
            @Override
            public void onResult(String message) {

            }
        }, "nfc");
        payer.start(PayConfig.orderInfo);
    }

    public void showPayDialog() {
        // After the first call the existing dialog is reused, so its listener is bound only once.
        if (payDialog != null) {
            payDialog.show();
            return;
        }

        payDialog = new PayConfirmDialog((BaseActivity) getActivity(), new PayConfirmDialog.PayDialogListener() {
            @Override
            public void onConfirm() {
                // Confirm refreshes payPanel, which setupWidgets creates right after showing this
                // dialog on the first call.
                payPanel.refresh();
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        payDialog.show();
    }

    /**
     * 初始化支付相关的控件
     */
    public PayFragment setupWidgets() {
        // The dialog is shown before the widgets exist. The three creators below return early once
        // built, so calling setupWidgets again only reshows the dialog.
        showPayDialog();
        // 初始化支付通道
        createChannelSelector();
        // 初始化密码输入
        createPasswordInput();
        // 初始化支付面板
        createPayPanel();
        return this;
    }

    /**
     * 创建密码输入控件。
     * 只创建一次。
     */
    public void createPasswordInput() {
        if (passwordInput != null) {
            return;
        }

        passwordInput = new PasswordInputView((BaseActivity) getActivity(), contentView, new PasswordInputView.PasswordInputListener() {
            @Override
            public void onPasswordInput(String password) {
                // Each entry saves the password on the fragment and starts a new PayProcessor with
                // it and PayConfig.orderInfo. Success goes to the subclass's onPaySuccess.
                PayFragment.this.password = password;
                PayProcessor p = new PayProcessor((BaseActivity) getActivity(), new PayResultListener() {
                    @Override
                    public void onSuccess() {
                        onPaySuccess();
                    }

                    @Override
                    public void onPayFailed(int failCode, String errMsg) {
                        // Failures arrive as RESULT_FALSE, which onResult does not toast.
                        onResult(ResultCode2.RESULT_FALSE, failCode, errMsg);
                    }
                });
                p.init(password, PayConfig.orderInfo);
                p.start();
            }
        });
    }

    /**
     * 创建通道选择器。只创建一次
     */
    public void createChannelSelector() {
        if (channelSelector != null) {
            return;
        }

        channelSelector = new SelectChannelDialog((BaseActivity) getActivity(), contentView, new SelectChannelDialog.SelectChannelListener() {
            @Override
            public void onChannelSelected(String newChannel) {
                // This writes the static config that payByChannel reads as well as the local
                // field, then refreshes the panel.
                PayConfig.payChannel = newChannel;
                payChannel = newChannel;
                PayFragment.this.payPanel.refresh();
            }
        });
        channelSelector.setChannelEnabled(true, true, false);
    }

    /**
     * 创建支付面板，只创建一次。
     */
    public void createPayPanel() {
        if (payPanel != null) {
            return;
        }
        payPanel = new PayPanel(getActivity(), contentView, new PayPanel.PayPanelListener() {
            @Override
            public void onPayClicked() {
                onPayRequested();
            }

            @Override
            public void onAccountClicked() {
                // Opens the account screen through the ARouter path, then resets the panel.
                ARouter.getInstance().build("/yctbacct/Main").navigation();
                payPanel.reset();
            }

            @Override
            public void onChannelClicked() {
                // This relies on setupWidgets building the channel selector before the pay panel.
                channelSelector.show();
            }
        });
    }


    /**
     * 按当前支付通道执行支付
     */
    public void payByChannel() {
        // YPAY
        if (PayConfig.payChannel.equals(YPAY_CHANNEL)) {
            payWithYpay();
            return;
        }
        // WXIN
        if (PayConfig.payChannel.equals(WXIN_CHANNEL)) {
            payNfc();
            return;
        }
        // APAY
        if (PayConfig.payChannel.equals(ALIPAY_CHANNEL)) {
            startAlipay();
        }
    }

    /**
     * 显示状态消息
     */
    public void showMessage(String title, String describe) {
        // A missing title or description leaves the panel's current text untouched.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(describe)) {
            return;
        }

        payPanel.setInfo(title, describe);
    }

    /**
     * YPAY支付通道：请求支付
     */
    public void payWithYpay() {
        // The YPAY path only clears earlier input and resets the panel; the processor is created
        // later, when onPasswordInput receives a password.
        passwordInput.clear();
        payPanel.reset();
    }
}
