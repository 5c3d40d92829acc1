/*
 * Startup task that opens the user key-value store, and its needWait returns true.
 */
package unnamed

import javax.inject.Inject

/**
 * 用户数据：打开用户键值存储（登录信息等），之后的任务与页面才能读到用户数据
 */
class DataTask @Inject constructor() : MainTask() {

    override fun run() {
        Logger.log("yctappdebug", "初始化>>> 用户数据")
        UserKVCacheProvider.init(getContext())
    }

    override fun needWait(): Boolean = true
}
