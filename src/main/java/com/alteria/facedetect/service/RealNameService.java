/*
 * Runs a face authentication through a FaceDetectService, and on success takes one of three
 * follow-up actions chosen by the business type passed to startRealName: type 1 fetches a biz
 * token and then posts a real-name loss report, type 2 verifies the card through AcctListHolder,
 * and type 0 opens the result page. startRealName must be called first, since it stores the
 * activity, business type and card number that every later callback reads. The token request must
 * finish before the loss report, because reportLoss reads bizToken, which only a successful token
 * response sets. Each network call keeps its subscriber in a field so that a repeat call can
 * unsubscribe the earlier one.
 */
package com.alteria.facedetect.service;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.common.res.http.bean.card.RealNameReportLossReq;
import com.common.res.http.bean.realname.FaceVerifyResp;
import com.common.res.http.bean.realname.RealNameGetBizTokenReq;
import com.common.res.http.bean.realname.RealNameGetBizTokenResp;
import com.common.res.service.realname.IRealNameService;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import unnamed.AcctListHolder;
import unnamed.BasePresenter;
import unnamed.BoundCardApi;
import unnamed.FaceDetectService;
import unnamed.RealNameApi;
import rx.Observable;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserManager;

/**
 * The ARouter path registers this service so callers obtain it through ARouter by that path
 * instead of constructing it.
 */
@Route(path = "/RealNameService/MegLiveService")
public class RealNameService extends BasePresenter implements IRealNameService {

    /**
     * Holds the latest biz-token request so requestBizToken can unsubscribe it before sending
     * another.
     */
    private BaseSubscriber<RealNameGetBizTokenResp> bizTokenSubscriber;
    private BaseSubscriber<FaceVerifyResp> faceVerifySubscriber;
    /**
     * Created on the first startRealName call and reused afterwards. Its callback reads
     * businessType and cardNumber from this object when the result arrives, so a later
     * startRealName with new values changes what a still-pending authentication does.
     */
    private FaceDetectService authHelper;
    private BaseSubscriber<BaseResponseEntity> reportLossSubscriber;
    /**
     * Chooses the action after authentication succeeds: 0 for the result page, 1 for the loss
     * report, 2 for the card check.
     */
    private int businessType;
    /**
     * Set by the token response and read by reportLoss; stays null until a token request succeeds.
     */
    private String bizToken;
    /**
     * 获取本应用的包名
     */
    private final String appPackage = "com.alteria.yctwallet";
    /**
     * 获取语言，中文传递：zh
     */
    private final String language = "zh";
    /**
     * The card check counts as passed only when verifyCard reports exactly this code; any other
     * code shows resultDesc instead.
     */
    private final int successCode = 3034015;
    private String cardNumber;

    @Override
    public void init(Context context) {
        // Stores into the context field inherited from BasePresenter.
        this.context = context;
    }

    @Override
    public void startRealName(BaseActivity baseActivity, int businessType, String cardNumber) {
        // The activity is kept for toasts, subscribers, the user lookup and finishing after a
        // passed card check.
        this.baseActivity = baseActivity;
        this.businessType = businessType;
        this.cardNumber = cardNumber;



        if (authHelper == null) {
            authHelper = new FaceDetectService() {
                @Override
                public void onAuthResult(boolean result) {
                    // A failed authentication stops here with a toast, so no business action runs.
                    if (!result) {
                        ToastUtils.showShort("认证失败");
                        return;
                    }

                    // 1 reports loss (with a fresh biz token), 2 checks the card and 0 opens the
                    // result page. Any other type does nothing after a successful authentication.
                    if (RealNameService.this.businessType == 1){
                        requestBizToken();
                    }else if (RealNameService.this.businessType == 2){
                        checkCardStatus();
                    }else if (RealNameService.this.businessType == 0){
                        //实名认证结果页面
                        ARouter.getInstance().build("/usercenter/RealNameResultActivity").navigation();
                    }
                }
            };
        }

        // Authentication starts on every call, even when the helper is reused; its result comes
        // back through onAuthResult above.
        authHelper.startAuth(null);
    }

