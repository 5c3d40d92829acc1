/*
 * Produces a subway QR code for a user who pays by WeChat withholding, then refreshes it once a
 * second and passes each image or error code to a QrResultListener. initQrGenerator sends a
 * request wired to reloadListener, and reloadQrState calls it directly; both lead to the
 * channel-state query. A NORMAL state calls fetchSubwayData, which saves the downloaded
 * credentials in QrStore and starts the interval loop. Certain error codes make loadQrInfo restore
 * the saved credentials and poll from those instead. A listener must be set through
 * initQrGenerator or initSubwayQr before any response arrives, and stopQrPolling ends the loop and
 * frees the current bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;

import com.common.res.http.bean.riding.YctpayQrcodeWXDataResp;
import com.common.res.http.bean.riding.YctpayQrcodeWXInfo;
import com.common.res.http.bean.subway.UserQrInfo;
import com.common.res.http.bean.subway.YctbMrtQrdataQryResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.bean.paymanage.WithholdChannelChangeReq;
import com.pellato.base.bean.paymanage.WithholdChannelChangeResp;
import com.pellato.base.bean.paymanage.YctpayQrcodeWXStateResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.riding.R;
import com.pellato.subway.bean.SubWayBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**************************************************
 * 功能：二维码生成接口
 * 使用示例：
 * 1.初始化对象
 * QrCodePresenter qrCodePresenter = new QrCodePresenter(activity);
 * qrCodePresenter.initQrGenerator(qrWidth, listener);
 * 2.刷新二维码状态
 * qrCodePresenter.reloadQrState();
 * 3.关闭界面或者调用停止刷新的接口的时候，调用
 * qrCodePresenter.stopQrPolling();
 * 4.需要自定义二维码样式的，通过以下接口实现
 * qrCodePresenter.setParamProvider(iSetQrParam);
 **************************************************/
public class QrCodePresenter extends BasePresenter {

    private static boolean sEnabled = true;
    /**
     * 轮询间隔，单位为秒
     */
    private final long pollPeriodMs = 1L;
    /**
     * Local store of the user's QR credentials; the constructor creates it through checkCardState,
     * and later methods create it lazily if it is still null.
     */
    private QrStore qrStore;
    private QrFetcher qrFetcher;
    /**
     * The single active poll loop; startPolling replaces it, and stopQrPolling and the failure
     * path of fetchSubwayData cancel it.
     */
    private Subscription pollSubscription;
    private QrQueryClient qrQueryClient;
    /**
     * Side length passed to the encoder; starts at 160, is set by initSubwayQr and
     * initQrGenerator, and is overwritten on every tick when a paramProvider exists.
     */
    private int qrWidth = 160;
    /**
     * Null until initSubwayQr or initQrGenerator runs, yet most callbacks call it without a null
     * check, so one of those must come first.
     */
    private QrResultListener resultListener;
    /*########################### 地铁码 ############################*/
    private String validity;
    private int limitTime;
    private String customerId;
    private String qrBody;
    private String priKey;
    private String pubKey;
    private int cardState;
    private String stationId;
    /**
     * Holds the millisecond offset returned by computeServerOffset, despite its name; it is also
     * copied to SubWayBean.adjustSeconds and saved with the credentials.
     */
    private long adjustSeconds;
    /**
     * qrBitmap is the last image produced and is recycled by recycleQrBitmap; logoBitmap is
     * decoded once and then reused for every tick.
     */
    private Bitmap qrBitmap, logoBitmap;
    private QrParamProvider paramProvider;
    /**
     * force true re-queries the WeChat channel state, while false only restarts the poll loop with
     * the credentials already held.
     */
    private ReloadListener reloadListener = new ReloadListener() {
        @Override
        public void onReload(boolean force) {
            if (force) {
                queryChannelState();
            } else {
                resetPolling();
            }
        }
    };
    /**
     * Consulted on every tick; when it reports ready, the tick re-checks the channel state instead
     * of drawing a code.
     */
    private StateChecker stateChecker;

