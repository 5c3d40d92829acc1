/*
 * Launches a WeChat Pay request from the activity held by the pay context as one step of an
 * interceptor chain. If the activity is missing or sending fails, it writes FALSE status, code -1
 * and a message into the request's result before proceeding; after a successful send it proceeds
 * with the result untouched.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 *    desc   :  微信支付拦截器
 */
class WeChatPayInterceptor: PayLaunchInterceptor {

    /**
     * Status becomes SUCCESS only for code 0; both callers pass -1, so FALSE is what they record.
     */
    private fun reportFailure(
        chain: InterceptorChain,
        msg: String,
        errorCode: Int
    ) {
        if(errorCode == 0) {
            chain.payRequest().payResult().updateStatus(PayResultCode.SUCCESS)
        } else {
            chain.payRequest().payResult().updateStatus(PayResultCode.FALSE)
        }
        chain.payRequest().payResult().updateCode(errorCode)
        chain.payRequest().payResult().updateMessage(msg)

        chain.proceed()
    }

    override fun intercept(chain: InterceptorChain) {
        val activity: AppCompatActivity? = chain.payContext().activityReference()?.get()
        checkMessage("微信支付拦截器 -- > 拦截")

        if (null != activity) {
            val v = WeChatPayLauncher(activity).sendPayRequest(chain.payRequest().payData())
            checkMessage("微信支付拦截器 -- > 拦截 $v")

            if (!v){
                checkMessage("微信支付拦截器 -- > 拦截 支付错误，支付请求错误")
                reportFailure(chain, "支付请求错误", -1)

            } else {
                checkMessage("微信支付拦截器 -- > 拦截 支付请求成功")
                chain.proceed()
            }

        } else {
            checkMessage("微信支付拦截器 -- > 拦截 支付错误，请重试")
            reportFailure(chain, "支付错误，请重试", -1)
        }

    }

    override fun onResume() {

    }

    override fun onDestroy() {

    }

}
