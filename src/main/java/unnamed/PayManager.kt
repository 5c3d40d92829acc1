/*
 * Every entry point ends in newRequest, whether it sits on the instance, the companion or the
 * nested object. newRequest builds a new PayRequestBuilder over the shared channel registry when
 * at least one channel is registered, and returns null otherwise. Callers must therefore check for
 * null, and no two calls share a builder.
 */
package unnamed

/**
 * 支付中心的入口：取一个 [PayRequestBuilder] 发起支付。启动任务 [PayTask] 登记支付渠道之前取到的是 null。
 * 入口的名字各处不同（requestBuilder、getPayClient、currentChannel、business、getPayGateway、
 * AppCore.getPayService），取到的都是一个新的支付请求。
 */
class PayManager private constructor() {

    val requestBuilder: PayRequestBuilder?
        get() = newRequest()

    fun getPayClient(): PayRequestBuilder? = newRequest()

    object AppCore {
        @JvmStatic
        fun getPayService(): PayRequestBuilder? = newRequest()
    }

    companion object {
        @JvmStatic
        val instance = PayManager()

        @JvmStatic
        fun requestBuilder(): PayRequestBuilder? = newRequest()

        @JvmStatic
        fun currentChannel(): PayRequestBuilder? = newRequest()

        @JvmStatic
        fun business(): PayRequestBuilder? = newRequest()

        @JvmStatic
        fun getPayGateway(): PayRequestBuilder? = newRequest()

        private fun newRequest(): PayRequestBuilder? {
            val channels = PayChannelManager.instance
            return if (channels.isReady()) PayRequestBuilder(channels) else null
        }
    }
}
