/*
 * Removes the card in two stages, then routes by refund status. initAfterViews reads a persisted
 * removed flag from the SuckCardFacade config. If the flag is unset, it shows a loading dialog and
 * removes the card on the device through huaWeiAidl.syncCardInfo on an io thread; a zero result
 * then leads to a signed removeApply request. If the flag is set, only the request runs. A
 * successful request chains a refundQuery, whose results are stored in SuckCardGlobalBean and pick
 * page 5 or 6. Server failures go to StatusActivity.onResult.
 */
package com.alteria.virtualcard.huawei.fragment;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.suckcard.SuckCardRefundQueryReq;
import com.common.res.http.bean.suckcard.SuckCardRefundQueryResp;
import com.common.res.http.bean.suckcard.SuckCardRemoveApplyReq;
import com.common.res.http.bean.suckcard.SuckCardRemoveApplyResp;
import com.alteria.physicalcard.bindcard.R;
import com.alteria.virtualcard.huawei.activity.ContainerActivity;
import com.alteria.virtualcard.huawei.model.bean.SuckCardGlobalBean;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import rx.schedulers.Schedulers;

import unnamed.ActivitySupport;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.BaseFragment;
import unnamed.Logger;
import rx.Observable;
import rx.Observer;
import unnamed.SignUtil2;
import unnamed.BusinessResultCallback.ResultCode2;
import rx.Subscriber;
import unnamed.SuckCardApi;
import unnamed.SuckCardFacade;
import unnamed.UserManager;
import unnamed.WalletCardPresenter;

@ActivitySupport(support = true)
@Route(path = "/suckcard/apply")
public class ApplyFragment extends BaseFragment {
    /**
     * Registered with the host activity through addSubscriber, and reassigned on each removeCard
     * call.
     */
    private BaseSubscriber<SuckCardRemoveApplyResp> removeApplySubscriber;
    private BaseSubscriber<SuckCardRefundQueryResp> refundQuerySubscriber;

    /**
     * Static entry points that the anonymous callbacks below use to reach the private steps.
     */
    public static void callRemoveCard(ApplyFragment fragment) {
        fragment.removeCard();
    }

    public static void callRefundQuery(ApplyFragment fragment) {
        fragment.queryRefundStatus();
    }

    public static void callRefundResult(ApplyFragment fragment, int result) {
        fragment.onRefundResult(result);
    }

    /**
     * Rereads the flag that initAfterViews just checked. When the flag is unset, the card is
     * removed on the device first; when it is set, the flow goes straight to the server request.
     */
    private void checkAndRemoveCard() {
        boolean isCardRemoved = SuckCardFacade.forContext(this.getContext().getApplicationContext()).config().isCardRemoved();
        if (!isCardRemoved) {
            Logger.info("PELLATO_SUCKCARD", "开始删卡");
            removeCardViaAidl();
        } else {
            Logger.info("PELLATO_SUCKCARD", "已经删卡，下一步通知服务端");
            removeCard();
        }
    }
    public static ApplyFragment newInstance(WalletCardPresenter huaWeiAidl) {
        ApplyFragment fragment = new ApplyFragment();
        fragment.huaWeiAidl = huaWeiAidl;
        return fragment;
    }

