/*
 * Startup task that writes a debug log line, initializes AppContextHolder with the injected
 * Application, and then logs the string form of a LogUtil config built by chained setters.
 * needWait returns true, so startup waits for this task.
 */
package unnamed

import android.app.Application
import javax.inject.Inject

class AppUtilsTask @Inject constructor(val app: Application) : StartupTask() {
    override fun run() {
        Logger.log("yctappdebug", "初始化>>> Utils")
        AppContextHolder.init(app)
        // Log and console switches follow AppInfo.isDebug(), while file logging stays off in every
        // build.
        LogUtil.log(
            LogUtil.getConfig()
                .setLogSwitch(AppInfo.isDebug())
                .setConsoleSwitch(AppInfo.isDebug())
                .setGlobalTag("YctApplication")
                .setLogHeadSwitch(true)
                .setLog2FileSwitch(false)
                .setBorderSwitch(true)
                .setSingleTagSwitch(true)
                .setConsoleFilter(2)
                .setStackDeep(1)
                .setStackOffset(0)
                .toString()
        )
    }

    override fun needWait(): Boolean {
        return true
    }

}
