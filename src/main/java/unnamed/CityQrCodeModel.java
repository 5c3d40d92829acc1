/*
 * Runs the city ride-code screen as a chain of asynchronous checks: service state, then an open
 * default withhold channel, then a debt check for that channel, then the code request. Each step
 * starts the next one from its success callback, and any stop reports a status code to
 * StatusListener. A successful request stores the code as a QrCodeBean, draws it for
 * QrCodeListener and starts a repeating timer that requests the code again while the fragment is
 * visible. checkFlag and forceRefresh decide where the next checkServiceStatus call joins the
 * chain. Channel queries and switching, supplement verification and adverts share the activity and
 * payChannelCode. Once destroy runs, checkServiceStatus and applyQrCode return at once.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.common.res.http.bean.banner.AdvertBean;
import com.common.res.http.bean.cityqrcode.GbqrApplyReq;
import com.common.res.http.bean.cityqrcode.GbqrApplyResp;
import com.common.res.http.bean.cityqrcode.YctbServiceQueryResp;
import com.common.res.http.bean.riding.YctpayQrcodeZhaoOrder;
import com.common.res.http.bean.riding.YctpayQrcodeZhaoQueryResp;
import com.common.res.http.bean.subway.CodeIssuer;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.paymanage.PayWithHoldChannel;
import com.pellato.base.bean.paymanage.PayWithHoldChannelResp;
import com.pellato.base.bean.paymanage.WithholdChannelChangeReq;
import com.pellato.base.bean.paymanage.WithholdChannelChangeResp;
import com.pellato.base.bean.paymanage.YctpayQrcodeWXStateResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.cityqrcode.bean.QrCodeBean;
import com.pellato.cityqrcode.bean.QrCodeStatus;
import com.pellato.riding.R;
import com.pellato.subway.bean.SubwayCode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 城市乘车码（一城一码，广州公共交通）页面的业务：
 * <ol>
 * <li>是否开通了乘车码服务（未开通 → -1115，显示开通入口）；</li>
 * <li>是否有开通且默认的免密支付渠道（没有 → -1115，开通时会引导设置）；</li>
 * <li>默认渠道是否可用：微信欠款 → -1005，招行垫付未还 → -1007（带垫付订单）；</li>
 * <li>申领互联互通码：306006 有欠费行程 → -1006，306001 待补登 → -1112，账户问题 → -1114，网络 → -1004；</li>
 * <li>成功则把码画出来，并每 {@value #REFRESH_SECONDS} 秒重新申领一次。</li>
 * </ol>
 * 码状态之外，页面还从这里取支付渠道、广告（1422 轮播、1423 入口）和自助出站相关的卡状态。
 */
public class CityQrCodeModel {

    /**
     * Receives the outcomes that stop the chain: a plain status code, the unpaid-trip case with
     * record-page tab and status, or the ZPay advance orders.
     */
    public interface StatusListener {
        void onStatusCode(int code);

        /**
         * Called only for apply result 306006, and always with ORDER_TYPE_CITY and
         * ORDER_STATUS_OVERDUE.
         */
        void onOrderStatus(int code, int orderType, int orderStatus);

        /**
         * Called when ZPay has unpaid advance orders or canPay is not "Y". In the second case the
         * list can be empty.
         */
        void onOverdueOrders(int code, ArrayList<YctpayQrcodeZhaoOrder> orders);
    }

    public interface QrCodeListener {
        void onQrCodeCreated(Bitmap qrBitmap);

        /**
         * @param channel     渠道图标地址
         * @param channelName 渠道名称
         */
        void onPayChannelLoaded(String channel, String channelName);

        /**
         * Called only from queryPayChannels(true); defaultPayChannel is "" when no channel code is
         * known yet.
         */
        void onPayChannelsLoaded(ArrayList<PayWithHoldChannel> channels, String defaultPayChannel);
    }

    public interface AdvertListener {
        void onAdvertLoaded(int advertPosition, List<AdvertBean> advertList);
    }

