/*
 * Checks a reissue payment after the pay step. A payment already marked failed ends the chain at
 * once. Otherwise the interceptor polls the order query until the order reports status "5" or 3
 * seconds pass since intercept, and it sends each new request immediately, with no wait. Every
 * outcome goes through finishInterception, which writes message, code and resultCode into
 * chain.payInfo.result and then calls chain.finish().
 */
package unnamed

import com.alteria.studentcard.bean.LostReissueOrderQueryReq
import com.alteria.studentcard.bean.LostReissueOrderQueryResp
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper

/**
 * 校验支付订单结果的拦截器
 */
class LostReissuePayResultInterceptor : CheckOrderInterceptor {
    /**
     * Holds only the latest query subscription; each poll replaces it, and onDestroy cancels
     * whichever one is pending.
     */
    private var subscriber: BaseSubscriber<LostReissueOrderQueryResp>? = null
    private var startTime = System.currentTimeMillis()

    override fun intercept(chain: InterceptorChain) {
        // The server is not queried here, and a null message falls back to the default text.
        if (chain.payInfo.result.resultCode == OrderResultCode.FALSE) {
            // 支付失败，直接返回
            finishInterception(chain, chain.payInfo.result.message ?: "操作失败，请重试", -1)
            return
        }
        // Resetting here ties the retry window and the elapsed time logged at the end to this
        // interception, not to construction.
        this.startTime = System.currentTimeMillis()
        LogUtil.d("yctappdebug", " -> 订单校验拦截器  进入拦截 " + startTime)
        LogUtil.d("yctappdebug", "--> 订单校验拦截器  查询订单")
        queryOrderStatus(chain, chain.payInfo.orderId)
    }

    private fun queryOrderStatus(chain: InterceptorChain, orderId: String) {
        LogUtil.d("yctappdebug", "--> 订单校验拦截器  请求接口")
        val param = LostReissueOrderQueryReq()
        param.orderId = orderId
        subscriber = HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(StudentCardApi::class.java).queryLostReissueOrder(param),
            object : BaseSubscriber<LostReissueOrderQueryResp>() {
                override fun onSuccess(lostReissueOrderQueryResp: LostReissueOrderQueryResp) {
                    PayLog.d("--> 订单校验拦截器  查询成功，进一步判断")
                    val orderStatus = lostReissueOrderQueryResp.orderInfo.order_status
                    PayLog.d("--> 订单校验拦截器  查询成功，" + orderStatus)

                    when {
                        // 订单状态 5 视为支付成功
                        orderStatus == "5" -> {
                            PayLog.d("--> 订单校验拦截器  查询成功，支付成功")
                            finishInterception(chain, "支付成功", 0)
                        }

                        // Not yet paid but inside the window, so query again. A reply 1.2 s after
                        // start triggers another request; one at 3.1 s ends the check.
                        isRetryWindowOpen() -> {
                            PayLog.d("--> 订单校验拦截器  查询成功 未超时，继续轮训")
                            queryOrderStatus(chain, orderId)
                        }

                        else -> {
                            PayLog.d("--> 订单校验拦截器 查询成功  超时，退出")
                            // The window closed without status 5, so the reply's own errMsg and
                            // resultCode become the result.
                            finishInterception(chain, lostReissueOrderQueryResp.errMsg, lostReissueOrderQueryResp.resultCode)
                        }
                    }
                }

                override fun onCancel() {
                    PayLog.d("--> 订单校验拦截器 取消查询 退出")
                    finishInterception(chain, "操作取消", -1)
                }

                override fun onFailed(errCode: Int, errMsg: String, hasShowToast: Boolean) {
                    PayLog.d("--> 订单校验拦截器  接口返回失败")
                    // Request failures use the same window: retry while under 3 s, otherwise
                    // finish with the error message and code -1.
                    if (isRetryWindowOpen()) {
                        PayLog.d("--> 订单校验拦截器  接口返回失败，再次查询")
                        queryOrderStatus(chain, orderId)
                    } else {
                        PayLog.d("--> 订单校验拦截器  接口返回是败笔，超时，退出")
                        finishInterception(chain, errMsg, -1)
                    }
                }
            }
        )
    }

    override fun getInterceptorName(): String {
        return super.getInterceptorName()
    }

    private fun finishInterception(chain: InterceptorChain, message: String, resultCode: Int) {
        chain.payInfo.result.message = message
        chain.payInfo.result.code = resultCode
        // Only code 0 maps to SUCCESS. Callers pass 0 for status 5 and -1 for failures; the
        // timeout branch passes the server's code.
        chain.payInfo.result.resultCode =
            if (resultCode == 0) OrderResultCode.SUCCESS else OrderResultCode.FALSE
        LogUtil.d("yctappdebug", "--> 检查订单结束，耗时 " + (System.currentTimeMillis() - startTime))
        chain.finish()
    }

    private fun isRetryWindowOpen(): Boolean {
        return System.currentTimeMillis() - startTime < 3000
    }

    override fun onResume() {
    }

    override fun onDestroy() {
        subscriber?.unsubscribe()
        subscriber = null
    }
}
