/*
 * Startup task that looks up IVfcHceServer and initializes it with the application. It logs a
 * failure message instead when the lookup returns null.
 */
package unnamed

import android.app.Application
import javax.inject.Inject

class WftTask @Inject constructor(val app: Application) : MainTask() {


    override fun run() {

        Logger.log("yctappdebug", "初始化>>> 微付充")

        val vfcHce = ServiceLocator.getService(IVfcHceServer::class.java)
        if (vfcHce != null) {
            vfcHce.initHce(app)
        } else {
            Logger.log("yctappdebug", "初始化>>> 微付充失败")
        }

    }
}
