/*
 * Reads and tops up the transit card app on the SIM card through SimCardApp, RxJava and HTTP
 * calls, and reports through three callbacks. The constructor connects at once and reports the
 * app's state. start reads the card off the main thread, then queries the account for the amount
 * waiting to be written. On the write step that amount is loaded through a CpuLoadSession, and the
 * order is then queried for its final status. The subscriptions list and loadSession hold every
 * pending piece of work, and finish releases them; the stopped flag makes connect callbacks after
 * stop do nothing.
 */
package unnamed;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alteria.nfc.R;
import com.alteria.simcard.view.SimCardContainerActivity;
import com.alteria.simcard.view.SimCardRechargeFragment;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.nfc.CpuOrderQueryReq;
import com.pellato.base.bean.nfc.CpuOrderQueryResp;
import com.pellato.base.bean.nfc.NFCOrderInfo;
import com.pellato.base.bean.nfc.RchgCpuApplyReq;
import com.pellato.base.bean.nfc.YctbCardBalanceReq;
import com.pellato.base.bean.nfc.YctbCardBalanceResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * SIM 卡充值的流程：连接 SIM 卡里的交通卡应用（{@link SimCardApp}），结果交给 {@link SimCardPresenterCallback}；
 * {@link #start} 读卡并查询账户里待写入的金额，交给 {@link SimCardApp.AcctRechargeCallback}；
 * 页面处于写卡步骤（显示 {@link SimCardRechargeFragment}）时，start 读卡后把待写入的金额写进 SIM 卡
 * （{@link CpuLoadSession}），再查询充值订单：15 交给页面的 loadSuccess，其他状态交给失败/投诉方法。
 */
public class CardReader {

    private static final String TAG = "CardReader";

    private final BaseActivity activity;
    /**
     * Receives every failure, warning and toast through post; it may be null, and then those
     * results are dropped.
     */
    private final BusinessResultCallback iPost;
    /**
     * Gets the read card and the account amount when start runs outside the write step; it may be
     * null.
     */
    private final SimCardApp.AcctRechargeCallback acctRechargeCallback;
    /**
     * Receives the app state from connect and restart; a null value silences those reports.
     */
    private final SimCardPresenterCallback stateCallback;
    private final String source;
    private final SimCardApp simCardApp;
    /**
     * Set by attachActivity. While it is null, isWriteStep is false, so start never writes, and
     * the loading dialog and loadSuccess are skipped.
     */
    private SimCardContainerActivity container;
    /**
     * The write session in progress; finish cancels it, and it is cleared once the order query
     * answers.
     */
    private CpuLoadSession loadSession;
    /**
     * Every request started by start, queryAccount and queryLoad, so finish can unsubscribe them
     * all at once.
     */
    private final ArrayList<Subscription> subscriptions = new ArrayList<>();
    /**
     * True after stop and false again after start; the connect callbacks check it, so a state that
     * arrives after stop is ignored.
     */
    private boolean stopped;

    public CardReader(BaseActivity activity, BusinessResultCallback iPost, SimCardApp.AcctRechargeCallback acctRechargeCallback,
                      SimCardPresenterCallback stateCallback, String source) {
        this.activity = activity;
        this.iPost = iPost;
        this.acctRechargeCallback = acctRechargeCallback;
        this.stateCallback = stateCallback;
        this.source = source;
        this.simCardApp = new SimCardApp(activity);
        // Because the constructor connects, stateCallback can receive the first state before start
        // is ever called.
        connect();
    }

    public void attachActivity(SimCardContainerActivity activity) {
        this.container = activity;
    }

    /**
     * 检查 SIM 卡里的交通卡应用，结果交给 stateCallback
     */
    private void connect() {
        simCardApp.connect(state -> {
            if (stopped || stateCallback == null) {
                return;
            }
            // Any state other than ready or unsupported is reported as onStateOne.
            switch (state) {
                case SimCardApp.STATE_READY:
                    stateCallback.onStateZero();
                    break;
                case SimCardApp.STATE_UNSUPPORTED:
                    stateCallback.onStateTwo();
                    break;
                default:
                    stateCallback.onStateOne();
                    break;
            }
        });
    }

    /**
     * 读卡；写卡步骤时接着写卡
     */
    public void start() {
        // Clears the flag left by stop, so connect callbacks are honoured again.
        stopped = false;
        // simCardApp.read runs on the io scheduler, and its result is delivered on the main
        // thread, where the page and callbacks are touched.
        Subscription s = Observable.fromCallable(simCardApp::read)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SimCardApp.ReadResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(TAG, "read SIM card failed: " + e);
                        // Only a CardException's own message reaches the user; any other error
                        // shows the generic text, and param is -1.
                        post(BusinessResultCallback.ResultCode2.RESULT_FALSE, -1,
                                e instanceof CardException ? e.getMessage() : "读取SIM卡失败");
                    }

                    @Override
                    public void onNext(SimCardApp.ReadResult result) {
                        // The write step is checked when the read finishes, not when start was
                        // called, so a page change in between decides the branch.
                        queryAccount(result, isWriteStep());
                    }
                });
        subscriptions.add(s);
    }

    /**
     * 写卡成功后：结束本次读写，重新选择 SIM 卡里的交通卡应用，供下一次 start 使用；
     * 不读卡，页面停在结果页（只有应用不可用时交给 stateCallback）
     */
    public void restart() {
        // finish runs first, so the old session, requests and channel are released before the app
        // is selected again.
        finish();
        simCardApp.connect(state -> {
            // Unlike in connect, a ready state calls nothing here.
            if (stopped || stateCallback == null || state == SimCardApp.STATE_READY) {
                return;
            }
            if (state == SimCardApp.STATE_UNSUPPORTED) {
                stateCallback.onStateTwo();
            } else {
                stateCallback.onStateOne();
            }
        });
    }

    /**
     * 页面销毁：结束读写并断开 SIM 卡服务
     */
    public void stop() {
        // Set before finish, so any connect callback still pending is dropped.
        stopped = true;
        finish();
        // Only stop calls shutdown; finish and restart keep the SIM service for later reads.
        simCardApp.shutdown();
    }

    /**
     * 结束本次读写：取消请求、关闭通道
     */
    public void finish() {
        // The session is cancelled before the channel it writes through is closed at the end of
        // this method.
        if (loadSession != null) {
            loadSession.cancel();
            loadSession = null;
        }
        for (Subscription s : subscriptions) {
            // HttpHelper.unsubscriber releases both the Rx read subscription and the
            // BaseSubscriber requests.
            HttpHelper.unsubscriber(s);
        }
        // Cleared so that a later finish does not go over requests that were already released.
        subscriptions.clear();
        simCardApp.close();
    }

    private boolean isWriteStep() {
        if (container == null) {
            return false;
        }
        // The write step means the fragment shown in nfc_main_layout is a SimCardRechargeFragment.
        Fragment shown = container.getSupportFragmentManager().findFragmentById(R.id.nfc_main_layout);
        return shown instanceof SimCardRechargeFragment;
    }

    private void queryAccount(final SimCardApp.ReadResult result, final boolean writeStep) {
        YctbCardBalanceReq req = new YctbCardBalanceReq();
        req.setCard_num(result.getCardNum());
        req.setQuery_type(2);
        BaseSubscriber<YctbCardBalanceResp> s = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(CardRechargeApi.class).queryBalance(req),
                new BaseSubscriber<YctbCardBalanceResp>() {
                    @Override
                    public void onSuccess(YctbCardBalanceResp resp) {
                        // A missing acct_info counts as 0, which on the write step leads to the
                        // warning instead of a write.
                        int acctAmount = resp.getAcct_info() == null ? 0 : resp.getAcct_info().getBalance();
                        // The card number, card balance and account amount are stored in PayConfig
                        // before either branch, so both branches leave them updated.
                        PayConfig.cardNum = result.getCardNum();
                        PayConfig.cardBalance = result.getBalance();
                        PayConfig.acctAmount = acctAmount;
                        if (!writeStep) {
                            if (acctRechargeCallback != null) {
                                // The whole ReadResult is passed along with its card number and
                                // balance.
                                acctRechargeCallback.onAcctRecharge(result.getCardNum(), acctAmount, result.getBalance(), result);
                            }
                        } else if (acctAmount <= 0) {
                            // With nothing to write, for example an amount of 0, a warning with
                            // param 0 is posted and no write starts.
                            post(BusinessResultCallback.ResultCode2.WARNNING, 0, "没有待写入SIM卡的金额");
                        } else {
                            apply(result, acctAmount);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg, boolean shown) {
                        // An empty server message falls back to the default text.
                        post(BusinessResultCallback.ResultCode2.RESULT_FALSE, code, TextUtils.isEmpty(msg) ? "查询卡片信息失败" : msg);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        subscriptions.add(s);
        activity.addSubscriber(s);
    }

    private void apply(final SimCardApp.ReadResult result, final int amount) {
        if (container != null) {
            // The loading dialog is shown only when a page is attached.
            container.showLoadingDialog();
        }
        RchgCpuApplyReq req = new RchgCpuApplyReq();
        req.setCard_num(result.getCardNum());
        req.setRchg_amt(amount);
        req.setRchg_type("ACT");
        req.setApdu_ver("1.0");
        req.setApdu_mode("0");
        // biz_extend is a JSON object. Quotes are stripped from source so it cannot end the string
        // early; for example, source a"b becomes "source":"ab". An empty source leaves the key
        // out.
        req.setBiz_extend(TextUtils.isEmpty(source)
                ? "{\"ReaderType\":\"SIM\"}"
                : "{\"ReaderType\":\"SIM\",\"source\":\"" + source.replace("\"", "") + "\"}");
        // The session sends its card commands through simCardApp.transmit and is kept in
        // loadSession so finish can cancel it.
        loadSession = new CpuLoadSession(activity, simCardApp::transmit);
        loadSession.start(req, new CpuLoadSession.Listener() {
            @Override
            public void onLoadEnd(String rchgId) {
                queryLoad(rchgId, result, amount);
            }

            @Override
            public void onLoadFailed(String rchgId, int code, String msg) {
                // Without an order id there is nothing to look up, so the failure is posted. With
                // an id, the order is queried as after a normal end, since its status decides the
                // result.
                if (TextUtils.isEmpty(rchgId)) {
                    post(BusinessResultCallback.ResultCode2.RESULT_FALSE, code, TextUtils.isEmpty(msg) ? "充值申请失败" : msg);
                } else {
                    queryLoad(rchgId, result, amount);
                }
            }
        });
    }

    private void queryLoad(final String rchgId, final SimCardApp.ReadResult result, final int amount) {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(rchgId);
        CpuOrderQueryReq req = new CpuOrderQueryReq();
        // The query takes a list, and only this one id is sent.
        req.setRchg_id(ids);
        // The request is signed after its id list is set, and the signature is upper-cased before
        // sending.
        req.setSign(SignUtil2.sign(req, "YOUR_SIGN_KEY").toUpperCase());
        BaseSubscriber<CpuOrderQueryResp> s = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(CardRechargeApi.class).queryCpuOrder(req),
                new BaseSubscriber<CpuOrderQueryResp>() {
                    @Override
                    public void onSuccess(CpuOrderQueryResp resp) {
                        // The session is dropped once the server answers, so finish no longer
                        // cancels it.
                        loadSession = null;
                        // Only the first order in the response is used; a null or empty list
                        // counts as a failure.
                        NFCOrderInfo info = resp.getOrder() == null || resp.getOrder().isEmpty() ? null : resp.getOrder().get(0);
                        if (info == null) {
                            post(BusinessResultCallback.ResultCode2.RESULT_FALSE, 0, "查询充值结果失败");
                            return;
                        }
                        if ("15".equals(info.getStatus())) {
                            // When the server gives no amount, the requested amount is shown
                            // instead; for example, 5000 becomes "5000".
                            String rchgAmt = TextUtils.isEmpty(info.getRchgAmt()) ? String.valueOf(amount) : info.getRchgAmt();
                            // PayConfig.acctAmount drops to 0 only on this status; every other
                            // outcome keeps the amount read by queryAccount.
                            PayConfig.acctAmount = 0;
                            if (container != null) {
                                // The balance passed is the one read before the write, converted
                                // to a string.
                                container.loadSuccess(new LoadResultBean(result.getCardNum(), rchgAmt, String.valueOf(result.getBalance())));
                            }
                            return;
                        }
                        String desc = TextUtils.isEmpty(info.getStatusDesc()) ? "写卡失败" : info.getStatusDesc();
                        // If no page is attached, or dispatchOrderStatus does not handle the
                        // order, desc is posted as a failure.
                        if (container == null || !LoadResultListener.dispatchOrderStatus(container, info)) {
                            post(BusinessResultCallback.ResultCode2.RESULT_FALSE, 0, desc);
                        } else if (!"13".equals(info.getStatus()) && !"14".equals(info.getStatus()) && !"16".equals(info.getStatus())) {
                            post(BusinessResultCallback.ResultCode2.TOAST, 0, desc);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg, boolean shown) {
                        // Unlike the other failures, msg is posted unchanged even when it is
                        // empty.
                        post(BusinessResultCallback.ResultCode2.RESULT_FALSE, code, msg);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        subscriptions.add(s);
        activity.addSubscriber(s);
    }

    private void post(BusinessResultCallback.ResultCode2 code, int param, String msg) {
        // A null iPost drops the result silently.
        if (iPost != null) {
            iPost.postResult(code, param, msg);
        }
    }
}
