/*
 * Runs an Android entry screen that checks a caller's authorization request, calls the auth
 * service and then hands off to a verification screen or reports a result code. The flow is
 * chained through callbacks: onStart starts a first safety check, and StartupCheckListener posts
 * startAuth to the main-thread handler. startAuth picks one of three requests: checkbustoken,
 * idauthappl or niaidauthappl. Most id paths, and every NIA path, then fetch a license, run a
 * second safety check and dispatch in AuthDispatchListener. State moves between the static helpers
 * and nested callbacks only through the activity's authRequest, idAuthApplResp, niaAuthApplResp
 * and handler fields. Every failure branch dismisses the loading dialog, reports a numeric code
 * through AuthUtils and finishes the activity.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.entities.AuthRequestContent;
import cn.obdavio.sdk.wiiauth.net.bean.AuthorizInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthApplResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthDataResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDInfoCheckResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.LicenseResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.NiaAuthApplResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.NiaAuthDataResp;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.CheckBusTokenRequestBean;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IDAuthApplBean;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IdInfoEntity;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.LicenseBean;

import com.google.gson.Gson;

import unnamed.AppGlobals;
import unnamed.AuthUtils;
import unnamed.LicenseStore;
import unnamed.LoadCallback;
import unnamed.LoadingDialogHelper;
import unnamed.CloudWalkLicenseManager;
import unnamed.SdkBootstrap;
import unnamed.SdkConfig;
import unnamed.ApiClient;
import unnamed.Log2;
import unnamed.SafetyCheckManager;
import unnamed.VersionProvider;

/**
 * 接受三方参数的启动页
 * 功能：进行风险扫描检测、请求授权接口、请求license接口，取得相关数据后跳转到实名认证页面
 */
public class AuthEntryActivity extends Activity {

    // 主线程 Handler，用于将风险检测的结果派发到 Activity 主线程继续后续流程
    private MainHandler handler;

    // 三方传入的授权请求参数
    public AuthRequestContent authRequest;

    // 保存 idauthappl 的响应结果，后续用于 Activity 跳转及结果透传
    private IDAuthApplResp idAuthApplResp;

    // 保存 niaidauthappl 的响应结果，后续用于 NIA 页面跳转
    private NiaAuthApplResp niaAuthApplResp;

    // 授权流程是否已启动，避免 onStart 再次进入时重复执行
    private boolean authFlowStarted;

