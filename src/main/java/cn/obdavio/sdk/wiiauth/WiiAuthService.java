/*
 * Runs a bound Android service that lets another process start authentication and decode screens
 * and receive their results through callbacks. The first onBind creates a WiiAuthBinder, whose
 * constructor sets app-wide globals, the logger and the shared OkHttp client. That first onBind
 * also registers a LocalResultReceiver for three local-broadcast actions. A client calls
 * setWiiAuthConfig and the result-callback setters to store configuration and listeners, then a
 * launch method starts an activity in a new task. When a local broadcast with one of those actions
 * arrives, the receiver fetches the listener stored for that action through the static accessors
 * and forwards the result over IPC. onDestroy drops the listeners and the binder and unregisters
 * the receiver.
 */
package cn.obdavio.sdk.wiiauth;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.obdavio.http.okhttp.OkHttpUtils;
import cn.obdavio.sdk.wiiauth.activities.AuthEntryActivity;
import cn.obdavio.sdk.wiiauth.activities.ga_auth.AuthEntryGaAuthActivity;
import cn.obdavio.sdk.wiiauth.entities.AuthRequestContent;
import cn.obdavio.sdk.wiiauth.entities.AuthResultContent;
import cn.obdavio.sdk.wiiauth.entities.DecodeResultContent;
import cn.obdavio.sdk.wiiauth.entities.WiiAuthConfigBean;

import java.lang.ref.WeakReference;
import java.net.Proxy;

import okhttp3.OkHttpClient;

import unnamed.Log2;
import unnamed.AppGlobals;
import unnamed.LoadingDialogFactory;
import unnamed.TrustedHostnameVerifier;
import unnamed.SdkConfig;
import unnamed.RequestInterceptor;
import unnamed.CommonParamInterceptor;
import unnamed.SdkBootstrap;

public class WiiAuthService extends Service {

    static {
        // Loads the native library once, when the class is initialized and before any instance
        // exists. If loading fails, UnsatisfiedLinkError escapes class initialization.
        System.loadLibrary("XD");
    }

    /**
     * Set by the client through the binder and read by LocalResultReceiver. While a listener is
     * null, results for its action are dropped without error.
     */
    private IIdAuthAidlListener idAuthListener;
    private INiaAuthAidlListener niaAuthListener;
    private IDecodeAidlListener decodeListener;

    /**
     * Created lazily on the first onBind, reused by later binds, and nulled again in onDestroy.
     */
    private WiiAuthBinder binder;
    private LocalResultReceiver localReceiver;

    public WiiAuthService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        // The null check means the binder and receiver are created once per service instance.
        // Repeated binds therefore neither register the receiver twice nor re-run the setup in the
        // WiiAuthBinder constructor.
        if (binder == null) {
            binder = new WiiAuthBinder(this);
            localReceiver = new LocalResultReceiver(this);
            // These action strings must match the ones compared in LocalResultReceiver.onReceive;
            // an unlisted action never reaches it.
            IntentFilter filter = new IntentFilter();
            filter.addAction("cn.obdavio.sdk.android.WIIAUTH");
            filter.addAction("cn.obdavio.sdk.android.NIAWIIAUTH");
            filter.addAction("cn.obdavio.sdk.android.WIIAUTH_DECODE");
            // Registered with the application-context manager, so onDestroy must unregister it
            // through the same manager.
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(localReceiver, filter);
        }

        Log2.log("onBind");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // After this, results that arrive late find no listener to call. Unregistering below stops
        // further broadcasts from reaching the receiver at all.
        idAuthListener = null;
        niaAuthListener = null;
        decodeListener = null;
        binder = null;
        if (localReceiver != null) {
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(localReceiver);
            localReceiver = null;
        }

