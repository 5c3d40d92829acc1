package unnamed

import android.app.Application
import javax.inject.Inject

class AppUpdateTask @Inject constructor(val application: Application) : MainTask() {
    override fun run() {
        Logger2.debug("yctappdebug", "初始化>>> 应用内更新")
        // The null-safe call skips init when no AccountService is registered.
        ServiceLocator.getService(AccountService::class.java)?.init(application)
    }

    override fun needWait(): Boolean  = true
}
