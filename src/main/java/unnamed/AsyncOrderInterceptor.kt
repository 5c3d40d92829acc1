/*
 * Base for chain steps that create an order: intercept hands the chain and the selected channel to
 * call, which by default just runs the subclass's createOrder.
 */
package unnamed

/**
 * 异步下单拦截器：在 [RealChain] 上创建订单，成功后写入订单号和支付信息并继续。
 */
abstract class AsyncOrderInterceptor : PayChainInterceptor {

    override fun intercept(chain: InterceptorChain) {
        call(chain as RealChain, chain.order().payState().payChannel() ?: "")
    }

    /**
     * @param channelCode 所选支付渠道编码
     */
    open fun call(chain: RealChain, channelCode: String) {
        createOrder(chain, channelCode)
    }

    abstract fun createOrder(chain: RealChain, channelCode: String)
}
