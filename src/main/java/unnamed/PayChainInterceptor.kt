package unnamed

/**
 * 支付拦截器：拦截器链上的一步。做完自己的事后调用 chain.proceed() 交给下一个拦截器。
 *
 * 有的拦截器实现 [intercept]，有的实现 [interceptor]，链只调用 [intercept]：默认转给 [interceptor]，
 * [interceptor] 默认直接继续。发起页面回到前台时链调用当前拦截器的 [onResume]；链结束或页面销毁时
 * 调用每个拦截器的 [onDestroy]。
 */
interface PayChainInterceptor {

    fun intercept(chain: InterceptorChain) {
        interceptor(chain)
    }

    fun interceptor(chain: InterceptorChain) {
        chain.proceed()
    }

    fun onResume() {
    }

    fun onDestroy() {
    }

    /** 本拦截器服务的支付渠道编码；与渠道无关的拦截器为空串 */
    fun getChannelCode(): String = ""

    /** 日志里显示的名字 */
    fun name(): String = javaClass.simpleName

    fun getName(): String = name()

    fun interceptorName(): String = name()

    fun getInterceptorName(): String = name()

    fun tag(): String = name()
}
