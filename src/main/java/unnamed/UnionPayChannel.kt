/*
 * Defines the UnionPay channel: a lazily built PayChannel with code UNION and its launcher
 * interceptor. Several accessors all return either that same code or the return address.
 */
package unnamed

/**
 * 银联云闪付渠道：[Launcher] 把订单的支付信息交给 [PayForInfoHolder]，[ChainInterceptor] 经 [PayApi]
 * 发起云闪付支付并等待结果。
 */
class UnionPayChannel private constructor() {

    class Launcher : PayLaunchInterceptor {
        override fun intercept(chain: InterceptorChain) {
            // The third argument is true unless the order result status is FALSE. The activity is
            // null when its reference is missing or has been cleared.
            PayForInfoHolder.getInstance().hold(
                chain.payContext().activityReference()?.get(),
                chain.payRequest().payInfo(),
                chain.payRequest().payResult().status() != OrderResultCode.FALSE
            )
            chain.proceed()
        }

        override fun getChannelCode(): String = CODE
    }

    companion object {
        const val CODE = "UNION"

        /** 支付完成后云闪付带回 App 的地址 */
        const val ATTACH = "demoapp://pay/union"

        @JvmStatic
        val channel: PayChannel by lazy {
            PayChannel(
                CODE, "云闪付", 0, Launcher(), ChainInterceptor(),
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
