/*
 * Chain step that reads the chosen channel code and hands it to the subclass's createOrder.
 */
package unnamed

/**
 * 下单拦截器：用所选支付渠道在后台创建订单，把订单号和支付信息写进链上的订单后继续。
 */
abstract class OrderInterceptor : PayChainInterceptor {

    override fun intercept(chain: InterceptorChain) {
        // A missing channel code becomes an empty string, so subclasses never see null.
        intercept(chain, chain.payOrder().payResult().channelCode() ?: "")
    }

    /**
     * @param channelCode 所选支付渠道编码
     */
    open fun intercept(chain: InterceptorChain, channelCode: String) {
        // Subclasses can override this to run checks before createOrder or to skip it.
        createOrder(chain, channelCode)
    }

    abstract fun createOrder(chain: InterceptorChain, channelCode: String)
}
