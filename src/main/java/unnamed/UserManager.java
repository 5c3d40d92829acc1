/*
 * Keeps the logged-in user's session, profile, payment settings and short-lived flow state in two
 * SharedPreferences files. One file holds user data that clearLogin wipes; the other holds config
 * and flow state that survives clearLogin. A single process-wide instance is created lazily by
 * obtain, which every static entry point and every AppConfig alias method calls. Five login fields
 * are mirrored in memory: they are loaded in the constructor and reloaded by loadUserInfo, and
 * their setters update the mirror at once and persist with apply. All other values are read from
 * the store on each call, and ride-code deltas and keys are stored per user.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 登录会话与用户资料：userId、token、sessionId、手机号、昵称、头像…，以及几项业务流程的临时状态
 * （卡片操作会话、支付结果、学生卡上传结果、乘车码时间差与密钥）。
 * 全部存在 SharedPreferences（MMKV 在 JVM 上无法加载）；登录字段同时保留一份内存快照，
 * loadUserInfo 从存储重新读入。
 *
 * 取实例的入口很多：静态的 getInstance / getAppCore / forContext，以及别名字段
 * Companion、AppCore、CONFIG、instance、appCore、UserManager（都是同一个 AppConfig，
 * 提供 getInstance、get、from、forContext、init、getUserManager、getConfig、getUserInfo、
 * getLoginInfo、getAppCore），都指向同一个进程内单例。
 */
public class UserManager {

    /**
     * Login and profile data file; clearLogin empties all of it except saved_phone.
     */
    private static final String PREFS_USER = "yct_user_manager";
    /**
     * Config and flow-state file; clearLogin never touches it, and logout removes only the keys
     * listed in clearSession.
     */
    private static final String PREFS_CONFIG = "yct_user_config";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_BIRTHDAY = "birthday";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_ACCOUNT_NO = "account_no";
    private static final String KEY_PERSON_ID = "person_id";
    private static final String KEY_PERSON_NAME = "person_name";
    private static final String KEY_SAVED_PHONE = "saved_phone";
    private static final String KEY_PAY_CHANNEL_CODE = "pay_channel_code";
    private static final String KEY_YCTB_CHANNEL_CODE = "yctb_channel_code";
    private static final String KEY_DEFAULT_PAY_CHANNEL = "default_pay_channel";
    private static final String KEY_PAY_PSW_FLAG = "pay_psw_flag";
    private static final String KEY_LAST_PAY_CODE = "last_pay_code";
    private static final String KEY_PAY_SUCCESS = "pay_success";
    private static final String KEY_SE_ID = "se_id";
    private static final String KEY_SELECTED_ID = "selected_id";
    private static final String KEY_CACHE_DATA = "cache_data";
    private static final String KEY_UPLOAD_RESULT = "upload_result";
    private static final String KEY_APPLY_SUBMITTED = "apply_submitted";
    private static final String KEY_SYS_TIME = "sys_time";
    /**
     * Stored under a per-user key built by userKey: for example, user "u1" gives
     * "u1_server_time_delta".
     */
    private static final String KEY_TIME_DELTA = "server_time_delta";
    private static final String KEY_CERT_DATA = "cert_data";
    private static final String KEY_TERM_AUTH_KEY = "term_auth_key";
    private static final String KEY_ACC_AUTH_KEY = "acc_auth_key";

    /**
     * volatile lets obtain read a fully constructed instance without locking once the instance is
     * published.
     */
    private static volatile UserManager sInstance;

    /** 取实例的入口；伴生对象 Companion 即其实例 */
    public static class AppConfig {
        /**
         * Every AppConfig method, whatever its name, returns the same singleton through obtain.
         */
        public UserManager getInstance(Context context) {
            return obtain(context);
        }

        public UserManager get(Context context) {
            return obtain(context);
        }

        public UserManager from(Context context) {
            return obtain(context);
        }

        public UserManager forContext(Context context) {
            return obtain(context);
        }

        public UserManager init(Context context) {
            return obtain(context);
        }

        public UserManager getUserManager(Context context) {
            return obtain(context);
        }

        public UserManager getConfig(Context context) {
            return obtain(context);
        }

        public UserManager getUserInfo(Context context) {
            return obtain(context);
        }

        public UserManager getLoginInfo(Context context) {
            return obtain(context);
        }

        public UserManager getAppCore(Context context) {
            return obtain(context);
        }
    }

    public static final class Companion extends AppConfig {
        private Companion() {
        }
    }

