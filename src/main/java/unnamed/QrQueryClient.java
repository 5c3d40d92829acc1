/*
 * Sends the metro ride-code requests through RidingApi and reports the results to the caller's
 * callbacks. Most methods build a request bean, unsubscribe the previous subscriber of the same
 * kind kept in a field, and go through send. send registers the subscriber with the activity and
 * turns success and failure into onResultData and onResult calls. query and uploadTransaction use
 * their own subscribers instead: query passes only the station map as data. uploadTransaction
 * reports through TransUpCallback and hands the built request back when there is no network.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.common.res.http.bean.subway.YctbMrtOrderQryReq;
import com.common.res.http.bean.subway.YctbMrtOrderQryResp;
import com.common.res.http.bean.subway.YctbMrtOverDuePayReq;
import com.common.res.http.bean.subway.YctbMrtOverDuePayResp;
import com.common.res.http.bean.subway.YctbMrtQrdataQryReq;
import com.common.res.http.bean.subway.YctbMrtQrdataQryResp;
import com.common.res.http.bean.subway.YctbMrtStationQryReq;
import com.common.res.http.bean.subway.YctbMrtStationQryResp;
import com.common.res.http.bean.subway.YctbMrtSupplyQryReq;
import com.common.res.http.bean.subway.YctbMrtSupplyQryResp;
import com.common.res.http.bean.subway.YctbMrtSupplyReq;
import com.common.res.http.bean.subway.YctbMrtSupplyResp;
import com.common.res.http.bean.subway.YctbMrtTransUpReq;
import com.common.res.http.bean.subway.YctbMrtTransUpResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import rx.Observable;

/**
 * 地铁乘车码的后台请求：站点、码数据、补登/出站校验、交易上传、订单与补登记录查询、欠费支付。
 * <p>
 * 结果交给 {@link RequestCallback}：成功时先 onResultData(RESULT_SUCCESS, 0, msg, 响应)（默认转到
 * onResult(…, data) / onSuccess(…, data)），再 onResult(RESULT_SUCCESS, 0, msg)；失败时
 * onResult(RESULT_FALSE, 错误码, 错误信息)（默认转到 onFailure）。
 */
public class QrQueryClient extends BasePresenter {

    /**
     * 补登交易上传的各个结果。
     */
    public interface TransUpCallback {

        /** 当前无网络，请求已组好，交给调用方缓存，联网后再补传 */
        void onRequestReady(YctbMrtTransUpReq request);

        /** 进站补登成功 */
        void onEntryRecorded();

        /** 出站补登成功 */
        void onSuccess(YctbMrtTransUpResp response);

        /**
         * Failure of an online upload; the message is never empty, because a default text replaces
         * an empty one.
         */
        void onError(String errMsg);
    }

    /** 补登原因：无法进站 */
    private static final String REASON_CANNOT_ENTER = "0401";

    /**
     * One subscriber per request kind, so a new call of that kind unsubscribes the previous one.
     * querySupplyCount, uploadTransaction and uploadTransUp keep none and are never cut short this
     * way.
     */
    private BaseSubscriber<?> stationSubscriber;
    private BaseSubscriber<?> qrDataSubscriber;
    private BaseSubscriber<?> verifySubscriber;
    private BaseSubscriber<?> orderSubscriber;
    private BaseSubscriber<?> supplySubscriber;
    private BaseSubscriber<?> paySubscriber;

    public QrQueryClient(BaseActivity activity) {
        super(activity);
    }

    /**
     * Looked up on every call rather than cached in a field.
     */
    private static RidingApi api() {
        return HttpHelper.getInstance().getApi(RidingApi.class);
    }

