/*
 * Lets the user resubmit refund account details, then rechecks the refund. The retry button reads
 * the account and name fields into a signed accountRegister request with a fixed refund channel,
 * and success leads to a refundQuery. A refund status of "2" is reported through
 * StatusActivity.onResult as an account-mismatch failure, and the user stays here. Any other
 * status is stored in SuckCardGlobalBean.refundStatus, and the container moves to page 6.
 */
package com.alteria.virtualcard.huawei.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.suckcard.SuckCardAccountRegisterReq;
import com.common.res.http.bean.suckcard.SuckCardAccountRegisterResp;
import com.common.res.http.bean.suckcard.SuckCardRefundQueryReq;
import com.common.res.http.bean.suckcard.SuckCardRefundQueryResp;
import com.alteria.physicalcard.bindcard.R;
import com.alteria.virtualcard.huawei.activity.ContainerActivity;
import com.alteria.virtualcard.huawei.model.bean.SuckCardGlobalBean;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import unnamed.ActivitySupport;
import unnamed.BaseFragment;
import unnamed.SignUtil2;
import unnamed.BusinessResultCallback.ResultCode2;
import unnamed.SuckCardApi;

@ActivitySupport(support = true)
@Route(path = "/suckcard/refund_retry")
public class RefundRetryFragment extends BaseFragment {
    private BaseSubscriber<SuckCardAccountRegisterResp> registerSubscriber;
    private BaseSubscriber<SuckCardRefundQueryResp> queryRefundSubscriber;

    /**
     * Static entry points that the click listener and the anonymous callbacks use to reach the
     * private steps.
     */
    public static void submitAccountRegisterFor(RefundRetryFragment fragment) {
        fragment.submitAccountRegister();
    }

    public static void queryRefundAfterRegister(RefundRetryFragment fragment) {
        fragment.queryRefundStatus();
    }

    public static void callRefundResult(RefundRetryFragment fragment) {
        fragment.navigateToResultPage();
    }

    private void queryRefundStatus() {
        SuckCardRefundQueryReq req = new SuckCardRefundQueryReq();
        req.setSign(SignUtil2.sign(req, "SIGN_KEY_PLACEHOLDER").toUpperCase());
        queryRefundSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(SuckCardApi.class).refundQuery(req),
                new BaseSubscriber<SuckCardRefundQueryResp>(getActivity(), true) {
                    @Override
                    public void onSuccess(SuckCardRefundQueryResp response) {
                        // Status "2" is compared as a string, so it needs no numeric parse. Any
                        // other value must parse as an integer in the else branch.
                        if (response.getRefundStatus().equals("2")) {
                            ((StatusActivity) RefundRetryFragment.this.getActivity()).onResult(ResultCode2.RESULT_FALSE, -1, "退款失败，支付宝的账户信息不匹配");
                        } else {
                            SuckCardGlobalBean.refundStatus = Integer.valueOf(response.getRefundStatus());
                            callRefundResult(RefundRetryFragment.this);
                        }
                    }

                    // Cancelling this query dismisses loading, whereas the register call's
                    // onCancel does nothing.
                    @Override
                    public void onCancel() {
                        dismissLoading();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        ((StatusActivity) RefundRetryFragment.this.getActivity()).onResult(ResultCode2.RESULT_FALSE, errCode, errMsg);
                    }
                });
        ((BaseActivity) getActivity()).addSubscriber(queryRefundSubscriber);
    }

    private void navigateToResultPage() {
        ((ContainerActivity) getActivity()).navigateToPage(6);
    }

    private void submitAccountRegister() {
        // Both values are sent as typed, with no trimming or empty check here.
        String zfbAccount = ((EditText) getView().findViewById(R.id.apay_account)).getText().toString();
        String accountName = ((TextView) getView().findViewById(R.id.username)).getText().toString();
        SuckCardAccountRegisterReq req = new SuckCardAccountRegisterReq();
        req.setAccountName(accountName);
        req.setRefundChannal("APAY");
        req.setZfbAccount(zfbAccount);
        req.setSign(SignUtil2.sign(req, "SIGN_KEY_PLACEHOLDER").toUpperCase());
        // Each tap builds and registers a new subscriber; the field keeps only the latest one.
        registerSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(SuckCardApi.class).accountRegister(req),
                new BaseSubscriber<SuckCardAccountRegisterResp>(getActivity(), true) {
                    @Override
                    public void onSuccess(SuckCardAccountRegisterResp response) {
                        queryRefundAfterRegister(RefundRetryFragment.this);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        ((StatusActivity) RefundRetryFragment.this.getActivity()).onResult(ResultCode2.RESULT_FALSE, errCode, errMsg);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        ((BaseActivity) getActivity()).addSubscriber(registerSubscriber);
    }

    @Override
    public void initAfterViews() {
        // Only the button listener is set up here; nothing is sent until the user taps.
        getView().findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitAccountRegisterFor(RefundRetryFragment.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_retry;
    }
}
