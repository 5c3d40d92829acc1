/*
 * Holds a pay interceptor chain until a PayResultEvent arrives on RxBus, then writes success or
 * failure from the event's errCode, plus its code and message, into the request's pay result and
 * proceeds. A request already marked FALSE passes straight through without waiting, and only one
 * subscription is kept at a time.
 */
package unnamed

import com.pellato.base.util.rxbus.RxBus
import rx.Subscription

/**
 * 等待微信支付结果：WXPayEntryActivity 收到微信的应答后经 RxBus 发出 [PayResultEvent]，
 * errCode 0 记为成功，其余为失败，然后继续。微信请求没有发出去（前一个拦截器已记失败）时直接继续。
 */
class WeChatPayHandler : PayService {

    private var subscription: Subscription? = null

    override fun intercept(chain: InterceptorChain) {
        // Drops any wait left from an earlier intercept, so a stale subscription cannot also
        // resume its chain.
        subscription?.unsubscribe()
        if (chain.payRequest().payResult().status() == OrderResultCode.FALSE) {
            chain.proceed()
            return
        }
        subscription = RxBus.getInstance().toObservable(PayResultEvent::class.java)
            .subscribe { event ->
                checkMessage("微信支付结果 ${event.errCode} ${event.errMsg}")
                val result = chain.payRequest().payResult()
                result.status = if (event.errCode == 0) OrderResultCode.SUCCESS else OrderResultCode.FALSE
                result.code = event.errCode
                result.message = event.errMsg
                subscription?.unsubscribe()
                chain.proceed()
            }
    }

    override fun getChannelCode(): String = "WXIN"

    override fun onDestroy() {
        subscription?.unsubscribe()
    }
}
