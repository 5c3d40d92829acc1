/*
 * Verifies a transfer top-up payment by polling the server for the order's status before passing
 * control along the chain. intercept ends at once if the payment already failed or no activity is
 * available. Otherwise it starts queryOrderStatus, whose callbacks issue the query again, with no
 * pause, until the order reports status "5" or three seconds have passed since startTime. Every
 * outcome goes through finishWithResult, which fills the chain's pay result, closes the loading
 * dialog and calls chain.callNext. startTime is the shared clock: intercept resets it, and the
 * callbacks read it through isWithinWaitWindow.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.pellato.base.baseview.BaseActivity
import com.pellato.base.bean.nfc.CardFaceListFlow
import com.pellato.base.bean.nfc.JalveLioDepositOrderListReq
import com.pellato.base.bean.nfc.JalveLioDepositOrderListResp
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper

/**
 * 描述：转账充值订单结果校验
 */
class OrderCheckInterceptor : CheckOrderInterceptor {

    /**
     * 开始计时
     */
    private var startTime = System.currentTimeMillis()
    private var callCount = 1

    /**
     * Holds the subscriber of the latest query; each poll replaces it with the new one.
     */
    private var subscriber: BaseSubscriber<JalveLioDepositOrderListResp>? = null

    override fun onResume() {

    }

    override fun onDestroy() {

    }

    override fun intercept(chain: InterceptorChain) {
        checkMessage("拦截器 --> 进入：支付结果校验拦截器")
        val payStatus = chain.payRequest().payResult().status()
        // A payment already reported as failed is not polled; the chain moves on with code -1 and
        // the result's own message, or a generic retry message when that is null.
        if (payStatus == PayResultCode.FALSE) {
            checkMessage("支付结果是失败的，直接调用下一个拦截器")
            val msg  = chain.payRequest().payResult().message() ?:"操作失败，请重试"
            finishWithResult(chain, msg, -1)
            return
        }
        // Resetting here starts the three-second window for this payment, so time spent before
        // interception is not counted.
        startTime = System.currentTimeMillis()
        val context = chain.context().activityRef()
        var appCompatActivity:AppCompatActivity? = null
        if(context != null){
            appCompatActivity = context.get()
        }
        checkMessage("我们会用3s的时间来检查当前订单状态  开始计时： ${startTime}")
        // The dialog stays up across all polls and is closed only in finishWithResult.
        if (appCompatActivity is BaseActivity) {
            appCompatActivity.showLoadingDialog(true, null, 0)
        }
        // queryOrderStatus takes a non-null activity, so without one the check ends as a failure
        // with code -1.
        if(appCompatActivity != null){
            queryOrderStatus(chain, chain.payRequest().orderId(), appCompatActivity)
        }else{
            checkMessage("activity == null,异常了，所以，我们直接调用call方法")
            finishWithResult(chain, "操作失败,请重试", -1)
        }
    }

