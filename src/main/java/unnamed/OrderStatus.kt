package unnamed

/**
 * 支付结果回调拿到的订单状态（与 [PayOrderResult] 同一个对象）。
 */
typealias OrderStatus = PayOrderResult
