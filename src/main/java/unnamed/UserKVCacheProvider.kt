/*
 * Exposes a user-scoped key-value store. The KeyValueServer is looked up from ServiceLocator when
 * the object is first used. init(context) must then open the "User" storage. Until that happens,
 * or if no server was found, writes and removals are skipped and reads return fallback values.
 */
package unnamed

import android.content.Context

/**
 * 使用用户数据的kv键值对
 */
object UserKVCacheProvider {
    private var kvServerImpl: KeyValueServer?
    private var keyValueImpl: KeyValueStorage? = null

    init {
        kvServerImpl = ServiceLocator.get(KeyValueServer::class.java);
    }


    fun get(key: String): String? {
        if (keyValueImpl != null) {
            return keyValueImpl!!.get(key);
        }
        return null;
    }

    /**
     * Only String, Int, Boolean and Float values are stored; a value of any other type is dropped
     * without error.
     */
    fun save(key: String, any: Any) {
        if (keyValueImpl != null) {
            if (any is String) {
                keyValueImpl!!.putString(key, any);
            } else if (any is Int) {
                keyValueImpl!!.putInt(key, any);
            } else if (any is Boolean) {
                keyValueImpl!!.putBoolean(key, any);
            } else if (any is Float) {
                keyValueImpl!!.putFloat(key, any);
            }
        }
    }

    fun clear(key: String) {
        if (keyValueImpl != null) {
            keyValueImpl!!.remove(key);
        }
    }

    fun getBoolean(key: String): Boolean {
        if (keyValueImpl != null) {
            val r = keyValueImpl!!.getBoolean(key);
            if (null != r) {
                return r;
            }
        }
        return false;
    }

    /**
     * Returns -1 if storage is not open or the key is missing, so a stored -1 looks the same as no
     * value; getFloat uses -1f and getBoolean uses false.
     */
    fun getInt(key: String): Int {
        if (keyValueImpl != null) {
            val r = keyValueImpl!!.getInt(key);
            if (null != r) {
                return r;
            }
        }
        return -1;
    }

    fun getFloat(key: String): Float {
        if (keyValueImpl != null) {
            val r = keyValueImpl!!.getFloat(key);
            if (null != r) {
                return r;
            }
        }
        return -1f;
    }

    fun init(context: Context): UserKVCacheProvider {
        if (kvServerImpl != null) {
            kvServerImpl!!.init(context);
            keyValueImpl = kvServerImpl!!.open("User");
        }
        return this
    }


}
