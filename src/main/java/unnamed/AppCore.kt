/*
 * Process-wide singleton that records a third-party payment outcome: notifyPayResult stores the
 * success flag on the object from UserManager.getAppCore and then broadcasts it through
 * PayResultRegistry, and isActive reads the stored flag back.
 */
package unnamed

import android.content.Context

/**
 * 收银台之外（网页、支付中心页面）发起的第三方支付的结果：支付页面回来后调用 [notifyPayResult]，
 * 结果交给正在等待的支付拦截器，并记在用户配置里。
 */
class AppCore private constructor(context: Context) {

    /**
     * Keeps the application context, falling back to the given context when that is null.
     */
    private val appContext: Context = context.applicationContext ?: context

    /**
     * @param result "ok" 表示支付成功，其他为失败或取消
     */
    fun notifyPayResult(result: String) {
        // Exact, case-sensitive match: "OK" or any other value counts as not paid.
        val paid = RESULT_OK == result
        UserManager.getAppCore(appContext).isPaySuccess = paid
        PayResultRegistry.notifyAll(paid)
    }

    /** 最近一次支付（本类或微信支付回调记下的）是否成功 */
    fun isActive(): Boolean = UserManager.getAppCore(appContext).isPaySuccess

    companion object {
        const val RESULT_OK = "ok"

        @kotlin.jvm.Volatile
        private var instance: AppCore? = null

        @JvmStatic
        fun getInstance(context: Context): AppCore {
            // Double-checked locking on the volatile field; only the first caller's context is
            // kept, and later contexts are ignored.
            return instance ?: synchronized(this) {
                instance ?: AppCore(context).also { instance = it }
            }
        }

        @JvmStatic
        fun from(context: Context): AppCore = getInstance(context)
    }
}
