/*
 * Brings a user's HCE card session up to date whenever the service is started with account and
 * merchant extras. onStartCommand stores the extras in shared preferences. Unless the NFC state
 * check returns one of two codes, it then hands off to checkSession. checkSession compares the new
 * openid and the stored user id with saved values and takes one of three paths: reuse the stored
 * login, log in afresh, or clean the old card and then log in. Each successful login flows into
 * initHceFlow, which starts GetInitService, initialises the SDK and updates the card. The service
 * stops itself only when that card update completes, and the fields carry request data from one
 * asynchronous callback to the next.
 */
package com.brabetix.baseview.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tool.retain.SPrefUtil;
import com.brabetix.baseview.galnelin.VfcHceInfo;
import com.brabetix.baseview.galnelin.GalnelinHceApi;
import com.brabetix.baseview.galnelin.GalnelinHceApiFactory;
import com.brabetix.baseview.galnelin.GalnelinHceCallBack;
import com.galnelin.hce.sdk.model.AidListInfo;
import com.galnelin.hce.sdk.model.LoginInfo;
import com.galnelin.hce.sdk.galnelin.CardInfo;
import com.galnelin.hce.sdk.galnelin.HceSdkApi;
import com.galnelin.hce.sdk.galnelin.HceSdkCallback;
import com.galnelin.hce.sdk.galnelin.HceSdkFactory;
import com.galnelin.hce.sdk.galnelin.GalnelinHceInfo;

import unnamed.AesCipherHelper;
import unnamed.HceApiClient;
import unnamed.HceConstants;
import unnamed.LogChunker;

public class InitService extends Service {

    /**
     * Endpoints taken from the start intent's extras.
     */
    private String hceUrl, nfcUrl, accountUrl;
    private HceSdkApi hceSdkApi;
    /**
     * Session state comes from two sources: the intent for openid, phone and city, and login or
     * preferences for userId and token. Later callbacks read these fields rather than parameters,
     * so each must be set before the step that uses it.
     */
    private String openid, userId, token, cityCode, cityName, phone;
    private String tag = InitService.class.getSimpleName();
    /**
     * The Account pair drives login and is passed to GetInitService. The Hce pair drives SDK
     * initialisation, card update and card cleaning.
     */
    public String instIdAccount, mchntIdAccount, instIdHce, mchntIdHce;
    private SPrefUtil prefs;
    /**
     * Used only for cleaning the card; all other SDK work goes through hceSdkApi.
     */
    private GalnelinHceApi hceApi;
    /**
     * Performs the login request in login2.
     */
    private HceApiClient loginHelper;

