package unnamed

import android.app.Application
import com.braberen.update.api.IAppUpdateServer
import javax.inject.Inject

class AppUpdateTask @Inject constructor(val application: Application) : MainTask() {
    override fun run() {
        Logger.debug("yctappdebug", "初始化>>> 应用内更新")
        // The null-safe call skips init when no IAppUpdateServer is registered.
        ServiceLocator.getService(IAppUpdateServer::class.java)?.init(application)
    }

    override fun needWait(): Boolean  = true
}
