/*
 * Collects a refund account and the account holder's name, registers them with the server, then
 * fetches the refund status and moves on. initAfterViews shows the card number and balance kept in
 * SuckCardGlobalBean and wires the next-step button to submit. A successful register request leads
 * to queryRefundStatus, which stores the status and total back into SuckCardGlobalBean before
 * asking ContainerActivity to navigate. Both requests run through the host's addSubscriber, and
 * both failure paths pass the error code and message to the host's onResult with RESULT_FALSE. The
 * host must therefore be a BaseActivity and a StatusActivity, and on success also a
 * ContainerActivity.
 */
package com.alteria.virtualcard.huawei.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.alteria.virtualcard.huawei.activity.ContainerActivity;
import com.alteria.virtualcard.huawei.model.bean.SuckCardGlobalBean;
import com.common.res.http.bean.suckcard.SuckCardAccountRegisterReq;
import com.common.res.http.bean.suckcard.SuckCardAccountRegisterResp;
import com.common.res.http.bean.suckcard.SuckCardRefundQueryReq;
import com.common.res.http.bean.suckcard.SuckCardRefundQueryResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import unnamed.ActivitySupport;
import unnamed.BaseFragment;
import unnamed.MoneyFormatter;
import unnamed.BusinessResultCallback.ResultCode2;
import unnamed.SignUtil2;
import unnamed.SuckCardApi;

/**
 * 登记退款的支付宝账户：卡已删掉、服务端需要退款账户时显示。登记成功后查询退款状态并进入结果页。
 */
@ActivitySupport(support = true)
@Route(path = "/suckcard/register")
public class RegisterFragment extends BaseFragment {

    @Override
    public void initAfterViews() {
        View view = getView();
        ((TextView) view.findViewById(R.id.hw_cardNumber)).setText(SuckCardGlobalBean.cardNumber);
        ((TextView) view.findViewById(R.id.hw_bal)).setText(MoneyFormatter.getInstance().format(SuckCardGlobalBean.cardBalInt));
        view.findViewById(R.id.hw_nextstep).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Both fields are trimmed first, so input made only of spaces counts as empty and stops
        // the request with a toast.
        String account = ((EditText) getView().findViewById(R.id.hw_apay_account)).getText().toString().trim();
        String owner = ((EditText) getView().findViewById(R.id.hw_apay_owner)).getText().toString().trim();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(owner)) {
            Toast.makeText(getActivity().getApplicationContext(), "请填写支付宝账户和姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        SuckCardAccountRegisterReq req = new SuckCardAccountRegisterReq();
        req.setAccountName(owner);
        // The refund channel is always APAY; only the account and the holder name come from the
        // user.
        req.setRefundChannal("APAY");
        req.setZfbAccount(account);
        // The sign is set after the three fields, so the request handed to SignUtil2 already holds
        // them; its result is upper-cased before sending.
        req.setSign(SignUtil2.sign(req, "SIGN_KEY_PLACEHOLDER").toUpperCase());
        ((BaseActivity) getActivity()).addSubscriber(HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(SuckCardApi.class).accountRegister(req),
                new BaseSubscriber<SuckCardAccountRegisterResp>(getActivity(), true) {
                    @Override
                    public void onSuccess(SuckCardAccountRegisterResp response) {
                        // The status query runs only after registration succeeds; a failed
                        // register never reaches it.
                        queryRefundStatus();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        ((StatusActivity) getActivity()).onResult(ResultCode2.RESULT_FALSE, errCode, errMsg);
                    }

                    // Cancelling the request leaves the page as it is, with no result reported.
                    @Override
                    public void onCancel() {
                    }
                }));
    }

    private void queryRefundStatus() {
        SuckCardRefundQueryReq req = new SuckCardRefundQueryReq();
        // The status query sends no field except the sign.
        req.setSign(SignUtil2.sign(req, "SIGN_KEY_PLACEHOLDER").toUpperCase());
        ((BaseActivity) getActivity()).addSubscriber(HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(SuckCardApi.class).refundQuery(req),
                new BaseSubscriber<SuckCardRefundQueryResp>(getActivity(), true) {
                    @Override
                    public void onSuccess(SuckCardRefundQueryResp response) {
                        // Both fields are written before navigateToPage(6), because ResultFragment
                        // reads refundStatus and refundTotalAmt from SuckCardGlobalBean when it
                        // sets up its views.
                        SuckCardGlobalBean.refundStatus = Integer.valueOf(response.getRefundStatus());
                        SuckCardGlobalBean.refundTotalAmt = response.getTotalFee();
                        ((ContainerActivity) getActivity()).navigateToPage(6);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        ((StatusActivity) getActivity()).onResult(ResultCode2.RESULT_FALSE, errCode, errMsg);
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }
}
