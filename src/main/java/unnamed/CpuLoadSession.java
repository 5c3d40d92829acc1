/*
 * Drives the apply-then-load loop for one top-up. start sends the signed apply request, runStep
 * runs the returned commands away from the main thread, and submit posts the answers. Each load
 * reply then ends the session, starts another runStep, or fails it. current holds the latest
 * request or card task so that cancel can stop it, and the cancelled flag is checked at each hop
 * because callbacks already queued may still arrive.
 */
package unnamed;

import android.text.TextUtils;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.nfc.RchgCPULoadReq;
import com.pellato.base.bean.nfc.RchgCPULoadResp;
import com.pellato.base.bean.nfc.RchgCpuApplyReq;
import com.pellato.base.bean.nfc.RchgCpuApplyResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 一次 CPU 卡圈存（写卡）：先申请（yct.rchgcenter.rchg.cpu.apply），再把服务端下发的指令交给卡片执行，
 * 把卡片的应答交回服务端（yct.rchgcenter.rchg.cpu.load），直到服务端回复 end 为 "2"。
 * 指令串的格式为 "名称:指令:期望状态字"，多条以 '|' 分隔；应答串为 "名称:应答"，同样以 '|' 分隔，
 * 例如 "INIT:0000092A...9000|CREDIT:...9000"。某条指令的应答不以期望状态字结尾时，后面的指令不再执行，
 * 已得到的应答照样交回服务端，由服务端判断写卡结果。
 * NFC 贴卡（IsoDep）与 SIM 卡（OMAPI 通道）都通过 {@link ApduChannel} 收发指令；卡片读写在 io 线程，
 * 回调在主线程。
 */
public final class CpuLoadSession {

    /**
     * 与卡片之间的指令通道
     */
    public interface ApduChannel {
        byte[] transmit(byte[] command) throws IOException;
    }

    public interface Listener {
        /**
         * 服务端结束了本次写卡（end 为 "2"）；结果要查询充值订单（rchgId）才知道
         */
        void onLoadEnd(String rchgId);

        /**
         * 申请或写卡的请求失败（code 为服务端错误码），或与卡片通讯中断（code 为 -1）；rchgId 在申请成功前为 null
         */
        void onLoadFailed(String rchgId, int code, String msg);
    }

    private static final String TAG = "CpuLoadSession";

    private final BaseActivity activity;
    private final ApduChannel channel;
    private Listener listener;
    /**
     * Only the latest step is kept, because each step is launched from the callback of the step
     * before it.
     */
    private Subscription current;
    /**
     * Set by cancel and never cleared, so after a cancel the instance delivers no further
     * callbacks.
     */
    private boolean cancelled;

    public CpuLoadSession(BaseActivity activity, ApduChannel channel) {
        this.activity = activity;
        this.channel = channel;
    }

