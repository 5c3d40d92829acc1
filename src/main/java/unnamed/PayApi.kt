/*
 * Starts a UnionPay payment with the stored pay info and reports success as a Boolean on the main
 * thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.unionpay.PayAssist

/**
 * 云闪付支付：用 [PayForInfoHolder] 里的支付信息拉起云闪付，回调是否已支付（在主线程）。
 */
class PayApi private constructor() {

    companion object {
        private val main = Handler(Looper.getMainLooper())

        @JvmStatic
        fun requestApiCatchPay(info: PayForInfoHolder, callback: ValueCallback3<Boolean>) {
            // With no created order, activity or pay info, the payment is not started. The result
            // is still delivered through the handler, like the normal path.
            if (!info.orderCreated || info.activity() == null || info.payInfo.isEmpty()) {
                main.post { callback.accept(false) }
                return
            }
            val answer = PayAssist.startPay(info.activity(), info.payInfo)
            checkMessage("云闪付支付结果 $answer")
            // Only PayAssist.SUCCESS counts as paid. Every other answer is reported as false.
            main.post { callback.accept(answer == PayAssist.SUCCESS) }
        }
    }
}