    /** 码自动刷新间隔，秒 */
    public static final long REFRESH_SECONDS = 30;
    /** 乘车码业务的代扣业务类型 */
    public static final String BUSINESS_TYPE = "5";
    /** 乘车记录页：一城一码页签、欠费状态 */
    public static final int ORDER_TYPE_CITY = 1;
    public static final int ORDER_STATUS_OVERDUE = 3;

    private static final int QR_SIZE = 600;
    /**
     * Each position is loaded once per model and passed back to AdvertListener, so the page can
     * tell the two slots apart.
     */
    private static final int[] ADVERT_POSITIONS = {1422, 1423};

    private final BaseActivity activity;
    private final BaseFragment fragment;
    private final StatusListener statusListener;
    private final QrCodeListener qrCodeListener;
    private final AdvertListener advertListener;

    private final QrcodeService qrcodeService;
    private final PayChannelQuerier channelQuerier;
    private final ZPayViewModel zPayViewModel;
    private final QrQueryClient queryClient;

    /**
     * The three subscribers are kept so that a new request cancels the pending one of the same
     * kind and destroy can cancel all of them.
     */
    private BaseSubscriber<YctpayQrcodeWXStateResp> wxStateSubscriber;
    private BaseSubscriber<GbqrApplyResp> applySubscriber;
    private BaseSubscriber<WithholdChannelChangeResp> changeSubscriber;
    /**
     * Non-null and still subscribed means the refresh timer is running; releaseResources sets it
     * to null.
     */
    private Subscription refreshTimer;

    /** true 时下一次 checkServiceStatus 从服务状态查起，false 时只重新申领码 */
    private boolean checkFlag = true;
    /** true 时即使已有可用的码也重新申领 */
    private boolean forceRefresh;
    /**
     * Set before the requests go out, so adverts are requested once per model even if they fail.
     */
    private boolean advertsLoaded;
    private boolean destroyed;

    /**
     * Set from the default channel, after a successful change, or by the switchTo methods;
     * checkChannelState branches on it.
     */
    private String payChannelCode;
    /**
     * The last successful code. It is set to null when the service is not opened or a request
     * fails, and while it is non-null checkServiceStatus can skip a new request.
     */
    private QrCodeBean qrCode;
    /**
     * Decoded on the first draw and reused for every later one; recycled in destroy.
     */
    private Bitmap logoBitmap;

    /**
     * The four helpers are built from the activity. The fragment may be null, and then the timer
     * refreshes regardless of visibility.
     */
    public CityQrCodeModel(BaseActivity activity, BaseFragment fragment, StatusListener statusListener,
                           QrCodeListener qrCodeListener, AdvertListener advertListener) {
        this.activity = activity;
        this.fragment = fragment;
        this.statusListener = statusListener;
        this.qrCodeListener = qrCodeListener;
        this.advertListener = advertListener;
        this.qrcodeService = new QrcodeService(activity);
        this.channelQuerier = new PayChannelQuerier(activity);
        this.zPayViewModel = new ZPayViewModel(activity);
        this.queryClient = new QrQueryClient(activity);
    }

