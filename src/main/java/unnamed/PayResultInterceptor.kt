/*
 * Confirms a payment by polling an order-status request before the interceptor chain is allowed to
 * finish. intercept either fails at once when the chain's result is already FALSE, or records a
 * start time, shows a loading dialog and calls queryOrder. Each response reaches an
 * OrderStatusSubscriber. It finishes with success, re-queries while under 3000 ms have passed
 * since startTime, or finishes with the response's or error's message. finishCheck writes message,
 * code and resultCode into the chain's result, dismisses the dialog and calls chain.finish().
 * Subclasses supply the request body, the Observable and the success code.
 */
package unnamed

import com.pellato.base.baseview.BaseActivity
import com.pellato.base.bean.base.NoBase64BasePostEntity
import com.pellato.base.bean.base.NoBase64BaseResponseEntity
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import rx.Observable

abstract class PayResultInterceptor<Req : NoBase64BasePostEntity, Resp : NoBase64BaseResponseEntity> : CheckOrderInterceptor {

    /**
     * Starts at construction time and is reset only on the polling path, so the elapsed time
     * logged after the fast FAILED exit is measured from construction or from an earlier run.
     */
    private var startTime: Long = System.currentTimeMillis()

    override fun intercept(chain: InterceptorChain) {
        val result = chain.payInfo.result
        if (result.resultCode == OrderResultCode.FALSE) {
            // A null message falls back to a fixed text meaning "operation failed, please retry".
            val message = chain.payInfo.result.message ?: "操作失败，请重试"
            finishCheck(chain = chain, message = message, -1)
        } else {
            startTime = System.currentTimeMillis()
            // Needs the held activity to still be alive, because this non-null cast throws when
            // the reference is absent or cleared.
            val activity = chain.activityHolder.activityReference?.get() as BaseActivity
            Logger.log("yctappdebug", " -> 订单校验拦截器  进入拦截 $startTime")
            activity.showLoadingDialog(true, null, 0)
            Logger.log("yctappdebug", "--> 订单校验拦截器  查询订单")
            queryOrder(chain, chain.payInfo.orderId, activity)
        }
    }

    private fun finishCheck(chain: InterceptorChain, message: String, code: Int) {
        chain.payInfo.result.message = message
        chain.payInfo.result.code = code
        // Only code 0 counts as success. The -1 used for cancel and failure, or any non-zero
        // server resultCode such as 2, gives FALSE.
        chain.payInfo.result.resultCode = if (code == 0) {
            OrderResultCode.SUCCESS
        } else {
            OrderResultCode.FALSE
        }
        // The nullable cast here means a vanished activity only skips dismissing the dialog, and
        // the chain still finishes.
        val activity: BaseActivity? = chain.activityHolder.activityReference?.get() as BaseActivity?
        activity?.cancelLoadingDialog()
        Logger.log("yctappdebug", "--> 检查订单结束，耗时 ${System.currentTimeMillis() - startTime}")
        chain.finish()
    }

    private fun queryOrder(chain: InterceptorChain, orderId: String, activity: BaseActivity) {
        Logger.log("yctappdebug", "--> 订单校验拦截器  请求接口")
        // Drops the previous poll's subscription before starting the next one, so at most one
        // query from this interceptor is in flight.
        HttpHelper.unsubscriber(subscriber)
        // Runs only for its side effects, and the returned body is discarded. It must come before
        // createObservable builds the request.
        getReqBodyAndSetOrderId()
        val newSubscriber = HttpHelper.subscriber<Resp>(
            createObservable(),
            OrderStatusSubscriber(activity = activity, interceptor = this, chain = chain, orderId = orderId)
        )
        // Kept so the next poll and onDestroy can unsubscribe it, and also registered with the
        // activity.
        subscriber = newSubscriber
        activity.addSubscriber(newSubscriber)
    }

    // 距进入拦截不足 3 秒时继续轮询
    private fun isWithinWaitWindow(): Boolean {
        // With startTime 1000, a response at 3999 gives 2999 and polls again, while one at 4000
        // stops. Re-queries go out immediately with no delay, so the number of polls depends on
        // request latency.
        return System.currentTimeMillis() - startTime < 3000
    }

    /**
     * 创建请求体
     */
    abstract fun getReqBodyAndSetOrderId(): Req

    /**
     * 由具体的子类根据参数创建 请求数据 并返回可观察者的结果
     */
    abstract fun createObservable(): Observable<Resp>

    /**
     * 具体的子类返回 校验接口的 支付成功的结果码
     */
    abstract fun getSuccessResultCode(resp: Resp): Int

    override fun onResume() {}
    override fun onDestroy() {
        // Stops the pending query, so its subscriber will not call finishCheck or poll again.
        subscriber?.unsubscribe()
    }

    private var subscriber: BaseSubscriber<Resp>? = null

    /**
     * Handles one query's outcome. Being nested, it reaches the interceptor's private finishCheck,
     * queryOrder and isWithinWaitWindow through the interceptor reference.
     */
    class OrderStatusSubscriber<Req : NoBase64BasePostEntity, Resp : NoBase64BaseResponseEntity>(
        val activity: BaseActivity,
        private val interceptor: PayResultInterceptor<Req, Resp>,
        private val chain: InterceptorChain,
        private val orderId: String
    ) : BaseSubscriber<Resp>(activity, true) {
        override fun onSuccess(response: Resp) {
            checkMessage("--> 订单校验拦截器  查询成功，进一步判断")
            val successResultCode = interceptor.getSuccessResultCode(response)
            checkMessage("--> 订单校验拦截器  查询成功，${successResultCode}")
            // Success is judged by the subclass-provided code, not by the HTTP call succeeding.
            if (response.resultCode == successResultCode) {
                checkMessage("--> 订单校验拦截器  查询成功，支付成功")
                interceptor.finishCheck(chain = chain, message = "支付成功", code = 0)
            } else if (interceptor.isWithinWaitWindow()) {
                checkMessage("--> 订单校验拦截器  查询成功 未超时，继续轮训")
                interceptor.queryOrder(chain, orderId, activity)
            } else {
                checkMessage("--> 订单校验拦截器 查询成功  超时，退出")
                // After the window closes, the server's errMsg and resultCode become the chain's
                // result.
                interceptor.finishCheck(chain = chain, message = response.errMsg, code = response.resultCode)
            }
        }

        override fun onCancel() {
            checkMessage("--> 订单校验拦截器 取消查询 退出")
            // Cancellation never retries, even inside the wait window.
            interceptor.finishCheck(chain, message = "操作取消", code = -1)
        }

        override fun onFailed(errCode: Int, errMsg: String, hasShowToast: Boolean) {
            checkMessage("--> 订单校验拦截器  接口返回失败")
            // Request failures are retried under the same 3-second window as non-success
            // responses.
            if (interceptor.isWithinWaitWindow()) {
                checkMessage("--> 订单校验拦截器  接口返回失败，再次查询")
                interceptor.queryOrder(chain, orderId, activity)
            } else {
                checkMessage("--> 订单校验拦截器  接口返回是败笔，超时，退出")
                interceptor.finishCheck(chain, message = errMsg, code = -1)
            }
        }

    }

}
