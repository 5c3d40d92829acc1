/*
 * SharedPreferences-backed queue of pending records, kept as one JSON array string. Each operation
 * runs under a companion-wide lock and rewrites or reads the whole array. TransUploader drains it
 * with takeAll.
 */
package unnamed

import android.content.Context
import com.alibaba.fastjson.JSON

/**
 * 等待上传的补登交易（每条是一个 YctbMrtTransUpReq 的 JSON），按加入顺序保存。
 */
class TransRecordStore private constructor(context: Context) {

    private val prefs = (context.applicationContext ?: context).getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun addRecord(json: String) {
        synchronized(LOCK) {
            // Empty strings are ignored; the lock is reentrant, so records() can take it again
            // inside this block.
            if (json.isEmpty()) {
                return
            }
            val list = records().toMutableList()
            list.add(json)
            prefs.edit().putString(KEY_RECORDS, JSON.toJSONString(list)).apply()
        }
    }

    fun records(): List<String> {
        synchronized(LOCK) {
            val json = prefs.getString(KEY_RECORDS, null) ?: return emptyList()
            return try {
                JSON.parseArray(json, String::class.java) ?: emptyList()
            } catch (e: Exception) {
                // A missing or unreadable value reads as an empty list, so the next addRecord
                // replaces it with a fresh array.
                emptyList()
            }
        }
    }

    /** 取出全部记录并清空 */
    fun takeAll(): List<String> {
        synchronized(LOCK) {
            val list = records()
            // Reading and removal happen under one lock, so a record added from another thread
            // ends up either in this list or in the emptied store.
            prefs.edit().remove(KEY_RECORDS).apply()
            return list
        }
    }

    class Builder {
        private var context: Context? = null

        fun context(context: Context?): Builder {
            this.context = context
            return this
        }

        fun build(): TransRecordStore = TransRecordStore(context ?: AppContextHolder.getContext())
    }

    companion object {
        private const val PREFS = "yct_mrt_trans_records"
        private const val KEY_RECORDS = "records"

        /** 每次调用都新建 store，锁放在这里才能让各实例的读改写互斥 */
        private val LOCK = Any()

        fun builder(): Builder = Builder()
    }
}
