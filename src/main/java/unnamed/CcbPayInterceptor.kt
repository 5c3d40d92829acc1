/*
 * Opens the CCB digital-currency H5 page in CCBPayActivity, passing the pay request's URL and a
 * fixed title, but only when the chain's activity reference still resolves.
 */
package unnamed

import android.content.Intent

import com.renvovo.pay.ccb.CCBPayActivity

class CcbPayInterceptor : PayLaunchInterceptor {

    override fun interceptor(chain: InterceptorChain) {
        checkMessage("-->  ${name()} 调用拦截器的interceptor方法")
        (chain.context().activityRef()?.get())?.run {
            checkMessage("建行数币--> 拉起数币H5页面")
            val intent = Intent(this, CCBPayActivity::class.java)
            intent.putExtra("URL", chain.payRequest().url())
            checkMessage("建行数币--> ${chain.payRequest().url()}")
            intent.putExtra("Title", "支付")
            startActivity(intent)
        }
        checkMessage(" 建行支付拦截器使命结束，调用支付结果拦截器")
        // Runs even when no activity was available, so the chain always moves on to the next
        // interceptor.
        chain.proceed()
    }

    override fun name(): String = this::class.java.simpleName

    override fun onResume() {
    }

    override fun onDestroy() {
    }

}
