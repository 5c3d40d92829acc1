package unnamed

/**
 * 第三方 App 支付（招行一网通、微信）返回的结果，经 RxBus 发给等待结果的拦截器。errCode 0 为成功。
 * tag 为微信支付请求带去、结果里带回的业务标记（extData），其余为 null。
 */
class PayResultEvent(val errCode: Int, val errMsg: String?, val tag: String? = null)
