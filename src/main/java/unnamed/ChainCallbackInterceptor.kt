/*
 * Ends the chain once the AlipayPayChannel result arrives. intercept registers a callback with
 * PayResultRegistry. finishChain maps true to code 0 and SUCCESS, and false to code 1 and FALSE,
 * each with an empty message. It then calls chain.proceed.
 */
package unnamed

import java.lang.ref.WeakReference

class ChainCallbackInterceptor : BaseInterceptor() {


    private var chainWeakReference: WeakReference<InterceptorChain>? = null

    private fun finishChain(chain: InterceptorChain, code: Int, msg: String) {
        if (code != 0) {
            chain.order.result.status = OrderResultCode.FALSE
        } else {
            chain.order.result.status = OrderResultCode.SUCCESS
        }
        chain.order.result.code = code
        chain.order.result.msg = msg

        chain.proceed()
    }

    override fun intercept(chain: InterceptorChain) {
        checkMessage("-->  ${interceptorName()} 调用拦截器的interceptor方法")
        PayResultRegistry.register(AlipayPayChannel.instance, object :ValueCallback3<Boolean>{
            override fun accept(value: Boolean) {
                finishChain(chain,if (!value)  1 else 0,"" )
            }
        })
        chainWeakReference = WeakReference(chain)

    }

}
