package unnamed

import android.content.Context

/**
 * 以 MMKV 为存储的键值存储服务（在 META-INF/services 中登记）
 */
class MmkvKeyValueServer : KeyValueServer {

    private var context: Context? = null

    override fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** A group's storage is kept and handed out again */
    private val opened = HashMap<String, KeyValueStorage>()

    override fun open(groupId: String): KeyValueStorage = opened.getOrPut(groupId) {
        val storage = MmkvStorage()
        storage.init(context ?: throw StorageInitException("KeyValueServer 尚未 init"), groupId)
        storage
    }
}
