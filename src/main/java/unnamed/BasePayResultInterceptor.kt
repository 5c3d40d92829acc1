/*
 * Confirms a payment by polling the server for the order's status before the interceptor chain
 * moves on. If the channel already reported failure, intercept ends the chain at once. Otherwise
 * it shows a loading dialog and calls queryOrderStatus, which asks again after each non-matching
 * response or failed call. Polling stops when the result code equals getSuccessResultCode or three
 * seconds have passed since startTime. Subclasses supply the request, the observable and the
 * success code. Every exit goes through reportResult, which records the outcome, hides the dialog
 * and calls chain.proceed.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.pellato.base.baseview.BaseActivity
import com.pellato.base.bean.base.BasePostEntity
import com.pellato.base.bean.base.BaseResponseEntity
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import rx.Observable
import java.lang.ref.WeakReference

abstract class BasePayResultInterceptor<Req : BasePostEntity, Resp : BaseResponseEntity> : CheckOrderInterceptor {

    /**
     * Holds the query now in flight; it is unsubscribed before each new poll and in onDestroy.
     */
    private var subscriber: BaseSubscriber<Resp>? = null
    /**
     * Set at construction and reset on each intercept; isWithinTimeout measures the polling window
     * from it.
     */
    private var startTime: Long = 0

    init {
        startTime = System.currentTimeMillis()
    }

    override fun intercept(chain: InterceptorChain) {
        val resultBean: OrderChainModel = chain.order.result

        if (resultBean.status == OrderResultCode.FALSE) {
            //支付渠道已经返回支付失败结果
            var msg: String? = resultBean.msg
            // A null message is replaced with a default because reportResult needs a non-null
            // String.
            if (null == msg) {
                msg = "操作失败，请重试"
            }
            reportResult(chain, msg, -1)
            return
        }

        startTime = System.currentTimeMillis()

        val wp: WeakReference<AppCompatActivity>? = chain.payContext.activityRef

        // If the reference is null, cleared, or not a BaseActivity, this cast throws.
        val activity: BaseActivity = wp?.get() as BaseActivity

        Logger.debug("yctappdebug", "-> 订单校验拦截器  进入拦截 $startTime")

        activity.showLoadingDialog(true, null, 0)

        Logger.debug("yctappdebug", "--> 订单校验拦截器  查询订单")
        queryOrderStatus(chain, chain.order.orderId, activity)
    }

    /**
     * 校验订单状态
     */
    private fun queryOrderStatus(chain: InterceptorChain, orderId: String, activity: BaseActivity) {
        Logger.debug("yctappdebug","--> 订单校验拦截器  请求接口")
        // Drops the previous subscription before retrying, so only the newest query stays
        // subscribed.
        HttpHelper.unsubscriber(subscriber)

        getReqBodyAndSetOrderId()

        val newSubscriber: BaseSubscriber<Resp> = HttpHelper.subscriber(
            getObserver(),
            object : BaseSubscriber<Resp>(activity, true) {

                override fun onSuccess(response: Resp) {
                    checkMessage("--> 订单校验拦截器  查询成功，进一步判断")
                    // 业务响应码
                    val successResultCode: Int = getSuccessResultCode(response)
                    checkMessage("--> 订单校验拦截器  查询成功，$successResultCode")
                    // Example: the success code is 200, and the query returns 500 1.2 s after
                    // startTime, so it polls again; returning 500 at 3.1 s reports 500 with
                    // errMsg.
                    if (response.resultCode == successResultCode) {
                        // 业务响应
                        checkMessage("--> 订单校验拦截器  查询成功，支付成功")
                        reportResult(chain, "支付成功", 0)
                    } else if (!isWithinTimeout()) {
                        checkMessage("--> 订单校验拦截器 查询成功  超时，退出")
                        reportResult(chain, response.errMsg, response.resultCode)
                    } else {
                        checkMessage("--> 订单校验拦截器  查询成功 未超时，继续轮训")
                        queryOrderStatus(chain, orderId, activity)
                    }


                }

                // A cancelled query ends the chain with -1 and is not retried.
                override fun onCancel() {
                    checkMessage("--> 订单校验拦截器 取消查询 退出")
                    reportResult(chain, "操作取消", -1)
                }

                override fun onFailed(errCode: Int, errMsg: String, hasShowToast: Boolean) {
                    checkMessage("--> 订单校验拦截器  接口返回失败")
                    // Failed calls retry within the same window; once it has passed, -1 is
                    // reported instead of errCode.
                    if (!isWithinTimeout()) {

                        checkMessage("--> 订单校验拦截器  接口返回是败笔，超时，退出")
                        reportResult(chain, errMsg, -1)
                    } else {
                        /** 再次查询  */
                        checkMessage("--> 订单校验拦截器  接口返回失败，再次查询")
                        queryOrderStatus(chain, orderId, activity)
                    }

                }
            }
            )
        subscriber = newSubscriber

        activity.addSubscriber(newSubscriber)
    }

    abstract fun getReqBodyAndSetOrderId(): Req

    abstract fun getObserver(): Observable<Resp>


    private fun isWithinTimeout(): Boolean {
        // The window is 3000 ms. With startTime 10000 and a current time of 12999, the difference
        // is 2999, so polling goes on.
        return (System.currentTimeMillis() - startTime) < 3 * 1000L
    }

    /**
     * 获取成功的业务响应码
     *
     * @return resultCode
     */
    abstract fun getSuccessResultCode(resp: Resp): Int

    /**
     * 结束拦截器链
     *
     * @param chain   chain
     * @param msg     msg
     * @param resCode resCode
     */
    private fun reportResult(
        chain: InterceptorChain,
        msg: String,
        resCode: Int
    ) {
        /**设置展示消息 */
        chain.order.result.msg = msg

        chain.order.result.code = resCode
        // Only code 0 maps to SUCCESS; -1 from failure, cancel or timeout maps to FALSE.
        chain.order.result.status = if (resCode == 0) OrderResultCode.SUCCESS else OrderResultCode.FALSE

        val wp: WeakReference<AppCompatActivity>? = chain.payContext.activityRef
        // The activity may already be gone; the safe calls then skip hiding the dialog.
        val activity: AppCompatActivity? = wp?.get()
        (activity as BaseActivity?)?.cancelLoadingDialog()

        Logger.debug("yctappdebug","--> 检查订单结束，耗时 " + (System.currentTimeMillis() - startTime).toString())

        // Runs after the result fields are written, so later interceptors can read them.
        chain.proceed()
    }

    override fun onResume() {
    }

    override fun onDestroy() {
        // Stops any pending query when the interceptor is destroyed.
        subscriber?.unsubscribe()
    }

}
