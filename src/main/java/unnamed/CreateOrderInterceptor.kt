/*
 * Creates the student-card order on the server as one asynchronous step of a payment interceptor
 * chain. createOrder takes the activity from the chain's pay params, copies the chosen pay channel
 * into the request with that channel's attach value, and subscribes to the create-order call. On
 * success it stores the order id and pay info on the chain's order and calls proceed; on cancel or
 * failure it records a message and FALSE status through call and does not proceed. The subscriber
 * is kept in a field so that onDestroy can unsubscribe it.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.alteria.studentcard.apply.model.bean.YctbStudentOrderCreateReq
import com.alteria.studentcard.apply.model.bean.YctbStudentOrderCreateResp
import com.pellato.base.baseview.BaseActivity
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper

class CreateOrderInterceptor(val req: YctbStudentOrderCreateReq) : AsyncOrderInterceptor() {

    var subscriber: BaseSubscriber<YctbStudentOrderCreateResp>? = null

    override fun createOrder(chain: RealChain, channelCode: String) {
        LogUtil.debug("appdebug", "-->  ${interceptorName()} 调用拦截器的interceptor方法")
        // If the activity reference is null or has been cleared, the order fails with code -1
        // before any request is sent.
        val activity = chain.payParams().activityRef()?.get() as BaseActivity?
        if (activity == null) {
            call(chain, -1, "操作错误，请重试")
            return
        }
        req.payChannel = chain.order().payState().payChannel()
        // Any channel other than these three leaves attach as it already was on the request.
        when (req.payChannel) {
            IcbcChannel.channelCode() -> {
                req.attach = IcbcChannel.attach()
            }
            AlipayPayChannel.channelCode() -> {
                req.attach = AlipayPayChannel.attach()
            }
            UnionPayChannel.channelCode() -> {
                req.attach = UnionPayChannel.attach()
            }
        }

        subscriber = HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(AccountApi::class.java).createStudentOrder(req),
            object : BaseSubscriber<YctbStudentOrderCreateResp>(activity, true) {
                override fun onSuccess(response: YctbStudentOrderCreateResp) {
                    chain.order().setOrderId(response.orderId)
                    chain.order().setPayInfo(response.pay_info)
                    chain.proceed()
                }

                override fun onCancel() {
                    call(chain, -1, "取消操作")
                }

                override fun onFailed(errCode: Int, errMsg: String, hasShowToast: Boolean) {
                    when (errCode) {
                        // These three codes record the payment-password message and also open the
                        // safety settings route. 3010002 asks the user to check the card number.
                        // Any other code falls through to a generic failure that includes the
                        // server's message.
                        9999, 3015002, 3015005 -> {
                            call(chain, -1, "未设置支付密码")
                            // 跳转支付密码
                            ARouter.getInstance().build("/usercenter/SafeActivity").navigation()
                            return
                        }
                        3010002 -> {
                            call(chain, -1, "请检查输入的卡号")
                            return
                        }

                    }
                    call(chain, -1, "订单创建失败 $errMsg")
                }
            }
        )
        // The activity is also given the subscriber.
        activity.addSubscriber(subscriber)
    }

    /**
     * 向拦截器链汇报处理结果
     */
    private fun call(chain: RealChain, code: Int, msg: String) {
        chain.order().payState().setMessage(msg)
        chain.order().payState().setCode(code)
        // Only code 0 maps to SUCCESS, and every caller in this class passes -1, so each report
        // here is FALSE.
        chain.order().payState().setStatus(if (code == 0) OrderResultCode.SUCCESS else OrderResultCode.FALSE)
    }

    override fun onDestroy() {
        subscriber?.unsubscribe()
    }

    override fun onResume() {

    }
}
