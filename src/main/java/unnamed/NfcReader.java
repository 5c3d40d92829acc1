/*
 * Reads transit CPU cards over NFC and writes pending account top-ups to them for the recharge
 * page. onNewIntent takes a tag and reads it on an IO thread, then follows one of two paths. In
 * the read step, queryAccount fetches the pending amount into PayConfig and notifies the listener.
 * In the write step, startLoad, apply and queryLoad write that amount through CpuLoadSession and
 * report the order status. busy lets one card operation run at a time, isoDep holds its card, and
 * onDestroy cancels the work started here.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alteria.nfc.R;
import com.alteria.nfc.view.CardRechargeFragment;
import com.alteria.nfc.view.NFCMainActivity;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.nfc.CpuOrderQueryReq;
import com.pellato.base.bean.nfc.CpuOrderQueryResp;
import com.pellato.base.bean.nfc.NFCOrderInfo;
import com.pellato.base.bean.nfc.RchgCpuApplyReq;
import com.pellato.base.bean.nfc.YctbCardBalanceReq;
import com.pellato.base.bean.nfc.YctbCardBalanceResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.io.IOException;
import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 手机 NFC 读写交通卡 CPU 卡（IsoDep）。
 * <p>
 * 页面在前台时用前台调度接收贴卡（{@link #onNewIntent}）。读卡：选择交通卡应用（YCT.USER）、DDF1，
 * 读公共信息文件（SFI 15：卡号为第 8–15 字节，卡类型、子类型为第 16、17 字节），选择 ADF3 后取余额；
 * 再向后台查询该卡待写入的金额（账户余额），写进 {@link PayConfig}，交给 {@link AcctRechargeListener}。
 * <p>
 * 页面处于写卡步骤（显示 {@link CardRechargeFragment}）时，贴上的卡必须是 PayConfig.cardNumber，
 * 把账户里待写入的金额写进卡里（{@link CpuLoadSession}），结束后查询充值订单：15 写卡成功交给
 * {@link LoadResultListener#loadSuccess}，其他状态交给对应的失败/投诉方法。
 * <p>
 * onPause 之后不再处理贴卡，onResume 恢复；onDestroy 结束正在进行的读写并断开卡片。
 */
public class NfcReader {

    /**
     * 读卡完成：卡号、卡类型、子类型与读到的内容
     */
    public interface AcctRechargeListener {
        /**
         * The type values are passed separately as read from the public-info file and also sit
         * inside result.
         */
        void onCardRead(String cardNumber, int cardType, int cardSubType, ReadResult result);
    }

    /**
     * 一次读卡的结果
     */
    public static class ReadResult {
        private final String cardNumber;
        private final int cardType;
        private final int cardSubType;
        /** 卡内余额，分 */
        private final int balance;

        public ReadResult(String cardNumber, int cardType, int cardSubType, int balance) {
            this.cardNumber = cardNumber;
            this.cardType = cardType;
            this.cardSubType = cardSubType;
            this.balance = balance;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public int getCardType() {
            return cardType;
        }

        public int getCardSubType() {
            return cardSubType;
        }

        public int getBalance() {
            return balance;
        }
    }

    private static final String TAG = "NfcReader";

    /**
     * readCard sends these APDUs in this order; each reply has to end in status word 9000 or
     * command throws.
     */
    static final String SELECT_YCT = "00A40400085943542E55534552";
    static final String SELECT_DDF1 = "00A4000002DDF1";
    static final String READ_PUBLIC_INFO = "00B0950058";
    static final String SELECT_ADF3 = "00A4000002ADF3";
    static final String GET_BALANCE = "805C000204";

    private final BaseActivity context;
    private final BusinessResultCallback resultCallback;
    private final AcctRechargeListener acctRechargeListener;
    private NFCMainActivity activity;
    private NfcAdapter nfcAdapter;

    /** onPause 之后为 true：不处理贴卡 */
    private boolean paused;
    /** 正在读卡或写卡 */
    private boolean busy;
    /**
     * The card of the current operation; apply's transceiver talks to the card read for that
     * write, so it has to stay open until the write ends.
     */
    private IsoDep isoDep;
    private CpuLoadSession loadSession;
    /**
     * Every request started here is added so onDestroy can cancel it; entries are removed only
     * there.
     */
    private final ArrayList<Subscription> subscriptions = new ArrayList<>();