        Log2.log("onDestroy");
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);

        Log2.log("onRebind");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log2.log("onUnbind");
        return super.onUnbind(intent);
    }

    /**
     * Binder handed to clients. Its constructor performs process-wide setup, so constructing a
     * second instance re-runs all of it.
     */
    public final class WiiAuthBinder extends IWiiAuthAidlInterface.Stub {

        public WiiAuthBinder(WiiAuthService service) {
            // The globals are assigned first because the rest of the constructor and other SDK
            // code read them.
            AppGlobals.appContext = service.getApplicationContext().getApplicationContext();
            AppGlobals.localBroadcastManager = LocalBroadcastManager.getInstance(AppGlobals.appContext);

            SdkBootstrap.init(new LoadingDialogFactory());

            Log2.getConfig();
            Log2.enableLog();
            Log2.enableConsoleLog();

            // a blank tag clears the global tag
            if (Log2.isBlank("tsWZ")) {
                Log2.setGlobalTag("");
                Log2.setTagBlank(true);
            } else {
                Log2.setGlobalTag("tsWZ");
                Log2.setTagBlank(false);
            }

            Log2.enableLogHead();
            // File logging follows SdkConfig's current flag here. setWiiAuthConfig applies the
            // client's value later.
            Log2.setLogToFile(SdkConfig.isSdkLogFileMode());

            if (Log2.isBlank("")) {
                Log2.setDir(null);
            } else if (Log2.getDefaultDir() != null) {
                Log2.setDir(!"".endsWith(Log2.getDefaultDir()) ? "" + Log2.getDefaultDir() : "");
            }

            // The prefix "wa" is used unless isBlank rejects it, in which case the fallback "util"
            // is used.
            if (Log2.isBlank("wa")) {
                Log2.setFilePrefix("util");
            } else {
                Log2.setFilePrefix("wa");
            }

            Log2.enableBorder();
            Log2.enableSingleTag();
            Log2.applyConsoleFilter();
            Log2.applyFileFilter();
            Log2.applyStackDeep();

            Log2.logWithTag("zca", "initSDK context: " + AppGlobals.appContext);

            // Builds one OkHttp client for the SDK's HTTP calls. The two interceptors run in the
            // order added. The custom verifier replaces the default hostname check. NO_PROXY sends
            // requests directly, ignoring any system proxy.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new RequestInterceptor());
            builder.addInterceptor(new CommonParamInterceptor());
            builder.hostnameVerifier(new TrustedHostnameVerifier());
            builder.proxy(Proxy.NO_PROXY);
            OkHttpUtils.initClient(builder.build());

            Log2.log(AppGlobals.appContext.getPackageName());
        }

        @Override
        public final void launchAuth(AuthRequestContent authRequestContent) {
            // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called from a Service
            // context rather than an activity. The request travels as a Parcelable under
            // "authRequestContent".
            Bundle bundle = new Bundle();
            bundle.putParcelable("authRequestContent", authRequestContent);
            Intent intent = new Intent(WiiAuthService.this, AuthEntryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        public final void launchGaAuth(String gaEncryptRequestContent) {
            // Uses the same key, "authRequestContent", but stores a String here. The receiving
            // activity must therefore read it with getString, not getParcelable.
            Bundle bundle = new Bundle();
            bundle.putString("authRequestContent", gaEncryptRequestContent);
            Intent intent = new Intent(WiiAuthService.this, AuthEntryGaAuthActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        /**
         * Builds the same intent as launchAuth: same activity, same key and same flags. Only the
         * request content itself can distinguish a decode request.
         */
        @Override
        public final void launchDecode(AuthRequestContent authRequestContent) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("authRequestContent", authRequestContent);

            Intent intent = new Intent(WiiAuthService.this, AuthEntryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);

            startActivity(intent);
        }

        @Override
        public final void setWiiAuthConfig(WiiAuthConfigBean config) {
            // A null config returns early and leaves the current SdkConfig untouched.
            if (config == null) {
                return;
            }

            // init runs before the setters, so any value skipped by the range checks below keeps
            // what init left.
            SdkConfig.init();
            SdkConfig.setLiveType(config.getLiveType());

            int lvdtCount = config.getLvdtCount();
            // Only counts 2, 3 or 4 are applied. For example, 1 or 5 leaves the count from
            // SdkConfig.init.
            if (lvdtCount > 1 && lvdtCount < 5) {
                SdkConfig.setLvdtCount(lvdtCount);
            }

            SdkConfig.setPlaySound(config.isPlaySound());
            SdkConfig.setLiteMode(config.isLiteMode());
            SdkConfig.setDebugMode(config.isDebugMode());
            SdkConfig.setNotSafetyCheck(config.isNotSafetyCheck());
            // Applies a floor of 3 to the timeout: a configured 0 or 2 becomes 3, while 10 stays
            // 10.
            SdkConfig.setLvdtTimeout(Math.max(config.getLvdtTimeout(), 3));
            SdkConfig.setCameraFront(config.isCameraFront());
            SdkConfig.setSdkLogFileMode(config.isSdkLogFileMode());
            SdkConfig.setLvdtLogFileMode(config.isLvdtLogFileMode());

            // Re-applies the logger's file flag so the new sdkLogFileMode takes effect
            // immediately, not only on the next binder construction.
            Log2.getConfig();
            Log2.setLogToFile(config.isSdkLogFileMode());
        }

        @Override
        public final void setIdAuthResultCallback(IIdAuthAidlListener callback) {
            // Plain assignment: a later call replaces the earlier listener, and passing null stops
            // delivery for this action.
            idAuthListener = callback;
        }

        @Override
        public final void setNiaAuthResultCallback(INiaAuthAidlListener callback) {
            niaAuthListener = callback;
        }

        @Override
        public final void setDecodeResultCallback(IDecodeAidlListener callback) {
            decodeListener = callback;
        }
    }

    /**
     * Static class holding only a weak reference, so the registration itself does not keep the
     * service alive. Once the service is collected, incoming results are dropped.
     */
    public static final class LocalResultReceiver extends BroadcastReceiver {
        private final WeakReference<WiiAuthService> serviceRef;

        public LocalResultReceiver(WiiAuthService service) {
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            String action = intent.getAction();
            // Broadcasts without extras or without an action are ignored.
            if (bundle == null || action == null) {
                return;
            }

            if (action.equals("cn.obdavio.sdk.android.WIIAUTH_DECODE")) {
                Log2.logWithTag("zca", "LocalReceiver decode", "pid: " + Process.myPid(), "Thread: " + Thread.currentThread());
                // Decode results arrive under "decodeResult". A missing value ends handling
                // without any callback.
                DecodeResultContent decodeResultContent = bundle.getParcelable("decodeResult");
                if (decodeResultContent == null) {
                    return;
                }

                WiiAuthService decodeService = serviceRef.get();
                // Forwards only when the service still exists and a decode listener is set. A
                // RemoteException from the client is printed and swallowed, so the receiver keeps
                // running.
                IDecodeAidlListener decodeCallback = decodeService != null ? getDecodeListener(decodeService) : null;
                if (decodeCallback != null) {
                    try {
                        decodeCallback.onDecodeResult(decodeResultContent);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                Log2.log("LocalReceiver auth", "pid: " + Process.myPid(), "Thread: " + Thread.currentThread());
                // NIAWIIAUTH and WIIAUTH share the key "authResultContent". The two actions differ
                // only in which listener gets the result.
                AuthResultContent authResultContent = bundle.getParcelable("authResultContent");
                if (authResultContent == null) {
                    return;
                }

                if (action.equals("cn.obdavio.sdk.android.NIAWIIAUTH")) {
                    WiiAuthService niaAuthService = serviceRef.get();
                    INiaAuthAidlListener niaAuthCallback = niaAuthService != null ? getNiaAuthListener(niaAuthService) : null;
                    if (niaAuthCallback != null) {
                        try {
                            niaAuthCallback.onAuthResult(authResultContent);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }

                } else if (action.equals("cn.obdavio.sdk.android.WIIAUTH")) {
                    Log2.log("WaConfig.RECEIVER_ACTION: " + (serviceRef.get() != null), (getIdAuthListener(serviceRef.get()) != null));
                    WiiAuthService idAuthService = serviceRef.get();
                    IIdAuthAidlListener idAuthCallback = idAuthService != null ? getIdAuthListener(idAuthService) : null;
                    if (idAuthCallback != null) {
                        try {
                            idAuthCallback.onAuthResult(authResultContent);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            Log2.log("WaConfig.RECEIVER_ACTION: " + e.getMessage());
                        }
                    }
                }

            }
        }
    }

    /**
     * Static accessors give the static receiver access to the private listener fields. Each setter
     * returns the value it was passed.
     */
    public static IDecodeAidlListener getDecodeListener(WiiAuthService service) {
        return service.decodeListener;
    }

    public static IDecodeAidlListener setDecodeListener(WiiAuthService service, IDecodeAidlListener decodeAidlListener) {
        service.decodeListener = decodeAidlListener;
        return decodeAidlListener;
    }

    public static IIdAuthAidlListener setIdAuthListener(WiiAuthService service, IIdAuthAidlListener idAuthAidlListener) {
        service.idAuthListener = idAuthAidlListener;
        return idAuthAidlListener;
    }

    public static INiaAuthAidlListener setNiaAuthListener(WiiAuthService service, INiaAuthAidlListener nIaAuthAidlListener) {
        service.niaAuthListener = nIaAuthAidlListener;
        return nIaAuthAidlListener;
    }

    public static IIdAuthAidlListener getIdAuthListener(WiiAuthService service) {
        return service.idAuthListener;
    }

    public static INiaAuthAidlListener getNiaAuthListener(WiiAuthService service) {
        return service.niaAuthListener;
    }
}
