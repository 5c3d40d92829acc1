/*
 * Startup task that depends on DataTask and applies the stored black-theme preference through the
 * theme service located at runtime.
 */
package unnamed

import javax.inject.Inject

class ThemeTask @Inject constructor(): MainTask() {

    /**
     * DataTask is the only declared prerequisite of this task.
     */
    override fun dependsOn(): MutableList<Class<out StartupTask>> {
        val start = ArrayList<Class<out StartupTask>>()
        start.add(DataTask::class.java)
        return start
    }

    override fun needWait(): Boolean {
        return true
    }



    override fun run() {

        Logger.debug("appdebug", "初始化>>> 应用内更新")
        val isBlackTheme = PreferenceHelper.getBoolean("enableBlackTheme")
        // When no ThemeServer is registered the ?. call skips loading without any error.
        ServiceLocator.getService(ThemeServer::class.java)?.loadBlackTheme(isBlackTheme)
    }
}
