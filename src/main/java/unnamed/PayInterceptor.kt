/*
 * Pay chain interceptor that launches the payment activity with the request's pay info. It stops
 * early if an earlier step already marked the result FALSE. Otherwise it sets code, message and
 * result code on the shared pay result and finishes the chain. The lifecycle hooks do nothing.
 */
package unnamed

import android.content.Intent

import com.alteria.pay.zpay.ZPayActivity

class PayInterceptor : PayLaunchInterceptor {
    override fun onResume() {
    }

    override fun onDestroy() {
    }

    // Writes the outcome into the pay result and ends the chain.
    private fun reportResult(chain: InterceptorChain, resultCode: Int, msg: String) {
        chain.payRequest().result().setMessage(msg)
        chain.payRequest().result().setCode(resultCode)
        // Code 0 maps to SUCCESS; any other code, such as the -1 below, maps to FALSE.
        if (resultCode == 0) {
            chain.payRequest().result().setResultCode(PayResultCode.SUCCESS)
        } else {
            chain.payRequest().result().setResultCode(PayResultCode.FALSE)
        }
        chain.finish()
    }

    override fun intercept(chain: InterceptorChain) {
        checkMessage("调用招行一网通支付拦截器")
        val activityRef = chain.host().activityRef()
        // Null when the host has no reference or the reference no longer holds an activity.
        val activity = activityRef?.get()
        // A FALSE result set by an earlier step ends the chain here, with the result left
        // unchanged.
        if (chain.payRequest().result().resultCode() == PayResultCode.FALSE) {
            checkMessage("创建订单失败")
            chain.finish()
        } else if (activity != null) {
            checkMessage("拉起招行Activity准备发起支付")
            val intent = Intent(activity, ZPayActivity::class.java).apply {
                putExtra("PayInfo", chain.payRequest().payInfo())
            }
            activity.startActivity(intent)
            // Success is recorded as soon as the activity has been started, not when it returns.
            reportResult(chain, 0, "支付成功")
        } else {
            checkMessage("操作错误，请重试")
            reportResult(chain, -1, "操作错误，请重试")
        }
    }
}
