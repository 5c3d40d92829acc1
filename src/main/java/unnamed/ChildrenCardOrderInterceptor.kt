/*
 * Creates a children-card order on the server as one step of a payment interceptor chain.
 * createOrder fills the request from the chain's order, with the pay channel code and the amount,
 * and adds channel-specific attach data. It then sends the request through HttpHelper. On success
 * the returned order id and pay info are written to the chain's order and the chain continues. On
 * cancel or failure, updateOrderStatus records a failure code and message on the order's pay state
 * instead. The subscriber is kept so onDestroy can cancel a request that is still in flight.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.common.res.http.bean.childrencard.ChildrenCardIOrderCreateReq
import com.common.res.http.bean.childrencard.ChildrenCardIOrderCreateResp
import com.pellato.base.baseview.BaseActivity
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper

class ChildrenCardOrderInterceptor(private val request: ChildrenCardIOrderCreateReq) :
    AsyncOrderInterceptor() {
    /**
     * Null until createOrder sends a request; onDestroy uses it to unsubscribe.
     */
    private var subscriber: BaseSubscriber<ChildrenCardIOrderCreateResp>? = null

    /**
     * 更新订单状态
     *
     * @param code 0成功,-1失败
     */
    private fun updateOrderStatus(chain: RealChain, code: Int, msg: String) {
        chain.getOrder().getPayState().setMessage(msg)
        chain.getOrder().getPayState().setCode(code)
        // Code 0 maps to SUCCESS and any other code to FALSE; every call in this class passes -1.
        chain.getOrder().getPayState().setStatus(if (code == 0) OrderResultCode.SUCCESS else OrderResultCode.FALSE)
    }

    override fun onResume() {}

    override fun createOrder(chain: RealChain, channelCode: String) {
        val context = chain.getPayParams().getActivityReference()
        val activity = context?.get() as BaseActivity?
        if (activity != null) {
            // payFee and totalFee both take the full order amount, so no partial payment is
            // expressed here.
            request.payChannelCode = chain.getOrder().getPayState().getPayChannelCode()
            request.payFee = chain.getOrder().getAmount()
            request.totalFee = chain.getOrder().getAmount()
            //部分支付渠道需要设置附加信息
            if (request.payChannelCode.equals(IcbcChannel.getChannelCode())) {
                request.attach = IcbcChannel.getAttach()
            } else if (request.payChannelCode.equals(AlipayPayChannel.getChannelCode())) {
                request.attach = AlipayPayChannel.getAttach()
            } else if (request.payChannelCode.equals(UnionPayChannel.getChannelCode())) {
                request.attach = UnionPayChannel.getAttach()
            }
            subscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(ChildrenCardApi::class.java)
                    .createOrder(request),
                object : BaseSubscriber<ChildrenCardIOrderCreateResp>(activity, true) {
                    override fun onSuccess(response: ChildrenCardIOrderCreateResp) {
                        chain.getOrder().setOrderId(response.orderId)
                        chain.getOrder().setPayInfo(response.payInfo)
                        // The order id and pay info are set before proceed so the next interceptor
                        // in the chain can read them.
                        chain.proceed()
                    }

                    override fun onCancel() {
                        updateOrderStatus(chain, -1, "取消操作")
                    }

                    override fun onFailed(errCode: Int, errMsg: String, hasShowToast: Boolean) {
                        when (errCode) {
                            3010002 -> {
                                updateOrderStatus(chain, -1, "请检查输入的卡号")
                            }
                            // Each of these three error codes fails the order with a "payment
                            // password not set" message and opens the security screen at that
                            // router path.
                            3015002, 3015005, 9999 -> {
                                updateOrderStatus(chain, -1, "未设置支付密码")
                                ARouter.getInstance().build("/usercenter/SafeActivity")
                                    .navigation()
                            }
                            else -> {
                                updateOrderStatus(chain, -1, "订单创建失败 $errMsg")
                            }
                        }
                    }
                })
            activity.addSubscriber(subscriber)
        } else {
            // Without a live activity the request is never sent, and the order fails at once.
            updateOrderStatus(chain, -1, "操作错误，请重试")
        }
    }

    override fun onDestroy() {
        // Safe call, so this does nothing when createOrder never reached the network request.
        subscriber?.unsubscribe()
    }

    fun getReq(): ChildrenCardIOrderCreateReq {
        return request
    }
}