    private void checkCardStatus() {
        // A new AcctListHolder is built for each check and is given the card number stored by
        // startRealName.
        new AcctListHolder(baseActivity, null).verifyCard(cardNumber, new AcctListHolder.VerifyCallback() {
            @Override
            public void onVerifyResult(int verifyResult, String resultDesc) {
                if (verifyResult == successCode){
                    ARouter.getInstance().build("/card/CommonCardUpdateSuccessActivity").navigation();
                    // Only a passed check closes the calling activity; a failed one shows the
                    // description and leaves the activity open.
                    baseActivity.finish();
                }else {
                    Toast.makeText(baseActivity, resultDesc, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onUploadCardPic(String transferLoss, int inCardTag) {
                // transferLoss and inCardTag are ignored; the upload page always receives
                // cardBusiTag 2 and the stored card number.
                ARouter.getInstance().build("/card/uploadCardPicActivity")
                        .withInt("cardBusiTag", 2)
                        .withString("cardNumber", cardNumber)
                        .navigation();
            }
        });
    }

    /**
     * Gets the face biz token that the loss report carries, then reports the loss.
     */
    private void requestBizToken() {
        // Cancelling the earlier request keeps two token responses from each triggering a loss
        // report.
        if (bizTokenSubscriber != null) {
            bizTokenSubscriber.unsubscribe();
        }
        RealNameGetBizTokenReq req = new RealNameGetBizTokenReq();
        req.setLiveness_type("meglive");
        // The user id comes from UserManager, looked up through the application context.
        req.setUser_id(UserManager.Companion.getInstance(baseActivity.getApplicationContext()).getUserId());
        Observable<RealNameGetBizTokenResp> observable = HttpHelper.getInstance().getApi(RealNameApi.class).getBizToken(req);
        bizTokenSubscriber = HttpHelper.subscriber(observable, new BaseSubscriber<RealNameGetBizTokenResp>(baseActivity, true) {
            @Override
            public void onSuccess(RealNameGetBizTokenResp response) {
                // The token must be stored before reportLoss runs, because reportLoss reads it
                // from this field rather than from a parameter.
                bizToken = response.getBiz_token();
                reportLoss();
            }

            @Override
            public void onFailed(int errorCode, String msg, boolean showMsg) {
                // A failure shows the server message and stops, so no loss report is sent and
                // bizToken keeps its earlier value.
                Toast.makeText(RealNameService.this.baseActivity, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void reportLoss() {
        //发起上传挂失请求
        if (reportLossSubscriber != null) {
            // Same pattern as the token request: only the newest loss report delivers a result.
            reportLossSubscriber.unsubscribe();
        }
        RealNameReportLossReq req = new RealNameReportLossReq();
        req.setBiz_token(bizToken);
        req.setCard_num(cardNumber);
        // The request combines the token from the preceding step, the stored card number and the
        // user's phone from UserManager.
        req.setPhone(UserManager.Companion.getInstance(baseActivity.getApplicationContext()).getPhone());
        Observable<BaseResponseEntity> observable = HttpHelper.getInstance().getApi(BoundCardApi.class).reportLossRealName(req);
        reportLossSubscriber = HttpHelper.subscriber(observable, new BaseSubscriber<BaseResponseEntity>(baseActivity, true) {
            @Override
            public void onSuccess(BaseResponseEntity response) {
                // On success the flow moves on to the balance-transfer page for the same card
                // number; the current activity is not finished here.
                ARouter.getInstance().build("/card/CardBalTransInNewProcActivity")
                        .withString("cardNumber", cardNumber)
                        .navigation();
            }

            @Override
            public void onFailed(int errorCode, String msg, boolean showMsg) {
                // A failed report only shows the server message, and nothing retries it.
                Toast.makeText(RealNameService.this.baseActivity, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
