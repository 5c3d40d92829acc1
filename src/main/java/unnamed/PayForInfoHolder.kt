/*
 * Single process-wide holder for one pending payment attempt. Each hold call replaces all three
 * values together: a null activity clears the reference, and a null payInfo becomes an empty
 * string. activity() returns null once the page has been collected.
 */
package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * 当前一次云闪付支付要用的页面与支付信息（由 [UnionPayChannel.Launcher] 放入，[PayApi] 取用）。
 */
class PayForInfoHolder private constructor() {

    private var activityRef: WeakReference<Activity>? = null

    var payInfo: String = ""
        private set

    /** 下单是否成功（失败时不再拉起云闪付） */
    var orderCreated: Boolean = false
        private set

    fun activity(): Activity? = activityRef?.get()

    @Synchronized
    fun hold(activity: Activity?, payInfo: String?, orderCreated: Boolean) {
        activityRef = if (activity == null) null else WeakReference(activity)
        this.payInfo = payInfo ?: ""
        this.orderCreated = orderCreated
    }

    companion object {
        private val holder = PayForInfoHolder()

        @JvmStatic
        fun getInstance(): PayForInfoHolder = holder
    }
}