    /**
     * 转账充值，循环查询订单状态
     * @param chain InterceptorChain 拦截器调度
     * @param orderId String 订单id
     * @param appCompatActivity AppCompatActivity
     */
    private fun queryOrderStatus(
        chain: InterceptorChain,
        orderId: String,
        appCompatActivity: AppCompatActivity
    ) {
        checkMessage("第${callCount}++次调用订单状态检查接口")
        val request = JalveLioDepositOrderListReq()
        request.order_id = orderId
        request.page = 1
        request.pagesize = 1
        request.nfc_flag = 1
        val service: CardRechargeApi =
            HttpHelper.getInstance().getApi(CardRechargeApi::class.java)
        val request1 = service.queryDepositOrderList(request)
        val subscriber1 = HttpHelper.subscriber(request1, object :
            BaseSubscriber<JalveLioDepositOrderListResp>() {
            override fun onSuccess(response: JalveLioDepositOrderListResp) {
                // When flows is null or empty, status becomes the Int -1, which never equals the
                // String "5" and so falls into the retry-or-timeout branch.
                val status =
                    if (response.flows != null && response.flows.size > 0)
                        (response.flows[0] as CardFaceListFlow).order_status
                    else -1
                checkMessage("订单校验拦截器  查询成功，$status")
                when (status) {
                    "5" -> {
                        checkMessage("--> 订单校验拦截器  查询成功，支付成功")
                        finishWithResult(chain, "支付成功", 0)
                    }
                    else -> {
                        // Each new query starts from the callback of the previous one, so polls
                        // run one after another; the loop ends only on status "5", on timeout or
                        // on cancel.
                        if (isWithinWaitWindow()) {
                            checkMessage("--> 订单校验拦截器  查询成功 未超时，继续轮训")
                            queryOrderStatus(chain, orderId, appCompatActivity)
                        } else {
                            checkMessage("--> 订单校验拦截器 查询成功  超时，退出")
                            // On timeout the order's own status, parsed as an integer, becomes the
                            // result code; for example, status "3" gives code 3, which
                            // finishWithResult marks as FALSE.
                            finishWithResult(
                                chain,
                                response.errMsg,
                                if (response.flows != null && response.flows.size > 0)
                                    (response.flows[0] as CardFaceListFlow).order_status.toInt()
                                else -1
                            )
                        }
                    }
                }
            }

            override fun onFailed(code: Int, errMsg: String, tip: Boolean) {
                // Request failures are retried under the same window as unfinished orders, and the
                // last errMsg is reported once three seconds have passed.
                if (isWithinWaitWindow()) {
                    checkMessage(" 接口返回失败，再次查询")
                    queryOrderStatus(chain, orderId, appCompatActivity)
                } else {
                    checkMessage("接口返回超时，退出")
                    finishWithResult(chain, errMsg, -1)
                }
            }

            override fun onCancel() {
                checkMessage("--> 订单校验拦截器 取消查询 退出")
                finishWithResult(chain, "操作取消", -1)
            }
        })
        this.subscriber = subscriber1
        // The subscriber is handed to a BaseActivity through addSubscriber; a cancelled query
        // arrives in onCancel, which ends the check with code -1.
        if (appCompatActivity is BaseActivity) {
            appCompatActivity.addSubscriber(subscriber1)
        }
    }

    /**
     * 结束当前拦截器
     */
    private fun finishWithResult(
        chain: InterceptorChain,
        msg: String,
        code: Int
    ) {
        Logger.debug("yctappdebug", "转账充值订单--> code：$code, msg:$msg")
        chain.payRequest().payResult().setMessage(msg)
        chain.payRequest().payResult().setCode(code)
        // Only code 0 counts as success; -1 from a failed request and 3 from a pending order both
        // set status FALSE.
        chain.payRequest().payResult().setStatus(if (code == 0) PayResultCode.SUCCESS else PayResultCode.FALSE)
        val context = chain.context().activityRef()
        var baseActivity: BaseActivity? = null
        if(context != null){
            val activity = context.get()
            if(activity != null){
                if(activity is BaseActivity){
                    baseActivity = activity
                }
            }
        }
        if(baseActivity != null){
            baseActivity.cancelLoadingDialog()
        }
        Logger.debug(
            "yctappdebug",
            "调用chain.callNext 进入下一个拦截器  查询耗时 " + (System.currentTimeMillis() - startTime)
        )
        // Every path of the check ends here, so the next interceptor runs only after polling
        // stops.
        chain.callNext()
    }

    /**
     * 当前时间是否处于等待时间窗口内（3秒）
     * @return Boolean
     */
    private fun isWithinWaitWindow(): Boolean {
        // With startTime at 10000 ms, a response at 12999 gives 2999 < 3000 and polls again, while
        // one at 13000 ends the check.
        return System.currentTimeMillis() - startTime < 3000
    }

}
