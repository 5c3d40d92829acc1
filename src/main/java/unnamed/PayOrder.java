/*
 * Mutable order passed along the interceptor chain. Strings start empty, numbers start at zero,
 * and the result object is created together with the order. There are many accessor names, but
 * they read and write only these six fields, so every alias sees a change made through any other.
 */
package unnamed;

/**
 * 拦截器链上的订单：标题、金额（分）、业务类型，由下单拦截器填入的订单号与支付信息（pay_info，
 * 各渠道据此拉起支付：账户支付的支付串、微信的支付参数、H5 渠道的收银台地址），以及结果 {@link PayOrderResult}。
 * <p>
 * 各处代码对同一项取了不同的名字：结果 result / payResult / payState / orderStatus / orderResult / status；
 * 支付信息 payInfo / payData / url。
 */
public class PayOrder {

    /**
     * Final and created here, so every result alias returns the same PayOrderResult, and
     * interceptors write into it in place rather than replacing it.
     */
    private final PayOrderResult result = new PayOrderResult();
    private String title = "";
    private int amount;
    private int businessType;
    /**
     * Empty until the ordering interceptor sets it. The setters accept null, so later readers
     * cannot assume a non-null value.
     */
    private String orderId = "";
    private String payInfo = "";

    // ---------------- 结果 ----------------

    public PayOrderResult getResult() {
        return result;
    }

    public PayOrderResult result() {
        return result;
    }

    public PayOrderResult payResult() {
        return result;
    }

    public PayOrderResult response() {
        return result;
    }

    public PayOrderResult payState() {
        return result;
    }

    public PayOrderResult getPayState() {
        return result;
    }

    public PayOrderResult status() {
        return result;
    }

    public PayOrderResult getOrderStatus() {
        return result;
    }

    public PayOrderResult getOrderResult() {
        return result;
    }

    // ---------------- 订单号 ----------------

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String orderId() {
        return orderId;
    }

    // ---------------- 支付信息 ----------------

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public String payInfo() {
        return payInfo;
    }

    /** 微信等 App 渠道的支付参数就是 pay_info */
    public String payData() {
        return payInfo;
    }

    /** H5 渠道（建行数币、工行）的收银台地址就是 pay_info */
    public String url() {
        return payInfo;
    }

    // ---------------- 金额、标题 ----------------

    /** 金额，分 */
    public int amount() {
        return amount;
    }

    /**
     * Same value as amount(), widened to long; it never leaves the int range.
     */
    public long getAmount() {
        return amount;
    }

    /**
     * Amount in fen. There is no range check, so zero or negative values are stored as given.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** 发起支付的业务类型（如 4 学生卡、5 车票、21 转账充值、22 蓝牙充值、23 NFC 充值、25 手表充值） */
    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }
}
