/*
 * Sets LoginNavigator's logging-in flag before asking it to start login from the injected
 * activity.
 */
package unnamed

import android.app.Activity
import javax.inject.Inject

/**
 * 从当前页面打开登录页
 */
class LoginStateUtil @Inject constructor(private val activity: Activity) {

    /**
     * @param loggingIn 记录为正在登录
     */
    fun showLogin(loggingIn: Boolean) {
        LoginNavigator.setLoggingIn(loggingIn)
        LoginNavigator.startLogin(activity)
    }
}
