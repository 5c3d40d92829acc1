/*
 * Read-only order record whose values are exposed through Java-style accessor functions.
 */
package unnamed

/**
 * 从后台同步到的订单信息：[orderId] 订单号，[payInfo] 支付信息，[amount] 金额（分）。
 */
class OrderInfo(private val orderId: String, private val payInfo: String, private val amount: Int) {
    fun orderId(): String = orderId

    fun payInfo(): String = payInfo

    fun amount(): Int = amount
}
