package unnamed

/**
 * 订单（支付）结果：拦截器链把结果写进 [PayOrderResult]，调用方按它判断成功或失败。
 * 尚未得出结果时状态为 null。
 */
enum class OrderResultCode {
    /** 支付成功 */
    SUCCESS,

    /** 失败或取消 */
    FALSE
}
