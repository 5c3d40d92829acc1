/*
 * Handles the create-order response for BaseCreateOrderInterceptor. Success updates the order and
 * advances the chain. Cancellation and every failure record code -1 in the pay result and do not
 * proceed.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.pellato.base.baseview.BaseActivity
import com.pellato.base.bean.base.BaseResponseEntity
import com.pellato.base.util.http.retrofit.BaseSubscriber

internal class CreateOrderSubscriber<Resp : BaseResponseEntity>(
    activity: BaseActivity,
    private val interceptor: BaseCreateOrderInterceptor<*, *>,
    private val chain: InterceptorChain
) : BaseSubscriber<Resp>(activity, true) {

    override fun onSuccess(t: Resp) {
        interceptor.updateOrder(chain.payOrder().orderId(), chain.payOrder().payInfo())
        // updateOrder runs before proceed, so the next interceptor starts only after the order
        // update call has returned.
        chain.proceed()
    }

    override fun onCancel() {
        BaseCreateOrderInterceptor.opResult(chain, -1, "取消操作")
    }

    override fun onFailed(errcode: Int, errmsg: String, showToasted: Boolean) {
        when (errcode) {
            // These three error codes also open the safety settings screen after the failure is
            // recorded.
            9999, 3015002 ,3015005 -> {
                BaseCreateOrderInterceptor.opResult(chain, -1, "未设置支付密码")
                ARouter.getInstance().build("/usercenter/SafeActivity").navigation()
            }
            3010002 -> {
                BaseCreateOrderInterceptor.opResult(chain, -1, "请检查输入的卡号")
            }
            else -> {
                // Any other code adds the server's errmsg to the failure text.
                BaseCreateOrderInterceptor.opResult(chain, -1, "订单创建失败 $errmsg")
            }
        }
    }
}
