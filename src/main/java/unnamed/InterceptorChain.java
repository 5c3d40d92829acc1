package unnamed;

/**
 * 支付拦截器链：下单 → 支付就绪 → 渠道支付 → 渠道结果 → 订单校验，最后把 {@link PayOrderResult} 交给调用方。
 * 每个拦截器做完自己的事后调用 {@link #proceed()} 交给下一个；不调用则链停在那里（例如下单失败）。
 * <p>
 * 各处代码对同一件事取了不同的名字，这里都指向同一处：
 * 订单 order / payOrder / payRequest / request / payInfo / orderInfo；
 * 发起页面 payContext / config / context / host / owner / activityHolder；
 * 继续 proceed / callNext / finish。
 */
public abstract class InterceptorChain {

    /** 本次支付的订单 */
    public abstract PayOrder getOrder();

    /** 发起支付的页面 */
    public abstract PayContext getPayContext();

    /** 当前拦截器已完成，执行下一个；没有下一个时结束并回调结果 */
    public abstract void proceed();

    // ---------------- 订单 ----------------

    public PayOrder payOrder() {
        return getOrder();
    }

    public PayOrder payRequest() {
        return getOrder();
    }

    public PayOrder request() {
        return getOrder();
    }

    public PayOrder getPayInfo() {
        return getOrder();
    }

    public PayOrder getOrderInfo() {
        return getOrder();
    }

    // ---------------- 发起页面 ----------------

    public PayContext payContext() {
        return getPayContext();
    }

    public PayContext config() {
        return getPayContext();
    }

    public PayContext context() {
        return getPayContext();
    }

    public PayContext host() {
        return getPayContext();
    }

    public PayContext owner() {
        return getPayContext();
    }

    public PayContext getActivityHolder() {
        return getPayContext();
    }

    // ---------------- 继续 ----------------

    public void callNext() {
        proceed();
    }

    public void finish() {
        proceed();
    }
}
