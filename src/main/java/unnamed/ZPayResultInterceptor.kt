/*
 * Waits on the event bus for a pay result event, writes its outcome into the chain's order status
 * and then passes control to the next interceptor. intercept only subscribes and returns; the
 * chain moves on later, when the event arrives. An errCode of 0 maps to SUCCESS and any other
 * value to FALSE. errCode and errMsg are copied in both cases.
 */
package unnamed

import com.pellato.base.util.rxbus.RxBus
import rx.Subscription

class ZPayResultInterceptor : BaseInterceptor() {
    private var subscription: Subscription? = null

    override fun intercept(chain: InterceptorChain) {

        subscription = RxBus.getInstance().toObservable(PayResultEvent::class.java)
            .subscribe(
                object : ValueCallback2<PayResultEvent> {

                    override fun call(event: PayResultEvent) {
                        checkMessage("--> 招行支付， 调用了招行支付渠道的支付结果拦截器 支付结果回调成功  ${chain.payInfo.orderStatus.toLogString()}")
                        chain.payInfo.orderStatus.resultCode = if (event.errCode == 0) {
                            checkMessage("--> 招行支付， 调用了微信渠道的支付结果拦截器 成功")
                            PayResultCode.SUCCESS
                        } else {
                            checkMessage("--> 招行支付， 调用了微信渠道的支付结果拦截器 失败")
                            PayResultCode.FALSE
                        }

                        chain.payInfo.orderStatus.errCode = event.errCode
                        chain.payInfo.orderStatus.errMsg = event.errMsg
                        checkMessage("--> 招行支付， 调用下一个拦截器")
                        // Unsubscribing before proceed means only the first event is handled;
                        // onDestroy also drops the subscription if no event has come.
                        subscription?.unsubscribe()
                        chain.proceed()
                    }

                }
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        checkMessage("--> 招行支付， 取消支付的消息订阅")
        subscription?.unsubscribe()
    }

}