    /**
     *
     * @param activity baseActivity
     */
    public QrCodePresenter(BaseActivity activity) {
        super(activity);
        this.qrFetcher = new QrFetcher(activity.getApplication());
        this.qrQueryClient = new QrQueryClient(activity);
        // Runs before any data loads, so saved credentials with card state 1, 3 or 4 are dropped
        // first.
        checkCardState();
        if (stateChecker == null) {
            stateChecker = new StateChecker(activity);
        }
    }

    private void startPolling() {
        // Cancelling the previous loop keeps a single timer alive when fetchSubwayData, loadQrInfo
        // or onReload(false) restart polling several times.
        Subscription subscription = pollSubscription;
        if (subscription != null && !subscription.isUnsubscribed()) {
            pollSubscription.unsubscribe();
        }
        Thread.currentThread().getId();
        // A zero initial delay shows the first code at once. onBackpressureDrop discards ticks the
        // main thread has not handled yet, and observeOn runs the whole tick handler on the main
        // thread.
        pollSubscription = Observable.interval(0L, pollPeriodMs, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long tick) {
                        // Polling is not cancelled in this branch, so every tick while the checker
                        // stays ready sends another query, and requestChannelState cancels the one
                        // still in flight.
                        if (stateChecker.isReady()) {
                            queryChannelState();
                            return;
                        }
                        qrFetcher.fetch(new QrFetcher.Callback() {
                            @Override
                            public void get(String qrContent) {
                                // Empty content is skipped, so the previously delivered image
                                // stays on screen.
                                if (TextUtils.isEmpty(qrContent)) {
                                    return;
                                }
                                if (logoBitmap == null) {
                                    logoBitmap = BitmapFactory.decodeResource(
                                            baseActivity.getResources(), R.mipmap.logo_dt);
                                }
                                if (paramProvider != null) {
                                    // The provider's value replaces qrWidth for good, not just for
                                    // this tick.
                                    qrWidth = paramProvider.getQrParam();
                                }
                                qrBitmap = QrCodeEncoder.encodeWithLogo(
                                        qrContent, qrWidth, logoBitmap, 0,
                                        ContextCompat.getColor(
                                                AppContextHolder.getContext(), R.color.black));
                                // Code 0 means success, with the new bitmap as data.
                                resultListener.onResult(0, "", qrBitmap);
                            }
                        });
                    }
                });
    }

    /**
     * Snapshot of the credentials for loadQrInfo to restore later; stationId is not written, and
     * the user id comes from the currently logged-in user.
     */
    private void storeQrInfo(String body, String cardStatus, String customerId, int limitTime, String priKey,
            String pubKey, String validity, long adjust) {
        if (qrStore == null) {
            qrStore = new QrStore(baseActivity.getApplicationContext());
        }
        UserQrInfo info = new UserQrInfo();
        info.setBody(body);
        info.setCardState(cardStatus);
        info.setCustomerId(customerId);
        info.setLimitedTime(String.valueOf(limitTime));
        info.setPriKey(priKey);
        info.setValidity(validity);
        info.setPubKey(pubKey);
        info.setAdjustSeconds(adjust);
        info.setUserId(UserManager.AppCore
                .getUserInfo(baseActivity.getApplicationContext()).getUserId());
        qrStore.save(info);
    }

    /**
     * 卡状态为1、3、4时清除本地保存的二维码信息
     */
    private void checkCardState() {
        if (qrStore == null) {
            qrStore = new QrStore(baseActivity.getApplicationContext());
        }
        UserQrInfo info = qrStore.getInfo();
        if (info == null) {
            return;
        }
        String state = info.getCardState();
        if (TextUtils.isEmpty(state)) {
            return;
        }
        // Only these three states clear the store; states 2 and 5, which isCardStateAvailable
        // accepts, keep their data.
        if (state.equals("1") || state.equals("3") || state.equals("4")) {
            qrStore.clear();
        }
    }

    private void resetPolling() {
        startPolling();
    }

    private void requestChannelState() {
        // Cancelling the earlier query stops a stale response from reporting after a newer one has
        // started.
        HttpHelper.unsubscriber(stateSubscriber);
        WithholdChannelChangeReq req = new WithholdChannelChangeReq();
        req.setPay_channel_code("WXIN");
        req.setUserId(UserManager.AppCore
                .getUserInfo(baseActivity.getApplicationContext()).getUserId());
        stateSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class)
                .queryWxChannelState(req), new BaseSubscriber<YctpayQrcodeWXStateResp>() {
            @Override
            public void onSuccess(YctpayQrcodeWXStateResp stateResp) {
                // Statuses are tested in this order. NORMAL fetches credentials with
                // isPollingClock false, and a status matching none of the branches while isDefault
                // is true produces no callback.
                if ("NORMAL".equals(stateResp.getStatus())) {
                    fetchSubwayData(false);
                } else if (stateResp.getStatus().equals("20")) {
                    resultListener.onResult(-1000, "没有开通微信支付", null);
                } else if ("BLOCKED".equals(stateResp.getStatus())) {
                    resultListener.onResult(-1003, "微信限制了用户的免密支付功能", null);
                } else if ("OVERDUE".equals(stateResp.getStatus())) { // 拖欠缴费状态
                    // Unlike the other errors, -1005 passes the whole response as data so the
                    // caller can handle the arrears.
                    resultListener.onResult(-1005, "缴清欠款", stateResp);
                } else if (!stateResp.isDefault()) {
                    resultListener.onResult(-1001, "需要设置微信支付为默认支付渠道", null);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean showToast) {
                // This server code is reported the same way as status 20, as -1000.
                if (errCode == 842927006) {
                    resultListener.onResult(-1000, "没有开通微信支付", null);
                } else if (errCode == -999997) {
                    // -999997 falls back to the credentials saved locally instead of reporting an
                    // error.
                    initAndLoad();
                } else {
                    // Other failures only show a toast; the listener is not told.
                    Toast.makeText(baseActivity.getApplicationContext(), errMsg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancel() {

            }
        }, 2);
        // Registers the subscription with the activity's own subscriber list.
        baseActivity.addSubscriber(stateSubscriber);
    }

    private BaseSubscriber<YctpayQrcodeWXStateResp> stateSubscriber;

    private void queryChannelState() {
        requestChannelState();
    }

    @WorkerThread
    private Bitmap createQrBitmap(String qrContent) {
        recycleQrBitmap();
        if (logoBitmap == null) {
            logoBitmap = BitmapFactory.decodeResource(
                    baseActivity.getResources(), R.mipmap.logo_dt);
        }
        qrBitmap = QrCodeEncoder.encode(qrContent, qrWidth, null);
        return qrBitmap;
    }

    /**
     * The server time is shifted by half the round trip and returned relative to the request
     * end. For example, start 1000, end 1200 and a server time of 5000 give 5000 + 100 - 1200 =
     * 3900 ms. The text is parsed in the device's default time zone.
     */
    private long computeServerOffset(long startTimeMillis, String postResponse) {
        long endTimeMillis = System.currentTimeMillis();
        // If the text does not parse, time stays 0, so the result is roughly the negative of the
        // current epoch time and no error is raised.
        long time = 0;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(postResponse).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long serverOffset = (endTimeMillis - startTimeMillis) / 2 + time - endTimeMillis;
        return serverOffset;
    }

    /**
     * Fallback used by error codes -999997 and 1010001: it makes sure the store exists, then
     * restores the saved credentials.
     */
    private void initAndLoad() {
        if (qrStore == null) {
            qrStore = new QrStore(baseActivity.getApplicationContext());
        }
        loadQrInfo();
    }

    /**
     * Sends a request built with the application context and reloadListener, so its outcome
     * reaches onReload and either re-queries the channel or restarts polling.
     */
    private void buildQrRequest() {
        ((QrRequestBuilder.Builder) null)
                .start()
                .context(baseActivity.getApplicationContext())
                .listener(reloadListener)
                .build()
                .send();
    }

    private void emitQrImage(Bitmap bitmap) {
        // The source only emits onNext and never completes, so the observer calls its own
        // onCompleted to log that the code was generated.
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                subscriber.onNext(bitmap);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        Thread.currentThread().getId();
                        resultListener.onResult(0, "", bitmap);
                        onCompleted();
                    }

                    @Override
                    public void onCompleted() {
                        Logger.info("yct", "完成生码");
                    }

                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(baseActivity.getApplicationContext(), "错误" + t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void refreshSubwayQr() {
        fetchSubwayData(true);
    }

    /**
     * isPollingClock is forwarded to queryQrInfo: initSubwayQr passes true, and a NORMAL channel
     * state passes false.
     */
    private void fetchSubwayData(boolean isPollingClock) {
        if (qrQueryClient == null) {
            qrQueryClient = new QrQueryClient(baseActivity);
        }
        // Taken before the request so computeServerOffset can split the round trip in half.
        final long startTimeMillis = System.currentTimeMillis();
        qrQueryClient.queryQrInfo(isPollingClock, new RequestCallback() {
            @Override
            public void onSuccess(BusinessResultCallback.ResultCode2 resultCode2, int resultCode, String msg, Object data) {
                // Responses of any other type are ignored, and no callback fires.
                if (data != null && data instanceof YctbMrtQrdataQryResp) {
                    YctbMrtQrdataQryResp resp = (YctbMrtQrdataQryResp) data;
                    if (TextUtils.isEmpty(resp.getTimestamp())) {
                        Toast.makeText(baseActivity.getApplicationContext(), "无法获取系统时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    adjustSeconds = computeServerOffset(startTimeMillis, resp.getTimestamp());
                    // Shared through static fields of SubWayBean so other code can read the offset
                    // and customer id.
                    SubWayBean.adjustSeconds = adjustSeconds;
                    validity = resp.getUserQrInfo().getValidity();
                    // Limited time and card state must be numeric strings, because Integer.valueOf
                    // parses both.
                    limitTime = Integer.valueOf(resp.getUserQrInfo().getLimitedTime());
                    customerId = resp.getUserQrInfo().getCustomerId();
                    SubWayBean.customerId = customerId;
                    qrBody = resp.getUserQrInfo().getBody();
                    priKey = resp.getUserPerKey();
                    pubKey = resp.getPubKey();
                    resp.getUserQrInfo().getDataTime();
                    cardState = Integer.valueOf(resp.getUserQrInfo().getCardState());
                    // Saved before polling starts, so a later network failure can fall back to
                    // these values through loadQrInfo.
                    storeQrInfo(qrBody, String.valueOf(cardState), customerId, limitTime, priKey, pubKey, validity, adjustSeconds);
                    startPolling();
                }
            }

            @Override
            public void onFailure(BusinessResultCallback.ResultCode2 resultCode2, int errCode, String msg) {
                // A zero code is ignored entirely: polling continues and the store is kept.
                if (errCode != 0) {
                    // Known server codes become the listener's own codes: 306006 becomes -1006,
                    // 306005 becomes -1113 and 306001 becomes -1112.
                    if (errCode == 306006) {
                        errCode = -1006;
                    } else if (errCode == 306005) {
                        errCode = -1113;
                    } else if (errCode == 306001) {
                        errCode = -1112;
                    } else if (errCode == -999997) {
                        initAndLoad();
                        return;
                    } else if (errCode == 1010001) {
                        initAndLoad();
                        return;
                    } else if (errCode == 306005 || errCode == 306008 || errCode == 306009) {
                        errCode = -1114;
                    }
                    // On a reported failure the loop stops, the saved credentials are deleted and
                    // the listener receives the code with a null bitmap.
                    if (pollSubscription != null && !pollSubscription.isUnsubscribed()) {
                        pollSubscription.unsubscribe();
                    }
                    qrStore.clear();
                    resultListener.onResult(errCode, msg, null);
                }
            }
        });
    }

    /**
     * Frees the pixel memory of the last image and drops the reference, so the next encode starts
     * fresh.
     */
    private void recycleQrBitmap() {
        if (qrBitmap != null) {
            if (!qrBitmap.isRecycled()) {
                qrBitmap.recycle();
            }
            qrBitmap.getByteCount();
            qrBitmap = null;
        }
    }

    @Deprecated
    private boolean isSubwayDataReady() {
        if (TextUtils.isEmpty(validity) || TextUtils.isEmpty(qrBody) ||
                TextUtils.isEmpty(customerId) || TextUtils.isEmpty(priKey)) {
            return true;
        }
        // The reload flag is consumed here through stopLoad, so it triggers one reload.
        if (SubWayBean.needReload) {
            SubWayBean.stopLoad();
            return true;
        }
        return DateFormatter.isExpired(validity);
    }

/*========================= 地铁码 =====================*/

    /**
     * 验证卡的状态
     *
     * @param isUpdate    是否是更新校验
     * @param isSupply    是否是补登校验
     * @param httpPost    校验结果回调
     */
    public void verifyCardStatus(boolean isUpdate, boolean isSupply, RequestCallback httpPost) {
        // Exactly one of isUpdate and isSupply must be true; both true or both false throw before
        // any request is sent.
        if (isUpdate && isSupply) {
            throw new RuntimeException("不能同时校验更新和补登状态");
        }
        if (!isSupply && !isUpdate) {
            throw new RuntimeException("必须选择一种校验方式");
        }
        // Supplement checks send action "04" and update checks send "02".
        String action = isSupply ? "04" : "02";
        qrQueryClient.verifyCard(action, httpPost);
    }

    /**
     * 停止轮询
     */
    public void stopQrPolling() {
        // Call this when the screen closes; otherwise the interval keeps ticking and calling the
        // listener.
        if (pollSubscription != null && !pollSubscription.isUnsubscribed()) {
            pollSubscription.unsubscribe();
        }
        // This recycles the bitmap last passed to onResult, so any view still showing it must let
        // it go first.
        recycleQrBitmap();
    }

    /**
     * With a provider set, every tick reads the width from it instead of the value given at init.
     */
    public void setParamProvider(QrParamProvider iSetQrParam) {
        this.paramProvider = iSetQrParam;
    }

    /**
     * @param showLoading 是否显示加载框
     */
    public void fetchWxMiniProgram(boolean showLoading) {
        // Fetches WeChat payment info for the current user and, if info is returned, opens the
        // release mini program to settle the arrears.
        BasePostEntity entity = new BasePostEntity();
        entity.setUserId(UserManager.AppCore
                .getUserInfo(baseActivity.getApplicationContext()).getUserId());
        wxSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class)
                .getWxPayOverdueInfo(entity), new BaseSubscriber<YctpayQrcodeWXDataResp>(
                baseActivity.getApplicationContext(), showLoading) {
            @Override
            public void onSuccess(YctpayQrcodeWXDataResp wxDataResp) {
                YctpayQrcodeWXInfo info = wxDataResp.getWxinInfo();
                // A null info object does nothing, and failures and cancels are ignored, so the
                // caller gets no signal.
                if (info != null) {
                    String appId = info.getAppid();
                    IWXAPI wxApi = WXAPIFactory.createWXAPI(baseActivity.getApplicationContext(), appId);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_USERNAME";
                    // The server fields are appended to the path query as they are, without URL
                    // encoding.
                    String path = "pages/invest_list/invest_list?mch_id=" + info.getMch_id() + "&appid=" + appId +
                            "&nonce_str=" + info.getNonce_str() + "&sign_type=" + info.getSign_type() + "&sign=" + info.getSign() +
                            "&openid=" + info.getOpenid() + "&scheme=weixin";

                    req.path = path;
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    wxApi.sendReq(req);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {

            }

            @Override
            public void onCancel() {

            }
        }, HttpHelper.RETRY_COUNT);
        baseActivity.addSubscriber(wxSubscriber);
    }

    private BaseSubscriber<YctpayQrcodeWXDataResp> wxSubscriber;

    private BaseSubscriber<WithholdChannelChangeResp> channelSubscriber;

    /**
     * 修改免密支付渠道
     *
     * @param type        业务类型
     * @param channelCode 支付渠道
     * @param listener    结果回调
     */
    public void changeWithholdChannel(final String type, final String channelCode, final RequestCallback listener) {
        // Cancels any earlier change request still running before a new one starts.
        HttpHelper.unsubscriber(channelSubscriber);
        WithholdChannelChangeReq req = new WithholdChannelChangeReq();
        req.setPay_channel_code(channelCode);
        req.setBusiness_type(type);
        channelSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class)
                .updateWithholdChannel(req), new BaseSubscriber<WithholdChannelChangeResp>(baseActivity, true) {
            @Override
            public void onSuccess(WithholdChannelChangeResp response) {
                // Success is reported through onFailure too, so the caller tells the outcomes
                // apart by the result code and message in the response.
                listener.onFailure(BusinessResultCallback.ResultCode2.TOAST, response.getResultCode(), response.getErrMsg());
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                listener.onFailure(BusinessResultCallback.ResultCode2.TOAST, errCode, errMsg);
            }

            @Override
            public void onCancel() {

            }
        }, 2);
        baseActivity.addSubscriber(channelSubscriber);
    }

    public boolean isCardStateAvailable() {
        // Only card states 2 and 5 count as usable; a missing store, missing info or empty state
        // returns false, and a non-numeric state makes parseInt throw.
        if (qrStore != null && qrStore.getInfo() != null && !TextUtils.isEmpty(qrStore.getInfo().getCardState())) {
            int cardState = Integer.parseInt(qrStore.getInfo().getCardState());
            return cardState == 2 || cardState == 5;
        }
        return false;
    }

    /*######################## 地铁码 #################################*/

    /**
     * 初始化地铁二维码信息
     * @param qrSize
     * @param resultListener
     */
    public void initSubwayQr(int qrSize, QrResultListener resultListener) {
        // Goes straight to fetching credentials with isPollingClock true, without the
        // channel-state check that initQrGenerator leads to.
        this.qrWidth = qrSize;
        this.resultListener = resultListener;
        refreshSubwayQr();
    }

    public void reloadQrState() {
        // Forces the channel-state query, which can in turn fetch credentials and restart polling.
        reloadListener.onReload(true);
    }

    public void initQrGenerator(int qrSize, QrResultListener resultListener) {
        this.qrWidth = qrSize;
        this.resultListener = resultListener;
        // Sets the size and listener before the request goes out, because its results call
        // resultListener.
        buildQrRequest();
    }

    public void loadQrInfo() {
        // Restores saved credentials asynchronously; a missing record or any empty required field
        // reports -1004, and complete data starts polling.
        qrStore.loadInfo(new UserQrCallback() {
            @Override
            public void onInfoLoaded(UserQrInfo qrInfo) {
                if (qrInfo == null) {
                    if (resultListener != null) {
                        resultListener.onResult(-1004, "网络故障", null);
                    }
                    return;
                }
                // Card state and limited time are parsed with Integer.valueOf, so the saved values
                // must be numeric.
                cardState = Integer.valueOf(qrInfo.getCardState());
                validity = qrInfo.getValidity();
                customerId = qrInfo.getCustomerId();
                qrBody = qrInfo.getBody();
                limitTime = Integer.valueOf(qrInfo.getLimitedTime());
                priKey = qrInfo.getPriKey();
                pubKey = qrInfo.getPubKey();
                // Read only from the store; storeQrInfo never sets it.
                stationId = qrInfo.getStationId();

                if (TextUtils.isEmpty(validity) || TextUtils.isEmpty(customerId) ||
                        TextUtils.isEmpty(qrBody) || TextUtils.isEmpty(priKey) || TextUtils.isEmpty(pubKey)) {
                    resultListener.onResult(-1004, "网络故障", null);
                } else {
                    startPolling();
                }
            }
        });
    }

    public int getCardStateCode() {
        // The last card state from the network or the store, or 0 if neither has loaded yet.
        return cardState;
    }

    /**
     * Lets the caller choose the code size: the returned value replaces qrWidth on every tick.
     */
    public interface QrParamProvider {

        /**
         * 修改二维码属性
         */
        int getQrParam();

    }

    /**
     * Receives every result of this presenter, on the main thread for the poll ticks.
     */
    public interface QrResultListener {
        /**
         * resultCode 0 comes with a Bitmap; negative codes are errors with a message, and -1005
         * carries the channel state response as data.
         */
        void onResult(int resultCode, String msg, Object data);

        /**
         * Not called anywhere in this class.
         */
        void onNotify(String event, String result);
    }

}
