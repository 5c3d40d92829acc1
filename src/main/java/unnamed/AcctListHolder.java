/*
 * Sends the card-verification and named-card requests through HttpHelper's Retrofit Api and passes
 * each reply to a callback supplied by the caller. Every request method builds a request bean,
 * adds the subscription to the owning BaseActivity, and reports through VerifyCallback,
 * RequestCallback, RealNameCallback, CardDataCallback or BusinessResultCallback. The phone number
 * and user id are read from UserManager when each request is built, so they belong to whoever is
 * logged in at call time. The two apply methods share resultSubscriber, which ignores the response
 * body and reports only success or failure.
 */
package unnamed;

import android.os.Bundle;

import com.common.res.http.bean.card.YctJmkRealNameApplyReq;
import com.common.res.http.bean.card.YctJmkUnrealnameApplyReq;
import com.common.res.http.bean.card.YctJmkUnrealnameApplyResp;
import com.common.res.http.bean.card.YctJmkVerifyChanceReq;
import com.common.res.http.bean.card.YctJmkVerifyChanceResp;
import com.common.res.http.bean.card.YctJmkVerifyQueryReq;
import com.common.res.http.bean.card.YctJmkVerifyQueryResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.nfc.YctbCardFaceListReq;
import com.pellato.base.bean.nfc.YctbCardFaceListResp;
import com.pellato.base.bean.realname.QueryRealNameResp;
import com.pellato.base.util.http.retrofit.ApiServiceName;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 卡片实名与升级记名卡的请求：升级资格（yct.jmk.verify.chance）、审核状态（yct.jmk.verify.query）、
 * 记名申请（yct.jmk.realname.apply / yct.jmk.unrealname.apply）、账户实名查询与卡片交易记录。
 */
public class AcctListHolder extends BasePresenter {

    /**
     * 记名卡申请相关接口
     */
    public interface Api {
        // 普通卡升级资格查询
        @POST("/yctpay/app")
        @ApiServiceName("yct.jmk.verify.chance")
        Observable<YctJmkVerifyChanceResp> queryVerifyChance(@Body YctJmkVerifyChanceReq request);

        // 记名申请审核状态查询
        @POST("/yctpay/app")
        @ApiServiceName("yct.jmk.verify.query")
        Observable<YctJmkVerifyQueryResp> queryVerify(@Body YctJmkVerifyQueryReq request);

        // 普通卡升级记名卡申请（卡面、证件照片与服务密码）
        @POST("/yctpay/app")
        @ApiServiceName("yct.jmk.realname.apply")
        Observable<BaseResponseEntity> applyRealName(@Body YctJmkRealNameApplyReq request);

        // 以持卡人身份信息申请记名
        @POST("/yctpay/app")
        @ApiServiceName("yct.jmk.unrealname.apply")
        Observable<YctJmkUnrealnameApplyResp> applyUnrealName(@Body YctJmkUnrealnameApplyReq request);
    }

    /**
     * 升级资格查询的结果。成功带回 card_verify_flag 与 verify，失败带回错误码与信息；
     * 成功、失败各有几个同义的方法名，实现类覆写其中任意一个即可。
     */
    public interface VerifyCallback {
        /**
         * Routes a success to at most one synonym. It asks CallbackOverrides.declares whether this
         * object declares onSuccess, then onVerified, then onUploadCardPic, each with two
         * parameters, and calls the first match. If none is declared, the result is dropped. An
         * implementer that overrides onResult itself skips this lookup.
         */
        default void onResult(String cardVerifyFlag, int verify) {
            if (CallbackOverrides.declares(this, "onSuccess", 2)) {
                onSuccess(cardVerifyFlag, verify);
            } else if (CallbackOverrides.declares(this, "onVerified", 2)) {
                onVerified(cardVerifyFlag, verify);
            } else if (CallbackOverrides.declares(this, "onUploadCardPic", 2)) {
                onUploadCardPic(cardVerifyFlag, verify);
            }
        }

        /**
         * The empty defaults let an implementer override only the synonym it wants; onResult picks
         * which one runs.
         */
        default void onSuccess(String cardVerifyFlag, int verify) {
        }

        default void onVerified(String cardVerifyFlag, int verify) {
        }

        default void onUploadCardPic(String cardVerifyFlag, int verify) {
        }