    /**
     * 申请写卡；请求在此签名
     */
    public void start(RchgCpuApplyReq req, Listener listener) {
        this.listener = listener;
        // The sign is computed from the request, so it must be set after all other fields; the
        // result is uppercased.
        req.setSign(SignUtil2.sign(req, "YOUR_SIGN_KEY").toUpperCase());
        BaseSubscriber<RchgCpuApplyResp> subscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(CardRechargeApi.class).applyCpuRecharge(req),
                new BaseSubscriber<RchgCpuApplyResp>() {
                    @Override
                    public void onSuccess(RchgCpuApplyResp resp) {
                        // The apply reply carries the first step and command batch, together with
                        // the order id used in every later load call.
                        runStep(resp.getRchg_id(), resp.getStep(), resp.getApdu());
                    }

                    @Override
                    public void onFailed(int code, String msg, boolean shown) {
                        // No order exists yet, so the order id is reported as null.
                        fail(null, code, msg);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        track(subscriber);
    }

    /**
     * 放弃本次写卡：之后到达的应答与回调都丢弃
     */
    public void cancel() {
        cancelled = true;
        HttpHelper.unsubscriber(current);
    }

    private void track(Subscription subscription) {
        current = subscription;
        if (activity != null) {
            // The HTTP subscriber and the card task are both registered with the activity, each
            // through the matching method.
            if (subscription instanceof BaseSubscriber) {
                activity.addSubscriber((BaseSubscriber) subscription);
            } else {
                activity.addSubscription(subscription);
            }
        }
    }

    /**
     * 执行一批指令，把应答交回服务端
     */
    private void runStep(final String rchgId, final String step, final String apdus) {
        if (cancelled) {
            return;
        }
        // An empty batch is reported as a failure with code -1 rather than submitted.
        if (TextUtils.isEmpty(apdus)) {
            fail(rchgId, -1, "写卡指令为空");
            return;
        }
        // execute blocks on card I/O, so it runs on the io scheduler; the answers come back to the
        // main thread before the next network request goes out.
        Subscription s = Observable.fromCallable(() -> execute(apdus))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception from execute, including an IOException from transmit, ends
                        // the session with code -1.
                        Logger.log(TAG, "apdu failed: " + e);
                        fail(rchgId, -1, "写卡中断，请勿移动卡片，重新贴卡");
                    }

                    @Override
                    public void onNext(String answers) {
                        submit(rchgId, step, answers);
                    }
                });
        track(s);
    }

    private void submit(final String rchgId, String step, String answers) {
        if (cancelled) {
            return;
        }
        RchgCPULoadReq req = new RchgCPULoadReq();
        req.setRchg_id(rchgId);
        req.setStep(step);
        req.setApdu_resp(answers);
        req.setSign(SignUtil2.sign(req, "YOUR_SIGN_KEY").toUpperCase());
        BaseSubscriber<RchgCPULoadResp> subscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(CardRechargeApi.class).loadCpuRecharge(req),
                new BaseSubscriber<RchgCPULoadResp>() {
                    @Override
                    public void onSuccess(RchgCPULoadResp resp) {
                        if (cancelled) {
                            return;
                        }
                        // The earlier order id is kept when the load reply leaves its own empty.
                        String id = TextUtils.isEmpty(resp.getRchg_id()) ? rchgId : resp.getRchg_id();
                        // There are three outcomes: end "2" finishes; otherwise a non-empty apdu
                        // starts the next round with the reply's step; and a reply with neither is
                        // a failure.
                        if ("2".equals(resp.getEnd())) {
                            listener.onLoadEnd(id);
                        } else if (!TextUtils.isEmpty(resp.getApdu())) {
                            runStep(id, resp.getStep(), resp.getApdu());
                        } else {
                            fail(id, -1, "写卡失败");
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg, boolean shown) {
                        fail(rchgId, code, msg);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        track(subscriber);
    }

    private void fail(String rchgId, int code, String msg) {
        // Failures after a cancel are dropped, and so is any failure when no listener has been
        // set.
        if (!cancelled && listener != null) {
            listener.onLoadFailed(rchgId, code, msg);
        }
    }

    /**
     * 依次执行 "名称:指令:期望状态字|…"，返回 "名称:应答|…"（应答为大写十六进制，不含空格）
     */
    String execute(String apdus) throws IOException {
        StringBuilder answers = new StringBuilder();
        // For example, "A:00A4:9000|B:00B0:9000" sends 00A4 first; if the card answers 6A82, the
        // result is "A:6A82" and B is never sent.
        for (String part : apdus.split("\\|")) {
            String[] fields = part.split(":");
            // A part without a command field, such as an empty piece between separators, is
            // skipped and nothing is sent for it.
            if (fields.length < 2) {
                continue;
            }
            String name = fields[0].trim();
            // Spaces are removed, so "00 A4 04 00" and "00A40400" send the same bytes.
            String command = fields[1].replace(" ", "").trim();
            // With no third field the status check is off, and the loop always moves on to the
            // next command.
            String expected = fields.length > 2 ? fields[2].trim().toUpperCase() : "";
            String response = HexUtil.toHex(channel.transmit(HexUtil.hexToBytes(command)));
            if (answers.length() > 0) {
                answers.append('|');
            }
            answers.append(name).append(':').append(response);
            // The failing answer is appended before the loop stops, so the server still sees which
            // command went wrong.
            if (!expected.isEmpty() && !response.endsWith(expected)) {
                break;
            }
        }
        return answers.toString();
    }
}
