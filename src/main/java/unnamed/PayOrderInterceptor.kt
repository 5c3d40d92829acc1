/*
 * Final step of the chain. A FALSE result keeps its message and code, filling in defaults only
 * where the message is empty or the code is 0. Any other status, null included, is rewritten as
 * success with code 0, and then the chain finishes.
 */
package unnamed

/**
 * 学生卡申办订单的支付结果：按渠道支付的结果结束支付，成功时结果码为 0。
 */
class PayOrderInterceptor : CheckOrderInterceptor {

    override fun intercept(chain: InterceptorChain) {
        val result = chain.payInfo.result
        if (result.resultCode == OrderResultCode.FALSE) {
            if (result.message.isNullOrEmpty()) result.message = "支付失败，请重试"
            if (result.code == 0) result.code = -1
        } else {
            result.resultCode = OrderResultCode.SUCCESS
            result.code = 0
            result.message = "支付成功"
        }
        PayLog.d("--> 申办订单支付结果 ${result.resultCode} ${result.message}")
        chain.finish()
    }
}