    /**
     * Single shared object; the five fields below are aliases of it, so they and the static
     * methods all reach one instance.
     */
    public static final Companion Companion = new Companion();
    public static final AppConfig AppCore = Companion;
    public static final AppConfig CONFIG = Companion;
    public static final AppConfig instance = Companion;
    public static final AppConfig appCore = Companion;
    public static final AppConfig UserManager = Companion;

    public static UserManager getInstance(Context context) {
        return obtain(context);
    }

    public static UserManager getAppCore(Context context) {
        return obtain(context);
    }

    public static UserManager forContext(Context context) {
        return obtain(context);
    }

    /**
     * Double-checked locking: the fast path skips synchronization once the instance exists, and
     * the second check inside the lock stops two racing threads from both constructing it. Only
     * the first caller's context is used; later contexts are ignored.
     */
    private static UserManager obtain(Context context) {
        UserManager manager = sInstance;
        if (manager == null) {
            synchronized (UserManager.class) {
                manager = sInstance;
                if (manager == null) {
                    manager = new UserManager(context);
                    sInstance = manager;
                }
            }
        }
        return manager;
    }

    private final SharedPreferences prefs;
    private final SharedPreferences configPrefs;

    // ---------------- 登录会话（内存快照） ----------------

    private String mUserId = "";
    private String mToken = "";
    private String mSessionId = "";
    private String mPhone = "";
    private String mNickname = "";

    private UserManager(Context context) {
        // Prefers the application context so the singleton does not keep an activity alive, and
        // falls back to the given context when that is null.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = appContext.getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE);
        configPrefs = appContext.getSharedPreferences(PREFS_CONFIG, Context.MODE_PRIVATE);
        // Fills the in-memory login fields so the getters return stored values right after
        // construction.
        loadUserInfo();
    }

    /** 从存储重新读入登录字段 */
    public void loadUserInfo() {
        // Missing keys read as empty strings, so a fresh install reports not logged in.
        mUserId = prefs.getString(KEY_USER_ID, "");
        mToken = prefs.getString(KEY_TOKEN, "");
        mSessionId = prefs.getString(KEY_SESSION_ID, "");
        mPhone = prefs.getString(KEY_PHONE, "");
        mNickname = prefs.getString(KEY_NICKNAME, "");
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        // Memory is updated first and persisted with apply, so getUserId returns the new value at
        // once while the disk write finishes in the background; null is stored as an empty string.
        mUserId = nonNull(userId);
        prefs.edit().putString(KEY_USER_ID, mUserId).apply();
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = nonNull(token);
        prefs.edit().putString(KEY_TOKEN, mToken).apply();
    }

    public String getSessionId() {
        return mSessionId;
    }

    public void setSessionId(String sessionId) {
        mSessionId = nonNull(sessionId);
        prefs.edit().putString(KEY_SESSION_ID, mSessionId).apply();
    }

