/*
 * Stores the hash code of the request's pay info in its pay result, logs it and proceeds down the
 * chain; onResume and onDestroy do nothing.
 */
package unnamed

class PayReadyInterceptor : PayService {
    override fun intercept(chain: InterceptorChain) {
        checkMessage("-->  ${interceptorName()} 调用拦截器的interceptor方法")
        checkMessage("拦截器 --> 进入：支付就绪拦截器 ：计算hash ")
        chain.request().payResult().setPayInfoHash(chain.request().payInfo().hashCode())
        checkMessage("计算支付payInfo hash " + chain.request().payResult().payInfoHash())
        //调用执行下一个interceptor
        checkMessage("完成hash计算，调用下一个拦截器")
        chain.proceed()
    }

    override fun onResume() {}

    override fun onDestroy() {}
}
