package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

/**
 * 登录会话与用户资料：userId、token、sessionId、手机号、昵称、头像…，以及几项业务流程的临时状态
 * （卡片操作会话、支付结果、学生卡上传结果、乘车码时间差与密钥）。
 * 全部存在 SharedPreferences（MMKV 在 JVM 上无法加载）；登录字段同时保留一份内存快照，
 * loadUserInfo 从存储重新读入。
 *
 * 取实例的入口很多（UserManager.Companion / AppCore / CONFIG / instance / appCore / UserManager
 * 与 getInstance、get、from、forContext、getConfig、getUserInfo、getAppCore、getLoginInfo、init…），
 * 都指向同一个进程内单例。
 */
class UserManager private constructor(context: Context) {

    private val appContext: Context = context.applicationContext ?: context
    private val prefs: SharedPreferences =
        appContext.getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE)
    private val configPrefs: SharedPreferences =
        appContext.getSharedPreferences(PREFS_CONFIG, Context.MODE_PRIVATE)

    // ---------------- 登录会话（内存快照） ----------------

    private var mUserId: String = ""
    private var mToken: String = ""
    private var mSessionId: String = ""
    private var mPhone: String = ""
    private var mNickname: String = ""

    init {
        loadUserInfo()
    }

    /** 从存储重新读入登录字段 */
    fun loadUserInfo() {
        mUserId = prefs.getString(KEY_USER_ID, "") ?: ""
        mToken = prefs.getString(KEY_TOKEN, "") ?: ""
        mSessionId = prefs.getString(KEY_SESSION_ID, "") ?: ""
        mPhone = prefs.getString(KEY_PHONE, "") ?: ""
        mNickname = prefs.getString(KEY_NICKNAME, "") ?: ""
    }

    var userId: String
        get() = mUserId
        set(value) {
            mUserId = value
            prefs.edit().putString(KEY_USER_ID, value).apply()
        }

    var token: String
        get() = mToken
        set(value) {
            mToken = value
            prefs.edit().putString(KEY_TOKEN, value).apply()
        }

    var sessionId: String
        get() = mSessionId
        set(value) {
            mSessionId = value
            prefs.edit().putString(KEY_SESSION_ID, value).apply()
        }

    /** 账号手机号 */
    var phone: String
        get() = mPhone
        set(value) {
            mPhone = value
            prefs.edit().putString(KEY_PHONE, value).apply()
        }

    var nickname: String
        get() = mNickname
        set(value) {
            mNickname = value
            prefs.edit().putString(KEY_NICKNAME, value).apply()
        }

    /** 同 phone */
    val mobile: String
        get() = phone

    /** 当前用户 id（未登录为空串） */
    val currentUserId: String
        get() = userId

    fun isLogin(): Boolean = !TextUtils.isEmpty(mUserId) && !TextUtils.isEmpty(mToken)

    fun isLoggedIn(): Boolean = isLogin()

    fun isSignedIn(): Boolean = isLogin()

    /** 清除登录会话与用户资料；savedPhone（登录页回填的手机号）保留 */
    fun clearLogin() {
        mUserId = ""
        mToken = ""
        mSessionId = ""
        mPhone = ""
        mNickname = ""
        val savedPhone = getSavedPhone()
        prefs.edit().clear().putString(KEY_SAVED_PHONE, savedPhone).apply()
    }

    /** 退出登录：清除会话、用户资料与业务流程状态 */
    fun logout() {
        clearLogin()
        clearSession()
    }

    // ---------------- 用户资料 ----------------

    var gender: String
        get() = prefs.getString(KEY_GENDER, "") ?: ""
        set(value) = prefs.edit().putString(KEY_GENDER, value).apply()

    var birthday: String
        get() = prefs.getString(KEY_BIRTHDAY, "") ?: ""
        set(value) = prefs.edit().putString(KEY_BIRTHDAY, value).apply()

    /** 头像在文件服务上的 key */
    var avatar: String
        get() = prefs.getString(KEY_AVATAR, "") ?: ""
        set(value) = prefs.edit().putString(KEY_AVATAR, value).apply()

    val avatarKey: String
        get() = avatar

    val avatarName: String
        get() = avatar

    val userImage: String
        get() = avatar

    /** 自己头像的完整地址 */
    fun getAvatar(context: Context): String = resolveAvatarUrl(context, avatar)

    /** 头像 key 转完整地址：已是 http(s) 地址的原样返回，空 key 为空串 */
    fun resolveAvatarUrl(context: Context, key: String?): String {
        if (key.isNullOrEmpty()) return ""
        if (key.startsWith("http://") || key.startsWith("https://")) return key
        val base = ApiBaseUrls.getFileBaseUrl()
        return if (base.endsWith("/")) base + key.trimStart('/') else base + "/" + key.trimStart('/')
    }

    /** 账户号 */
    var accountNo: String
        get() = prefs.getString(KEY_ACCOUNT_NO, "") ?: ""
        set(value) = prefs.edit().putString(KEY_ACCOUNT_NO, value).apply()

    /** 实名信息：证件号对应的 personId 与姓名 */
    var personId: String
        get() = prefs.getString(KEY_PERSON_ID, "") ?: ""
        set(value) = prefs.edit().putString(KEY_PERSON_ID, value).apply()

    var personName: String
        get() = prefs.getString(KEY_PERSON_NAME, "") ?: ""
        set(value) = prefs.edit().putString(KEY_PERSON_NAME, value).apply()

    /** 登录页回填用的手机号，退出登录后保留 */
    fun getSavedPhone(): String = prefs.getString(KEY_SAVED_PHONE, "") ?: ""

    fun savePhone(phone: String?) {
        prefs.edit().putString(KEY_SAVED_PHONE, phone ?: "").apply()
    }

    // ---------------- 支付 ----------------

    /** 乘车码默认支付渠道 */
    var payChannelCode: String
        get() = prefs.getString(KEY_PAY_CHANNEL_CODE, "") ?: ""
        set(value) = prefs.edit().putString(KEY_PAY_CHANNEL_CODE, value).apply()

    /** 羊城通账户渠道编码 */
    var yctbChannelCode: String
        get() = prefs.getString(KEY_YCTB_CHANNEL_CODE, "YCTB") ?: "YCTB"
        set(value) = prefs.edit().putString(KEY_YCTB_CHANNEL_CODE, value).apply()

    var defaultPayChannel: String
        get() = prefs.getString(KEY_DEFAULT_PAY_CHANNEL, "") ?: ""
        set(value) = prefs.edit().putString(KEY_DEFAULT_PAY_CHANNEL, value).apply()

    /** 支付密码标志：1 已设置 */
    fun setPayPswFlag(flag: Int) {
        prefs.edit().putInt(KEY_PAY_PSW_FLAG, flag).apply()
    }

    fun hasPayPsw(): Boolean = prefs.getInt(KEY_PAY_PSW_FLAG, 0) == 1

    /** 最近一次微信支付回调的 errCode */
    var lastPayCode: Int
        get() = configPrefs.getInt(KEY_LAST_PAY_CODE, Int.MIN_VALUE)
        set(value) = configPrefs.edit().putInt(KEY_LAST_PAY_CODE, value).apply()

    /** 最近一次支付是否成功（支付回调写入，结果页读取） */
    var isPaySuccess: Boolean
        get() = configPrefs.getBoolean(KEY_PAY_SUCCESS, false)
        set(value) = configPrefs.edit().putBoolean(KEY_PAY_SUCCESS, value).apply()

    fun hasPaySuccess(): Boolean = isPaySuccess

    // ---------------- 业务流程临时状态 ----------------

    /** 华为钱包卡的 SE id */
    fun saveSeId(seId: String?) {
        configPrefs.edit().putString(KEY_SE_ID, seId ?: "").apply()
    }

    fun getSeId(): String = configPrefs.getString(KEY_SE_ID, "") ?: ""

    /** 选中的卡片 */
    fun setSelectedId(selectedId: String?) {
        configPrefs.edit().putString(KEY_SELECTED_ID, selectedId ?: "").apply()
    }

    /** 清除卡片信息（SE id、选中的卡） */
    fun clearCardInfo() {
        configPrefs.edit().remove(KEY_SE_ID).remove(KEY_SELECTED_ID).apply()
    }

    /** 清除业务流程状态：卡片信息、缓存数据、上传结果、支付结果 */
    fun clearSession() {
        configPrefs.edit()
            .remove(KEY_SE_ID).remove(KEY_SELECTED_ID).remove(KEY_CACHE_DATA)
            .remove(KEY_UPLOAD_RESULT).remove(KEY_APPLY_SUBMITTED)
            .remove(KEY_PAY_SUCCESS).remove(KEY_LAST_PAY_CODE)
            .apply()
    }

    /** 页面间传递的缓存数据（JSON 文本） */
    fun saveCacheData(json: String?) {
        configPrefs.edit().putString(KEY_CACHE_DATA, json ?: "").apply()
    }

    /** 学生卡申请的上传结果（JSON 文本）；非空时视为申请已提交 */
    fun getUploadResult(): String = configPrefs.getString(KEY_UPLOAD_RESULT, "") ?: ""

    fun clearUploadResult() {
        configPrefs.edit().remove(KEY_UPLOAD_RESULT).remove(KEY_APPLY_SUBMITTED).apply()
    }

    fun isApplySubmitted(): Boolean =
        configPrefs.getBoolean(KEY_APPLY_SUBMITTED, false) || getUploadResult().isNotEmpty()

    /** 文件服务上的上传路径前缀（按用户分目录） */
    fun getImagePathPrefix(): String = "studentcard/$userId/"

    fun getUploadPathPrefix(): String = "studentcard/apply/$userId/"

    fun getOssPath(): String = "studentcard/$userId/"

    // ---------------- 通用键值（按用户区分的 key 由 getKeyPrefix 拼接） ----------------

    fun getKeyPrefix(): String = userId + "_"

    fun getString(key: String): String = configPrefs.getString(key, "") ?: ""

    fun putString(key: String, value: String?) {
        configPrefs.edit().putString(key, value ?: "").apply()
    }

    fun remove(key: String) {
        configPrefs.edit().remove(key).apply()
    }

    // ---------------- 乘车码：服务器时间与密钥 ----------------

    /** 记录发出取服务器时间请求的本地时间（毫秒） */
    fun saveSysTime(localTime: Long) {
        configPrefs.edit().putLong(KEY_SYS_TIME, localTime).apply()
    }

    /** saveSysTime 记下的本地时间；从未记录时为当前时间 */
    fun getLocalTime(): Long = configPrefs.getLong(KEY_SYS_TIME, System.currentTimeMillis())

    /** 服务器时间减本地时间（毫秒，文本），按用户保存 */
    fun setServerTimeDelta(userId: String?, delta: String?) {
        configPrefs.edit().putString(userKey(userId, KEY_TIME_DELTA), delta ?: "0").apply()
    }

    fun getServerTimeDelta(userId: String?): String =
        configPrefs.getString(userKey(userId, KEY_TIME_DELTA), "0") ?: "0"

    fun saveCertData(userId: String?, certData: String?, startTime: String?, endTime: String?) =
        saveTimedValue(userId, KEY_CERT_DATA, certData, startTime, endTime)

    fun getCertData(userId: String?): String = getTimedValue(userId, KEY_CERT_DATA)

    fun saveTermAuthKey(userId: String?, key: String?, startTime: String?, endTime: String?) =
        saveTimedValue(userId, KEY_TERM_AUTH_KEY, key, startTime, endTime)

    fun getTermAuthKey(userId: String?): String = getTimedValue(userId, KEY_TERM_AUTH_KEY)

    fun saveAccAuthKey(userId: String?, key: String?, startTime: String?, endTime: String?) =
        saveTimedValue(userId, KEY_ACC_AUTH_KEY, key, startTime, endTime)

    fun getAccAuthKey(userId: String?): String = getTimedValue(userId, KEY_ACC_AUTH_KEY)

    /** 密钥 / 证书的有效期结束时间（保存时服务端给出的文本） */
    fun getCertEndTime(userId: String?): String = getTimedEnd(userId, KEY_CERT_DATA)

    fun getTermAuthKeyEndTime(userId: String?): String = getTimedEnd(userId, KEY_TERM_AUTH_KEY)

    fun getAccAuthKeyEndTime(userId: String?): String = getTimedEnd(userId, KEY_ACC_AUTH_KEY)

    private fun getTimedEnd(userId: String?, name: String): String =
        configPrefs.getString(userKey(userId, name) + "_end", "") ?: ""

    private fun userKey(userId: String?, name: String) = (userId ?: "") + "_" + name

    private fun saveTimedValue(userId: String?, name: String, value: String?, start: String?, end: String?) {
        configPrefs.edit()
            .putString(userKey(userId, name), value ?: "")
            .putString(userKey(userId, name) + "_start", start ?: "")
            .putString(userKey(userId, name) + "_end", end ?: "")
            .apply()
    }

    /** 有效期已过（结束时间可解析且早于当前）的值按空串返回 */
    private fun getTimedValue(userId: String?, name: String): String {
        val value = configPrefs.getString(userKey(userId, name), "") ?: ""
        val end = configPrefs.getString(userKey(userId, name) + "_end", "") ?: ""
        if (value.isNotEmpty() && end.isNotEmpty() && DateFormatter.parse(end) != null && DateFormatter.isExpired(end)) {
            return ""
        }
        return value
    }

    /**
     * 取实例的入口。伴生对象本身即 AppConfig；AppCore、CONFIG、instance、appCore、UserManager
     * 都是它的别名。
     */
    abstract class AppConfig {
        fun getInstance(context: Context): UserManager = obtain(context)
        fun get(context: Context): UserManager = obtain(context)
        fun from(context: Context): UserManager = obtain(context)
        fun forContext(context: Context): UserManager = obtain(context)
        fun init(context: Context): UserManager = obtain(context)
        fun getUserManager(context: Context): UserManager = obtain(context)
        fun getConfig(context: Context): UserManager = obtain(context)
        fun getUserInfo(context: Context): UserManager = obtain(context)
        fun getLoginInfo(context: Context): UserManager = obtain(context)
        fun getAppCore(context: Context): UserManager = obtain(context)

        protected abstract fun obtain(context: Context): UserManager
    }

    companion object : AppConfig() {
        private const val PREFS_USER = "yct_user_manager"
        private const val PREFS_CONFIG = "yct_user_config"

        private const val KEY_USER_ID = "user_id"
        private const val KEY_TOKEN = "token"
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_PHONE = "phone"
        private const val KEY_NICKNAME = "nickname"
        private const val KEY_GENDER = "gender"
        private const val KEY_BIRTHDAY = "birthday"
        private const val KEY_AVATAR = "avatar"
        private const val KEY_ACCOUNT_NO = "account_no"
        private const val KEY_PERSON_ID = "person_id"
        private const val KEY_PERSON_NAME = "person_name"
        private const val KEY_SAVED_PHONE = "saved_phone"
        private const val KEY_PAY_CHANNEL_CODE = "pay_channel_code"
        private const val KEY_YCTB_CHANNEL_CODE = "yctb_channel_code"
        private const val KEY_DEFAULT_PAY_CHANNEL = "default_pay_channel"
        private const val KEY_PAY_PSW_FLAG = "pay_psw_flag"
        private const val KEY_LAST_PAY_CODE = "last_pay_code"
        private const val KEY_PAY_SUCCESS = "pay_success"
        private const val KEY_SE_ID = "se_id"
        private const val KEY_SELECTED_ID = "selected_id"
        private const val KEY_CACHE_DATA = "cache_data"
        private const val KEY_UPLOAD_RESULT = "upload_result"
        private const val KEY_APPLY_SUBMITTED = "apply_submitted"
        private const val KEY_SYS_TIME = "sys_time"
        private const val KEY_TIME_DELTA = "server_time_delta"
        private const val KEY_CERT_DATA = "cert_data"
        private const val KEY_TERM_AUTH_KEY = "term_auth_key"
        private const val KEY_ACC_AUTH_KEY = "acc_auth_key"

        @Volatile
        private var sInstance: UserManager? = null

        override fun obtain(context: Context): UserManager {
            return sInstance ?: synchronized(this) {
                sInstance ?: unnamed.UserManager(context).also { sInstance = it }
            }
        }

        @JvmField
        val AppCore: AppConfig = this

        @JvmField
        val CONFIG: AppConfig = this

        @JvmField
        val instance: AppConfig = this

        @JvmField
        val appCore: AppConfig = this

        @JvmField
        val UserManager: AppConfig = this
    }
}
