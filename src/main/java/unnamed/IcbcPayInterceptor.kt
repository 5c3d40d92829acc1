/*
 * Opens ICBCPayActivity from the chain owner's activity with the request URL and a title, then
 * always passes control to the next interceptor.
 */
package unnamed

import android.content.Intent

import com.renvovo.pay.icbc.ICBCPayActivity

class IcbcPayInterceptor : PayLaunchInterceptor {
    override fun intercept(chain: InterceptorChain) {
        checkMessage("-->  " + getName() + " 调用拦截器的interceptor方法")
        val weakReference = chain.owner().activityReference()
        val activity = weakReference?.get()
        // If the weak reference is null or cleared, no screen opens, but the chain still proceeds.
        activity?.let {
            val intent = Intent(it, ICBCPayActivity::class.java)
            intent.putExtra("URL", chain.request().url())
            checkMessage("-------> " + chain.request().url())
            intent.putExtra("Title", "支付")
            it.startActivity(intent)
        }
        chain.proceed()
    }

    override fun onResume() {}

    override fun onDestroy() {}

}