    /**
     * bindActivity registers this on the bound page so dispatch follows that page's resume and
     * pause; unlike the public onResume and onPause, it leaves paused unchanged.
     */
    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(LifecycleOwner owner) {
            enableDispatch();
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            disableDispatch();
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            // The observer removes itself after teardown, so the destroyed lifecycle keeps no
            // reference to it.
            NfcReader.this.onDestroy();
            owner.getLifecycle().removeObserver(this);
        }
    };

    public NfcReader(BaseActivity context, BusinessResultCallback resultCallback3, AcctRechargeListener acctRechargeListener) {
        this.context = context;
        this.resultCallback = resultCallback3;
        this.acctRechargeListener = acctRechargeListener;
        // getDefaultAdapter gives null on devices without NFC; enableDispatch and disableDispatch
        // then do nothing.
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(context);
    }

    /**
     * 绑定充值页：页面前台期间打开 NFC 前台调度
     */
    public void bindActivity(NFCMainActivity activity) {
        // Rebinding moves the observer from the old page to the new one, so only the current page
        // drives dispatch.
        if (this.activity != null) {
            this.activity.getLifecycle().removeObserver(lifecycleObserver);
        }
        this.activity = activity;
        activity.getLifecycle().addObserver(lifecycleObserver);
    }

    public void onResume() {
        // paused also gates onNewIntent, so tags arriving between onPause and onResume are dropped
        // even if dispatch is still on.
        paused = false;
        enableDispatch();
    }

    public void onPause() {
        paused = true;
        disableDispatch();
    }

    /**
     * 结束当前的读写：取消请求、断开卡片
     */
    public void onDestroy() {
        // The write session is cancelled, then every request is unsubscribed and the card closed;
        // clearing busy lets the next tag start a fresh operation.
        if (loadSession != null) {
            loadSession.cancel();
            loadSession = null;
        }
        for (Subscription s : subscriptions) {
            HttpHelper.unsubscriber(s);
        }
        subscriptions.clear();
        closeCard();
        busy = false;
    }

    /**
     * 贴卡（前台调度送来的 intent，也可以是启动页面的 intent）
     */
    public void onNewIntent(Intent intent) {
        Tag tag = tagOf(intent);
        // Intents without a tag, including null and ordinary launch intents, are ignored, and so
        // is any tag while paused.
        if (tag == null || paused) {
            return;
        }
        // A tag that arrives during a running read or write is refused with a toast and does not
        // replace the card in use.
        if (busy) {
            post(BusinessResultCallback.ResultCode2.TOAST, 0, "正在读卡，请勿移动卡片");
            return;
        }
        IsoDep dep = IsoDep.get(tag);
        // IsoDep.get returns null for tags without ISO-DEP support, which turns away other cards
        // before any connection is made.
        if (dep == null) {
            post(BusinessResultCallback.ResultCode2.TOAST, 0, "不支持该卡片，请贴交通卡");
            return;
        }
        // The previous card is closed before the new one is stored, so at most one IsoDep is held.
        closeCard();
        isoDep = dep;
        busy = true;
        // The step is sampled on the main thread before the background read, so the branch follows
        // the fragment shown when the card was tapped.
        final boolean writeStep = isWriteStep();
        // fromCallable runs readCard on an IO thread; the result or error is delivered on the main
        // thread, where busy is read and written.
        Subscription s = Observable.fromCallable(() -> readCard(dep))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReadResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        busy = false;
                        Logger.log(TAG, "read card failed: " + e);
                        // A CardException carries the per-step text from command or readCard; any
                        // other failure, such as an IOException, gets a generic re-tap message.
                        post(BusinessResultCallback.ResultCode2.TOAST, 0, e instanceof CardException ? e.getMessage() : "读卡失败，请重新贴卡");
                    }

