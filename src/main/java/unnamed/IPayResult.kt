/*
 * Single-method callback; the payment outcome arrives as an OrderStatus value.
 */
package unnamed

/**
 * 支付结束时的回调。
 */
interface IPayResult {
    fun getOrderResult(orderStatus: OrderStatus)
}
