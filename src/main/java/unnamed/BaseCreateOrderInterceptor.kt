/*
 * Creates an order on the server as one step of a payment interceptor chain. intercept checks that
 * the activity is still alive and passes the channel code to the subclass. It then sets the return
 * parameter for two channels and subscribes the subclass's request observable with a
 * CreateOrderSubscriber, which decides whether the chain proceeds. Failures go into the pay result
 * through opResult, and onDestroy cancels the pending request.
 */
package unnamed

import com.pellato.base.baseview.BaseActivity
import com.pellato.base.bean.base.BasePostEntity
import com.pellato.base.bean.base.BaseResponseEntity
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import rx.Observable

abstract class BaseCreateOrderInterceptor<Req : BasePostEntity, Resp : BaseResponseEntity>(val req: Req) :
    OrderInterceptor() {

    /**
     * Kept so onDestroy can unsubscribe the request; it stays null until intercept reaches the
     * subscribe step.
     */
    var subscriber: BaseSubscriber<Resp>? = null

    abstract fun setChannelCode(channelCode: String)

    abstract fun createObservable(): Observable<Resp>

    abstract fun updateOrder(orderId: String, payInfo: String)

    override fun intercept(chain: InterceptorChain, channelCode: String) {
        val activity = chain.config().activityRef()?.get() as BaseActivity?
        if (activity == null) {
            // Without a live activity the step records code -1 and returns without calling
            // proceed, so the chain stops here.
            opResult(chain, -1, "操作错误，请重试")
            return
        }
        setChannelCode(chain.payOrder().payResult().channelCode())

        //返回app的携带参数
        if (chain.payOrder().payResult().channelCode() == IcbcChannel.Companion.code()) {
            // Only these two channels get an attach value; any other channel leaves req.attach
            // unchanged.
            req.attach = "demoapp://pay/icbc"
        } else if (chain.payOrder().payResult().channelCode() == AlipayPayChannel.Companion.code()) {
            req.attach = "demoapp://pay/jtsp"
        }

        subscriber = HttpHelper.subscriber(
            createObservable(),
            CreateOrderSubscriber(
                activity,
                this,
                chain
            )
        )
        activity.addSubscriber(subscriber)
    }

    override fun onDestroy() {
        subscriber?.unsubscribe()
    }

    override fun onResume() {
    }

    companion object {
        /**
         * Only a resultCode of 0 gives SUCCESS; for example, the -1 used by every failure path
         * gives FALSE.
         */
        fun opResult(chain: InterceptorChain, resultCode: Int, resultMsg: String) {
            chain.payOrder().payResult().setMsg(resultMsg)
            chain.payOrder().payResult().setCode(resultCode)
            chain.payOrder().payResult().setStatus(
                if (resultCode == 0) OrderResultCode.SUCCESS else OrderResultCode.FALSE
            )
        }
    }
}