    /** 账号手机号 */
    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = nonNull(phone);
        prefs.edit().putString(KEY_PHONE, mPhone).apply();
    }

    /** 同 getPhone */
    public String getMobile() {
        return getPhone();
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String nickname) {
        mNickname = nonNull(nickname);
        prefs.edit().putString(KEY_NICKNAME, mNickname).apply();
        // The nickname is also mirrored into UserKVCacheProvider under "nick", which clearLogin
        // removes again.
        UserKVCacheProvider.INSTANCE.save("nick", mNickname);
    }

    /** 当前用户 id（未登录为空串） */
    public String getCurrentUserId() {
        return getUserId();
    }

    public boolean isLogin() {
        // Both the user id and the token must be non-empty; the session id plays no part.
        return !TextUtils.isEmpty(mUserId) && !TextUtils.isEmpty(mToken);
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public boolean isSignedIn() {
        return isLogin();
    }

    /** 清除登录会话与用户资料；savedPhone（登录页回填的手机号）保留 */
    public void clearLogin() {
        // The saved phone is read before clearing so it can be written back.
        String savedPhone = getSavedPhone();
        mUserId = "";
        mToken = "";
        mSessionId = "";
        mPhone = "";
        mNickname = "";
        // SharedPreferences applies clear() before the puts in the same editor regardless of call
        // order. As a result, saved_phone survives, while gender, avatar, account, pay channels
        // and the pay-password flag are all wiped.
        prefs.edit().clear().putString(KEY_SAVED_PHONE, savedPhone).apply();
        for (String key : new String[]{"userId", "token", "sessionId", "phonenum", "nick"}) {
            UserKVCacheProvider.INSTANCE.clear(key);
        }
    }

    /** 退出登录：清除会话、用户资料与业务流程状态 */
    public void logout() {
        // clearLogin covers the user file and the in-memory fields, and clearSession covers the
        // listed config keys. Per-user time deltas and keys, sys_time and generic putString keys
        // remain.
        clearLogin();
        clearSession();
    }

    // ---------------- 用户资料 ----------------

    public String getGender() {
        return prefs.getString(KEY_GENDER, "");
    }

    public void setGender(String gender) {
        prefs.edit().putString(KEY_GENDER, nonNull(gender)).apply();
    }

    public String getBirthday() {
        return prefs.getString(KEY_BIRTHDAY, "");
    }

    public void setBirthday(String birthday) {
        prefs.edit().putString(KEY_BIRTHDAY, nonNull(birthday)).apply();
    }

    /** 头像在文件服务上的 key */
    public String getAvatar() {
        return prefs.getString(KEY_AVATAR, "");
    }

    public void setAvatar(String avatar) {
        prefs.edit().putString(KEY_AVATAR, nonNull(avatar)).apply();
    }

    public String getAvatarKey() {
        return getAvatar();
    }

    public String getAvatarName() {
        return getAvatar();
    }

    public String getUserImage() {
        return getAvatar();
    }

    /** 自己头像的完整地址 */
    public String getAvatar(Context context) {
        // Reads the stored key and resolves it with resolveAvatarUrl; with no avatar stored, the
        // result is an empty string.
        return resolveAvatarUrl(context, getAvatar());
    }

    /** 头像 key 转完整地址：已是 http(s) 地址的原样返回，空 key 为空串 */
    public String resolveAvatarUrl(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        if (key.startsWith("http://") || key.startsWith("https://")) {
            return key;
        }
        // Relative keys are joined to the file base with one slash: base "B/" with key "/a.png"
        // and base "B" with key "a.png" both give "B/a.png".
        String base = ApiBaseUrls.getFileBaseUrl();
        String path = key.startsWith("/") ? key.substring(1) : key;
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    /** 账户号 */
    public String getAccountNo() {
        return prefs.getString(KEY_ACCOUNT_NO, "");
    }

    public void setAccountNo(String accountNo) {
        prefs.edit().putString(KEY_ACCOUNT_NO, nonNull(accountNo)).apply();
    }

    /** 实名信息：personId 与姓名 */
    public String getPersonId() {
        return prefs.getString(KEY_PERSON_ID, "");
    }

    public void setPersonId(String personId) {
        prefs.edit().putString(KEY_PERSON_ID, nonNull(personId)).apply();
    }

    public String getPersonName() {
        return prefs.getString(KEY_PERSON_NAME, "");
    }

    public void setPersonName(String personName) {
        prefs.edit().putString(KEY_PERSON_NAME, nonNull(personName)).apply();
    }

    /** 登录页回填用的手机号，退出登录后保留 */
    public String getSavedPhone() {
        return prefs.getString(KEY_SAVED_PHONE, "");
    }

    public void savePhone(String phone) {
        prefs.edit().putString(KEY_SAVED_PHONE, nonNull(phone)).apply();
    }

    // ---------------- 支付 ----------------

    /** 乘车码默认支付渠道 */
    public String getPayChannelCode() {
        return prefs.getString(KEY_PAY_CHANNEL_CODE, "");
    }

    public void setPayChannelCode(String payChannelCode) {
        prefs.edit().putString(KEY_PAY_CHANNEL_CODE, nonNull(payChannelCode)).apply();
    }

    /** 储值账户渠道编码 */
    public String getYctbChannelCode() {
        // Falls back to the literal default on this line when unset, including after clearLogin
        // wipes the user file.
        return prefs.getString(KEY_YCTB_CHANNEL_CODE, "YCTB");
    }

    public void setYctbChannelCode(String channelCode) {
        prefs.edit().putString(KEY_YCTB_CHANNEL_CODE, nonNull(channelCode)).apply();
    }

    public String getDefaultPayChannel() {
        return prefs.getString(KEY_DEFAULT_PAY_CHANNEL, "");
    }

    public void setDefaultPayChannel(String channel) {
        prefs.edit().putString(KEY_DEFAULT_PAY_CHANNEL, nonNull(channel)).apply();
    }

    /** 支付密码标志：1 已设置 */
    public void setPayPswFlag(int flag) {
        prefs.edit().putInt(KEY_PAY_PSW_FLAG, flag).apply();
    }

    public boolean hasPayPsw() {
        // Only a stored 1 counts as set; an unset flag reads as 0, and any other value is also
        // false.
        return prefs.getInt(KEY_PAY_PSW_FLAG, 0) == 1;
    }

    /** 最近一次微信支付回调的 errCode */
    public int getLastPayCode() {
        // Integer.MIN_VALUE means no code has been stored, or that clearSession removed it.
        return configPrefs.getInt(KEY_LAST_PAY_CODE, Integer.MIN_VALUE);
    }

    public void setLastPayCode(int code) {
        configPrefs.edit().putInt(KEY_LAST_PAY_CODE, code).apply();
    }

    /** 最近一次支付是否成功（支付回调写入，结果页读取） */
    public boolean isPaySuccess() {
        // Lives in the config file, so clearLogin alone keeps it; clearSession resets it to false.
        return configPrefs.getBoolean(KEY_PAY_SUCCESS, false);
    }

    public void setPaySuccess(boolean success) {
        configPrefs.edit().putBoolean(KEY_PAY_SUCCESS, success).apply();
    }

    public boolean hasPaySuccess() {
        return isPaySuccess();
    }

    // ---------------- 业务流程临时状态 ----------------

    /** 华为钱包卡的 SE id */
    public void saveSeId(String seId) {
        configPrefs.edit().putString(KEY_SE_ID, nonNull(seId)).apply();
    }

    public String getSeId() {
        return configPrefs.getString(KEY_SE_ID, "");
    }

    /** 选中的卡片 */
    public void setSelectedId(String selectedId) {
        configPrefs.edit().putString(KEY_SELECTED_ID, nonNull(selectedId)).apply();
    }

    public String getSelectedId() {
        return configPrefs.getString(KEY_SELECTED_ID, "");
    }

    /** 清除卡片信息（SE id、选中的卡） */
    public void clearCardInfo() {
        // Removes only the two card keys; unlike clearSession, it leaves cache data, the upload
        // result and the pay result in place.
        configPrefs.edit().remove(KEY_SE_ID).remove(KEY_SELECTED_ID).apply();
    }

    /** 清除业务流程状态：卡片信息、缓存数据、上传结果、支付结果 */
    public void clearSession() {
        // Per-user ride-code data, sys_time and generic keys are not in this list and survive.
        configPrefs.edit()
                .remove(KEY_SE_ID).remove(KEY_SELECTED_ID).remove(KEY_CACHE_DATA)
                .remove(KEY_UPLOAD_RESULT).remove(KEY_APPLY_SUBMITTED)
                .remove(KEY_PAY_SUCCESS).remove(KEY_LAST_PAY_CODE)
                .apply();
    }

    /** 页面间传递的缓存数据（JSON 文本） */
    public void saveCacheData(String json) {
        configPrefs.edit().putString(KEY_CACHE_DATA, nonNull(json)).apply();
    }

    public String getCacheData() {
        return configPrefs.getString(KEY_CACHE_DATA, "");
    }

    /** 学生卡申请的上传结果（JSON 文本）；非空时视为申请已提交 */
    public String getUploadResult() {
        return configPrefs.getString(KEY_UPLOAD_RESULT, "");
    }

    public void saveUploadResult(String json) {
        // Writes the result and the submitted flag in one edit, so the flag is true even when json
        // is null or empty.
        configPrefs.edit().putString(KEY_UPLOAD_RESULT, nonNull(json)).putBoolean(KEY_APPLY_SUBMITTED, true).apply();
    }

    public void clearUploadResult() {
        // Both keys must go, because isApplySubmitted stays true while either one remains.
        configPrefs.edit().remove(KEY_UPLOAD_RESULT).remove(KEY_APPLY_SUBMITTED).apply();
    }

    public boolean isApplySubmitted() {
        // True if the flag is set or a non-empty result is stored; for example, a result written
        // by putString("upload_result", ...) without the flag still counts.
        return configPrefs.getBoolean(KEY_APPLY_SUBMITTED, false) || !TextUtils.isEmpty(getUploadResult());
    }

    /** 文件服务上的上传路径前缀（按用户分目录） */
    public String getImagePathPrefix() {
        // With user id "42" this gives "studentcard/42/", the same string as getOssPath;
        // getUploadPathPrefix adds an extra apply segment.
        return "studentcard/" + getUserId() + "/";
    }

    public String getUploadPathPrefix() {
        return "studentcard/apply/" + getUserId() + "/";
    }

    public String getOssPath() {
        return "studentcard/" + getUserId() + "/";
    }

    // ---------------- 通用键值（按用户区分的 key 由 getKeyPrefix 拼接） ----------------

    public String getKeyPrefix() {
        // 搜索历史按 getCurrentUserId() + 键名读取，前缀就是用户 id
        return getUserId();
    }

    /**
     * Generic keys share configPrefs with the fixed keys above, so passing a name such as "se_id"
     * reads or overwrites that value.
     */
    public String getString(String key) {
        return configPrefs.getString(key, "");
    }

    public void putString(String key, String value) {
        configPrefs.edit().putString(key, nonNull(value)).apply();
    }

    public void remove(String key) {
        configPrefs.edit().remove(key).apply();
    }

    // ---------------- 乘车码：服务器时间与密钥 ----------------

    /** 记录发出取服务器时间请求的本地时间（毫秒） */
    public void saveSysTime(long localTime) {
        configPrefs.edit().putLong(KEY_SYS_TIME, localTime).apply();
    }

    /** saveSysTime 记下的本地时间；从未记录时为当前时间 */
    public long getLocalTime() {
        // The default is the current time, so when nothing is saved, now minus this value is about
        // zero.
        return configPrefs.getLong(KEY_SYS_TIME, System.currentTimeMillis());
    }

    /** 服务器时间减本地时间（毫秒，文本），按用户保存 */
    public void setServerTimeDelta(String userId, String delta) {
        // A null delta is stored as "0", the same value getServerTimeDelta returns when nothing is
        // saved for that user.
        configPrefs.edit().putString(userKey(userId, KEY_TIME_DELTA), delta == null ? "0" : delta).apply();
    }

    public String getServerTimeDelta(String userId) {
        return configPrefs.getString(userKey(userId, KEY_TIME_DELTA), "0");
    }

    public void saveCertData(String userId, String certData, String startTime, String endTime) {
        saveTimedValue(userId, KEY_CERT_DATA, certData, startTime, endTime);
    }

    public String getCertData(String userId) {
        return getTimedValue(userId, KEY_CERT_DATA);
    }

    public String getCertEndTime(String userId) {
        return getTimedEnd(userId, KEY_CERT_DATA);
    }

    public void saveTermAuthKey(String userId, String key, String startTime, String endTime) {
        saveTimedValue(userId, KEY_TERM_AUTH_KEY, key, startTime, endTime);
    }

    public String getTermAuthKey(String userId) {
        return getTimedValue(userId, KEY_TERM_AUTH_KEY);
    }

    public String getTermAuthKeyEndTime(String userId) {
        return getTimedEnd(userId, KEY_TERM_AUTH_KEY);
    }

    public void saveAccAuthKey(String userId, String key, String startTime, String endTime) {
        saveTimedValue(userId, KEY_ACC_AUTH_KEY, key, startTime, endTime);
    }

    public String getAccAuthKey(String userId) {
        return getTimedValue(userId, KEY_ACC_AUTH_KEY);
    }

    public String getAccAuthKeyEndTime(String userId) {
        return getTimedEnd(userId, KEY_ACC_AUTH_KEY);
    }

    private static String userKey(String userId, String name) {
        // A null user id becomes the empty string, giving keys such as "_cert_data".
        return (userId == null ? "" : userId) + "_" + name;
    }

    /**
     * Each timed value uses three keys. For user "u1" and cert data they are "u1_cert_data",
     * "u1_cert_data_start" and "u1_cert_data_end"; only the value and end keys are read back.
     */
    private void saveTimedValue(String userId, String name, String value, String start, String end) {
        configPrefs.edit()
                .putString(userKey(userId, name), nonNull(value))
                .putString(userKey(userId, name) + "_start", nonNull(start))
                .putString(userKey(userId, name) + "_end", nonNull(end))
                .apply();
    }

    /** 有效期已过（结束时间可解析且早于当前）的值按空串返回 */
    private String getTimedValue(String userId, String name) {
        String value = configPrefs.getString(userKey(userId, name), "");
        String end = getTimedEnd(userId, name);
        // The value is blanked only when all three conditions hold: a value is stored,
        // DateFormatter.parse returns non-null for the end, and DateFormatter.isExpired is true.
        // An empty or unparsable end returns the value as stored.
        if (!TextUtils.isEmpty(value) && DateFormatter.parse(end) != null && DateFormatter.isExpired(end)) {
            return "";
        }
        return value;
    }

    private String getTimedEnd(String userId, String name) {
        return configPrefs.getString(userKey(userId, name) + "_end", "");
    }

    private static String nonNull(String value) {
        // Maps null to the empty string so that setters never store null.
        return value == null ? "" : value;
    }
}