    /**
     * Creates the helpers once per service instance, before any onStartCommand, so the start path
     * can use prefs and both SDK handles directly.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        loginHelper = new HceApiClient(this);
        prefs = SPrefUtil.getInstance(InitService.this);
        hceApi = GalnelinHceApiFactory.getInstance(this);
        hceSdkApi = HceSdkFactory.getInstance(this);
        LogChunker.logDebug(tag, "onCreate");
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // A null intent skips all work and leaves earlier field values untouched.
        if (null != intent) {
            // Extras are read under these exact key strings, spelling included, so the starting
            // component must use the same keys.
            hceUrl = intent.getStringExtra("hceUrl");
            nfcUrl = intent.getStringExtra("nfcUrL");
            accountUrl = intent.getStringExtra("accoutUrl");
            LogChunker.logDebug(tag, "get hceUrl: " + hceUrl);
            LogChunker.logDebug(tag, "get nfcUrL: " + nfcUrl);
            LogChunker.logDebug(tag, "get accoutUrl: " + accountUrl);

            openid = intent.getStringExtra("openid");
            phone = intent.getStringExtra("phone");
            instIdAccount = intent.getStringExtra("INSTID_Account");
            mchntIdAccount = intent.getStringExtra("MCHNTID_Account");
            instIdHce = intent.getStringExtra("INSTID_HCE");
            mchntIdHce = intent.getStringExtra("MCHNTID_HCE");

            cityCode = intent.getStringExtra("locationCitycode");
            cityName = intent.getStringExtra("locationCityname");

            if (!TextUtils.isEmpty(openid))
                intent.putExtra("openid", openid);
            // An empty city code or name in the intent falls back to the last stored value, or to
            // an empty string when none was ever stored. A non-empty one replaces the stored
            // value.
            if (!TextUtils.isEmpty(cityCode)) {
                prefs.setValue(HceConstants.LOCATION_CITYCODE_KEY, cityCode);
            } else {
                cityCode = prefs.getValue(HceConstants.LOCATION_CITYCODE_KEY, "");
            }
            if (!TextUtils.isEmpty(cityName)) {
                prefs.setValue(HceConstants.LOCATION_CITYNAME_KEY, cityName);
            } else {
                cityName = prefs.getValue(HceConstants.LOCATION_CITYNAME_KEY, "");
            }
            // Phone and the four ids are written even when the matching extra was absent.
            prefs.setValue(HceConstants.PHONE_KEY, phone);
            prefs.setValue(HceConstants.INST_ID_HCE, instIdHce);
            prefs.setValue(HceConstants.MCHNT_ID_HCE, mchntIdHce);
            prefs.setValue(HceConstants.INST_ID_ACCOUNT, instIdAccount);
            prefs.setValue(HceConstants.MCHNT_ID_ACCOUNT, mchntIdAccount);

            // Session work runs only when the NFC state reported for HceService is neither of the
            // two codes checked here. With either code, the start only refreshes stored values.
            int nfcstateCode = HceSdkFactory.getInstance(InitService.this).getNFCState(InitService.this, HceService.class.getCanonicalName());
            if (13000 != nfcstateCode && 13002 != nfcstateCode) {
                checkSession();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * TextUtils.equals treats null and an empty string as different. So a start without an openid
     * takes the cleanCard2 branch, and so does a first run where a real openid meets the stored
     * empty default; with no stored user id, that branch goes straight to login.
     */
    private void checkSession() {
        String openidOld = prefs.getValue(HceConstants.OPEN_ID_KEY, "");
        LogChunker.logDebug(tag, "get openidOld: " + openidOld + " ;new openid: " + openid);
        if (TextUtils.equals(openid, openidOld)) {
            String userIDOld = prefs.getValue(HceConstants.USER_ID_KEY, "");
            LogChunker.logDebug(tag, "get userid: " + userIDOld);
            if (!TextUtils.isEmpty(userIDOld)) {
                userId = userIDOld;
                token = prefs.getValue(HceConstants.ACCOUNT_TOKEN_KEY, "");
                // With the same openid and a stored user id, the stored token is reused and the
                // card is queried. State 224 needs only SDK initialisation; any other state runs
                // the full flow, including GetInitService and the card update.
                CardInfo cardInfo = hceSdkApi.vQuery(userIDOld);
                if (cardInfo.getState() == 224) {
                    initHceApi();
                } else
                    initHceFlow();
            } else {
                LogChunker.logDebug(tag, "init ....login()..........");
                login2();
            }
        } else {
            LogChunker.logDebug(tag, "init ....cleanCard()..........");
            cleanCard2();
        }
    }

    /**
     * Builds the login request from the account ids, the openid, the phone as user name and the
     * SDK's device id. hceSdkApi is fetched from the factory again here.
     */
    private void login2() {
        hceSdkApi = HceSdkFactory.getInstance(InitService.this);
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setInstid(instIdAccount);
        loginInfo.setMchntid(mchntIdAccount);
        loginInfo.setOpenid(openid);
        loginInfo.setUsername(phone);
        loginInfo.setMobile_imei(hceSdkApi.getDeviceId(InitService.this));
        loginHelper.login(loginInfo, new HceSdkCallback<String>(InitService.this) {
            @Override
            public void onComplete(String data) {
                super.onComplete(data);
                LogChunker.logDebug(tag, "result received");
                handleLoginResult(data);
            }

            // On an error code only the base callback runs, so no later step starts and the
            // service is not stopped.
            @Override
            public void onCode(String code, String des) {
                super.onCode(code, des);
            }
        });
    }


    /**
     * The response JSON is read into a LoginInfo. userId and token must be assigned before
     * saveLoginState persists them, because initHceFlow's updateCard reads the user id back from
     * preferences.
     */
    private void handleLoginResult(String data) {
        LoginInfo loginResultInfo = new Gson().fromJson(data, LoginInfo.class);
        userId = loginResultInfo.getUser_id();
        loginResultInfo.setUser_id(userId);
        token = loginResultInfo.getToken();
        saveLoginState();
        initHceFlow();
    }

    private void saveLoginState() {
        prefs.setValue(HceConstants.OPEN_ID_KEY, openid);
        prefs.setValue(HceConstants.USER_ID_KEY, userId);
        prefs.setValue(HceConstants.ACCOUNT_TOKEN_KEY, token);
        prefs.setValue(HceConstants.PHONE_KEY, phone);
    }

