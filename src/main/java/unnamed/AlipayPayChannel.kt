/*
 * Turns Alipay into a PayChannel. The lazily built channel pairs the Launcher, which starts
 * Alipay, with ChainCallbackInterceptor, which deals with the outcome. Both sides meet through
 * PayResultRegistry under the single instance key, and every path through the Launcher calls
 * chain.proceed, whether or not Alipay was started.
 */
package unnamed

import android.app.Activity
import com.pellato.base.R
import java.net.URLDecoder

/**
 * 支付宝渠道：[Launcher] 用订单的支付串拉起支付宝，支付宝的结果经 [PayResultRegistry] 交给
 * [ChainCallbackInterceptor]。[instance] 是在 [PayResultRegistry] 上登记结果用的键。
 */
class AlipayPayChannel private constructor() {

    /**
     * 拉起支付宝（pay_info 为 URL 编码的订单串），然后继续；支付宝返回 resultStatus 9000 视为支付成功。
     */
    class Launcher : PayLaunchInterceptor {
        override fun intercept(chain: InterceptorChain) {
            checkMessage("支付宝支付拦截器 --> 拦截")
            // Clears the entry under instance first, so the outcome notified below belongs to this
            // payment.
            PayResultRegistry.clear(instance)
            val activity: Activity? = chain.payContext().activityReference()?.get()
            if (chain.payRequest().payResult().status() == OrderResultCode.FALSE || activity == null) {
                // 下单失败或页面已关闭：不拉起支付宝，结果由后面的拦截器处理
                PayResultRegistry.notify(instance, false)
                chain.proceed()
                return
            }
            // pay_info may arrive URL-encoded; if decoding fails, the raw string is passed on
            // unchanged.
            val orderInfo = try {
                URLDecoder.decode(chain.payRequest().payInfo(), "utf-8")
            } catch (e: Exception) {
                chain.payRequest().payInfo()
            }
            // The lambda becomes an AlipayCallback and runs on the main thread. Only resultStatus
            // 9000 counts as success, so 6001 and 4000 both notify false.
            AlipayAuthHelper.pay(activity, orderInfo) { result ->
                Logger.log("支付宝支付-回调", result.toString())
                PayResultRegistry.notify(instance, "9000" == result["resultStatus"])
            }
            chain.proceed()
        }

        override fun getChannelCode(): String = CODE
    }

    companion object {
        const val CODE = "APAY"

        /** 支付完成后支付宝带回 App 的地址 */
        const val ATTACH = "demoapp://pay/jtsp"

        @JvmStatic
        val instance = AlipayPayChannel()

        /**
         * Built on first access and reused after that.
         */
        @JvmStatic
        val channel: PayChannel by lazy {
            PayChannel(
                CODE, "支付宝", R.mipmap.alipay, Launcher(), ChainCallbackInterceptor(),
                PayChannelCategory.OTHERS, PayChannelState.ENABLE
            )
        }

        @JvmStatic
        fun code(): String = CODE

        @JvmStatic
        fun channelCode(): String = CODE

        @JvmStatic
        fun getChannelCode(): String = CODE

        @JvmStatic
        fun attach(): String = ATTACH

        @JvmStatic
        fun getAttach(): String = ATTACH
    }
}
