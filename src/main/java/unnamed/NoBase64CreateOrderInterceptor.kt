/*
 * Creates an order in the pay chain without Base64 encoding. Subclasses supply the request
 * Observable, store the channel code, and record the order id and pay info. call() finds the
 * activity, sets a return-link attach for two channels and subscribes. On success it updates the
 * order and proceeds the chain; otherwise it writes a failure status onto the order. The
 * subscriber is kept so onDestroy can unsubscribe it.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.pellato.base.baseview.BaseActivity
import com.pellato.base.bean.base.NoBase64BasePostEntity
import com.pellato.base.bean.base.NoBase64BaseResponseEntity
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import rx.Observable

/**
 * 不使用bese64编码
 */
abstract class NoBase64CreateOrderInterceptor<Req : NoBase64BasePostEntity, Resp : NoBase64BaseResponseEntity>(val req: Req) : AsyncOrderInterceptor() {
    /**
     * Stays null until call subscribes, so onDestroy skips the unsubscribe if no request was made.
     */
    var subscriber: BaseSubscriber<Resp>? = null


    abstract fun updateOrder(orderId: String, payInfo: String)

    abstract fun getObserver(): Observable<Resp>

    abstract fun setChannelCode(channelCode: String)

    override fun onResume() {}
    override fun onDestroy() {
        if (null != subscriber) {
            subscriber!!.unsubscribe();
        }
    }

    override fun call(chain: RealChain, channelCode: String) {
        val activity = chain.payParams().activityRef()?.get() as BaseActivity?
        if (activity != null) {
            // Takes the code from the order status, not from the channelCode parameter.
            setChannelCode(chain.order().status().channelCode())
            if (chain.order().status().channelCode() == IcbcChannel.code()) {
                req.setAttach("demoapp://pay/icbc")
            } else if (chain.order().status().channelCode() == AlipayPayChannel.code()) {
                req.setAttach("demoapp://pay/jtsp")
            }
            subscriber = HttpHelper.subscriber(getObserver(), object : BaseSubscriber<Resp>(activity, true) {
                override fun onSuccess(t: Resp) {
                    updateOrder(chain.order().orderId(), chain.order().payInfo())
                    chain.proceed()
                }

                override fun onCancel() {
                    applyResult(chain, -1, "取消操作")
                }

                override fun onFailed(code: Int, message: String, toast: Boolean) {
                    // Codes 9999, 3015002 and 3015005 give the same message and open the safe
                    // screen; 3010002 reports a card number problem; any other code appends the
                    // server message.
                    if (code == 9999) {
                        applyResult(chain, -1, "未设置支付密码")
                        ARouter.getInstance().build("/usercenter/SafeActivity").navigation()
                    } else if (code == 3010002) {
                        applyResult(chain, -1, "请检查输入的卡号")
                    } else if (code == 3015002) {
                        applyResult(chain, -1, "未设置支付密码")
                        ARouter.getInstance().build("/usercenter/SafeActivity").navigation()
                    } else if (code == 3015005) {
                        applyResult(chain, -1, "未设置支付密码")
                        ARouter.getInstance().build("/usercenter/SafeActivity").navigation()
                    } else {
                        applyResult(chain, -1, "订单创建失败 $message")
                    }
                }
            })
            activity.addSubscriber(subscriber)
        } else {
            // Without a live BaseActivity no request is sent and the chain is not proceeded.
            applyResult(chain, -1, "操作错误，请重试")
        }
    }

    /**
     * Only code 0 maps to SUCCESS, and every call here passes -1, so the status always ends as
     * FALSE.
     */
    private fun applyResult(chain: RealChain, code: Int, msg: String) {
        chain.order().status().setMessage(msg)
        chain.order().status().setCode(code)
        chain.order().status().setResult(if (code == 0) OrderResultCode.SUCCESS else OrderResultCode.FALSE)
    }
}