    /**
     * Sends one request and reports it to the callback as described in the class comment. The
     * subscriber is registered with the activity so it ends with the page.
     */
    private <T> BaseSubscriber<T> send(Observable<T> observable, boolean showLoading, final RequestCallback callback) {
        BaseSubscriber<T> subscriber = HttpHelper.subscriber(observable, new BaseSubscriber<T>(context, showLoading) {
            @Override
            public void onSuccess(T response) {
                // With no callback, the response is dropped and nothing else is reported.
                if (callback == null) {
                    return;
                }
                // The data call comes first and the plain result second, so a caller can store the
                // data before reacting to success.
                callback.onResultData(BusinessResultCallback.ResultCode2.RESULT_SUCCESS, 0, "", response);
                callback.onResult(BusinessResultCallback.ResultCode2.RESULT_SUCCESS, 0, "");
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                if (callback != null) {
                    callback.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, errCode, errMsg);
                }
            }

            // A cancelled request reports nothing, so the caller gets neither success nor failure.
            @Override
            public void onCancel() {
            }
        });
        // Without an activity, the subscriber is still returned but is not tied to any page.
        if (baseActivity != null) {
            baseActivity.addSubscriber(subscriber);
        }
        return subscriber;
    }

    /**
     * 查询全部地铁站点。成功时的数据是 线路名 → 站点列表 的 LinkedHashMap。
     */
    public void query(final RequestCallback callback) {
        HttpHelper.unsubscriber(stationSubscriber);
        YctbMrtStationQryReq req = new YctbMrtStationQryReq();
        req.setType(0);
        // Unlike send, this shows loading and does not check callback for null, so query needs a
        // non-null callback.
        stationSubscriber = HttpHelper.subscriber(api().queryMrtStations(req), new BaseSubscriber<YctbMrtStationQryResp>(context, true) {
            @Override
            public void onSuccess(YctbMrtStationQryResp response) {
                // Only the station map is passed as data, not the whole response.
                callback.onResultData(BusinessResultCallback.ResultCode2.RESULT_SUCCESS, 0, "", response.getStations());
                callback.onResult(BusinessResultCallback.ResultCode2.RESULT_SUCCESS, 0, "");
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                callback.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, errCode, errMsg);
            }

            @Override
            public void onCancel() {
            }
        });
        if (baseActivity != null) {
            baseActivity.addSubscriber(stationSubscriber);
        }
    }

    /**
     * 拉取地铁乘车码数据（签名体、密钥、卡状态、有效期）。
     *
     * @param refresh true 时要求服务端重新签发
     */
    public void queryQrData(boolean refresh, RequestCallback callback) {
        HttpHelper.unsubscriber(qrDataSubscriber);
        UserManager user = UserManager.getInstance(context);
        YctbMrtQrdataQryReq req = new YctbMrtQrdataQryReq();
        req.setPhone(user.getPhone());
        req.setUserName(user.getNickname());
        // The server takes the flag as the string "1" or "0".
        req.setRefresh(refresh ? "1" : "0");
        // Sent without a loading indicator; a repeat call replaces the pending one through
        // qrDataSubscriber.
        qrDataSubscriber = send(api().queryMrtQrData(req), false, callback);
    }

    /**
     * 与 {@link #queryQrData} 相同；轮询触发时不要求重新签发。
     */
    public void queryQrInfo(boolean isPollingClock, RequestCallback callback) {
        // Example: a polling call passes refresh false, and a user-triggered one passes true.
        queryQrData(!isPollingClock, callback);
    }

    /**
     * 补登/出站校验：action "02" 为出站更新校验，"04" 为补登校验。成功数据为 {@link YctbMrtSupplyResp}
     * （当月、当日的自助出站与补登次数）。
     */
    public void verifyCard(String action, RequestCallback callback) {
        HttpHelper.unsubscriber(verifySubscriber);
        YctbMrtSupplyReq req = new YctbMrtSupplyReq();
        req.setOptType(action);
        // query 0 asks for a real check, while querySupplyCount sends 1 to get only the counts.
        req.setQuery(0);
        verifySubscriber = send(api().validMrtSupply(req), true, callback);
    }

    /**
     * 只查询自助出站与补登次数，不做校验。
     */
    public void querySupplyCount(RequestCallback callback) {
        YctbMrtSupplyReq req = new YctbMrtSupplyReq();
        req.setOptType("02");
        req.setQuery(1);
        // The subscriber is not kept, so later calls do not cancel overlapping count queries.
        send(api().validMrtSupply(req), false, callback);
    }

    /**
     * 补登一笔进站或出站记录。无网络时不发请求，把组好的请求交给 onRequestReady 缓存。
     */
    public void uploadTransaction(int busiType, String userId, String waterNo, String orderId, String stationId,
                                  String customerId, String actionFlag, final String errorReason,
                                  final TransUpCallback callback) {
        final YctbMrtTransUpReq req = new YctbMrtTransUpReq();
        req.setType(busiType);
        req.setUserId(userId);
        req.setWaterNo(waterNo);
        req.setOrderId(orderId);
        req.setStationId(stationId);
        req.setCustomerId(customerId);
        req.setActionFlag(actionFlag);
        // The failure reason travels as actionType and also picks the success callback below.
        req.setActionType(errorReason);
        req.setCached("0");
        if (!NetworkUtils.isConnected()) {
            // Nothing is sent and no subscriber is made; the caller gets the finished request to
            // upload later, for example through uploadTransUp.
            callback.onRequestReady(req);
            return;
        }
        BaseSubscriber<YctbMrtTransUpResp> subscriber = HttpHelper.subscriber(api().uploadMrtTrans(req),
                new BaseSubscriber<YctbMrtTransUpResp>(context, true) {
                    @Override
                    public void onSuccess(YctbMrtTransUpResp response) {
                        // Reason 0401 (cannot enter) is reported as an entry record with no
                        // response; every other reason goes to onSuccess with the response.
                        if (REASON_CANNOT_ENTER.equals(errorReason)) {
                            callback.onEntryRecorded();
                        } else {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        callback.onError(TextUtils.isEmpty(errMsg) ? "补登失败，请稍后重试" : errMsg);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        // Registered with the activity so that it ends with the page.
        if (baseActivity != null) {
            baseActivity.addSubscriber(subscriber);
        }
    }

    /**
     * 上传一笔已组好的交易（缓存的补传）。
     */
    public void uploadTransUp(YctbMrtTransUpReq req, RequestCallback callback) {
        // Sends the request exactly as given, without loading and without a field, so several
        // cached uploads can be in flight at once.
        send(api().uploadMrtTrans(req), false, callback);
    }

    /**
     * 查询地铁订单。成功数据为 {@link YctbMrtOrderQryResp}。
     */
    public void queryOrders(int orderState, int orderType, int pageNo, int pageSize, RequestCallback callback) {
        HttpHelper.unsubscriber(orderSubscriber);
        YctbMrtOrderQryReq req = new YctbMrtOrderQryReq();
        req.setOrderState(orderState);
        req.setType(orderType);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        // A new order query replaces any still pending one.
        orderSubscriber = send(api().queryMrtOrders(req), false, callback);
    }

    /**
     * 查询待补登记录。成功数据为 {@link YctbMrtSupplyQryResp}。
     *
     * @param customerId 商圈标识，可为 null（不限）
     */
    public void querySupplyTrans(String customerId, int orderType, RequestCallback callback) {
        HttpHelper.unsubscriber(supplySubscriber);
        YctbMrtSupplyQryReq req = new YctbMrtSupplyQryReq();
        req.setType(orderType);
        req.setCustomerId(customerId);
        // A new query replaces any pending one through supplySubscriber.
        supplySubscriber = send(api().queryMrtSupplyTrans(req), false, callback);
    }

    /**
     * 为欠费订单下单，成功数据为 {@link YctbMrtOverDuePayResp}（payInfo 交给支付渠道）。
     */
    public void payOverdue(String orderId, String payChannel, RequestCallback callback) {
        HttpHelper.unsubscriber(paySubscriber);
        YctbMrtOverDuePayReq req = new YctbMrtOverDuePayReq();
        req.setOrderId(orderId);
        req.setPayChannel(payChannel);
        // Shows loading. payOverdue, payOverdueOrder and requestOverduePay share paySubscriber, so
        // any new payment call unsubscribes the previous one.
        paySubscriber = send(api().payMrtOverdue(req), true, callback);
    }

    public void payOverdueOrder(String orderId, String payChannel, RequestCallback callback) {
        // The same request under another name.
        payOverdue(orderId, payChannel, callback);
    }

    /**
     * 公交欠费（按欠费单号）支付。单号为空时直接失败。
     */
    public void requestOverduePay(String busOrderId, String payChannel, RequestCallback callback) {
        if (TextUtils.isEmpty(busOrderId)) {
            // Reported synchronously with code -1, and no request is sent; example: a null
            // busOrderId ends here.
            callback.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, -1, "没有欠费订单");
            return;
        }
        payOverdue(busOrderId, payChannel, callback);
    }
}
