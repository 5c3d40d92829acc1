package unnamed

/**
 * 支付渠道拦截器写入的支付结果，与订单结果是同一组取值（后续的订单校验拦截器按它判断是否还需查询）。
 */
typealias PayResultCode = OrderResultCode