        /**
         * Failures use the same lookup, with onFailure preferred over onVerifyResult; if neither
         * is declared, the error reaches no one.
         */
        default void onError(int code, String msg) {
            if (CallbackOverrides.declares(this, "onFailure", 2)) {
                onFailure(code, msg);
            } else if (CallbackOverrides.declares(this, "onVerifyResult", 2)) {
                onVerifyResult(code, msg);
            }
        }

        default void onFailure(int code, String msg) {
        }

        default void onVerifyResult(int code, String msg) {
        }
    }

    public AcctListHolder(BaseActivity activity, BusinessResultCallback iPost) {
        super(activity, iPost);
    }

    /**
     * Read on every call rather than stored here, so each request carries whatever UserManager
     * holds at that moment.
     */
    private String phone() {
        return UserManager.getInstance(baseActivity.getApplicationContext()).getPhone();
    }

    /**
     * 普通卡能否升级记名卡：card_verify_flag 为 "1" 时不支持，verify 为 2 表示升级审核未通过。
     */
    public void verifyCard(String cardNumber, final VerifyCallback callback) {
        YctJmkVerifyChanceReq req = new YctJmkVerifyChanceReq();
        req.setCard_num(cardNumber);
        req.setPhone(phone());
        // The reply's card_verify_flag and verify values go to VerifyCallback.onResult unchanged.
        baseActivity.addSubscriber(HttpHelper.subscriber(HttpHelper.getInstance().getApi(Api.class).queryVerifyChance(req),
                new BaseSubscriber<YctJmkVerifyChanceResp>(baseActivity, true) {
                    @Override
                    public void onSuccess(YctJmkVerifyChanceResp resp) {
                        callback.onResult(resp.getCard_verify_flag(), resp.getVerify());
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        callback.onError(errCode, errMsg);
                    }

                    // Cancellation reaches neither onResult nor onError, so the caller gets no
                    // signal in that case; the other requests in this class do the same.
                    @Override
                    public void onCancel() {
                    }
                }));
    }

    /**
     * 升级前的资格确认，与 {@link #verifyCard} 同一个查询。
     */
    public void submitRealName(String cardNumber, VerifyCallback callback) {
        verifyCard(cardNumber, callback);
    }

