package unnamed

import androidx.annotation.MainThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 订单同步拦截器抽象类
 *
 * 子类实现 [fetchOrderInfo] 查询订单信息，
 * 本类负责协程调度、字段回写 和 chain.proceed() 续传。
 */
abstract class OrderSyncInterceptor : PayChainInterceptor {

    private var currentChain: InterceptorChain? = null

    private val scope = MainScope()

    /** 子类实现具体的订单信息查询逻辑（运行于协程，允许挂起）*/
    abstract suspend fun fetchOrderInfo(
        channelCode: String,
        chain: InterceptorChain
    ): OrderInfo

    override fun getChannelCode(): String = super.getChannelCode()

    /**
     * 将 [info] 中的字段回写到当前 chain 的订单信息。
     */
    private fun copyInfoToChain(info: OrderInfo) {
        val chainInfo = currentChain?.getOrder() ?: return
        chainInfo.setOrderId(info.orderId())
        chainInfo.setPayInfo(info.payInfo())
        chainInfo.setAmount(info.amount())
    }

    override fun onResume() {

    }

    override fun onDestroy() {
        // Cancelling stops any pending fetch, so chain.proceed() is never called for it. A cancelled
        // scope also ignores later launches, so intercept does nothing useful after this.
        scope.cancel()
        currentChain = null
    }

    override fun intercept(chain: InterceptorChain) {
        // 保存当前 chain 引用，供 copyInfoToChain 回写字段
        currentChain = chain
        // With no channel code, the chain is left without chain.proceed() and does not continue.
        val channelCode = chain.getOrder().getResult()?.getPayChannelCode() ?: return
        launchHandlerNext(channelCode, chain)
    }

    /**
     * 在主线程启动协程拉取数据，拿到结果后注入字段并调用 chain.proceed()。
     */
    private fun launchHandlerNext(channelCode: String, chain: InterceptorChain) {
        scope.launch(Dispatchers.Main) {
            // If this throws, the fields are not copied and chain.proceed() is skipped.
            val info = fetchOrderInfo(channelCode, chain)
            currentChain = chain
            copyInfoToChain(info)
            // scope 运行在 Main，协程恢复后已自动在主线程，直接续传
            proceedChain(chain)
        }
    }

    /** 调用 chain.proceed() 继续执行拦截链 */
    @MainThread
    private fun proceedChain(chain: InterceptorChain) {
        chain.proceed()
    }
}
