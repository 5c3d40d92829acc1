/*
 * Creates a ticket stock order as one step of an interceptor chain. createOrder fills the
 * request's pay channel and return link from the chain's order result, sends it through HttpHelper
 * and registers the subscriber with the current activity. On success the subscriber stores the
 * order id and pay info in chain.orderInfo and calls proceed. On cancel or failure it writes a
 * failure into orderResult through applyResult, and the chain does not advance. onDestroy
 * unsubscribes the pending request.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.common.res.http.bean.riding.YctbTicketStockOrderGenReq
import com.common.res.http.bean.riding.YctbTicketStockOrderGenResp
import com.pellato.base.baseview.BaseActivity
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper

class TicketOrderInterceptor(val req: YctbTicketStockOrderGenReq) : OrderInterceptor() {
    var subscriber: BaseSubscriber<YctbTicketStockOrderGenResp>? = null

    override fun createOrder(chain: InterceptorChain, channelCode: String) {
        val ref = chain.payContext.activityRef
        // This is null when the chain holds no reference or the reference was cleared, and then
        // the order fails at once with code -1.
        val activity = ref?.get() as BaseActivity?
        if (activity != null) {
            req.pay_channel = chain.orderInfo.orderResult.payChannel
            // Any other channel keeps whatever attach value req already had.
            if (req.pay_channel.equals(IcbcChannel.channel.code)) {
                req.attach = "sampleapp://pay/icbc"
            } else if (req.pay_channel.equals(AlipayPayChannel.channel.code)) {
                req.attach = "sampleapp://pay/jtsp"
            }
            subscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(RidingApi::class.java).createTicketStockOrder(req),
                OrderCreateSubscriber(activity, this, chain)
            )
            activity.addSubscriber(subscriber)
        } else {
            applyResult(chain, -1, "操作错误，请重试")
        }
    }

    private fun applyResult(
        chain: InterceptorChain,
        code: Int,
        msg: String
    ) {
        chain.orderInfo.orderResult.message = msg
        chain.orderInfo.orderResult.code = code
        // Every caller in this file passes -1, so resultCode is always FALSE here.
        chain.orderInfo.orderResult.resultCode =
            if (code == 0) OrderResultCode.SUCCESS else OrderResultCode.FALSE
    }

    override fun onResume() {}

    override fun onDestroy() {
        if (subscriber != null) {
            subscriber!!.unsubscribe()
        }
    }

    private class OrderCreateSubscriber(
        activity: BaseActivity,
        private val interceptor: TicketOrderInterceptor,
        private val chain: InterceptorChain
    ) :
        BaseSubscriber<YctbTicketStockOrderGenResp>(activity, true) {
        override fun onSuccess(arg: YctbTicketStockOrderGenResp) {
            // The order id and pay info are stored before proceed so the following steps can read
            // them.
            chain.orderInfo.orderId = arg.order_id
            chain.orderInfo.payInfo = arg.pay_info
            chain.proceed()
        }

        override fun onCancel() {
            interceptor.applyResult(chain, -1, "取消操作")
        }

        override fun onFailed(errCode: Int, errMsg: String, hasShowToast: Boolean) {
            when (errCode) {
                // These codes also open the route /usercenter/SafeActivity as well as failing the
                // order.
                PASSWORD_NOT_SET1, PASSWORD_NOT_SET2, PASSWORD_NOT_SET3 -> {
                    interceptor.applyResult(chain, -1, "未设置支付密码")
                    ARouter.getInstance().build("/usercenter/SafeActivity")
                        .navigation()
                }
                ADVANCE_LACK -> interceptor.applyResult(chain, -1, "请检查输入的卡号")
                else -> interceptor.applyResult(chain, -1, "订单创建失败 $errMsg")
            }
        }
    }

    companion object {
        private const val PASSWORD_NOT_SET1 = 9999
        private const val PASSWORD_NOT_SET2 = 3015002
        private const val PASSWORD_NOT_SET3 = 3015005
        private const val ADVANCE_LACK = 3010002
    }
}