                    @Override
                    public void onNext(ReadResult result) {
                        // busy stays true here; the request started by startLoad or queryAccount
                        // clears it when it ends.
                        if (writeStep) {
                            startLoad(result);
                        } else {
                            queryAccount(result);
                        }
                    }
                });
        subscriptions.add(s);
    }

    /**
     * 同步读出贴上的卡的卡号；读不到时返回 ""
     */
    public String readCardNumber(Intent intent) {
        // Runs on the caller's thread and leaves busy, isoDep and paused alone; finally closes the
        // card whatever the outcome.
        Tag tag = tagOf(intent);
        IsoDep dep = tag == null ? null : IsoDep.get(tag);
        if (dep == null) {
            return "";
        }
        try {
            return readCard(dep).getCardNumber();
        } catch (IOException | CardException e) {
            Logger.log(TAG, "read card number failed: " + e);
            return "";
        } finally {
            try {
                dep.close();
            } catch (IOException ignored) {
            }
        }
    }

    // ------------------------------------------------------------------ 读卡

    private static Tag tagOf(Intent intent) {
        if (intent == null) {
            return null;
        }
        // The typed getParcelableExtra exists from API 33; older releases use the untyped
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return intent.getParcelableExtra(NfcAdapter.EXTRA_TAG, Tag.class);
        }
        return intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
    }

    ReadResult readCard(IsoDep dep) throws IOException, CardException {
        // Connects only when the card is not already connected.
        if (!dep.isConnected()) {
            dep.connect();
        }
        command(dep, SELECT_YCT, "不是交通卡");
        command(dep, SELECT_DDF1, "不是交通卡");
        // The reply is hex text, two characters per byte, with the 4-character status word at the
        // end, so data byte n starts at character 2n.
        String info = command(dep, READ_PUBLIC_INFO, "读取卡号失败");
        // 32 hex characters of data plus the status word are needed for the number; e.g. a
        // 38-character reply gives the number from characters 16–31 and the type from 32–33, and
        // subtype 0 because that needs 40.
        if (info.length() < 32 + 4) {
            throw new CardException(-1, "读取卡号失败");
        }
        // Characters 16–31 are data bytes 8–15, kept as a 16-digit hex string and not parsed.
        String cardNumber = info.substring(16, 32);
        int cardType = info.length() >= 34 + 4 ? Integer.parseInt(info.substring(32, 34), 16) : 0;
        int cardSubType = info.length() >= 36 + 4 ? Integer.parseInt(info.substring(34, 36), 16) : 0;
        command(dep, SELECT_ADF3, "读取余额失败");
        // The first 4 bytes of the balance reply, 8 hex characters, are parsed as hex and narrowed
        // to int; e.g. "000003E8" gives 1000.
        String balance = command(dep, GET_BALANCE, "读取余额失败");
        if (balance.length() < 8 + 4) {
            throw new CardException(-1, "读取余额失败");
        }
        return new ReadResult(cardNumber, cardType, cardSubType, (int) Long.parseLong(balance.substring(0, 8), 16));
    }

    /**
     * 发送一条指令，应答不以 9000 结尾时抛出 CardException(状态字, message)
     */
    private static String command(IsoDep dep, String apdu, String message) throws IOException, CardException {
        // HexUtil converts both ways; the status word is the last 4 hex characters, e.g. a reply
        // ending in 6A82 throws with sw 27266.
        String response = HexUtil.toHex(dep.transceive(HexUtil.hexToBytes(apdu)));
        if (!response.endsWith("9000")) {
            // A reply shorter than 4 characters reports sw -1.
            int sw = response.length() >= 4 ? Integer.parseInt(response.substring(response.length() - 4), 16) : -1;
            throw new CardException(sw, message);
        }
        return response;
    }

    /**
     * 读卡步骤：查询卡里待写入的金额，再交给页面
     */
    private void queryAccount(final ReadResult result) {
        YctbCardBalanceReq req = new YctbCardBalanceReq();
        req.setCard_num(result.getCardNumber());
        req.setQuery_type(2);
        BaseSubscriber<YctbCardBalanceResp> s = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(CardRechargeApi.class).queryBalance(req),
                new BaseSubscriber<YctbCardBalanceResp>(context, true) {
                    @Override
                    public void onSuccess(YctbCardBalanceResp resp) {
                        busy = false;
                        // Both amounts go into the static PayConfig before the listener runs, so
                        // the page can read them there; missing account info counts as 0.
                        PayConfig.cardBalance = result.getBalance();
                        PayConfig.acctAmount = resp.getAcct_info() == null ? 0 : resp.getAcct_info().getBalance();
                        if (acctRechargeListener != null) {
                            acctRechargeListener.onCardRead(result.getCardNumber(), result.getCardType(), result.getCardSubType(), result);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg, boolean shown) {
                        busy = false;
                        // busy is cleared on success, failure and cancel alike, so the next tag is
                        // accepted.
                        post(BusinessResultCallback.ResultCode2.RESULT_FALSE, code, TextUtils.isEmpty(msg) ? "查询卡片信息失败" : msg);
                    }

                    @Override
                    public void onCancel() {
                        busy = false;
                    }
                });
        // The request is tracked here for onDestroy and also handed to the page through
        // addSubscriber.
        subscriptions.add(s);
        context.addSubscriber(s);
    }

    // ------------------------------------------------------------------ 写卡

    private boolean isWriteStep() {
        // With no bound page, every tag is handled as the read step.
        if (activity == null) {
            return false;
        }
        // The step is decided by which fragment currently fills nfc_main_layout.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.nfc_main_layout);
        return shown instanceof CardRechargeFragment;
    }

    /**
     * 写卡步骤：先查账户里待写入的金额，再写卡
     */
    private void startLoad(final ReadResult result) {
        // An empty PayConfig.cardNumber accepts any card; otherwise a different number ends here
        // with busy cleared and a toast.
        if (!TextUtils.isEmpty(PayConfig.cardNumber) && !PayConfig.cardNumber.equals(result.getCardNumber())) {
            busy = false;
            post(BusinessResultCallback.ResultCode2.TOAST, 0, "卡号不一致，请重新贴卡");
            return;
        }
        // The pending amount is fetched again at write time and not taken from
        // PayConfig.acctAmount, which the read step filled.
        YctbCardBalanceReq req = new YctbCardBalanceReq();
        req.setCard_num(result.getCardNumber());
        req.setQuery_type(2);
        BaseSubscriber<YctbCardBalanceResp> s = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(CardRechargeApi.class).queryBalance(req),
                new BaseSubscriber<YctbCardBalanceResp>() {
                    @Override
                    public void onSuccess(YctbCardBalanceResp resp) {
                        int amount = resp.getAcct_info() == null ? 0 : resp.getAcct_info().getBalance();
                        // An amount of 0 or less stops with a warning; when apply goes ahead, busy
                        // stays true until the load failure branch or queryLoad clears it.
                        if (amount <= 0) {
                            busy = false;
                            post(BusinessResultCallback.ResultCode2.WARNNING, 0, "没有待写入卡片的金额");
                            return;
                        }
                        apply(result, amount);
                    }

                    @Override
                    public void onFailed(int code, String msg, boolean shown) {
                        busy = false;
                        post(BusinessResultCallback.ResultCode2.RESULT_FALSE, code, msg);
                    }

                    @Override
                    public void onCancel() {
                        busy = false;
                    }
                });
        subscriptions.add(s);
        context.addSubscriber(s);
    }

    private void apply(final ReadResult result, final int amount) {
        if (activity != null) {
            activity.showNFCLoading();
        }
        RchgCpuApplyReq req = new RchgCpuApplyReq();
        req.setCard_num(result.getCardNumber());
        req.setRchg_amt(amount);
        req.setRchg_type("ACT");
        req.setApdu_ver("1.0");
        req.setApdu_mode("0");
        req.setCardType(String.valueOf(result.getCardType()));
        req.setBiz_extend("{\"ReaderType\":\"NFC\"}");
        // The transceiver captures the card read for this write and reconnects it when the link is
        // down, so the session's commands go to that card.
        final IsoDep dep = isoDep;
        // Kept in loadSession so onDestroy can cancel it; the success branch of queryLoad clears
        // the field.
        loadSession = new CpuLoadSession(context, command -> {
            if (!dep.isConnected()) {
                dep.connect();
            }
            return dep.transceive(command);
        });
        loadSession.start(req, new CpuLoadSession.Listener() {
            @Override
            public void onLoadEnd(String rchgId) {
                queryLoad(rchgId, result, amount);
            }

            @Override
            public void onLoadFailed(String rchgId, int code, String msg) {
                // With no order id there is nothing to query, so the failure is reported at once;
                // with an id, the order status is queried as after a normal end and decides the
                // outcome.
                if (TextUtils.isEmpty(rchgId)) {
                    busy = false;
                    post(BusinessResultCallback.ResultCode2.RESULT_FALSE, code, TextUtils.isEmpty(msg) ? "充值申请失败" : msg);
                } else {
                    queryLoad(rchgId, result, amount);
                }
            }
        });
    }

    /**
     * 写卡结束（或中断）后查询充值订单，按状态交给页面
     */
    private void queryLoad(final String rchgId, final ReadResult result, final int amount) {
        // The order query takes a list of ids; this sends a list holding the single id.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(rchgId);
        CpuOrderQueryReq req = new CpuOrderQueryReq();
        req.setRchg_id(ids);
        // The signature from SignUtil2 is upper-cased and set on the request before it is sent.
        req.setSign(SignUtil2.sign(req, "YOUR_SIGN_KEY").toUpperCase());
        BaseSubscriber<CpuOrderQueryResp> s = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(CardRechargeApi.class).queryCpuOrder(req),
                new BaseSubscriber<CpuOrderQueryResp>() {
                    @Override
                    public void onSuccess(CpuOrderQueryResp resp) {
                        busy = false;
                        loadSession = null;
                        // Only the first order in the reply is used; a null or empty order list is
                        // reported as a failed result query.
                        NFCOrderInfo info = resp.getOrder() == null || resp.getOrder().isEmpty() ? null : resp.getOrder().get(0);
                        if (info == null) {
                            post(BusinessResultCallback.ResultCode2.RESULT_FALSE, 0, "查询充值结果失败");
                            return;
                        }
                        // On status 15 the amount comes from the order, or from the requested
                        // amount when blank. The balance read before the write is passed along,
                        // and the pending account amount is reset to 0.
                        if ("15".equals(info.getStatus())) {
                            String rchgAmt = TextUtils.isEmpty(info.getRchgAmt()) ? String.valueOf(amount) : info.getRchgAmt();
                            activity.loadSuccess(new LoadResultBean(result.getCardNumber(), rchgAmt, String.valueOf(result.getBalance())));
                            PayConfig.acctAmount = 0;
                        } else {
                            String desc = TextUtils.isEmpty(info.getStatusDesc()) ? "写卡失败" : info.getStatusDesc();
                            // Other statuses go to dispatchOrderStatus first. If it does not
                            // handle the status, the description is posted as a failure. If it
                            // does and the status is not 13, 14 or 16, the description is also
                            // shown as a toast.
                            if (!LoadResultListener.dispatchOrderStatus(activity, info)) {
                                post(BusinessResultCallback.ResultCode2.RESULT_FALSE, 0, desc);
                            } else if (!isLoadFailure(info.getStatus())) {
                                // 投诉中的订单：页面不换步骤，只提示订单状态
                                post(BusinessResultCallback.ResultCode2.TOAST, 0, desc);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg, boolean shown) {
                        busy = false;
                        post(BusinessResultCallback.ResultCode2.RESULT_FALSE, code, msg);
                    }

                    @Override
                    public void onCancel() {
                        busy = false;
                    }
                });
        subscriptions.add(s);
        context.addSubscriber(s);
    }

    /**
     * 13 待写卡、14 充值异常、16 写卡失败：页面转到投诉（异常处理）步骤
     */
    private static boolean isLoadFailure(String status) {
        return "13".equals(status) || "14".equals(status) || "16".equals(status);
    }

    // ------------------------------------------------------------------ 前台调度

    private void enableDispatch() {
        // Dispatch is enabled only for a bound, unpaused page that is at least RESUMED, since
        // enableForegroundDispatch must be called while the activity is in the foreground.
        if (nfcAdapter == null || activity == null || paused
                || !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        // SINGLE_TOP hands the tag to the existing page instance through its onNewIntent instead
        // of starting a new one.
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // From Android 12 a PendingIntent has to declare mutability; it is mutable so the NFC
        // service can add the tag extras.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, flags);
        IntentFilter[] filters = new IntentFilter[]{
                new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
                new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)};
        // The tech list limits TECH_DISCOVERED to IsoDep tags, while the TAG_DISCOVERED filter
        // still lets other tags through, and onNewIntent rejects those with a toast.
        String[][] techLists = new String[][]{{IsoDep.class.getName()}};
        try {
            nfcAdapter.enableForegroundDispatch(activity, pendingIntent, filters, techLists);
        } catch (IllegalStateException e) {
            Logger.log(TAG, "enableForegroundDispatch: " + e);
        }
    }

    private void disableDispatch() {
        if (nfcAdapter == null || activity == null) {
            return;
        }
        try {
            nfcAdapter.disableForegroundDispatch(activity);
        } catch (IllegalStateException e) {
            Logger.log(TAG, "disableForegroundDispatch: " + e);
        }
    }

    /**
     * Close errors are ignored and the field is cleared either way, so a later tag starts from no
     * held card.
     */
    private void closeCard() {
        if (isoDep != null) {
            try {
                isoDep.close();
            } catch (IOException ignored) {
            }
            isoDep = null;
        }
    }

    /**
     * All user messages go through here; with no callback they are dropped.
     */
    private void post(BusinessResultCallback.ResultCode2 code, int param, String msg) {
        if (resultCallback != null) {
            resultCallback.onResult(code, param, msg);
        }
    }
}
