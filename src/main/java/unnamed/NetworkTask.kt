/*
 * Startup step that logs and then registers a network-state receiver for connectivity broadcasts
 * on the startup context; nothing here unregisters it.
 */
package unnamed

import android.content.IntentFilter
import android.net.ConnectivityManager
import com.pellato.base.util.utils.NetWorkStateReceiver
import javax.inject.Inject

/**
 * 网络：登记网络状态广播（连接变化通过 EventBus 发出 NetStatus）。
 * Android 7 起 CONNECTIVITY_ACTION 只能在代码中登记。
 */
class NetworkTask @Inject constructor() : StartupTask() {

    override fun run() {
        Logger.log("yctappdebug", "初始化>>> 网络状态")
        @Suppress("DEPRECATION")
        getContext().registerReceiver(NetWorkStateReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}