    /**
     * Pushes the current session fields into the SDK. City code and name may be empty strings from
     * the preference fallback.
     */
    private void initHceApi() {
        GalnelinHceInfo galnelinHceInfo = new GalnelinHceInfo();
        galnelinHceInfo.setInstid(instIdHce);
        galnelinHceInfo.setMchntid(mchntIdHce);
        galnelinHceInfo.setPhone(phone);
        galnelinHceInfo.setUserid(userId);
        galnelinHceInfo.setLoginToken(token);
        galnelinHceInfo.setLocationCity(cityCode);
        galnelinHceInfo.setCardCity("1");
        galnelinHceInfo.setLocationName(cityName);
        hceSdkApi.initHceApi(InitService.this, galnelinHceInfo);
    }

    /**
     * The local userId shadows the field and comes only from preferences. When nothing is stored
     * there is no card to clean, so login starts directly.
     */
    private void cleanCard2() {
        String userId = prefs.getValue(HceConstants.USER_ID_KEY, "");
        if (TextUtils.isEmpty(userId)) {
            LogChunker.logDebug(tag, "cleanCard() action but empty user id !!!!");
            login2();
            return;
        }
        VfcHceInfo vfHceInfo = new VfcHceInfo();
        vfHceInfo.setOpenid(openid);
        vfHceInfo.setAccountPhone(phone);
        vfHceInfo.setInstidHce(instIdHce);
        vfHceInfo.setMchtinHce(mchntIdHce);
        vfHceInfo.setLocationCitycode(cityCode);
        // Login follows whichever callback fires, so an openid change ends in a fresh login
        // whether cleaning succeeds or reports a code.
        hceApi.cleanCard(InitService.this, vfHceInfo, new GalnelinHceCallBack<String>(InitService.this) {
            @Override
            public void onCode(String code, String des) {
                super.onCode(code, des);
                LogChunker.logDebug(tag, "cleanCard() code=" + code + "  error=" + des);
                login2();
            }

            @Override
            public void onComplete(String data) {
                super.onComplete(data);
                login2();
            }
        });
    }

    /**
     * GetInitService is started before the SDK is initialised and the card is updated. The
     * update's completion is where the service stops.
     */
    private void initHceFlow() {
        launchGetInitService();
        initHceApi();
        updateCard();
    }

    private void updateCard() {
        GalnelinHceInfo galnelinHceInfo = new GalnelinHceInfo();
        galnelinHceInfo.setInstid(instIdHce);
        galnelinHceInfo.setMchntid(mchntIdHce);
        galnelinHceInfo.setPhone(phone);
        // The user id comes from preferences, not the field. On both paths into this method the
        // stored value equals the field.
        galnelinHceInfo.setUserid(prefs.getValue(HceConstants.USER_ID_KEY, ""));
        galnelinHceInfo.setLoginToken(token);
        galnelinHceInfo.setLocationCity(cityCode);

        // Only a completed update stops the service; an error code is logged and the service stays
        // started.
        hceSdkApi.galnelinUpdateCard(InitService.this, galnelinHceInfo, new HceSdkCallback<String>(InitService.this) {
            @Override
            public void onComplete(String data) {
                super.onComplete(data);
                shutdown();
            }

            @Override
            public void onCode(String code, String des) {
                super.onCode(code, des);
                LogChunker.logDebug(tag, "code=" + code + " error=" + des);
            }
        });
    }

    /**
     * Passes only the account institution and merchant ids to GetInitService.
     */
    private void launchGetInitService() {
        Intent download = new Intent(InitService.this, GetInitService.class);
        download.putExtra("INSTID_Account", instIdAccount);
        download.putExtra("MCHNTID_Account", mchntIdAccount);
        startService(download);
    }

    private void shutdown() {
        InitService.this.stopSelf();
    }

    private void registerAid() {
        LogChunker.logDebug(tag, "dynamicRegisterAid....get location: " + cityCode);
        AidListInfo aidListInfo = new AidListInfo();
        aidListInfo.setInstid(instIdHce);
        if ("10000031".equals(instIdHce)) {
            aidListInfo.setCity("09918300");
        } else if ("10000033".equals(instIdHce)) {
            aidListInfo.setCity("86982610");
        } else if ("10000034".equals(instIdHce)) {
            aidListInfo.setCity("02205810");
        }
        hceSdkApi.dynamicRegisterAid(hceUrl, aidListInfo, HceService.class.getCanonicalName());
    }

    private void initHelper() {
        AesCipherHelper aesCipherHelper = new AesCipherHelper();
    }

    /**
     * Returning null makes this a start-only service that clients cannot bind to.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
