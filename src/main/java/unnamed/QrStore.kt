/*
 * Keeps one UserQrInfo record as fastjson text in private SharedPreferences. It hands the record
 * back only when it does not belong to a different logged-in user. getQrInfo, saveQrInfo and
 * loadInfo simply pass through to getInfo and save. The Builder uses AppContextHolder's context
 * when none is set.
 */
package unnamed

import android.content.Context
import com.alibaba.fastjson.JSON
import com.common.res.http.bean.subway.UserQrInfo

/**
 * 本地保存的地铁乘车码信息（签名体、密钥、卡状态、有效期、锁定时间）。只保存一份，读取时只返回当前用户的。
 */
class QrStore(context: Context) {

    private val prefs = (context.applicationContext ?: context).getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val appContext: Context = context.applicationContext ?: context

    /** 当前用户保存的信息；没有保存过或属于其他用户时为 null */
    fun getInfo(): UserQrInfo? {
        val json = prefs.getString(KEY_INFO, null) ?: return null
        // Text that fastjson cannot parse is treated as no record instead of being thrown to the
        // caller.
        val info = try {
            JSON.parseObject(json, UserQrInfo::class.java)
        } catch (e: Exception) {
            null
        } ?: return null
        // The check below rejects only a real mismatch: if either the stored or the current user
        // id is null or empty, the record is returned.
        val userId = UserManager.getInstance(appContext).userId
        // A record saved for another account is never handed out.
        if (!info.userId.isNullOrEmpty() && !userId.isNullOrEmpty() && info.userId != userId) {
            return null
        }
        return info
    }

    fun getQrInfo(): UserQrInfo? = getInfo()

    fun save(info: UserQrInfo) {
        // Each save overwrites the single record under KEY_INFO. apply() updates memory at once
        // and writes to disk in the background.
        prefs.edit().putString(KEY_INFO, JSON.toJSONString(info)).apply()
    }

    fun saveQrInfo(info: UserQrInfo) = save(info)

    fun clear() {
        prefs.edit().remove(KEY_INFO).apply()
    }

    fun loadInfo(callback: UserQrCallback) {
        callback.onInfoLoaded(getInfo())
    }

    class Builder {
        private var context: Context? = null

        fun context(context: Context): Builder {
            this.context = context
            return this
        }

        fun build(): QrStore = QrStore(context ?: AppContextHolder.getContext())
    }

    companion object {
        private const val PREFS = "yct_mrt_qrcode"
        private const val KEY_INFO = "user_qr_info"

        fun builder(): Builder = Builder()
    }
}
