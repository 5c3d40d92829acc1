package unnamed

/**
 * 校验订单结果的拦截器
 */
interface CheckOrderInterceptor : PayService
