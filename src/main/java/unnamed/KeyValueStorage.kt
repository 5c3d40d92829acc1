/*
 * Typed storage with string keys for one group: string, boolean, int, long and float values, plus
 * remove and clear.
 */
package unnamed

/**
 * 键值存储。使用前先调用 [init]，groupId 区分不同的存储分组。
 */
interface KeyValueStorage {

    /**
     * 初始化存储
     * @param any 平台相关的初始化参数（Android 上为 Context）
     * @param groupId 存储分组
     */
    fun init(any: Any, groupId: String)

    /**
     * Only get is nullable; the other getters must return a value even for keys that are absent.
     */
    fun get(key: String): String?

    fun remove(key: String)

    fun putString(key: String, value: String)

    fun putBoolean(key: String, value: Boolean)

    fun clear()

    fun getBoolean(key: String): Boolean

    fun getLong(key: String): Long

    fun putInt(key: String, value: Int)

    fun putLong(key: String, value: Long)

    fun putFloat(key: String, value: Float)

    fun getInt(key: String): Int

    fun getFloat(key: String): Float
}
