/*
 * Creates a deposit order over HTTP as one step of the pay interceptor chain. On success it
 * continues the chain with the order filled in; on failure it records a failed result and
 * continues anyway. createOrder fills in the request's channel, fees and attach. It then picks a
 * subscriber by whether the chain's activity is a BaseActivity and stores it, so a repeat call or
 * onDestroy can unsubscribe it. Both subscriber builders share the same success and failure
 * handling.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.pellato.base.baseview.BaseActivity
import com.pellato.base.bean.nfc.JalveLioDepositOrderReq
import com.pellato.base.bean.nfc.JalveLioDepositOrderResp
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper

class DepositOrderInterceptor(val req: JalveLioDepositOrderReq) : OrderInterceptor() {

    /**
     * Holds the order id from the last successful response; it can be read from outside but is
     * written only by the subscribers.
     */
    var orderId: String? = null
        private set
        get

    private var subscriber: BaseSubscriber<JalveLioDepositOrderResp>? = null

    /**
     * Writes the message, code and result code into the chain's pay result, then proceeds. Every
     * caller here passes -1, so resultCode is always FALSE; only a code of 0 would give SUCCESS.
     */
    private fun handleCreateFailure(aw: InterceptorChain, code: Int, msg: String) {
        checkMessage("创建订单拦截器，创建订单失败，code = $code, msg = $msg")
        aw.payRequest().payResult().message = msg
        aw.payRequest().payResult().code = code
        aw.payRequest().payResult().resultCode = if (code == 0) OrderResultCode.SUCCESS else OrderResultCode.FALSE
        aw.proceed()
    }

    /**
     * Subscriber with no activity attached, used when no BaseActivity is available.
     */
    private fun getBaseSubscriber(b: InterceptorChain): BaseSubscriber<JalveLioDepositOrderResp> {
        return object : BaseSubscriber<JalveLioDepositOrderResp>() {
            override fun onSuccess(result: JalveLioDepositOrderResp) {
                orderId = result.getOrder_id()
                b.payRequest().setOrderId(result.getOrder_id())
                b.payRequest().setPayInfo(result.getPay_info())
                checkMessage("创建订单成功，调用下一个拦截器")
                b.proceed()
            }

            override fun onCancel() {
                handleCreateFailure(b, -1, "取消操作")
            }

            override fun onFailed(code: Int, errMsg: String, resendable: Boolean) {
                when (code) {
                    // These three server codes are reported as a missing payment password and also
                    // open the security screen.
                    9999, 3015002, 3015005 -> {
                        handleCreateFailure(b, -1, "未设置支付密码")
                        ARouter.getInstance().build("/usercenter/SafeActivity").navigation()
                    }
                    3010002 -> handleCreateFailure(b, -1, "请检查输入的卡号")
                    else -> handleCreateFailure(b, -1, "订单创建失败 $errMsg")
                }
            }
        }
    }

    /**
     * Same handling as getBaseSubscriber, but it passes the activity and true to the
     * BaseSubscriber constructor.
     */
    private fun getLoadingSubscriber(aw: InterceptorChain, activity: BaseActivity): BaseSubscriber<JalveLioDepositOrderResp> {
        return object : BaseSubscriber<JalveLioDepositOrderResp>(activity, true) {
            override fun onSuccess(result: JalveLioDepositOrderResp) {
                orderId = result.getOrder_id()
                aw.payRequest().setOrderId(result.getOrder_id())
                aw.payRequest().setPayInfo(result.getPay_info())
                checkMessage("创建订单成功，调用下一个拦截器")
                aw.proceed()
            }

            override fun onCancel() {
                handleCreateFailure(aw, -1, "取消操作")
            }

            override fun onFailed(code: Int, errMsg: String, resendable: Boolean) {
                when (code) {
                    9999, 3015002, 3015005 -> {
                        handleCreateFailure(aw, -1, "未设置支付密码")
                        ARouter.getInstance().build("/usercenter/SafeActivity").navigation()
                    }
                    3010002 -> handleCreateFailure(aw, -1, "请检查输入的卡号")
                    else -> handleCreateFailure(aw, -1, "订单创建失败 $errMsg")
                }
            }
        }
    }

    override fun createOrder(aw: InterceptorChain, registChannel: String) {
        // Cancels any earlier order request before starting a new one.
        HttpHelper.unsubscriber(subscriber)
        // Prefers the channel in the pay result; if that is null or empty, the request keeps its
        // own channel.
        req.setPay_channel(if (aw.payRequest().payResult().payChannel().isNullOrEmpty()) req.getPay_channel() else aw.payRequest().payResult().payChannel())
        req.setPay_fee(aw.payRequest().amount())
        req.setTotal_fee(aw.payRequest().amount())
        // Attach is set only for the three known channels; any other channel leaves the previous
        // attach in place.
        when (req.getPay_channel()) {
            IcbcChannel.code() -> req.setAttach(IcbcChannel.attach())
            AlipayPayChannel.code() -> req.setAttach(AlipayPayChannel.attach())
            UnionPayChannel.code() -> req.setAttach(UnionPayChannel.attach())
        }
        // 创建订单
        when (val activity = aw.context().activityRef()?.get()) {
            is BaseActivity -> {
                subscriber = HttpHelper.subscriber(
                        HttpHelper.getInstance().getApi(CardRechargeApi::class.java)
                                .createDepositOrder(req), getLoadingSubscriber(aw, activity))
            }
            else -> {
                // Reached when the activity is not a BaseActivity or the reference is gone; falls
                // back to the plain subscriber.
                subscriber = HttpHelper.subscriber(
                        HttpHelper.getInstance().getApi(CardRechargeApi::class.java)
                                .createDepositOrder(req), getBaseSubscriber(aw))
            }
        }
    }

    override fun onResume() {
    }

    override fun onDestroy() {
        // Stops a pending order request so its callbacks do not run after teardown.
        subscriber?.unsubscribe()
    }
}
