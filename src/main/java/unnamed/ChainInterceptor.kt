/*
 * Interceptor step that starts a PayApi request with the PayForInfoHolder instance and resumes the
 * chain only from its callback. The callback writes status, code and message into the request's
 * response before calling proceed. A true result becomes code 0 with SUCCESS, and anything else
 * becomes -1 with FALSE.
 */
package unnamed

import java.lang.ref.WeakReference

class ChainInterceptor:BaseInterceptor() {
    private var chainReference:WeakReference<InterceptorChain>? = null
    private  fun handleResult(chain:InterceptorChain,code:Int,msg:String){
        if (code!=0){
            chain.request().response().setStatus(OrderResultCode.FALSE)
        }else{
            chain.request().response().setStatus(OrderResultCode.SUCCESS)
        }
        chain.request().response().setCode(code)
        chain.request().response().setMessage(msg)
        // Proceed comes after the response fields are set, so the next step sees the filled-in
        // status, code and message.
        chain.proceed()
    }

    override fun intercept(chain: InterceptorChain) {
        checkMessage("-->  ${tag()} 调用拦截器的interceptor方法")
        PayApi.Companion.requestApiCatchPay(PayForInfoHolder.Companion.getInstance(),
            object:
            ValueCallback3<Boolean> {
            override fun accept(t: Boolean) {
                // Only true maps to 0, and the message passed along is always empty.
                var code:Int = if (t==true)0 else -1
                handleResult(chain,code,"")
            }
        })

        chainReference = WeakReference(chain)

    }

}
