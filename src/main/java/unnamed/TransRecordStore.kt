package unnamed

import android.content.Context
import com.alibaba.fastjson.JSON

/**
 * 等待上传的补登交易（每条是一个 YctbMrtTransUpReq 的 JSON），按加入顺序保存。
 */
class TransRecordStore private constructor(context: Context) {

    private val prefs = (context.applicationContext ?: context).getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @Synchronized
    fun addRecord(json: String) {
        if (json.isEmpty()) {
            return
        }
        val list = records().toMutableList()
        list.add(json)
        prefs.edit().putString(KEY_RECORDS, JSON.toJSONString(list)).apply()
    }

    @Synchronized
    fun records(): List<String> {
        val json = prefs.getString(KEY_RECORDS, null) ?: return emptyList()
        return try {
            JSON.parseArray(json, String::class.java) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /** 取出全部记录并清空 */
    @Synchronized
    fun takeAll(): List<String> {
        val list = records()
        prefs.edit().remove(KEY_RECORDS).apply()
        return list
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

        fun builder(): Builder = Builder()
    }
}
