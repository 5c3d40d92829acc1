/*
 * Pass-through check-order interceptor: it logs its entry through checkMessage and hands control
 * straight to the next link via callNext. Its lifecycle hooks do nothing.
 */
package unnamed

class DefaultPayResultInterceptor : CheckOrderInterceptor {
    override fun onResume() {

    }

    override fun onDestroy() {

    }

    override fun intercept(chain: InterceptorChain) {
        checkMessage("-->  ${getName()} 调用拦截器的interceptor方法")
        checkMessage("拦截器 --> 进入：默认支付结果拦截器，这里直接调用了chain.callNext 其他的啥也没干")
        chain.callNext()
    }

}