    public void setCheckFlag(boolean checkFlag) {
        this.checkFlag = checkFlag;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    /**
     * 卡状态（1~5，同地铁码），页面据此决定是否显示“无法出站”入口；还没有码时为 0。
     */
    public int getExitPermissionStatus() {
        if (qrCode == null || TextUtils.isEmpty(qrCode.getCardState())) {
            return 0;
        }
        // A missing code or an empty state gives 0; " 3" trims to 3, and text that is not a number
        // also gives 0.
        try {
            return Integer.parseInt(qrCode.getCardState().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    // ------------------------------------------------------------------ 状态检查

    public void checkServiceStatus() {
        if (destroyed) {
            return;
        }
        // Runs before the login check, so adverts load even for a logged-out user.
        loadAdverts();
        // A logged-out user gets the account error with no request sent, and any running timer is
        // stopped.
        if (!UserManager.getInstance(activity).isLogin()) {
            releaseResources();
            statusListener.onStatusCode(SubwayCode.status_account_err);
            return;
        }
        if (!checkFlag && !forceRefresh && qrCode != null) {
            // Nothing to re-check and a code is on screen: the refresh timer keeps it current.
            startRefreshTimer();
            return;
        }
        // checkFlag is false but a refresh was forced or there is no code yet, so the service and
        // channel checks are skipped and the code is requested directly.
        if (!checkFlag) {
            applyQrCode();
            return;
        }
        // Cleared before the query. Success leaves it false, so later calls only request the code
        // again; only the failure paths that set it back to true make a later call repeat this
        // query.
        checkFlag = false;
        qrcodeService.queryService(QrcodeService.SERVICE_NO, QrcodeService.OPER_QUERY, false,
                new ResponseCallback<YctbServiceQueryResp>() {
                    @Override
                    public void onSuccess(YctbServiceQueryResp resp) {
                        // A null response or any state other than 1 counts as not opened, and the
                        // state is cached in UserHelper either way.
                        if (resp == null || resp.getState() != 1) {
                            UserHelper.getInstance().setServiceState(0);
                            notOpened();
                            return;
                        }
                        UserHelper.getInstance().setServiceState(1);
                        loadDefaultChannel();
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg, boolean hasShowToast) {
                        failed(errCode);
                    }
                });
    }

    private void notOpened() {
        releaseResources();
        qrCode = null;
        statusListener.onStatusCode(SubwayCode.status_account_not_register);
    }

    /**
     * A negative errCode maps to the network status and anything else to the account error: -1
     * gives status_Net_Err, 500 gives status_account_err.
     */
    private void failed(int errCode) {
        // A later call has to start from the service check again.
        checkFlag = true;
        releaseResources();
        statusListener.onStatusCode(errCode < 0 ? SubwayCode.status_Net_Err : SubwayCode.status_account_err);
    }

    private void loadDefaultChannel() {
        channelQuerier.queryChannels(false, QrcodeService.SERVICE_NO, new ResponseCallback<PayWithHoldChannelResp>() {
            @Override
            public void onSuccess(PayWithHoldChannelResp resp) {
                PayWithHoldChannel channel = defaultChannel(resp);
                if (channel == null) {
                    // Registration is only complete with an open default channel.
                    notOpened();
                    return;
                }
                // Stored before checkChannelState, which branches on this code.
                payChannelCode = channel.getPayChannelCode();
                qrCodeListener.onPayChannelLoaded(channel.getLogo(), channel.getName());
                checkChannelState();
            }

            @Override
            public void onFailure(int errCode, String errMsg, boolean hasShowToast) {
                failed(errCode);
            }
        });
    }

    /**
     * Returns the first channel that is non-null, open and default. It returns null for a null
     * response or when no channel matches. Also used by queryPayChannels.
     */
    static PayWithHoldChannel defaultChannel(PayWithHoldChannelResp resp) {
        if (resp == null) {
            return null;
        }
        for (PayWithHoldChannel channel : resp.getChannels()) {
            if (channel != null && channel.hasOpen() && channel.isDefault()) {
                return channel;
            }
        }
        return null;
    }

    /**
     * 微信查欠款/封禁，招行查垫付未还订单，其他渠道直接申领码。
     */
    private void checkChannelState() {
        // The match is case-sensitive; a null code or any other channel goes straight to
        // applyQrCode.
        if ("WXIN".equals(payChannelCode)) {
            // Cancels a pending state query so only the latest response acts.
            HttpHelper.unsubscriber(wxStateSubscriber);
            WithholdChannelChangeReq req = new WithholdChannelChangeReq();
            req.setPay_channel_code("WXIN");
            wxStateSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).queryWxPayState(req),
                    new BaseSubscriber<YctpayQrcodeWXStateResp>() {
                        @Override
                        public void onSuccess(YctpayQrcodeWXStateResp resp) {
                            // Only "OVERDUE" and "BLOCKED" stop the chain; any other status,
                            // including null, goes on to the code request.
                            if ("OVERDUE".equals(resp.getStatus())) {
                                checkFlag = true;
                                releaseResources();
                                statusListener.onStatusCode(SubwayCode.status_WeiXin_overDue);
                            } else if ("BLOCKED".equals(resp.getStatus())) {
                                checkFlag = true;
                                releaseResources();
                                statusListener.onStatusCode(SubwayCode.status_WeiXin_is_blocked);
                            } else {
                                applyQrCode();
                            }
                        }

                        @Override
                        public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                            // The channel state is advisory; the code request decides in the end.
                            applyQrCode();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
            activity.addSubscriber(wxStateSubscriber);
        } else if ("ZPAY".equals(payChannelCode)) {
            zPayViewModel.queryZPayState(new ResponseCallback<YctpayQrcodeZhaoQueryResp>() {
                @Override
                public void onSuccess(YctpayQrcodeZhaoQueryResp resp) {
                    // Either condition blocks. An empty order list with canPay "N" still reports
                    // through onOverdueOrders, with the empty list.
                    if (!resp.getAdvanceNotpayOrders().isEmpty() || !"Y".equals(resp.getCanPay())) {
                        checkFlag = true;
                        releaseResources();
                        statusListener.onOverdueOrders(SubwayCode.status_exist_not_zpay_order, resp.getAdvanceNotpayOrders());
                    } else {
                        applyQrCode();
                    }
                }

                @Override
                public void onFailure(int errCode, String errMsg, boolean hasShowToast) {
                    applyQrCode();
                }
            });
        } else {
            applyQrCode();
        }
    }

    // ------------------------------------------------------------------ 申领与刷新

    private void applyQrCode() {
        // Needed because the timer and pending callbacks can still call this after destroy.
        if (destroyed) {
            return;
        }
        // Cleared on each request, so one setForceRefresh(true) forces exactly one new request.
        forceRefresh = false;
        // Cancels a pending request so only the latest response sets qrCode.
        HttpHelper.unsubscriber(applySubscriber);
        GbqrApplyReq req = new GbqrApplyReq();
        req.setCodeIssuerId(CodeIssuer.mId);
        req.setRefresh("1");
        req.setCheckFlag("0");
        applySubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class).applyGbqrCode(req),
                new BaseSubscriber<GbqrApplyResp>() {
                    @Override
                    public void onSuccess(GbqrApplyResp resp) {
                        if (resp.getResultCode() == 306006) {
                            // Counted as success by BaseSubscriber: the account has an unpaid trip.
                            checkFlag = true;
                            releaseResources();
                            statusListener.onOrderStatus(SubwayCode.status_exist_not_pay_order, ORDER_TYPE_CITY, ORDER_STATUS_OVERDUE);
                            return;
                        }
                        // Stores, draws, then starts the timer. startRefreshTimer does nothing
                        // while a timer runs, so each success does not restart the interval.
                        qrCode = toBean(resp);
                        drawQrCode();
                        startRefreshTimer();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // Clearing the code stops the next checkServiceStatus from taking its
                        // shortcut, so it requests again.
                        qrCode = null;
                        releaseResources();
                        int code = statusOfApplyError(errCode);
                        // Only the not-registered errors make the next call repeat the service
                        // check; other errors only request the code again.
                        if (code == SubwayCode.status_account_not_register) {
                            checkFlag = true;
                        }
                        statusListener.onStatusCode(code);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        activity.addSubscriber(applySubscriber);
    }

    /**
     * 申领失败的错误码转成页面状态码。
     */
    static int statusOfApplyError(int errCode) {
        // Negative codes are network errors. Otherwise the code is compared as a decimal string
        // with the QrCodeStatus constants, then by value: 306001 gives the 7-day supplement status
        // and 123 gives status_account_err.
        if (errCode < 0) {
            return SubwayCode.status_Net_Err;
        }
        String code = String.valueOf(errCode);
        if (QrCodeStatus.QrCode_DoNotRegister.equals(code) || QrCodeStatus.QrCode_DoNotSign.equals(code)
                || QrCodeStatus.QrCode_DoNotSign2.equals(code)) {
            return SubwayCode.status_account_not_register;
        }
        if (QrCodeStatus.QrCode_OverDue.equals(code)) {
            return SubwayCode.status_WeiXin_overDue;
        }
        switch (errCode) {
            case 306006:
                return SubwayCode.status_exist_not_pay_order;
            case 306001:
                return SubwayCode.status_need_up_records_in_7_days;
            default:
                return SubwayCode.status_account_err;
        }
    }

    /**
     * Copies six response fields; cardState is what getExitPermissionStatus reads later.
     */
    static QrCodeBean toBean(GbqrApplyResp resp) {
        QrCodeBean bean = new QrCodeBean();
        bean.setBody(resp.getBody());
        bean.setCardState(resp.getCardState());
        bean.setOffLineBody(resp.getOffLineBody());
        bean.setOffLineExp(resp.getOffLineExp());
        bean.setCertExp(resp.getCertExp());
        bean.setUpk(resp.getUpk());
        return bean;
    }

    private void drawQrCode() {
        // A missing body is reported as a network error and nothing is drawn.
        if (qrCode == null || TextUtils.isEmpty(qrCode.getBody())) {
            statusListener.onStatusCode(SubwayCode.status_Net_Err);
            return;
        }
        if (logoBitmap == null) {
            logoBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.logo_l_03);
        }
        Bitmap bitmap = QrCodeEncoder.createQrCode(qrCode.getBody(), QR_SIZE, logoBitmap, 0,
                ContextCompat.getColor(activity, R.color.black));
        // If the encoder returns null, nothing is reported to the page.
        if (bitmap != null) {
            qrCodeListener.onQrCodeCreated(bitmap);
        }
    }

    private void startRefreshTimer() {
        // Prevents a second timer from running alongside the first.
        if (refreshTimer != null && !refreshTimer.isUnsubscribed()) {
            return;
        }
        // The first tick comes after REFRESH_SECONDS, not at once, because a code was just
        // requested. Ticks are dropped if the main thread falls behind, and applyQrCode runs on
        // the main thread.
        refreshTimer = Observable.interval(REFRESH_SECONDS, REFRESH_SECONDS, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long tick) {
                        // A hidden fragment skips the tick, but the timer keeps running until
                        // releaseResources.
                        if (fragment == null || fragment.isVisible()) {
                            applyQrCode();
                        }
                    }
                });
    }

    // ------------------------------------------------------------------ 渠道

    /**
     * 查询支付渠道；showDialog 时把全部渠道交给页面弹出选择框。
     */
    public void queryPayChannels(final boolean showDialog) {
        channelQuerier.queryChannels(showDialog, QrcodeService.SERVICE_NO, new ResponseCallback<PayWithHoldChannelResp>() {
            @Override
            public void onSuccess(PayWithHoldChannelResp resp) {
                PayWithHoldChannel channel = defaultChannel(resp);
                // payChannelCode and the shown channel change only when a default channel is
                // found; otherwise the previous code is kept.
                if (channel != null) {
                    payChannelCode = channel.getPayChannelCode();
                    qrCodeListener.onPayChannelLoaded(channel.getLogo(), channel.getName());
                }
                if (showDialog) {
                    qrCodeListener.onPayChannelsLoaded(resp.getChannels(), payChannelCode == null ? "" : payChannelCode);
                }
            }
        });
    }

    /**
     * Changes the withhold channel on the server. payChannelCode is updated only after the server
     * succeeds. No new check or code request is made here; switchToWechatPay and switchToZPay do
     * that.
     */
    public void changeWithholdChannel(String businessType, final String channelCode,
                                      final ApiCallback<WithholdChannelChangeResp> callback) {
        HttpHelper.unsubscriber(changeSubscriber);
        WithholdChannelChangeReq req = new WithholdChannelChangeReq();
        req.setBusiness_type(businessType);
        req.setPay_channel_code(channelCode);
        changeSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).changeWithholdChannel(req),
                new BaseSubscriber<WithholdChannelChangeResp>(activity, true) {
                    @Override
                    public void onSuccess(WithholdChannelChangeResp resp) {
                        payChannelCode = channelCode;
                        callback.onSuccess(resp);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        callback.onFailure(errCode, errMsg, hasShowToast);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        activity.addSubscriber(changeSubscriber);
    }

    /** 默认渠道已换成微信：重新检查渠道状态并申领新码 */
    public void switchToWechatPay() {
        // Sets the code locally with no server call, then reruns the WeChat check and, if it
        // passes, requests a code.
        payChannelCode = "WXIN";
        checkChannelState();
    }

    /** 默认渠道已换成招行：重新检查垫付订单并申领新码 */
    public void switchToZPay() {
        payChannelCode = "ZPAY";
        checkChannelState();
    }

    // ------------------------------------------------------------------ 补登

    /**
     * 补登/出站校验，isUpdate 与 isSupply 只能且必须选一个。成功回调 onPayResult(SUCCESS, 0, …)，
     * 失败回调 onPayFailed。
     */
    public void checkSupplementOrder(boolean isUpdate, boolean isSupply, final PayCallback callback) {
        // Both true or both false throws before any request.
        if (isUpdate == isSupply) {
            throw new IllegalArgumentException("必须且只能选择一种校验方式");
        }
        // isSupply sends "04", otherwise "02".
        queryClient.verifyCard(isSupply ? "04" : "02", new RequestCallback() {
            @Override
            public void onSuccess(BusinessResultCallback.ResultCode2 type, int code, String msg, Object data) {
                // A success with null data does not call the callback at all.
                if (data != null) {
                    callback.onPayResult(PayResult.PayStatus.SUCCESS, 0, msg, data);
                }
            }

            @Override
            public void onFailure(BusinessResultCallback.ResultCode2 type, int code, String msg) {
                callback.onPayFailed(PayResult.PayStatus.FALSE, code, msg);
            }
        });
    }

    // ------------------------------------------------------------------ 广告

    private void loadAdverts() {
        if (advertsLoaded) {
            return;
        }
        advertsLoaded = true;
        // position is final so each callback reports its own slot; an error leaves that slot
        // without any callback.
        for (final int position : ADVERT_POSITIONS) {
            new AdvertPresenter(activity, String.valueOf(position), new AdvertPresenter.Callback() {
                @Override
                public void onAdvertLoaded(List<AdvertBean> adverts) {
                    advertListener.onAdvertLoaded(position, adverts);
                }

                @Override
                public void onError(int errCode, String errMsg, boolean hasShowToast) {
                }
            }).load();
        }
    }

    // ------------------------------------------------------------------ 生命周期

    /** 停止自动刷新（页面不可见时） */
    public void releaseResources() {
        // Only stops the timer. A pending code request that succeeds afterwards starts it again.
        if (refreshTimer != null) {
            refreshTimer.unsubscribe();
            refreshTimer = null;
        }
    }

    public void destroy() {
        // Set first so that late calls to checkServiceStatus and applyQrCode return at once.
        destroyed = true;
        releaseResources();
        HttpHelper.unsubscriber(wxStateSubscriber);
        HttpHelper.unsubscriber(applySubscriber);
        HttpHelper.unsubscriber(changeSubscriber);
        zPayViewModel.cancel();
        // Recycled once and set to null, so a later draw would decode a new logo.
        if (logoBitmap != null && !logoBitmap.isRecycled()) {
            logoBitmap.recycle();
        }
        logoBitmap = null;
    }
}
