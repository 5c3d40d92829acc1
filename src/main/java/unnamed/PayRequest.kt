/*
 * Order-creation interceptor for a student card loss-and-reissue order. createOrder() fills the
 * request's channel and fee fields from the chain's order and posts it. On success it stores the
 * returned order id and pay info and calls chain.proceed(). Cancel and failure only write a failed
 * result through fail(). onDestroy() drops the request if it is still running.
 */
package unnamed

import com.common.res.http.bean.card.YctbStudentCardLostReissueOrderCreateReq
import com.common.res.http.bean.card.YctbStudentCardLostReissueOrderCreateResp
import com.pellato.base.baseview.BaseActivity
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper

/**
 * 下单拦截器：学生卡挂失补办订单（yctb.student.card.lost.reissue.order.create）。
 * 订单号与支付信息写入订单后交给下一个拦截器；失败时记下结果，链不再继续。
 */
class PayRequest(val req: YctbStudentCardLostReissueOrderCreateReq) : AsyncOrderInterceptor() {

    private var subscriber: BaseSubscriber<YctbStudentCardLostReissueOrderCreateResp>? = null

    override fun createOrder(chain: RealChain, channelCode: String) {
        val activity = chain.payParams().activityRef()?.get()
        if (activity == null) {
            fail(chain, "操作错误，请重试")
            return
        }
        req.payChannel = channelCode
        // Both fees are the order amount as a plain integer string: an amount of 1250 becomes
        // "1250".
        req.totalFee = chain.order().amount().toString()
        req.payFee = chain.order().amount().toString()
        subscriber = HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(ApiService::class.java).createLostReissueOrder(req),
            object : BaseSubscriber<YctbStudentCardLostReissueOrderCreateResp>(activity, true) {
                override fun onSuccess(response: YctbStudentCardLostReissueOrderCreateResp) {
                    chain.order().setOrderId(response.orderId)
                    chain.order().setPayInfo(response.pay_info)
                    chain.proceed()
                }

                override fun onCancel() {
                    fail(chain, "取消操作")
                }

                override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) {
                    // A null errMsg leaves only the prefix, followed by a trailing space.
                    fail(chain, "订单创建失败 ${errMsg ?: ""}")
                }
            })
        (activity as? BaseActivity)?.addSubscriber(subscriber)
    }

    /**
     * Marks the order result as failed with code -1 and the given message. It does not call
     * proceed().
     */
    private fun fail(chain: RealChain, msg: String) {
        chain.order().payState().setMessage(msg)
        chain.order().payState().setCode(-1)
        chain.order().payState().setStatus(OrderResultCode.FALSE)
    }

    override fun onDestroy() {
        subscriber?.unsubscribe()
    }
}
