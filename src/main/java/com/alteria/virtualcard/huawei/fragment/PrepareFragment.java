/*
 * Shows the card about to be removed and asks the server to prepare its removal. initAfterViews
 * wires the prepare button, then calls queryCardInfo. queryCardInfo clears cached card and session
 * state and reads the card through huaWeiAidl.readCardInfo on an io thread. On the main thread it
 * fills the number and balance views and keeps the values in cardNumber and balance. A tap sends a
 * signed removePrepare with those values; on success they are copied into SuckCardGlobalBean and
 * the container moves to page 4. Read failures show a toast, and server failures go to
 * StatusActivity.onResult.
 */
package com.alteria.virtualcard.huawei.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.suckcard.SuckCardRemovePrepareReq;
import com.common.res.http.bean.suckcard.SuckCardRemovePrepareResp;
import com.alteria.physicalcard.bindcard.R;
import com.alteria.virtualcard.huawei.activity.ContainerActivity;
import com.alteria.virtualcard.huawei.model.bean.CardInfoBean;
import com.alteria.virtualcard.huawei.model.bean.SuckCardGlobalBean;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import rx.schedulers.Schedulers;

import unnamed.ActivitySupport;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.BaseFragment;
import unnamed.MoneyFormatter;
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
@Route(path = "/suckcard/prepare")
public class PrepareFragment extends BaseFragment {
    private BaseSubscriber<SuckCardRemovePrepareResp> prepareSubscriber;
    /**
     * Filled only by a read that has both a non-empty number and a non-empty balance; the button
     * refuses to send while this is empty.
     */
    private String cardNumber;
    /**
     * The balance string as parsed by MoneyFormatter, kept as an int for the request and the
     * global bean.
     */
    private int balance;

    /**
     * Clears the global bean and the stored card info and session, so values from an earlier read
     * are gone before the new one.
     */
    private void clearCardState() {
        SuckCardGlobalBean.clear();
        UserManager.forContext(getActivity().getApplicationContext()).clearCardInfo();
        UserManager.forContext(getActivity().getApplicationContext()).clearSession();

    }

    private void queryCardInfo() {
        Observable.create(new Observable.OnSubscribe<CardInfoBean>() {
            @Override
            public void call(Subscriber<? super CardInfoBean> subscriber) {//此方法是在被订阅以后，在io线程内掉用
                //开始查询，第一步清除缓存
                clearCardState();
                // The seId saved right after this comes from SuckCardGlobalBean. It is stored
                // before the result check, so it is saved even when the read fails.
                CardInfoBean cardInfoBean = huaWeiAidl.readCardInfo();
                //存一下seId
                UserManager.forContext(getActivity().getApplicationContext()).saveSeId(SuckCardGlobalBean.selId);
                // A null bean or a non-zero result code is signalled through onError, whose
                // handler shows a toast.
                if (cardInfoBean == null || cardInfoBean.getAidlResultCode() != 0) {
                    subscriber.onError(new IllegalStateException("read card info failed"));
                    return;
                }
                subscriber.onNext(cardInfoBean);
            }
        })
        .subscribeOn(Schedulers.io())  //指定订阅发生在io线程
        .observeOn(AndroidSchedulers.mainThread())     //指定最终结果传递到主线程
        .subscribe(new Observer<CardInfoBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // getView() is null once the view is gone, so a late result shows no toast.
                if (getView() != null) {
                    Toast.makeText(getContext().getApplicationContext(), "查询错误，请稍后重试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNext(CardInfoBean cardInfoBean) {
                if (getView() == null) {
                    return;
                }
                // Both fields must be non-empty. Otherwise the toast shows, cardNumber and balance
                // keep their earlier values, and the prepared flag is not set.
                if (TextUtils.isEmpty(cardInfoBean.getBalance()) || TextUtils.isEmpty(cardInfoBean.getCardNo())) {
                    Toast.makeText(getContext().getApplicationContext(), "查询错误，请稍后重试", Toast.LENGTH_LONG).show();
                } else {
                    cardNumber = cardInfoBean.getCardNo();
                    ((TextView) getView().findViewById(R.id.hw_deletecard_cardnumber)).setText(cardInfoBean.getCardNo());
                    String balanceStr = cardInfoBean.getBalance();
                    // The parsed value is what is later sent and stored, not the displayed string.
                    balance = MoneyFormatter.getInstance().parse(balanceStr);
                    ((TextView) getView().findViewById(R.id.hw_deletecard_cardbal)).setText(cardInfoBean.getBalance());
                    // markPrepared is persisted through the SuckCardFacade config, but only after
                    // a complete read.
                    SuckCardFacade.forContext(getActivity().getApplicationContext()).config().markPrepared();
                }
                onCompleted();
            }

        });
    }
    public static PrepareFragment newInstance(WalletCardPresenter huaWeiAidl) {
        PrepareFragment fragment = new PrepareFragment();
        fragment.huaWeiAidl = huaWeiAidl;
        return fragment;
    }

    private void setupPrepareButton() {
        getView().findViewById(R.id.prepareButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(cardNumber)) {
                    Toast.makeText(getContext().getApplicationContext(), "查询错误，请稍后重试", Toast.LENGTH_LONG).show();
                    return;
                }
                SuckCardRemovePrepareReq req = new SuckCardRemovePrepareReq();
                // The balance is sent as its decimal string; for example, a parsed 1250 is sent as
                // "1250".
                req.setBalance(String.valueOf(balance));
                req.setCardNo(cardNumber);
                req.setSeId(SuckCardGlobalBean.selId);
                // Signed last, after balance, card number and seId are set, and upper-cased.
                req.setSign(SignUtil2.sign(req, "SIGN_KEY_PLACEHOLDER").toUpperCase());
                prepareSubscriber = HttpHelper.subscriber(
                                HttpHelper.getInstance().getApi(SuckCardApi.class).removePrepare(req),
                                new BaseSubscriber<SuckCardRemovePrepareResp>((BaseActivity) getActivity(), true) {
                                    @Override
                                    public void onSuccess(SuckCardRemovePrepareResp response) {
                                        // The values are copied only after the server accepts, so
                                        // the later pages read exactly what was sent.
                                        SuckCardGlobalBean.cardBalInt = balance;
                                        SuckCardGlobalBean.cardBal = String.valueOf(balance);
                                        SuckCardGlobalBean.cardNumber = cardNumber;
                                        ((ContainerActivity) PrepareFragment.this.getActivity()).navigateToPage(4);
                                    }

                                    // On failure, RESULT_FALSE is reported with the server's code
                                    // and message, and the page stays put.
                                    @Override
                                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                                        ((StatusActivity) PrepareFragment.this.getActivity()).onResult(ResultCode2.RESULT_FALSE, errCode, errMsg);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                ((BaseActivity) getActivity()).addSubscriber(prepareSubscriber);
            }
        });
    }

    @Override
    public void initAfterViews() {
        // The listener is wired before the query starts; taps before a successful read only
        // show a toast.
        setupPrepareButton();
        queryCardInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prepare;
    }
}
