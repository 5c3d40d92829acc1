package unnamed

/**
 * 拦截器链上订单的结果部分（与 [PayOrderResult] 同一个对象）。
 */
typealias OrderChainModel = PayOrderResult