    /**
     * 卡片记名申请的审核状态：status（0 审核中、1 成功、2 失败、3 未申请）与账户实名状态 user_real_state。
     */
    public void queryVerifyState(String cardNumber, final RequestCallback callback) {
        YctJmkVerifyQueryReq req = new YctJmkVerifyQueryReq();
        req.setCard_num(cardNumber);
        baseActivity.addSubscriber(HttpHelper.subscriber(HttpHelper.getInstance().getApi(Api.class).queryVerify(req),
                new BaseSubscriber<YctJmkVerifyQueryResp>(baseActivity, false) {
                    @Override
                    public void onSuccess(YctJmkVerifyQueryResp resp) {
                        // Success passes RESULT_SUCCESS, code 0, an empty message and the whole
                        // response for the caller to read. Failure goes to the three-argument
                        // onResult instead, so the two outcomes arrive on different
                        // RequestCallback methods.
                        callback.onSuccess(BusinessResultCallback.ResultCode2.RESULT_SUCCESS, 0, "", resp);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        callback.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, errCode, errMsg);
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
    }

    /**
     * 账户实名信息（real_name_flag：0 未实名、1 实名审核中、2 已实名）。
     */
    public void getRealName(final RealNameCallback<QueryRealNameResp> callback) {
        // The real-name query posts an empty BasePostEntity to RealNameApi.
        baseActivity.addSubscriber(HttpHelper.subscriber(HttpHelper.getInstance().getApi(RealNameApi.class).queryRealName(new BasePostEntity()),
                new BaseSubscriber<QueryRealNameResp>(baseActivity, true) {
                    @Override
                    public void onSuccess(QueryRealNameResp resp) {
                        callback.onSuccess(resp);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // An empty Bundle is passed rather than null.
                        callback.onFailed(errCode, errMsg, new Bundle());
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
    }

    /**
     * 同 {@link #getRealName}，只在成功时回调。
     */
    public void queryRealName(final CardDataCallback<QueryRealNameResp> callback) {
        // Only onSuccess is overridden here, so a failed query is never forwarded to the
        // CardDataCallback.
        getRealName(new RealNameCallback<QueryRealNameResp>() {
            @Override
            public void onSuccess(QueryRealNameResp data) {
                callback.onResult(data);
            }
        });
    }

    /**
     * 卡片最近一条交易记录；失败时回调 null。
     */
    public void queryCardFaces(String cardNumber, final CardDataCallback<YctbCardFaceListResp> callback) {
        YctbCardFaceListReq req = new YctbCardFaceListReq();
        req.setCard_num(cardNumber);
        // Page 1 with a page size of 1 asks the server for at most one entry.
        req.setPage(1);
        req.setPagesize(1);
        baseActivity.addSubscriber(HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).getCardFaceList(req),
                new BaseSubscriber<YctbCardFaceListResp>(baseActivity, true) {
                    @Override
                    public void onSuccess(YctbCardFaceListResp resp) {
                        callback.onResult(resp);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // A failure becomes a null result and its code and message are discarded,
                        // so callers must check for null before reading the response.
                        callback.onResult(null);
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
    }

    /**
     * 普通卡升级记名卡：卡面与证件照片取自升级过程中上传的路径。
     *
     * @param nfcFlag         "1" 表示卡片已经过 NFC 读卡确认
     * @param servicePassword 卡片服务密码（6 位）
     */
    public void upgradeCard(String nfcFlag, String cardNumber, String accountNo, String password, String servicePassword,
                            final BusinessResultCallback callback) {
        YctJmkRealNameApplyReq req = new YctJmkRealNameApplyReq();
        req.setCard_num(cardNumber);
        req.setNfc_flag(nfcFlag);
        req.setPhone(phone());
        // A null password is sent as an empty string; servicePassword is passed on as given, with
        // no length check here.
        req.setPassword(password == null ? "" : password);
        req.setService_password(servicePassword);
        // Both photo URLs are read from VerifyStateStore at call time, so the upload steps must
        // have stored them before this method is called.
        req.setCard_url(VerifyStateStore.getCardFacePic());
        req.setCard_idnum_url(VerifyStateStore.getIdFacePic());
        baseActivity.addSubscriber(HttpHelper.subscriber(HttpHelper.getInstance().getApi(Api.class).applyRealName(req),
                resultSubscriber(callback, "记名申请已提交")));
    }

    /**
     * 以持卡人身份信息申请记名：姓名、证件号与实名资料页上传的两张证件照片。
     */
    public void applyRealName(String name, String idNumber, String idUrl, String holdUrl, String cardNumber, String accountNo,
                              String servicePassword, final BusinessResultCallback callback) {
        YctJmkUnrealnameApplyReq req = new YctJmkUnrealnameApplyReq();
        req.setCard_num(cardNumber);
        req.setIdname(name);
        req.setIdnum(idNumber);
        req.setPhone(phone());
        // Unlike upgradeCard, this request also carries the user id, and its two photo URLs come
        // from the arguments rather than from VerifyStateStore.
        req.setUser_id(UserManager.getInstance(baseActivity.getApplicationContext()).getUserId());
        req.setService_password(servicePassword);
        req.setIdurl_front(idUrl);
        req.setIdurl_other(holdUrl);
        baseActivity.addSubscriber(HttpHelper.subscriber(HttpHelper.getInstance().getApi(Api.class).applyUnrealName(req),
                resultSubscriber(callback, "记名申请已提交")));
    }

    /**
     * Shared by both apply calls. The response of type T is ignored. Success is reported as
     * RESULT_SUCCESS with code 0 and successMsg, and failure passes on the server's code and
     * message as RESULT_FALSE. A null callback is allowed and simply means the outcome is not
     * reported.
     */
    private <T> BaseSubscriber<T> resultSubscriber(final BusinessResultCallback callback, final String successMsg) {
        return new BaseSubscriber<T>(baseActivity, true) {
            @Override
            public void onSuccess(T resp) {
                if (callback != null) {
                    callback.onResult(BusinessResultCallback.ResultCode2.RESULT_SUCCESS, 0, successMsg);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                if (callback != null) {
                    callback.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, errCode, errMsg);
                }
            }

            @Override
            public void onCancel() {
            }
        };
    }
}
