/*
 * Adapts the HceSdkApi obtained from HceSdkFactory to the GalnelinHceApi interface. Each public
 * entry point first validates the fields of a VfcHceInfo and returns, or reports through a
 * callback, a six-digit result code: "000000" means success, "000001" means null info or a caught
 * exception, and the other codes name the first missing field. The methods share state through
 * SPrefUtil preferences, the static HceApiPaths.baseUrl, and the static logging flags that they
 * reset on each call. init writes the SDK config and the H5 key before initializing the SDK. into
 * later reads that stored H5 key when baseUrl is empty, and it picks the main or init activity
 * from the cached open id, the stored user id and the queried card state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tool.retain.ConfigUtil;
import com.tool.retain.SPrefUtil;
import com.brabetix.baseview.activity.HceInitActivity;
import com.brabetix.baseview.activity.HceMainActivity;
import com.brabetix.baseview.service.HceService;
import com.brabetix.baseview.service.InitService;
import com.brabetix.baseview.service.LocationService;
import com.brabetix.baseview.service.TimedSocketService;
import com.brabetix.baseview.galnelin.VfcHceInfo;
import com.brabetix.baseview.galnelin.GalnelinHceApi;
import com.brabetix.baseview.galnelin.GalnelinHceCallBack;
import com.galnelin.hce.sdk.galnelin.CardInfo;
import com.galnelin.hce.sdk.galnelin.ConfigInfo;
import com.galnelin.hce.sdk.galnelin.ConfigLogUtil;
import com.galnelin.hce.sdk.galnelin.HceSdkApi;
import com.galnelin.hce.sdk.galnelin.HceSdkCallback;
import com.galnelin.hce.sdk.galnelin.HceSdkFactory;
import com.galnelin.hce.sdk.galnelin.GalnelinHceInfo;

public class VfcHceBaseViewApiImpl implements GalnelinHceApi {

    /**
     * Static, so the tag is shared by every instance and by the anonymous callbacks, which reach
     * it through getLogTag.
     */
    private static String LOG_TAG = "VfcHceBaseViewApiUtil";
    /**
     * The context passed to the constructor is kept here. initNFC, setSdkConfig and initSdk use it
     * instead of a caller's context.
     */
    private Context context;
    private SPrefUtil sharedPrefs;
    /**
     * Singleton filled lazily by getInstance. Only the context given on the first call is ever
     * stored.
     */
    private static VfcHceBaseViewApiImpl instance;

    public VfcHceBaseViewApiImpl(Context context) {
        this.context = context;
        this.sharedPrefs = SPrefUtil.getInstance(context);
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Validates eleven fields in a fixed order, so only the first missing one is reported. It then
     * writes the SDK config and hands every field to InitService as Intent extras. A "000000"
     * result means only that the service start was requested; any later failure inside the service
     * is not reflected in the code.
     */
    @Override
    public String loginHce(Context context, VfcHceInfo vfcHceInfo) {
        String code ;
        try {
            // These static flags are global, so resetting them here also affects logging elsewhere
            // in the process.
            ConfigLogUtil.DEBUG = false;
            ConfigUtil.LOGDEBUG = false;
            LogChunker.enabled = false;
            if (vfcHceInfo == null) return "000001";
            if (TextUtils.isEmpty(vfcHceInfo.getOpenid())) return "000002";
            if (TextUtils.isEmpty(vfcHceInfo.getAccountPhone())) return "000003";
            if (TextUtils.isEmpty(vfcHceInfo.getHceUrl())) return "000007";
            if (TextUtils.isEmpty(vfcHceInfo.getNfcUrL())) return "000008";
            if (TextUtils.isEmpty(vfcHceInfo.getAccoutUrl())) return "000009";
            if (TextUtils.isEmpty(vfcHceInfo.getInstidHce())) return "000010";
            if (TextUtils.isEmpty(vfcHceInfo.getMchtinHce())) return "000011";
            if (TextUtils.isEmpty(vfcHceInfo.getInstidAccount())) return "000012";
            if (TextUtils.isEmpty(vfcHceInfo.getMchntinAccount())) return "000013";
            if (TextUtils.isEmpty(vfcHceInfo.getH5())) return "000015";
            // Runs before the service start so the preference keys and baseUrl it writes are
            // already present when InitService runs. Its own exceptions are caught inside it and
            // do not change the returned code.
            setSdkConfig(vfcHceInfo, -1);

            Intent intent = new Intent(context, InitService.class);
            intent.putExtra("openid", vfcHceInfo.getOpenid());
            intent.putExtra("phone", vfcHceInfo.getAccountPhone());
            intent.putExtra("locationCitycode", vfcHceInfo.getLocationCitycode());
            intent.putExtra("locationCityname", vfcHceInfo.getLocationCityname());
            intent.putExtra("INSTID_HCE", vfcHceInfo.getInstidHce());
            intent.putExtra("MCHNTID_HCE", vfcHceInfo.getMchtinHce());
            intent.putExtra("INSTID_Account", vfcHceInfo.getInstidAccount());
            intent.putExtra("MCHNTID_Account", vfcHceInfo.getMchntinAccount());
            intent.putExtra("hceUrl", vfcHceInfo.getHceUrl());
            intent.putExtra("nfcUrL", vfcHceInfo.getNfcUrL());
            intent.putExtra("accoutUrl", vfcHceInfo.getAccoutUrl());
            intent.putExtra("H5", vfcHceInfo.getH5());
            context.startService(intent);
            code = "000000";
        } catch (Exception e) {
            code = "000001";
            e.printStackTrace();

        }
        return code;
    }

    /**
     * Uses the caller's context and passes HceService's canonical name so the SDK checks NFC state
     * for that service.
     */
    @Override
    public int getNFCState(Context context) {
        return HceSdkFactory.getInstance(context).getNFCState(context, HceService.class.getCanonicalName());
    }

    /**
     * Only stores the flag in AppConstants.loggingEnabled and always returns true.
     */
    @Override
    public boolean setHCEType(boolean loggingEnabled) {
        AppConstants.loggingEnabled = loggingEnabled;
        return true;
    }

    /**
     * The SDK instance is obtained from the stored context, while the activity and resultCode are
     * passed through to the SDK unchanged.
     */
    @Override
    public int initNFC(Activity activity, int resultCode) {
        return HceSdkFactory.getInstance(context).initNFC(activity, resultCode, HceService.class.getCanonicalName());
    }

    /**
     * Unlike loginHce, this does not require an open id or phone. The order of steps matters:
     * setSdkConfig stores the config and baseUrl, the socket service is started, and only then
     * does initSdk initialize the SDK and possibly update the card.
     */
    @Override
    public String init(Application application, VfcHceInfo vfcHceInfo) {
        String code;
        try {
            ConfigLogUtil.DEBUG = false;
            ConfigUtil.LOGDEBUG = false;
            LogChunker.enabled = false;
            if (vfcHceInfo == null) return "000001";
            if (TextUtils.isEmpty(vfcHceInfo.getHceUrl())) return "000007";
            if (TextUtils.isEmpty(vfcHceInfo.getNfcUrL())) return "000008";
            if (TextUtils.isEmpty(vfcHceInfo.getAccoutUrl())) return "000009";
            if (TextUtils.isEmpty(vfcHceInfo.getInstidHce())) return "000010";
            if (TextUtils.isEmpty(vfcHceInfo.getMchtinHce())) return "000011";
            if (TextUtils.isEmpty(vfcHceInfo.getInstidAccount())) return "000012";
            if (TextUtils.isEmpty(vfcHceInfo.getMchntinAccount())) return "000013";
            if (TextUtils.isEmpty(vfcHceInfo.getH5())) return "000015";
            setSdkConfig(vfcHceInfo, -1);
            // The city code is passed but not placed on the Intent, so TimedSocketService receives
            // no extras.
            startSocketService(application, vfcHceInfo.getLocationCitycode());
            initSdk(vfcHceInfo);
            code = "000000";
        } catch (Exception e) {
            code = "000001";
            e.printStackTrace();
        }
        return code;
    }

    /**
     * Does nothing unless a user id is already stored under USER_ID_KEY, so on a device with no
     * stored user the SDK is not initialized here. It sends the HCE ids, the phone, the stored
     * token and the location to initHceApi, then checks the card. Any exception is printed and
     * swallowed, so init still reports success.
     */
    private void initSdk(VfcHceInfo vfcHceInfo) {
        try {
            String userId = sharedPrefs.getValue(HceConstants.USER_ID_KEY, "");
            if (TextUtils.isEmpty(userId)) {
                LogChunker.logDebug(LOG_TAG, "user id empty !");
                return;
            }
            if (vfcHceInfo == null) {
                return;
            }
            HceSdkApi hceSdkApi = HceSdkFactory.getInstance(context);
            GalnelinHceInfo galnelinHceInfo = new GalnelinHceInfo();
            galnelinHceInfo.setInstid(vfcHceInfo.getInstidHce());
            galnelinHceInfo.setMchntid(vfcHceInfo.getMchtinHce());
            galnelinHceInfo.setPhone(vfcHceInfo.getAccountPhone());
            galnelinHceInfo.setUserid(userId);
            galnelinHceInfo.setLoginToken(sharedPrefs.getValue(HceConstants.ACCOUNT_TOKEN_KEY, ""));
            galnelinHceInfo.setLocationCity(vfcHceInfo.getLocationCitycode());
            // The card city is set to the fixed value "1" as given. The location city comes from
            // the caller.
            galnelinHceInfo.setCardCity("1");
            galnelinHceInfo.setLocationName(vfcHceInfo.getLocationCityname());
            hceSdkApi.initHceApi(context, galnelinHceInfo);
            queryAndUpdateCard(hceSdkApi, vfcHceInfo, userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries the card with vQuery. Only states 104, 203, 207, 208, 209 and 210 trigger
     * galnelinUpdateCard; every other state leaves the card untouched. The update's outcome is
     * only logged and is not returned to init's caller. A null CardInfo would throw, and that
     * exception is caught below.
     */
    private void queryAndUpdateCard(HceSdkApi hceSdkApi, VfcHceInfo vfcHceInfo, String userId) {
        try {
            if (!TextUtils.isEmpty(userId)) {
                final CardInfo cardInfo = hceSdkApi.vQuery(userId);
                int states = cardInfo.getState();
                if (states == 104 || states == 203 || states == 207 || states == 208 || states == 209 || states == 210) {

                    // This is a fresh info object rather than the one from initSdk, so fields set
                    // only there, such as the card city and the location name, are not sent to the
                    // update.
                    GalnelinHceInfo galnelinHceInfo = new GalnelinHceInfo();
                    galnelinHceInfo.setInstid(vfcHceInfo.getInstidHce());
                    galnelinHceInfo.setMchntid(vfcHceInfo.getMchtinHce());
                    galnelinHceInfo.setPhone(vfcHceInfo.getAccountPhone());
                    galnelinHceInfo.setUserid(userId);
                    galnelinHceInfo.setLoginToken(sharedPrefs.getValue(HceConstants.ACCOUNT_TOKEN_KEY, ""));
                    galnelinHceInfo.setLocationCity(vfcHceInfo.getLocationCitycode());
                    hceSdkApi.galnelinUpdateCard(context, galnelinHceInfo, new HceSdkCallback<String>(context) {
                        @Override
                        public void onComplete(String s) {
                            super.onComplete(s);
                            LogChunker.logDebug(getLogTag(), "checkCardValidity...onComplete...");
                        }

                        @Override
                        public void onCode(String code, String error) {
                            super.onCode(code, error);
                            LogChunker.logDebug(getLogTag(), "onComplete code: " + code + " error: " + error);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the channel as "consume_" followed by the HCE institution id, along with the id and
     * the H5 URL, into preferences. It also sets the static baseUrl that into later falls back on.
     * intoType is not read.
     */
    private void setSdkConfig(VfcHceInfo vfcHceInfo, int intoType) {
        if (vfcHceInfo == null) return;
        try {
            sharedPrefs.setValue(HceConstants.CHANNEL_KEY, "consume_" + vfcHceInfo.getInstidHce());
            sharedPrefs.setValue(HceConstants.INST_ID_HCE, vfcHceInfo.getInstidHce());
            sharedPrefs.setValue(HceConstants.H5_KEY, vfcHceInfo.getH5());
            HceApiPaths.baseUrl = vfcHceInfo.getH5();

            HceSdkApi hceSdkApi = HceSdkFactory.getInstance(context);
            ConfigInfo configInfo = new ConfigInfo();
            // The embedded key values go through encryptField before the SDK receives them. When
            // encryption fails, the SDK is given an empty string instead of throwing.
            configInfo.setPublicModulus(encryptField("Um++LIRhGHcNbesQe0x3yCYBgPIQJy9Yq20dm+MTy3WsgaV+bDD6Chx2xgMevl0Rxp0NkljsNJQTmdoIftT7gNxJyTZjkEYe3faDnWeUmE5sxsV3/3GI7W86gO9rQYezQtUp/JN1eBJhr9zizztbNJEYr2pXR+UZWHGyecfg5/ksEFlU/vLXuOcaBUHvP79w0a8SQv33JEKkz5HCNcVsJdnvZRsHM+QYjzFB0JQqWJMUhcjQbPsD49P2N+NRg1ljotO5dpFCgTy+I3kO+lZ+AZjYLbK9vAicA03raTcVLLpI4py5T7kYbDNAT/nl0fktxe++eqoceRKnRREUcx8yy1HdqKvepmeZae9Bqkqvavw="));
            configInfo.setPrivateModulus(encryptField("Um++LIRhGHcNbesQe0x3yCYBgPIQJy9Yq20dm+MTy3WsgaV+bDD6Chx2xgMevl0Rxp0NkljsNJQTmdoIftT7gNxJyTZjkEYe3faDnWeUmE5sxsV3/3GI7W86gO9rQYezQtUp/JN1eBJhr9zizztbNJEYr2pXR+UZWHGyecfg5/ksEFlU/vLXuOcaBUHvP79w0a8SQv33JEKkz5HCNcVsJdnvZRsHM+QYjzFB0JQqWJMUhcjQbPsD49P2N+NRg1ljotO5dpFCgTy+I3kO+lZ+AZjYLbK9vAicA03raTcVLLpI4py5T7kYbDNAT/nl0fktxe++eqoceRKnRREUcx8yy1HdqKvepmeZae9Bqkqvavw="));
            configInfo.setPrivateExponent(encryptField("JWvJK4QSFHcNZJ8eDU92ymemjjfFCx8oMFNjC3munQATeVZzokZySzDx8TRRtdKflXAGJCF0fcyKlAnUhQP+QIbhW4IigNP5Mbn2mdCtpWM1EgBO5MS1ucyCkD71prLAZIi/abpB6l8OjdZdBsyxh8wQcshVa9MK9q8kSBXIT47TXqYz9cNQTkRW2mSehLsObxcRB2IUl+ON1Rv74GWGjqWo9x9QrkMfdzJh89wyMbn21GN1A2cSx1cUhMpmJSMiQCBStPfZliEyIZu2RWJ5QATPnXBS2GLolhvvYRNdg1B/S3KvIhlMfJYtHl0ERutIEI2Qy8M+KaZD/KegTwurvCXE4JGTQomlvlLH0Lebp4A="));
            configInfo.setNfcUrl(vfcHceInfo.getNfcUrL());
            configInfo.setAccoutUrl(vfcHceInfo.getAccoutUrl());
            configInfo.setHceUrl(vfcHceInfo.getHceUrl());
            // The SDK's result code is only logged. A failed config does not stop init or loginHce
            // from returning "000000".
            String code = hceSdkApi.setConfig(configInfo);
            LogChunker.logDebug(LOG_TAG, "setConfig code=" + code);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Double-checked creation under the class lock. When the instance already exists, the context
     * argument is ignored.
     */
    public static VfcHceBaseViewApiImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (VfcHceBaseViewApiImpl.class) {
                if (instance == null) {
                    instance = new VfcHceBaseViewApiImpl(context
                    );
                }
            }
        }
        return instance;
    }

    private void startLocationService(Context context) {
        Intent viewWindowIntent = new Intent(context, LocationService.class);
        context.startService(viewWindowIntent);
    }

    /**
     * Starting the service is wrapped in try so a refused start, for example from a background
     * state, does not abort init. The city argument is not used.
     */
    private void startSocketService(Context context, String city) {
        try {
            Intent mainServiceIntent = new Intent(context, TimedSocketService.class);
            context.startService(mainServiceIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires an open id, a phone and the four institution and merchant ids, but no URLs. It
     * stores the identity and location fields in preferences, starts LocationService, and then
     * opens HceMainActivity only when the cached open id equals the given one, a user id is
     * stored, and vQuery reports state 0. Every other case opens HceInitActivity.
     */
    @Override
    public String into(Context context, VfcHceInfo vfcHceInfo) {
        String code;
        try {
            ConfigLogUtil.DEBUG = false;
            // This sets ConfigUtil.LOGDEBUG to true, whereas init and loginHce set it to false.
            ConfigUtil.LOGDEBUG = true;
            LogChunker.enabled = false;
            if (vfcHceInfo == null) return "000001";
            if (TextUtils.isEmpty(vfcHceInfo.getOpenid())) return "000002";
            if (TextUtils.isEmpty(vfcHceInfo.getAccountPhone())) return "000003";
            if (TextUtils.isEmpty(vfcHceInfo.getInstidHce())) return "000010";
            if (TextUtils.isEmpty(vfcHceInfo.getMchtinHce())) return "000011";
            if (TextUtils.isEmpty(vfcHceInfo.getInstidAccount())) return "000012";
            if (TextUtils.isEmpty(vfcHceInfo.getMchntinAccount())) return "000013";
            // The identity card number and true name are saved unchecked, so null values from the
            // info object are passed straight to setValue.
            sharedPrefs.setValue(HceConstants.ID_CARD_NO_KEY, vfcHceInfo.getIdenfiycardno());
            sharedPrefs.setValue(HceConstants.TRUE_NAME_KEY, vfcHceInfo.getTruename());
            Intent intent = new Intent();
            intent.putExtra("locationCitycode", vfcHceInfo.getLocationCitycode());
            intent.putExtra("locationCityname", vfcHceInfo.getLocationCityname());
            intent.putExtra("phone", vfcHceInfo.getAccountPhone());
            intent.putExtra("openid", vfcHceInfo.getOpenid());

            intent.putExtra("INSTID_HCE", vfcHceInfo.getInstidHce());
            intent.putExtra("MCHNTID_HCE", vfcHceInfo.getMchtinHce());
            intent.putExtra("INSTID_Account", vfcHceInfo.getInstidAccount());
            intent.putExtra("MCHNTID_Account", vfcHceInfo.getMchntinAccount());
            // The cached open id is read from preferences. This method does not write that key, so
            // the comparison below uses a value stored elsewhere.
            String openIdCache = sharedPrefs.getValue(HceConstants.OPEN_ID_KEY, "");

            // The location is written only when it is non-empty, so an empty value keeps the
            // previously stored city.
            if (!TextUtils.isEmpty(vfcHceInfo.getLocationCitycode())) sharedPrefs.setValue(HceConstants.LOCATION_CITYCODE_KEY, vfcHceInfo.getLocationCitycode());
            if (!TextUtils.isEmpty(vfcHceInfo.getLocationCityname())) sharedPrefs.setValue(HceConstants.LOCATION_CITYNAME_KEY, vfcHceInfo.getLocationCityname());
            sharedPrefs.setValue(HceConstants.PHONE_KEY, vfcHceInfo.getAccountPhone());
            sharedPrefs.setValue(HceConstants.INST_ID_HCE, vfcHceInfo.getInstidHce());
            sharedPrefs.setValue(HceConstants.MCHNT_ID_HCE, vfcHceInfo.getMchtinHce());
            sharedPrefs.setValue(HceConstants.INST_ID_ACCOUNT, vfcHceInfo.getInstidAccount());
            sharedPrefs.setValue(HceConstants.MCHNT_ID_ACCOUNT, vfcHceInfo.getMchntinAccount());

            startLocationService(context);
            // Lets into work after a process restart in which init has not set baseUrl, by using
            // the H5 URL that setSdkConfig stored earlier.
            if (TextUtils.isEmpty(HceApiPaths.baseUrl)) {
                HceApiPaths.baseUrl = sharedPrefs.getValue(HceConstants.H5_KEY, "");
            }
            String userId = sharedPrefs.getValue(HceConstants.USER_ID_KEY, "");
            // getOpenid() is known to be non-empty from the check above, so calling equals on it
            // here cannot throw.
            if (vfcHceInfo.getOpenid().equals(openIdCache) && !TextUtils.isEmpty(userId)) {
                final CardInfo cardInfo = HceSdkFactory.getInstance(context).vQuery(userId);
                LogChunker.logDebug(LOG_TAG, "cardInfo.getState=" + cardInfo.getState());
                if (cardInfo.getState() == 0) {
                    // FLAG_ACTIVITY_NEW_TASK is set so the start also works when context is not
                    // an Activity. Any exception becomes "000001".
                    intent.setClass(context, HceMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("userid", userId);
                    intent.putExtra("intoType", "2");
                    context.startActivity(intent);
                    return "000000";
                }
            }
            // This is the fallback for an unknown user, a changed open id, or any card state other
            // than 0. The init activity receives only the location, phone, open id and the four
            // ids.
            intent.setClass(context, HceInitActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            code = "000000";
        } catch (Exception e) {
            code = "000001";
            e.printStackTrace();

        }
        return code;
    }

    /**
     * Checks the info object and both HCE ids, reporting the first failure through
     * hceCallBack.onCode. An exception thrown after that point is only printed, so the callback is
     * never called.
     */
    @Override
    public void cleanCard(Context context, VfcHceInfo vfcHceInfo, GalnelinHceCallBack hceCallBack) {
        try {
            if (vfcHceInfo == null) {
                hceCallBack.onCode("000001", "vfcHceInfo 为空");
                return;
            }
            if (TextUtils.isEmpty(vfcHceInfo.getInstidHce())) {
                hceCallBack.onCode("000010", "InstidHce为空");
                return;
            }
            if (TextUtils.isEmpty(vfcHceInfo.getMchtinHce())) {
                hceCallBack.onCode("000011", "MchtinHce 为空");
                return;
            }
            GalnelinHceInfo galnelinHceInfo = new GalnelinHceInfo();
            galnelinHceInfo.setInstid(vfcHceInfo.getInstidHce());
            galnelinHceInfo.setMchntid(vfcHceInfo.getMchtinHce());
            // The phone, user id and token are read from preferences before clearPrefs runs just
            // below. Reading them after clearing would send the SDK whatever the cleared
            // preferences return.
            galnelinHceInfo.setPhone(sharedPrefs.getValue(HceConstants.PHONE_KEY, ""));
            galnelinHceInfo.setUserid(sharedPrefs.getValue(HceConstants.USER_ID_KEY, ""));
            galnelinHceInfo.setLoginToken(sharedPrefs.getValue(HceConstants.ACCOUNT_TOKEN_KEY, ""));
            galnelinHceInfo.setLocationCity(vfcHceInfo.getLocationCitycode());
            AppUtils appUtils = new AppUtils();
            // Preferences are cleared before the SDK reports back, so they stay cleared even when
            // the SDK later returns an error code.
            appUtils.clearPrefs(sharedPrefs);
            // Each SDK result is passed straight on to the caller's callback, after the SDK
            // callback's own super handling runs.
            HceSdkFactory.getInstance(context).cleanCard(context, galnelinHceInfo, new HceSdkCallback<String>(context) {
                @Override
                public void onComplete(String s) {
                    super.onComplete(s);
                    hceCallBack.onComplete(s);
                }

                @Override
                public void onCode(String code, String error) {
                    super.onCode(code, error);
                    hceCallBack.onCode(code, error);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validates the same three fields as cleanCard. The phone and location come from the caller,
     * while the user id and token come from preferences.
     */
    @Override
    public void vfcCardQuery(Context context, VfcHceInfo vfcHceInfo, GalnelinHceCallBack hceCallBack) {
        try {
            if (vfcHceInfo == null) {
                hceCallBack.onCode("000001", "vfcHceInfo 为空");
                return;
            }
            if (TextUtils.isEmpty(vfcHceInfo.getInstidHce())) {
                hceCallBack.onCode("000010", "InstidHce为空");
                return;
            }
            if (TextUtils.isEmpty(vfcHceInfo.getMchtinHce())) {
                hceCallBack.onCode("000011", "MchtinHce 为空");
                return;
            }
            GalnelinHceInfo galnelinHceInfo = new GalnelinHceInfo();
            galnelinHceInfo.setInstid(vfcHceInfo.getInstidHce());
            galnelinHceInfo.setMchntid(vfcHceInfo.getMchtinHce());
            galnelinHceInfo.setPhone(vfcHceInfo.getAccountPhone());
            galnelinHceInfo.setLocationCity(vfcHceInfo.getLocationCitycode());
            galnelinHceInfo.setUserid(sharedPrefs.getValue(HceConstants.USER_ID_KEY, ""));
            galnelinHceInfo.setLoginToken(sharedPrefs.getValue(HceConstants.ACCOUNT_TOKEN_KEY, ""));
            HceSdkFactory.getInstance(context).queryVfcCard(context, galnelinHceInfo, new HceSdkCallback<String>(context) {
                @Override
                public void onComplete(String data) {
                    super.onComplete(data);
                    // The query result arrives on onCode as its first argument with an empty error
                    // string, so the caller gets both success data and errors through onCode and
                    // never through onComplete.
                    hceCallBack.onCode(data, "");
                }

                @Override
                public void onCode(String code, String error) {
                    super.onCode(code, error);
                    LogChunker.logVerbose(getLogTag(), "code=" + code + "  error=" + error);
                    hceCallBack.onCode(code, error);

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Creates a new AesCipherHelper on each call. When encryption throws, it returns an empty
     * string instead of propagating the exception.
     */
    private String encryptField(String content) {
        String returnStr="";
        AesCipherHelper aesCipherHelper = new AesCipherHelper();
        try {
            returnStr = aesCipherHelper.encrypt(content);
        }catch (Exception e){
            e.printStackTrace();
        }
        return returnStr;
    }

    /**
     * Mirrors encryptField: it creates a new AesCipherHelper for each call and returns an empty
     * string when decryption throws.
     */
    private String decryptField(String content) {
        String returnStr="";
        AesCipherHelper aesCipherHelper = new AesCipherHelper();
        try {
            returnStr = aesCipherHelper.decrypt(content);
        }catch (Exception e){
            e.printStackTrace();
        }
        return returnStr;
    }

}
