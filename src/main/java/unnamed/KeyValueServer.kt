/*
 * Takes a Context in init; open returns a KeyValueStorage for a group id.
 */
package unnamed

import android.content.Context

/**
 * 键值存储服务（经 ServiceLocator 取得）：初始化后按分组名打开一个键值存储
 */
interface KeyValueServer {

    fun init(context: Context)

    fun open(groupId: String): KeyValueStorage
}
