package unnamed

/**
 * 支付结束时的回调（成功、失败或取消都会回调一次）。实现 [onResult] 或 [onOrderStatus] 其一即可。
 */
interface OrderStatusCallback {

    fun onResult(orderStatus: PayOrderResult) {
        onOrderStatus(orderStatus)
    }

    fun onOrderStatus(orderStatus: PayOrderResult) {
    }
}
