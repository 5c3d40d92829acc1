/*
 * Startup task that installs RxJava's global error handler; it unwraps an UndeliverableException
 * to its cause and logs it instead of rethrowing.
 */
package unnamed

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject

/**
 * 日志：订阅已结束后才抛出的 RxJava 异常（如页面关闭后的网络错误）只记录日志，不让应用崩溃。
 */
class LoggingTask @Inject constructor() : StartupTask() {

    override fun run() {
        Logger.log("yctappdebug", "初始化>>> 日志")
        RxJavaPlugins.setErrorHandler { e ->
            val cause = if (e is UndeliverableException && e.cause != null) e.cause else e
            Logger.log("yctappdebug", "RxJava 未处理的异常: $cause")
        }
    }
}
