/*
 * Stores failed uploads as one string in SharedPreferences, with each JSON followed by SEPARATOR.
 * Writes go through a companion-wide lock, and read hands the current string to the callback
 * synchronously.
 */
package unnamed

import android.content.Context

/**
 * 上传失败、等待补传的交易：多个 JSON 以 "~" 连接保存为一个字符串，TransUpSync 读出后逐条补传。
 */
class TransUpStore private constructor(context: Context) {

    fun interface ReadCallback {
        fun get(value: String)
    }

    private val prefs = (context.applicationContext ?: context).getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun read(callback: ReadCallback) {
        // Passes "" when nothing is saved.
        callback.get(prefs.getString(KEY_VALUE, "") ?: "")
    }

    fun save(value: String) {
        // Replaces the whole stored value.
        synchronized(LOCK) { prefs.edit().putString(KEY_VALUE, value).apply() }
    }

    /** 在已保存的内容后追加一条 */
    fun append(json: String) {
        // Each entry ends with the separator: appending a and then b gives "a~b~", so after any
        // append the stored text ends with ~.
        synchronized(LOCK) { save((prefs.getString(KEY_VALUE, "") ?: "") + json + SEPARATOR) }
    }

    fun clear() {
        synchronized(LOCK) { prefs.edit().remove(KEY_VALUE).apply() }
    }

    class Builder {
        private var context: Context? = null

        fun context(context: Context?): Builder {
            this.context = context
            return this
        }

        fun build(): TransUpStore = TransUpStore(context ?: AppContextHolder.getContext())
    }

    companion object {
        private const val PREFS = "yct_mrt_trans_up"
        private const val KEY_VALUE = "trans_up"
        const val SEPARATOR = "~"

        /** 每次调用都新建 store，锁放在这里才能让各实例的读改写互斥 */
        private val LOCK = Any()

        fun builder(): Builder = Builder()
    }
}
