package unnamed

/**
 * 从后台同步到的订单信息：[m] 订单号，[j] 支付信息，[n] 金额（分）。
 */
class OrderInfo(private val orderId: String, private val payInfo: String, private val amount: Int) {
    fun m(): String = orderId

    fun j(): String = payInfo

    fun n(): Int = amount
}
