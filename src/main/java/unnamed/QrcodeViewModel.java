/*
 * Drives the Beijing bus ride-code screen by switching between five panels, only one of which is
 * shown at a time. load checks the login. precheck then asks the server for the account status and
 * a meta user id. A signed status leads to generate, which draws the code on the device from the
 * returned number and certificate and starts a one-shot timer. When the timer fires, generate runs
 * again, so the code keeps renewing while the screen is resumed. The resumed flag controls that
 * loop, and each request replaces its own stored subscriber before a new one starts.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.common.res.http.bean.riding.RidingBeijingQrcodeGenerateReq;
import com.common.res.http.bean.riding.RidingBeijingQrcodeGenerateResp;
import com.common.res.http.bean.riding.RidingBeijingQrcodePrecheckReq;
import com.common.res.http.bean.riding.RidingBeijingQrcodePrecheckResp;
import com.common.res.http.bean.riding.RidingBeijingQrcodeSignReq;
import com.common.res.http.bean.riding.RidingBeijingQrcodeSignResp;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.protocol.ProtocolDetailActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.webview.BrowserActivity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 北京公交乘车码（互联互通）页面：未登录显示登录；预检未签约显示签约；签约异常显示原因；
 * 已签约则申领码证书、由本机画出二维码，并在码有效期到时重新申领。
 */
public class QrcodeViewModel {

    /** 预检状态：未签约 */
    public static final String STATUS_UNSIGNED = "0";
    /** 预检状态：已签约，可以出码 */
    public static final String STATUS_SIGNED = "1";
    /** 预检状态：账户异常，显示 failReason / failTip */
    public static final String STATUS_ABNORMAL = "2";

    /** 协议类别：北京公交乘车码用户协议、隐私政策 */
    public static final int PROTOCOL_USER = 45;
    public static final int PROTOCOL_PRIVACY = 46;

    /**
     * Side length passed to QrCodeEncoder for each code that is drawn.
     */
    private static final int QR_SIZE = 600;
    /**
     * Seconds until the next renewal when the server gives no positive validity.
     */
    private static final int DEFAULT_QR_VALIDITY = 60;

    public final ObservableBoolean loginIsVisible = new ObservableBoolean(false);
    public final ObservableBoolean signIsVisible = new ObservableBoolean(false);
    public final ObservableBoolean signTbIsChecked = new ObservableBoolean(false);
    public final ObservableBoolean qrcodeIsVisible = new ObservableBoolean(false);
    public final ObservableBoolean warningIsVisible = new ObservableBoolean(false);
    public final ObservableBoolean networkFailIsVisible = new ObservableBoolean(false);
    /**
     * Not part of showOnly's group, so once set it stays true, and ads are requested at most once
     * per view model.
     */
    public final ObservableBoolean adIsVisible = new ObservableBoolean(false);
    public final ObservableField<Bitmap> qrcodeBitmap = new ObservableField<>();
    public final ObservableField<String> warningReason = new ObservableField<>();
    public final ObservableField<String> warningTip = new ObservableField<>();
    public final ObservableField<SpannableString> privacy = new ObservableField<>();
    public final ObservableField<SpannableString> tvRefreshQrcode = new ObservableField<>();

    private final BeijingQRCodeContract.View view;
    private final BaseFragment fragment;

    private BaseSubscriber<RidingBeijingQrcodePrecheckResp> precheckSubscriber;
    private BaseSubscriber<RidingBeijingQrcodeSignResp> signSubscriber;
    private BaseSubscriber<RidingBeijingQrcodeGenerateResp> generateSubscriber;
    /**
     * Pending renewal timer. It is replaced on every schedule and set to null by stopRefresh.
     */
    private Subscription refreshTimer;
    /**
     * Returned by precheck and sent with both the generate and the sign requests. It is cleared
     * when the login panel is shown.
     */
    private String metaUserId;
    /**
     * True between onResume and onPause or onDestroy. Renewal timers are started, and act, only
     * while it is true.
     */
    private boolean resumed;

    public QrcodeViewModel(BeijingQRCodeContract.View view, BaseFragment fragment) {
        this.view = view;
        this.fragment = fragment;
        privacy.set(highlight("我已阅读并同意《北京公交乘车码用户协议》和《隐私政策》", "《"));
        tvRefreshQrcode.set(highlight("二维码自动更新，点击刷新", "点击刷新"));
    }

