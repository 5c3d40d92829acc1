/*
 * Implements KeyValueStorage on top of MMKV, with one instance per group id. init must run before
 * any other method, because mmkv is lateinit. The first init that receives a Context initializes
 * MMKV once for the process, using the application context. Every later init skips that step and
 * only opens the multi-process store for its own groupId.
 */
package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV
import java.util.HashMap

class MmkvStorage : KeyValueStorage {

    companion object {
        /**
         * Application Context，MMKV 只初始化一次
         */
        private var context: Context? = null

        /**
         * 是否已初始化MMKV相关参数
         */
        @Volatile
        private var isCacheInit = HashMap<String, Boolean>()
    }

    private lateinit var mmkv: MMKV

    override fun init(any: Any, groupId: String) {
        println("init $groupId")
        // Once context is set, the type of any is no longer checked, so later calls may pass a
        // non-Context.
        if (context == null) {
            if (any !is Context) {
                throw StorageInitException("any 不是Android的Context类型")
            }
            println("devloginit ${any}")
            context = any.applicationContext
            val rootDir = MMKV.initialize(context)
            println("devlog com.renvovo.mmkv root: $rootDir")
        }

        // 多进程模式；MMKV 对同一 groupId 返回同一份存储，所以每个实例都取自己的句柄
        mmkv = MMKV.mmkvWithID(groupId, MMKV.MULTI_PROCESS_MODE)
        // The flag map is shared by all instances, so the first opening of each groupId is logged
        // once.
        if (!isCacheInit.containsKey(groupId) || isCacheInit[groupId] == false) {
            println("devlog com.renvovo.mmkv root: 初始化完成")
            isCacheInit[groupId] = true
        }
    }

    override fun get(key: String): String? {
        return mmkv.decodeString(key)
    }

    override fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    override fun putString(key: String, value: String) {
        mmkv.encode(key, value)
    }


    override fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    /**
     * clearAll empties the whole store for this groupId, which every instance opened with the same
     * id shares.
     */
    override fun clear() {
        mmkv.clearAll()
    }

    /**
     * A missing key reads as false here, as -1L in getLong and as 0f in getFloat. getInt relies on
     * decodeInt's own default.
     */
    override fun getBoolean(key: String): Boolean {
        return mmkv.getBoolean(key, false)
    }

    override fun getLong(key: String): Long {
        return mmkv.getLong(key, -1L)
    }

    override fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    override fun putLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    override fun putFloat(key: String, value: Float) {
        mmkv.encode(key, value)
    }

    override fun getInt(key: String): Int {
        return mmkv.decodeInt(key)
    }

    override fun getFloat(key: String): Float {
        return mmkv.getFloat(key, 0f)
    }

}
