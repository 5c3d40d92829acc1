package unnamed

/**
 * 一个键值存储；键不存在时读出 null
 */
interface IKeyValue {

    fun get(key: String): String?

    fun getBoolean(key: String): Boolean?

    fun getInt(key: String): Int?

    fun getFloat(key: String): Float?

    fun putString(key: String, value: String)

    fun putBoolean(key: String, value: Boolean)

    fun putInt(key: String, value: Int)

    fun putFloat(key: String, value: Float)

    fun remove(key: String)
}
