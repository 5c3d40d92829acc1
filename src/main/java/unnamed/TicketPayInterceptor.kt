/*
 * Pay-chain step that confirms a ticket purchase with the backend before the chain continues. It
 * reads the order's shared result object and queries the stock order unless the channel already
 * reported FALSE. It then rewrites the result code, and on failure the message, and calls
 * chain.proceed on each of its outcome paths.
 */
package unnamed

import com.common.res.http.bean.riding.YctbTicketStockOrderQueryReq
import com.common.res.http.bean.riding.YctbTicketStockOrderQueryResp
import com.pellato.base.baseview.BaseActivity
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper

/**
 * 购票支付后的结果确认：渠道报告支付成功后，再向后台查询这笔购票订单，只有订单状态为已支付（"1"）
 * 才算成功；渠道已报告失败时直接结束。
 */
class TicketPayInterceptor : PayChainInterceptor {

    private var subscriber: BaseSubscriber<YctbTicketStockOrderQueryResp>? = null

    override fun intercept(chain: InterceptorChain) {
        val result = chain.getOrder().getResult()
        // Only an explicit FALSE skips the query; any other code, including SUCCESS, is checked
        // against the order status.
        if (result.getResultCode() == OrderResultCode.FALSE) {
            chain.proceed()
            return
        }
        val orderId = chain.getOrder().getOrderId()
        // The request needs a BaseActivity for its subscriber; a cleared reference or another
        // activity type ends in fail instead of a query.
        val activity = chain.getPayContext().activityRef()?.get() as? BaseActivity
        if (orderId.isNullOrEmpty() || activity == null) {
            fail(chain, "订单信息缺失，请在票单中查看支付结果")
            return
        }
        val req = YctbTicketStockOrderQueryReq(orderId, 1, 1)
        subscriber = HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(RidingApi::class.java).queryTicketStockOrder(req),
            object : BaseSubscriber<YctbTicketStockOrderQueryResp>(activity, true) {
                override fun onSuccess(resp: YctbTicketStockOrderQueryResp) {
                    // Only the first returned order is checked, and only status "1" counts as
                    // paid; any other status or an empty list ends as 支付未完成.
                    val order = resp.orders.firstOrNull()
                    if (order != null && STATUS_PAID == order.order_status) {
                        result.setResultCode(OrderResultCode.SUCCESS)
                        chain.proceed()
                    } else {
                        fail(chain, "支付未完成")
                    }
                }

                override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) {
                    fail(chain, if (errMsg.isNullOrEmpty()) "支付结果查询失败" else errMsg)
                }

                override fun onCancel() {
                    fail(chain, "取消操作")
                }
            })
        activity.addSubscriber(subscriber)
    }

    private fun fail(chain: InterceptorChain, msg: String) {
        val result = chain.getOrder().getResult()
        result.setResultCode(OrderResultCode.FALSE)
        result.setMessage(msg)
        chain.proceed()
    }

    override fun onDestroy() {
        subscriber?.unsubscribe()
    }

    companion object {
        /** 购票订单状态：支付成功 */
        const val STATUS_PAID = "1"
    }
}