    private void removeCard() {
        SuckCardRemoveApplyReq req = new SuckCardRemoveApplyReq();
        // The seId in SuckCardGlobalBean wins. When it is null or empty, the one saved in
        // UserManager is used instead.
        if (TextUtils.isEmpty(SuckCardGlobalBean.selId)) {
            req.setSeId(UserManager.forContext(getActivity().getApplicationContext()).getSeId());
        } else {
            req.setSeId(SuckCardGlobalBean.selId);
        }
        // Signed only after seId is filled in; the signature is upper-cased before it is set.
        req.setSign(SignUtil2.sign(req, "SIGN_KEY_PLACEHOLDER").toUpperCase());
        // HttpHelper.subscriber starts the call. The host activity must be a BaseActivity for this
        // cast and for addSubscriber below.
        removeApplySubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(SuckCardApi.class).removeApply(req),
                new BaseSubscriber<SuckCardRemoveApplyResp>((BaseActivity) getActivity(), true) {
                    @Override
                    public void onSuccess(SuckCardRemoveApplyResp response) {
                        // Marked again after the server accepts. A later visit to initAfterViews
                        // then goes straight to removeCard.
                        SuckCardFacade.forContext(ApplyFragment.this.getContext().getApplicationContext()).config().markCardRemoved();
                        callRefundQuery(ApplyFragment.this);
                    }

                    // On failure, RESULT_FALSE is reported with the server's code and message, and
                    // the flow stops here without a refund query.
                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        ((StatusActivity) ApplyFragment.this.getActivity()).onResult(ResultCode2.RESULT_FALSE, errCode, errMsg);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        ((BaseActivity) getActivity()).addSubscriber(removeApplySubscriber);
    }

    private void removeCardViaAidl() {
        // Runs the blocking syncCardInfo call on an io thread and delivers its integer result on
        // the main thread.
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                int resultCode = huaWeiAidl.syncCardInfo();
                // Only onNext is emitted here; onCompleted is called by the observer itself, and
                // only in the zero-result branch.
                subscriber.onNext(resultCode);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onNext(Integer resultCode) {
                        ((BaseActivity) getActivity()).cancelLoadingDialog();
                        // Any non-zero code shows an error dialog (onResult would drop the
                        // negative ones). The loading dialog is already dismissed at that point.
                        if (resultCode != 0) {
                            ((StatusActivity) ApplyFragment.this.getActivity()).showErrorDialog(resultCode, "删卡失败，请稍后重试");
                        } else {
                            // removeCard only starts the request, so onCompleted marks the device
                            // step as done before the server replies, and a retry skips it.
                            callRemoveCard(ApplyFragment.this);
                            onCompleted();
                        }
                    }

                    // An error shows the same message with code -1. The removed flag stays unset,
                    // so the next visit runs the device step again.
                    @Override
                    public void onError(Throwable e) {
                        ((BaseActivity) getActivity()).cancelLoadingDialog();
                        ((StatusActivity) ApplyFragment.this.getActivity()).showErrorDialog(-1, "删卡失败，请稍后重试");
                    }

                    @Override
                    public void onCompleted() {
                        SuckCardFacade.forContext(ApplyFragment.this.getContext().getApplicationContext()).config().markCardRemoved();
                    }
                });
    }

    /**
     * Only the sign is set on this request here; the response drives the page choice through
     * callRefundResult.
     */
    private void queryRefundStatus() {
        SuckCardRefundQueryReq req = new SuckCardRefundQueryReq();
        req.setSign(SignUtil2.sign(req, "SIGN_KEY_PLACEHOLDER").toUpperCase());
        refundQuerySubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(SuckCardApi.class).refundQuery(req),
                new BaseSubscriber<SuckCardRefundQueryResp>((BaseActivity) getActivity(), true) {
                    @Override
                    public void onSuccess(SuckCardRefundQueryResp response) {
                        // Status, total fee and card number are kept globally for the pages that
                        // follow. The status string must parse as an integer for Integer.valueOf.
                        SuckCardGlobalBean.refundStatus = Integer.valueOf(response.getRefundStatus());
                        SuckCardGlobalBean.refundTotalAmt = response.getTotalFee();
                        SuckCardGlobalBean.cardNumber = response.getCardNo();
                        callRefundResult(ApplyFragment.this,Integer.valueOf(response.getRefundStatus()));
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        ((StatusActivity) ApplyFragment.this.getActivity()).onResult(ResultCode2.RESULT_FALSE, errCode, errMsg);
                    }

                    @Override
                    public void onCancel() {
                    }
                }
        );
        ((BaseActivity) getActivity()).addSubscriber(refundQuerySubscriber);
    }

    /**
     * Dismisses the loading dialog, then picks the page: status 2 goes to page 5 and any other
     * value to page 6. For example, a response status "2" parses to 2 and leads to page 5, while
     * "0" leads to page 6.
     */
    private void onRefundResult(int i) {
        ((BaseActivity) getActivity()).cancelLoadingDialog();
        if (i != 2) {
            ((ContainerActivity) getActivity()).navigateToPage(6);
        } else {
            ((ContainerActivity) getActivity()).navigateToPage(5);
        }
    }

    /**
     * called when this view is being goto background
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initAfterViews() {
        // A set flag means the device step already finished on an earlier pass, so only the server
        // request runs, without the explicit loading dialog.
        boolean isCardRemoved = SuckCardFacade.forContext(this.getContext().getApplicationContext()).config().isCardRemoved();
        if (isCardRemoved) {
            Logger.info("PELLATO_SUCKCARD", "已经删掉了物理卡，next 和服务端通信删卡");
            removeCard();
        } else {
            Logger.info("PELLATO_SUCKCARD", "开始删卡");
            ((BaseActivity) getActivity()).showLoadingDialog(false, null, 0);
            checkAndRemoveCard();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_delete;
    }
}
