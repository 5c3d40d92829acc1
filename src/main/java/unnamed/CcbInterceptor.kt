/*
 * Waits for an asynchronous pay result for the current session, then moves the interceptor chain
 * on. intercept registers a callback that maps true to code 0 and false to 1. finishChain writes
 * the status, code and an empty message into the request's pay result before calling proceed.
 */
package unnamed

import java.lang.ref.WeakReference

class CcbInterceptor : BaseInterceptor() {

    private var chainWeakReference: WeakReference<InterceptorChain>? = null

    override fun intercept(chain: InterceptorChain) {
        PayCallbackManager.instance.listen(CcbPaySession.instance.current(), object : ValueCallback<Boolean> {
            override fun onResult(z: Boolean) {
                // Example: onResult(false) gives result 1, so the status becomes FALSE and the
                // result code is 1.
                finishChain(
                    chain,
                    if (z) 0 else 1, ""
                )
            }
        })
        chainWeakReference = WeakReference(chain)
    }


    private fun finishChain(chain: InterceptorChain, result: Int, message: String) {
        //校验支付结果
        if (result != 0) {
            //支付失败
            chain.request().payResult().setPayStatus(PayResultCode.FALSE)
        } else {
            //支付成功
            chain.request().payResult().setPayStatus(PayResultCode.SUCCESS)
        }
        //支付结果填充 不管成功还是失败都要填充
        chain.request().payResult().setResultCode(result)
        chain.request().payResult().setResultMessage(message)
        checkMessage("调用下一个拦截器")
        //执行下一个interceptor
        chain.proceed()
    }

}