    /**
     * The handler must exist before onStart registers any safety-check listener, because every
     * listener callback posts its follow-up work to it through getHandler.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new MainHandler();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is set before any work starts, so a second onStart cannot start a second check
        // while the first is still pending.
        if (authFlowStarted) {
            return;
        }
        authFlowStarted = true;
        // 显示安全检测加载框
        LoadingDialogHelper.create(this, SdkBootstrap.getLoadingConfig()).setMessage(getString(R.string.wa_safety_checking_init)).show();
        // 开启全局风险检测，检测通过后调用 startAuth 继续授权流程
        SafetyCheckManager checkManager = SafetyCheckManager.Holder.getInstance();
        // The manager is a shared singleton with a single listener field. This assignment sends
        // the startup check's outcome to StartupCheckListener, and startAuthSafetyCheck later
        // reassigns it for the second check. onStart runs each time the activity comes back to the
        // foreground, but the check and the intent parsing start only on the first run.
        checkManager.listener = new StartupCheckListener(this);
        checkManager.start();
    }

    // 主线程 Handler：风险检测的回调都切回主线程执行
    public static final class MainHandler extends Handler {
        /**
         * No message is ever handled here; the shown code uses the handler only through post(), so
         * it serves just to run Runnables on the main thread.
         */
        @Override
        public final void handleMessage(final Message msg) {
        }
    }

    // 请求 getlicense 接口的回调，成功后启动 SDK 侧安全检测
    private static final class LicenseCallback extends LoadCallback {

        /**
         * Every callback in this file keeps a strong reference to the activity, because it reads
         * the activity's fields and calls finish on it when the request ends.
         */
        private final AuthEntryActivity activity;

        LicenseCallback(final AuthEntryActivity activity) {
            super();
            this.activity = activity;
        }

        /**
         * A transport failure at the license step reports code 10004 to both the id and NIA result
         * channels, because this callback does not track which flow led to it.
         */
        @Override
        public void onFailure(final Exception ex) {
            LoadingDialogHelper.dismiss();
            // 请求 license 失败时，同时回写 idauth/niaidauth 的失败结果
            AuthUtils.reportIdAuthResult(getAuthRequest(activity).getCertToken(), 10004);
            AuthUtils.reportNiaAuthResult(getAuthRequest(activity).getCertToken(), 10004);
            activity.finish();
        }

        @Override
        public void onResponse(final Object content, final String message, final int code) {
            final LicenseResp licenseResp = (LicenseResp) content;
            // The service code is checked before the payload. A response with code 0 but a null
            // license object, or an empty license string, is still treated as a failure and
            // reported as 10011 on both channels.
            if (code != 0 || licenseResp.getLicense() == null
                    || TextUtils.isEmpty(licenseResp.getLicense().getLicenseStr())) {
                LoadingDialogHelper.dismiss();
                // license 数据为空或服务端返回失败码时，终止后续认证流程
                AuthUtils.reportIdAuthResult(
                        getAuthRequest(activity).getCertToken(),
                        10011
                );
                AuthUtils.reportNiaAuthResult(
                        getAuthRequest(activity).getCertToken(),
                        10011
                );
                activity.finish();
            } else {
                // 根据当前接入的 SDK 类型写入对应的 license 授权文件
                switch (SdkConfig.getAppName()) {
                    // With the "cloudWalk" name, the license manager is initialised first and then
                    // given the string, so init must run before getInstance here.
                    case "cloudWalk" -> {
                        CloudWalkLicenseManager.init();
                        CloudWalkLicenseManager licenseManager = CloudWalkLicenseManager.getInstance();
                        licenseManager.setLicense(licenseResp.getLicense().getLicenseStr());
                    }
                    case "senseTime" -> {
                        Log2.debug("zca", "getLicense");
                        LicenseStore.saveLicense(licenseResp.getLicense().getLicenseStr());
                    }
                    // Any other app name reports 10006 with a localized message and returns, so
                    // startAuthSafetyCheck is never reached and no screen is opened.
                    default -> {
                        LoadingDialogHelper.dismiss();
                        AuthUtils.reportIdAuthResultWithMessage(getAuthRequest(activity).getCertToken(), 10006,
                                activity.getString(R.string.wa_wrong_lvdt_type));
                        AuthUtils.reportNiaAuthResultWithMessage(getAuthRequest(activity).getCertToken(), 10006,
                                activity.getString(R.string.wa_wrong_lvdt_type));
                        activity.finish();
                        return;
                    }
                }
                // license 初始化成功后，再进入授权前的安全检测阶段
                Log2.debug("文件下载成功");

                // The second safety check replaces the startup listener on the shared manager; its
                // result reaches AuthDispatchListener, which reads the responses stored by the
                // apply callbacks.
                startAuthSafetyCheck(activity);
            }

        }
    }

    // 安全检测通过后继续分发授权流程的监听器
    private static final class AuthDispatchListener implements SafetyCheckManager.Listener {
        private final AuthEntryActivity activity;

        AuthDispatchListener(final AuthEntryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPassed() {
            // The check result may arrive off the main thread, so the dispatch is posted to the
            // activity's handler before it touches the UI or starts activities.
            getHandler(activity).post(new Runnable() {
                @Override
                public void run() {
                    // A stored id response always wins. The NIA response is used only when no
                    // idauthappl result was saved, and the shown flow stores at most one of the
                    // two per request.
                    if (getIdAuthApplResp(activity) != null) {
                        activity.handleIdAuthResult(getIdAuthApplResp(activity));
                    } else if (getNiaAuthApplResp(activity) != null) {
                        final NiaAuthApplResp niaAuthApplResp2 = getNiaAuthApplResp(activity);
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // An auth mode of 0 from the service falls back to the mode the caller
                        // passed in, and that mode then selects the branch below.
                        if (niaAuthApplResp2.getAuthData().getAuthMode() == 0) {
                            niaAuthApplResp2.getAuthData().setAuthMode(activity.authRequest.getMode());
                        }
                        // Modes 144, 160 and 192 fetch auth data right away, while 146, 162 and
                        // 194 open the NIA screen with the whole response serialized as JSON. Any
                        // other mode, for example 128, reports 4102.
                        switch (niaAuthApplResp2.getAuthData().getAuthMode()) {
                            case 144:
                            case 160:
                            case 192:
                                ApiClient.requestNiaAuthData(activity, niaAuthApplResp2, null, null,
                                        new NiaAuthDataCallback(activity));
                                break;
                            case 146:
                            case 162:
                            case 194:
                                LoadingDialogHelper.dismiss();
                                // The response goes to the next screen as a Gson JSON string under
                                // "niaAuthAppResp", so that screen has to parse it back with the
                                // same bean type.
                                bundle.putString("niaAuthAppResp", new Gson().toJson(niaAuthApplResp2));
                                intent.setClass(activity, AuthNia66Activity.class);
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                                activity.finish();
                                break;
                            default:
                                LoadingDialogHelper.dismiss();
                                // The cert token is read from the service response here, not from
                                // the caller's request as in the other failure paths.
                                AuthUtils.reportNiaAuthResult(
                                        niaAuthApplResp2.getAuthorizInfo().getCertToken(),
                                        4102);
                                activity.finish();
                                break;
                        }
                    } else {
                        // When neither apply response is stored, code 10001 is sent on both
                        // channels because the flow cannot tell which one was meant.
                        LoadingDialogHelper.dismiss();
                        AuthUtils.reportIdAuthResult(getAuthRequest(activity).getCertToken(), 10001);
                        AuthUtils.reportNiaAuthResult(getAuthRequest(activity).getCertToken(), 10001);
                        activity.finish();
                    }
                }
            });
        }

        @Override
        public void onFailed(final String message) {
            // A failed second check is turned into a fixed code 110 that carries the checker's
            // message, and it runs on the main thread.
            getHandler(activity).post(new AuthErrorRunnable(this, message));
        }
    }

    // 安全检测失败时的主线程收尾任务
    private static final class AuthErrorRunnable implements Runnable {

        private final AuthDispatchListener listener;
        private final int errorCode;
        private final String message;

        AuthErrorRunnable(final AuthDispatchListener listener, final String message) {
            this.listener = listener;
            // Both error runnables always report 110 as the code; only the message changes from
            // one failure to the next.
            this.errorCode = 110;
            this.message = message;
        }

        @Override
        public void run() {
            LoadingDialogHelper.dismiss();
            // Unlike the startup failure, this runnable can pass the caller's cert token, because
            // startAuth has already filled authRequest by the time the second check runs.
            AuthUtils.reportIdAuthResultWithMessage(getAuthRequest(listener.activity).getCertToken(), this.errorCode, this.message);
            AuthUtils.reportNiaAuthResultWithMessage(getAuthRequest(listener.activity).getCertToken(), this.errorCode, this.message);
            listener.activity.finish();
        }
    }

    // 安全检测成功后继续触发授权流程的主线程任务
    private static final class DispatchRunnable implements Runnable {

        private final StartupCheckListener listener;

        DispatchRunnable(final StartupCheckListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // 检测通过，开始授权流程
            startAuth(listener.activity);
        }
    }

    // 启动阶段风险检测的监听器，检测通过后开始授权流程
    private static final class StartupCheckListener implements SafetyCheckManager.Listener {

        private final AuthEntryActivity activity;

        StartupCheckListener(final AuthEntryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPassed() {
            // Passing the listener and not the activity gives the runnable its activity through
            // the listener's field. Each of the four nested runnables gets its activity the same
            // way.
            getHandler(activity).post(new DispatchRunnable(this));
        }

        @Override
        public void onFailed(final String message) {
            getHandler(activity).post(new SafetyErrorRunnable(this, message));
        }
    }

    // 启动阶段风险检测失败时的主线程收尾任务
    private static final class SafetyErrorRunnable implements Runnable {

        private final StartupCheckListener listener;
        private final int errorCode;
        private final String message;

        SafetyErrorRunnable(final StartupCheckListener listener, final String message) {
            this.listener = listener;
            this.errorCode = 110;
            this.message = message;
        }

        @Override
        public void run() {
            LoadingDialogHelper.dismiss();
            // The cert token is null because the startup check fails before startAuth has read the
            // intent, so authRequest is not set yet.
            AuthUtils.reportIdAuthResultWithMessage(null, this.errorCode, this.message);
            AuthUtils.reportNiaAuthResultWithMessage(null, this.errorCode, this.message);
            listener.activity.finish();
        }
    }

    // 开始授权的核心方法：
    // 1. 读取 Intent 入参得到 AuthRequestContent。
    // 2. 校验不同模式必传字段是否齐全。
    // 3. 解码模式优先走 checkbustoken，其他模式走 idauthappl/niaidauthappl。
    public static void startAuth(final AuthEntryActivity activity) {
        // The request travels as a Parcelable under "authRequestContent". A missing bundle or key
        // leaves authRequest null, and the request then fails validation with 10006.
        Intent intent = activity.getIntent();
        Bundle data = intent.getExtras();
        boolean paramsValid = true;
        activity.authRequest = data != null ? data.getParcelable("authRequestContent") : null;
        // 将三方透传参数解析成结构化对象，后续所有分支都只依赖它，避免到处直接读 Intent。

        if (activity.authRequest != null) {
            // Decode mode needs only a non-empty business token and the decode flag. Both are
            // checked again below to choose the checkbustoken request, so the two conditions must
            // stay identical.
            if (!TextUtils.isEmpty(activity.authRequest.getBusinessToken()) && activity.authRequest.isDecodeModeEnable()) {
                paramsValid = true;
            } else {
                switch (activity.authRequest.getMode()) {
                    case 16:
                    case 18:
                        // For modes 16 and 18, a cert token, full name, valid ID number and two
                        // valid dates are all needed. For example, a valid ID with an end date
                        // that fails isValidDate still makes paramsValid false.
                        paramsValid = !TextUtils.isEmpty(activity.authRequest.getCertToken());
                        String fullName = activity.authRequest.getFullName();
                        String idCard = activity.authRequest.getIdNum();
                        String idEndDate = activity.authRequest.getIdEndDate();
                        String idStartDate = activity.authRequest.getIdStartDate();
                        // idValid first holds the ID-number result and is then cleared when either
                        // date is invalid, so it stands for the ID and both dates together.
                        boolean idValid = AuthUtils.isValidIdNum(idCard);
                        // 需要校验姓名、证件号和有效期这些静态证件信息是否完整可用
                        if (!AuthUtils.isValidDate(idStartDate) || !AuthUtils.isValidDate(idEndDate)) {
                            idValid = false;
                        }
                        paramsValid = paramsValid && !TextUtils.isEmpty(fullName) && idValid;
                        break;
                    case 64:
                    case 66:
                        paramsValid = !TextUtils.isEmpty(activity.authRequest.getCertToken());
                        String operationType = activity.authRequest.getOperationType();
                        // 模式 66 只支持这三种操作场景
                        boolean unsupportedScene = activity.authRequest.getMode() == 66
                                && !TextUtils.isEmpty(operationType)
                                && !"OPERATION_INPUT_LIVENESS".equals(operationType)
                                && !"OPERATION_DECODE_TAKE_PHOTO".equals(operationType)
                                && !"OPERATION_INPUT_TAKE_PHOTO".equals(operationType);

                        if (unsupportedScene) {
                            paramsValid = false;
                        } else if (TextUtils.isEmpty(activity.authRequest.getOperationType()) || !"OPERATION_DECODE_TAKE_PHOTO".equals(activity.authRequest.getOperationType())) {
                            boolean hasFullName = !TextUtils.isEmpty(activity.authRequest.getFullName());
                            String idNum = activity.authRequest.getIdNum();
                            boolean idNumValid = AuthUtils.isValidIdNum(idNum);
                            paramsValid = paramsValid && hasFullName && idNumValid;
                        }
                        break;
                    default:
                        // Any other mode, including the NIA modes, needs only a non-empty cert
                        // token at this stage. An unknown mode that passes is rejected later with
                        // 4102.
                        paramsValid = !TextUtils.isEmpty(activity.authRequest.getCertToken());
                        break;
                }
            }
        } else {
            paramsValid = false;
        }

       // 校验必传参数是否检测完整
        if (paramsValid) {
            // The decode path skips the mode checks, so a request with a business token and the
            // decode flag goes to checkbustoken whatever its mode is.
            if (!TextUtils.isEmpty(activity.authRequest.getBusinessToken()) && activity.authRequest.isDecodeModeEnable()) {// 解码模式走 checkBusToken
                // 如果是解码模式，先check token
                CheckBusTokenRequestBean checkBusTokenBean = new CheckBusTokenRequestBean();
                checkBusTokenBean.setBusinessToken(activity.authRequest.getBusinessToken());
                checkBusTokenBean.setSdkVerifyInfo(new SdkVerifyInfoBean());
                // The original extras bundle is handed to the callback, so DecodeActivity gets the
                // caller's raw input and not only the parsed request.
                ApiClient.post(activity, "https://auth.example/enc/apiauth/checkbustoken", checkBusTokenBean, IDInfoCheckResp.class, new BusTokenCallback(activity, data));
            } else {
                boolean niaMode = false;
                AuthRequestContent authRequest = activity.authRequest;
                // Modes 144, 146, 160, 162, 192 and 194 use the NIA apply request. This list must
                // match the NIA dispatch cases in AuthDispatchListener, or a mode would be applied
                // for but then rejected.
                switch (authRequest.getMode()) {
                    case 144:
                    case 146:
                    case 160:
                    case 162:
                    case 192:
                    case 194:
                        niaMode = true;
                        break;
                }
                if (niaMode) {
                    // NIA 模式走 niaidauthappl
                    final AuthRequestContent authRequestNia = activity.authRequest;
                    // The NIA request carries the requested mode, the liveness version from
                    // VersionProvider, a fixed reader version, the caller's cert token and
                    // signature, API version "3.2.0" and client type "sdk".
                    NiaAuthCallback NiaAuthComplete = new NiaAuthCallback(activity, authRequestNia);
                    IDAuthApplBean niaIdauthReq = new IDAuthApplBean();
                    IDAuthApplBean.AuthDataBean niaData = new IDAuthApplBean.AuthDataBean();
                    AuthorizInfoBean niaAuthorizInfo = new AuthorizInfoBean();
                    niaData.setAuthMode(authRequestNia.getMode());
                    niaData.setLvdtCtrlVersion(VersionProvider.getLivenessVersion());    //活体版本
                    niaData.setReaderCtrlVersion("2030");  //读卡版本
                    niaAuthorizInfo.setCertToken(authRequestNia.getCertToken());
                    niaAuthorizInfo.setCertTokenSignature(authRequestNia.getCertTokenSignature());
                    niaIdauthReq.setApiVersion("3.2.0");
                    niaIdauthReq.setClientType("sdk");
                    niaIdauthReq.setAuthData(niaData);
                    niaIdauthReq.setAuthorizInfo(niaAuthorizInfo);
                    niaIdauthReq.setSdkVerifInfo(new SdkVerifyInfoBean());
                    ApiClient.post(activity, "https://auth.example/enc/apiauth/niaidauthappl", niaIdauthReq, NiaAuthApplResp.class, NiaAuthComplete);
                } else {
                    boolean idauthMode = false;
                    // Only modes 16, 18, 64 and 66 go to idauthappl. Any other mode that passed
                    // validation falls through to the unsupported-mode report.
                    switch (activity.authRequest.getMode()) {
                        case 18:
                        case 66:
                        case 64:
                        case 16:
                            idauthMode = true;
                            break;
                    }
                    if (idauthMode) {
                        final AuthRequestContent authRequestId = activity.authRequest;
                        // A second loading dialog with the init message is shown only on the id
                        // path, before the apply request is sent.
                        LoadingDialogHelper.create(activity, SdkBootstrap.getLoadingConfig()).setMessage(activity.getString(R.string.wa_loading_init)).show();
                        IdAuthCallback authMobileComplete = new IdAuthCallback(activity, authRequestId);
                        IDAuthApplBean authApplBean = new IDAuthApplBean();
                        IDAuthApplBean.AuthDataBean authDataBean = new IDAuthApplBean.AuthDataBean();
                        AuthorizInfoBean authorizInfoBean = new AuthorizInfoBean();
                        authDataBean.setAuthMode(authRequestId.getMode());
                        authDataBean.setLvdtCtrlVersion(VersionProvider.getLivenessVersion());    //活体版本
                        authDataBean.setReaderCtrlVersion("2030");  //读卡版本
                        authorizInfoBean.setCertToken(authRequestId.getCertToken());
                        authorizInfoBean.setCertTokenSignature(authRequestId.getCertTokenSignature());
                        authApplBean.setApiVersion("3.2.0");
                        authApplBean.setClientType("sdk");
                        authApplBean.setAuthData(authDataBean);
                        authApplBean.setAuthorizInfo(authorizInfoBean);
                        authApplBean.setSdkVerifInfo(new SdkVerifyInfoBean());
                        ApiClient.post(activity, "https://auth.example/enc/apiauth/idauthappl", authApplBean, IDAuthApplResp.class, authMobileComplete);
                        // The return skips the unsupported-mode report below, which is reached
                        // only when neither the NIA nor the id mode list matched.
                        return;
                    }
                    // 走到这里说明模式不受支持，当前 Activity 无法继续有效授权。
                    LoadingDialogHelper.dismiss();
                    AuthUtils.reportIdAuthResult(activity.authRequest.getCertToken(), 4102);
                    AuthUtils.reportNiaAuthResult(activity.authRequest.getCertToken(), 4102);
                    activity.finish();
                }
            }
        } else {
            // 缺资料异常
            LoadingDialogHelper.dismiss();
            // authRequest may be null here when the intent had no request, so the cert token is
            // guarded before reporting 10006 on both channels.
            AuthUtils.reportIdAuthResult(activity.authRequest
                            != null ? activity.authRequest.getCertToken() : null, 10006
            );
            AuthUtils.reportNiaAuthResult(activity.authRequest != null ? activity.authRequest.getCertToken() : null, 10006);
            activity.finish();
        }
    }

    // 统一处理解码模式 token 校验结果，只有通过校验才允许进入 DecodeActivity。
    private static final class BusTokenCallback extends LoadCallback {

        final private AuthEntryActivity activity;
        final private Bundle extras;

        BusTokenCallback(final AuthEntryActivity activity, final Bundle extras) {
            super();
            this.activity = activity;
            this.extras = extras;
        }

        @Override
        public void onFailure(Exception ex) {
            // Decode failures go through reportDecodeResult, not the id or NIA reporters, because
            // this path never applied for id or NIA auth.
            LoadingDialogHelper.dismiss();
            AuthUtils.reportDecodeResult(10004, null, null);
            activity.finish();
        }

        @Override
        public void onResponse(Object content, String message, int code) {
            final IDInfoCheckResp respData = (IDInfoCheckResp) content;
            LoadingDialogHelper.dismiss();
            // DecodeActivity starts only on code 0. Any other code is passed back with the service
            // message when one exists, and the activity finishes in both cases.
            if (code == 0) {
                // BusToken 校验通过后再进入解码页。
                activity.startActivity(new Intent(activity, DecodeActivity.class).putExtra("data", extras));
            } else {
                AuthUtils.reportDecodeResult(code, respData != null ? respData.getRetMessage() : null, null);
            }
            activity.finish();
        }
    }

    // idauthappl 回调：
    // 1. 补齐签名并保存授权申请结果。
    // 2. 模式 64/16 直接处理授权结果。
    // 3. 其他模式调用 getLicense 下载授权文件，完成后再进入认证页面。
    private static final class IdAuthCallback extends LoadCallback {

        final private AuthEntryActivity activity;
        final private AuthRequestContent authRequest;

        IdAuthCallback(final AuthEntryActivity activity, final AuthRequestContent authRequest) {
            super();
            this.activity = activity;
            this.authRequest = authRequest;
        }

        @Override
        public void onFailure(Exception ex) {
            LoadingDialogHelper.dismiss();
            AuthUtils.reportIdAuthResult(authRequest.getCertToken(), 10004);
            activity.finish();
        }

        @Override
        public void onResponse(Object content, String message, int code) {
            final IDAuthApplResp idAuthApplResp = (IDAuthApplResp) content;
            if (code == 0) {
                // The signature from the caller is written into the response so later screens,
                // which get this response serialized, carry it with them.
                idAuthApplResp.getAuthorizInfo().setCertTokenSignature(authRequest.getCertTokenSignature());
                setIdAuthApplResp(activity, idAuthApplResp);
                // 模式 64/16 不需要 license，直接处理授权结果。
                if (64 == authRequest.getMode() || 16 == authRequest.getMode()) {
                    activity.handleIdAuthResult(idAuthApplResp);
                } else {
                    // 初始化文件
                    requestLicense(activity);
                }
            } else {
                LoadingDialogHelper.dismiss();
                // 服务端返回失败时，把 idauth 错误码带回外部接入方。
                AuthUtils.reportIdAuthResultWithMessage(authRequest.getCertToken(), code, idAuthApplResp != null ? idAuthApplResp.getRetMessage() : null);
                activity.finish();
            }
        }
    }

    // 调用 getLicense 下载当前接入产品对应的授权文件字符串。
    public static void requestLicense(final AuthEntryActivity activity) {
        // The lvdt type sent is the configured app name, except "senseTime", which is sent as an
        // empty string. LicenseCallback still switches on the full name to choose the store.
        String lvdtType = SdkConfig.getAppName();
        if (TextUtils.equals("senseTime", lvdtType)) {// 商汤不需要传值
            lvdtType = "";
        }
        LicenseCallback callback = new LicenseCallback(activity);
        LicenseBean licenseBean = new LicenseBean();
        licenseBean.setPlatform("android");
        // The app id is the host package name from the global application context, not the
        // activity.
        licenseBean.setAppId(AppGlobals.appContext.getPackageName());
        licenseBean.setLvdtType(lvdtType);
        ApiClient.post(activity, "https://auth.example/enc/apiauth/getlicense", licenseBean, LicenseResp.class, callback);
    }

    // license 下载完成后开启安全检测，检测通过后分发授权流程。
    public static void startAuthSafetyCheck(final AuthEntryActivity activity) {
        SafetyCheckManager checkManager = SafetyCheckManager.Holder.getInstance();
        // The shared manager keeps a single listener, so this assignment must come before start(),
        // or the result would reach the startup listener and run startAuth a second time.
        checkManager.listener = new AuthDispatchListener(activity);
        checkManager.start();
    }

    // idauthdata 请求的回调，把结果交给 finishWithResult 透传。
    private static final class AuthDataCallback extends LoadCallback {

        final private AuthEntryActivity activity;

        AuthDataCallback(final AuthEntryActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onFailure(Exception ex) {
            // A transport failure here is reported only on the id channel, because only id modes
            // 16 and 64 request id auth data.
            LoadingDialogHelper.dismiss();
            AuthUtils.reportIdAuthResult(getAuthRequest(activity).getCertToken(), 10004);
            activity.finish();
        }

        @Override
        public void onResponse(Object content, String message, int code) {
            // A null body is allowed: the result string and message become null, and the service
            // code is still passed to finishWithResult.
            final IDAuthDataResp respData = (IDAuthDataResp) content;
            LoadingDialogHelper.dismiss();
            finishWithResult(activity,
                    getAuthRequest(activity).getCertToken(),
                    respData != null ? respData.getResStr() : null,
                    code,
                    respData != null ? respData.getRetMessage() : null);
        }
    }

    // NIA 认证数据请求的回调，把结果交给 finishWithResult 透传。
    private static final class NiaAuthDataCallback extends LoadCallback {

        final private AuthEntryActivity activity;

        NiaAuthDataCallback(final AuthEntryActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onFailure(Exception ex) {
            LoadingDialogHelper.dismiss();
            // This failure reports on the NIA channel only, since this callback is created only
            // for NIA modes 144, 160 and 192.
            AuthUtils.reportNiaAuthResult(getAuthRequest(activity).getCertToken(), 10004);
            activity.finish();
        }

        @Override
        public void onResponse(Object content, String message, int code) {
            final NiaAuthDataResp respData = (NiaAuthDataResp) content;
            LoadingDialogHelper.dismiss();
            finishWithResult(activity,
                    getAuthRequest(activity).getCertToken(),
                    respData != null ? respData.getResStr() : null,
                    code,
                    respData != null ? respData.getRetMessage() : null);
        }
    }

    // NIA 场景下的回调，只负责拿到 authApplyResp 后继续触发 getLicense。
    private static final class NiaAuthCallback extends LoadCallback {
        final private AuthEntryActivity activity;
        final private AuthRequestContent authRequest;

        NiaAuthCallback(final AuthEntryActivity activity, final AuthRequestContent authRequest) {
            super();
            this.activity = activity;
            this.authRequest = authRequest;
        }

        @Override
        public void onFailure(Exception ex) {
            LoadingDialogHelper.dismiss();
            AuthUtils.reportNiaAuthResult(authRequest.getCertToken(), 10004);
            activity.finish();
        }

        @Override
        public void onResponse(Object content, String message, int code) {
            final NiaAuthApplResp niaAuthApplResp = (NiaAuthApplResp) content;
            // On success the response is stored before requestLicense, because
            // AuthDispatchListener reads it after the license and second check finish. Unlike the
            // id path, NIA always needs the license.
            if (code == 0) {
                niaAuthApplResp.getAuthorizInfo().setCertTokenSignature(authRequest.getCertTokenSignature());
                // 保存 NIA 授权申请结果，后续 getLicense 完成后据此跳转到 NIA 页面。
                setNiaAuthApplResp(activity, niaAuthApplResp);
                // 初始化文件
                requestLicense(activity);
            } else {
                LoadingDialogHelper.dismiss();
                // 服务端返回失败时，把 niaidauth 错误码带回外部接入方。
                AuthUtils.reportNiaAuthResultWithMessage(authRequest.getCertToken(), code, niaAuthApplResp != null ? niaAuthApplResp.getRetMessage() : null);
                activity.finish();
            }
        }
    }

    // 认证数据请求结束后，根据配置直接回传结果或跳转到结果页，然后关闭当前页面。
    public static void finishWithResult(final AuthEntryActivity activity, String certToken, String resStr, int code, String retMessage) {
        // When the config flag is off, the raw result goes to Auth64ResultActivity as four extras.
        // When it is on, code 0 is reported as 10000 and any other code is passed through with its
        // message.
        if (!SdkConfig.isEnabled()) {
            Intent intent = new Intent(activity, Auth64ResultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("auth64ResultCertToken", certToken);
            bundle.putString("auth64ResultResStr", resStr);
            bundle.putInt("auth64ResultRetCode", code);
            bundle.putString("auth64ResultRetMsg", retMessage);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            if (code == 0) {
                // Success is reported on both channels, because id and NIA data callbacks share
                // this method and it does not know which flow called it.
                AuthUtils.reportIdAuthResult(certToken, 10000);
                AuthUtils.reportNiaAuthResult(certToken, 10000);
            } else {
                AuthUtils.reportIdAuthResultWithMessage(certToken, code, retMessage);
                AuthUtils.reportNiaAuthResultWithMessage(certToken, code, retMessage);
            }
        }
        // finish runs on both branches, so the entry screen is always closed after a data result.
        activity.finish();
    }

    // 根据 idauthappl 返回的模式补齐数据，并跳转到对应的认证页面或请求认证数据。
    public final void handleIdAuthResult(final IDAuthApplResp idAuthApplResp2) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // A mode of 0 from the service is replaced with the caller's mode, so the switch below
        // never sees 0 and falls back to the requested flow.
        if (idAuthApplResp2.getAuthData().getMode() == 0) {
            // 如果返回的 mode 为0，强制转为传参 mode
            idAuthApplResp2.getAuthData().setMode(this.authRequest.getMode());
        }
        //设置用户使用哪个功能点
        idAuthApplResp2.getAuthData().setAuthScene(this.authRequest.getOperationType());
        if (idAuthApplResp2.getAuthorizInfo() == null) {
            idAuthApplResp2.setAuthData(new IDAuthApplResp.AuthDataBean());
        }

        // When the service returns no ID info, the caller's name, ID number and dates are used as
        // they are.
        if (idAuthApplResp2.getIdInfo() == null) {
            final IdInfoEntity idInfo = new IdInfoEntity();
            idInfo.setFullName(authRequest.getFullName());
            idInfo.setIdNum(authRequest.getIdNum());
            idInfo.setIdStartDate(authRequest.getIdStartDate());
            idInfo.setIdEndDate(authRequest.getIdEndDate());
            idAuthApplResp2.setIdInfo(idInfo);
        } else {
            String fullName = idAuthApplResp2.getIdInfo().getFullName();
            String idNum = idAuthApplResp2.getIdInfo().getIdNum();
            String startDate = idAuthApplResp2.getIdInfo().getIdStartDate();
            String endDate = idAuthApplResp2.getIdInfo().getIdEndDate();
            // Each field is merged on its own: the service value wins when it is non-empty, and an
            // empty one falls back to the caller's. For example, a service name with an empty end
            // date keeps that name and takes the caller's end date.
            idAuthApplResp2.getIdInfo().setFullName(TextUtils.isEmpty(fullName) ? authRequest.getFullName() : fullName);
            idAuthApplResp2.getIdInfo().setIdNum(TextUtils.isEmpty(idNum) ? authRequest.getIdNum() : idNum);
            idAuthApplResp2.getIdInfo().setIdStartDate(TextUtils.isEmpty(startDate) ? authRequest.getIdStartDate() : startDate);
            idAuthApplResp2.getIdInfo().setIdEndDate(TextUtils.isEmpty(endDate) ? authRequest.getIdEndDate() : endDate);
        }
        // 以 idauthappl 返回的 mode 为准跳转不同的认证页面或结果页面。
        switch (idAuthApplResp2.getAuthData().getMode()) {
            case 64:
                ApiClient.requestIdAuthData(this, idAuthApplResp2, null, null, new AuthDataCallback(this));
                break;
            case 16:
                ApiClient.requestIdAuthData(this, idAuthApplResp2, null, null, new AuthDataCallback(this));
                break;
            case 18:
                LoadingDialogHelper.dismiss();
                // The updated response goes to the next screen as Gson JSON under "idAuthAppResp",
                // so the mode, scene and merged ID info set above go with it.
                bundle.putString("idAuthAppResp", new Gson().toJson(idAuthApplResp2));
                intent.setClass(this, Auth66Activity.class);
                intent.putExtras(bundle);
                this.startActivity(intent);
                this.finish();
                break;
            case 66:
                LoadingDialogHelper.dismiss();
                bundle.putString("idAuthAppResp", new Gson().toJson(idAuthApplResp2));

                // An empty scene or OPERATION_INPUT_LIVENESS opens the same screen as mode 18. The
                // two photo scenes each choose their own photo screen.
                if (TextUtils.isEmpty(idAuthApplResp2.getAuthData().getAuthScene())
                        || "OPERATION_INPUT_LIVENESS".equals(idAuthApplResp2.getAuthData().getAuthScene())) {
                    intent.setClass(this, Auth66Activity.class);
                } else {
                    if ("OPERATION_INPUT_TAKE_PHOTO".equals(idAuthApplResp2.getAuthData().getAuthScene())) {
                        // 引导拍照界面
                        intent.setClass(this, Auth66PhotoActivity.class);
                    } else if ("OPERATION_DECODE_TAKE_PHOTO".equals(idAuthApplResp2.getAuthData().getAuthScene())) {
                        intent.setClass(this, Auth66DecAndPhotoActivity.class);
                    }
                }
                intent.putExtras(bundle);
                this.startActivity(intent);
                this.finish();
                break;
            default:
                LoadingDialogHelper.dismiss();
                // An unknown response mode reports 4102 with the cert token from the response's
                // authoriz info, not from the caller's request.
                AuthUtils.reportIdAuthResult(idAuthApplResp2.getAuthorizInfo().getCertToken(),
                        4102);
                this.finish();
                break;
        }
    }

    /**
     * These static accessors let the static nested callbacks read and replace the activity's
     * private fields. Each setter returns the value it stored.
     */
    public static IDAuthApplResp setIdAuthApplResp(final AuthEntryActivity activity, final IDAuthApplResp idAuthApplResp) {
        return activity.idAuthApplResp = idAuthApplResp;
    }

    public static NiaAuthApplResp setNiaAuthApplResp(final AuthEntryActivity activity, final NiaAuthApplResp niaAuthApplResp) {
        return activity.niaAuthApplResp = niaAuthApplResp;
    }

    public static AuthRequestContent getAuthRequest(final AuthEntryActivity activity) {
        return activity.authRequest;
    }

    public static IDAuthApplResp getIdAuthApplResp(final AuthEntryActivity activity) {
        return activity.idAuthApplResp;
    }

    public static NiaAuthApplResp getNiaAuthApplResp(final AuthEntryActivity activity) {
        return activity.niaAuthApplResp;
    }

    /**
     * The handler is null until onCreate runs, and every listener callback in this file posts
     * through this getter.
     */
    public static MainHandler getHandler(final AuthEntryActivity activity) {
        return activity.handler;
    }
}
