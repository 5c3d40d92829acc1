/*
 * Startup task that initializes the analytics SDK for a phone device with a fixed key and channel.
 * SDK logging is on only in debug builds, and page tracking is switched to manual mode.
 */
package unnamed

import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import javax.inject.Inject

/**
 * 友盟统计。页面统计由 VisibleHintFragment 手动调用 onPageStart / onPageEnd。
 */
class UMTask @Inject constructor() : StartupTask() {

    companion object {
        private const val UM_APP_KEY = "YOUR_UMENG_APP_KEY"
        private const val UM_CHANNEL = "yct"
    }

    override fun run() {
        Logger.log("yctappdebug", "初始化>>> 友盟")
        UMConfigure.setLogEnabled(AppInfo.isDebug())
        UMConfigure.preInit(getContext(), UM_APP_KEY, UM_CHANNEL)
        UMConfigure.init(getContext(), UM_APP_KEY, UM_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
    }
}
