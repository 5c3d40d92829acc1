/*
 * Holds one channel's display data and its two interceptors. The state is the only mutable part:
 * PayChannelManager.setState changes it, and isEnabled reads it on each call.
 */
package unnamed

/**
 * 一个支付渠道：编码、名称、图标，拉起支付的拦截器 [interceptor] 与等待渠道结果的拦截器 [handler]。
 * 一次支付的拦截器链为：下单 → 支付就绪 → [interceptor] → [handler] → 订单校验。
 */
class PayChannel(
    val code: String,
    val name: String,
    val icon: Int,
    private val interceptor: PayLaunchInterceptor,
    private val handler: PayService,
    val category: PayChannelCategory,
    var state: PayChannelState,
) {

    fun info(): PayChannelInfo = PayChannelInfo(code, name, icon, category, state)

    fun interceptor(): PayLaunchInterceptor = interceptor

    fun service(): PayService = handler

    fun isEnabled(): Boolean = state == PayChannelState.ENABLE
}