    /** 从第一个 marker 起的文字标成橙色 */
    private static SpannableString highlight(String text, String marker) {
        SpannableString span = new SpannableString(text);
        // Everything from the first marker to the end of the text turns orange. For the privacy
        // text that starts at the first 《, so it also covers 和《隐私政策》. A missing marker leaves the
        // text plain.
        int start = text.indexOf(marker);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8A00")), start, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    // ------------------------------------------------------------------ 页面状态

    private void showOnly(ObservableBoolean visible) {
        ObservableBoolean[] all = {loginIsVisible, signIsVisible, qrcodeIsVisible, warningIsVisible, networkFailIsVisible};
        for (ObservableBoolean b : all) {
            // Exactly one of the five panels ends up visible; a flag outside this array would hide
            // all of them.
            b.set(b == visible);
        }
    }

    private boolean isLogin() {
        return fragment.getContext() != null && UserManager.getInstance(fragment.getContext()).isLogin();
    }

    public void onResume() {
        resumed = true;
        // Resuming reloads quietly, with no loading indicator, and checks the account status again
        // instead of reusing the last code.
        load(false);
    }

    public void onPause() {
        resumed = false;
        // Pausing cancels the pending renewal; the next onResume starts over from precheck.
        stopRefresh();
    }

    public void onLogin() {
        // After login the status check runs with the loading indicator shown.
        load(true);
    }

    public void onClearCookies() {
        stopRefresh();
        HttpHelper.unsubscriber(precheckSubscriber);
        HttpHelper.unsubscriber(generateSubscriber);
        metaUserId = null;
        qrcodeBitmap.set(null);
        // The code image is dropped and metaUserId is cleared, so the next load must fetch both
        // again.
        showOnly(loginIsVisible);
    }

    public void onDestroy() {
        // Unlike onClearCookies, this also cancels a pending sign request and leaves the panels as
        // they are.
        resumed = false;
        stopRefresh();
        HttpHelper.unsubscriber(precheckSubscriber);
        HttpHelper.unsubscriber(signSubscriber);
        HttpHelper.unsubscriber(generateSubscriber);
    }

    private void load(boolean showLoading) {
        if (!isLogin()) {
            // Logged out: this is the same reset as clearing cookies, ending on the login panel.
            onClearCookies();
            return;
        }
        precheck(showLoading);
    }

    // ------------------------------------------------------------------ 请求

    private void precheck(boolean showLoading) {
        HttpHelper.unsubscriber(precheckSubscriber);
        RidingBeijingQrcodePrecheckReq req = new RidingBeijingQrcodePrecheckReq();
        req.setOnlyQueryMetaUserId(false);
        precheckSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BeijingQrcodeApi.class).precheckQrcode(req),
                new BaseSubscriber<RidingBeijingQrcodePrecheckResp>(fragment.getContext(), showLoading) {
                    @Override
                    public void onSuccess(RidingBeijingQrcodePrecheckResp resp) {
                        // Stored before the status is checked, so a later sign request can use it
                        // even when the status is not signed.
                        metaUserId = resp.getMetaUserId();
                        if (STATUS_SIGNED.equals(resp.getStatus())) {
                            generate(false);
                        } else if (STATUS_UNSIGNED.equals(resp.getStatus())) {
                            stopRefresh();
                            showOnly(signIsVisible);
                        } else {
                            // Any status other than 0 or 1, including an unknown or null one, is
                            // treated as abnormal and shows the server's reason and tip.
                            stopRefresh();
                            warningReason.set(resp.getFailReason());
                            warningTip.set(resp.getFailTip());
                            showOnly(warningIsVisible);
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // A failed status check also stops renewal. The network-failure panel
                        // stays until the user retries or the screen resumes.
                        stopRefresh();
                        showOnly(networkFailIsVisible);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        fragment.addSubscriber(precheckSubscriber);
    }

    private void generate(boolean showLoading) {
        HttpHelper.unsubscriber(generateSubscriber);
        RidingBeijingQrcodeGenerateReq req = new RidingBeijingQrcodeGenerateReq();
        req.setMetaUserId(metaUserId);
        req.setPublicKey(deviceKey());
        generateSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class).generateBeijingQrcode(req),
                new BaseSubscriber<RidingBeijingQrcodeGenerateResp>(fragment.getContext(), showLoading) {
                    @Override
                    public void onSuccess(RidingBeijingQrcodeGenerateResp resp) {
                        // The content is stamped with the current epoch second, so each renewal
                        // encodes a new string even if the number and certificate repeat.
                        String content = qrContent(resp, System.currentTimeMillis() / 1000L);
                        if (TextUtils.isEmpty(content)) {
                            // An incomplete response shows the failure panel without scheduling a
                            // renewal.
                            showOnly(networkFailIsVisible);
                            return;
                        }
                        Bitmap old = qrcodeBitmap.get();
                        // The new bitmap is bound before the old one is recycled, so the view
                        // never holds a recycled image.
                        qrcodeBitmap.set(QrCodeEncoder.encode(content, QR_SIZE, null));
                        if (old != null && !old.isRecycled()) {
                            old.recycle();
                        }
                        showOnly(qrcodeIsVisible);
                        if (!adIsVisible.get()) {
                            adIsVisible.set(true);
                            view.showAds();
                        }
                        // Example: a validity of 30 renews after 30 seconds, while 0 or a negative
                        // value falls back to 60.
                        scheduleRefresh(resp.getQrValidity() > 0 ? resp.getQrValidity() : DEFAULT_QR_VALIDITY);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        stopRefresh();
                        showOnly(networkFailIsVisible);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        fragment.addSubscriber(generateSubscriber);
    }

    /**
     * 码内容：码号.证书.生成时间（秒）。证书或码号为空时为空串。
     */
    static String qrContent(RidingBeijingQrcodeGenerateResp resp, long seconds) {
        // Example: number A1, certificate XYZ and 1000 seconds give "A1.XYZ.1000".
        if (resp == null || TextUtils.isEmpty(resp.getQrcodeNum()) || TextUtils.isEmpty(resp.getQrcodeCert())) {
            return "";
        }
        return resp.getQrcodeNum() + "." + resp.getQrcodeCert() + "." + seconds;
    }

    /** 本机标识（用户与设备型号的摘要），服务端用它绑定签发的证书 */
    private String deviceKey() {
        // A null user id is joined in as the text "null", so a key is still produced.
        String seed = UserManager.getInstance(fragment.getContext()).getUserId() + "|" + android.os.Build.MODEL;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits, so the key is 64 characters long.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // If hashing fails, the seed itself is sent without hashing.
            return seed;
        }
    }

    private void scheduleRefresh(int seconds) {
        // Any earlier timer is cancelled first, so at most one renewal is pending.
        stopRefresh();
        // While paused, no timer is started; onResume rebuilds the code through load instead.
        if (!resumed) {
            return;
        }
        // Observable.timer emits once. The next timer is started only by the next successful
        // generate, which keeps the loop going.
        refreshTimer = Observable.timer(seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long tick) {
                        // Protects against a tick that arrives when the screen is no longer
                        // resumed.
                        if (resumed) {
                            generate(false);
                        }
                    }
                });
    }

    private void stopRefresh() {
        if (refreshTimer != null) {
            refreshTimer.unsubscribe();
            refreshTimer = null;
        }
    }

    // ------------------------------------------------------------------ 点击

    public void onLoginClick() {
        fragment.checkLogin(new LoginCallback() {
            @Override
            public void onLoggedIn() {
                load(true);
            }
        });
    }

    public void onRefreshClick() {
        load(true);
    }

    public void onStartSignClick() {
        // Signing needs the agreement box ticked. Without it only a short toast is shown, and only
        // when a context exists.
        if (!signTbIsChecked.get()) {
            if (fragment.getContext() != null) {
                Toast.makeText(fragment.getContext(), "请先阅读并同意协议", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        HttpHelper.unsubscriber(signSubscriber);
        RidingBeijingQrcodeSignReq req = new RidingBeijingQrcodeSignReq();
        req.setMetaUserId(metaUserId);
        signSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class).signBeijingQrcode(req),
                new BaseSubscriber<RidingBeijingQrcodeSignResp>(fragment.getContext(), true) {
                    @Override
                    public void onSuccess(RidingBeijingQrcodeSignResp resp) {
                        // When an authorisation address is returned, the browser is opened and the
                        // panels stay unchanged.
                        if (!TextUtils.isEmpty(resp.getAlipayUserAuthUrl()) && fragment.getActivity() != null) {
                            // The signing has to be confirmed on the authorisation page first.
                            BrowserActivity.start(fragment.getActivity(), resp.getAlipayUserAuthUrl(), true);
                            return;
                        }
                        if (!TextUtils.isEmpty(resp.getFailReason())) {
                            warningReason.set(resp.getFailReason());
                            warningTip.set(resp.getFailTip());
                            showOnly(warningIsVisible);
                            return;
                        }
                        // No address and no failure reason: precheck runs again so the new status
                        // decides which panel is shown.
                        precheck(false);
                    }

                    // A failed sign request leaves the current panel as it is.
                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        fragment.addSubscriber(signSubscriber);
    }

    public void onUserProtocolClick() {
        // Without an attached activity the tap is ignored.
        if (fragment.getActivity() != null) {
            ProtocolDetailActivity.start(fragment.getActivity(), PROTOCOL_USER, "北京公交乘车码用户协议");
        }
    }

    public void onPrivacyClick() {
        if (fragment.getActivity() != null) {
            ProtocolDetailActivity.start(fragment.getActivity(), PROTOCOL_PRIVACY, "隐私政策");
        }
    }
}
