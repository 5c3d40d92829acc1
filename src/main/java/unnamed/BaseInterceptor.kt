/*
 * PayService base that leaves intercept abstract and makes onResume and onDestroy no-ops.
 */
package unnamed

/**
 * 等待支付渠道返回结果的拦截器的基类（结果回来后写入订单结果并继续）。
 */
abstract class BaseInterceptor : PayService {

    abstract override fun intercept(chain: InterceptorChain)

    override fun onResume() {
    }

    override fun onDestroy() {
    }
}
