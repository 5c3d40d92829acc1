/*
 * One ticket order row: face name, image URL, stock id, order id, total fee, quantity and an order
 * status string. It also carries the four status codes that orderStatus can be compared with.
 */
package com.common.res.http.bean.riding;

public class TicketOrderListItemInfo {
    //完成支付
    public static final String PAY_SUCCESS="1";
    //退款处理中
    public static final String REFUND_ING="2";
    //退款成功
    public static final String REFUND_SUCCESS="3";
    //退款失败
    public static final String REFUND_FAILED="4";

    private String faceName;
    private String url;
    private long stockId;
    private String orderId;
    /**
     * Both stockId and totalFee are longs here, while TicketOrdersInfo keeps stock_id as a String
     * and total_fee as an int.
     */
    private long totalFee;
    private int totalQuantity;
    /**
     * Since orderStatus is a String, compare it with the constants using equals, as in
     * PAY_SUCCESS.equals(orderStatus). That form also returns false for null instead of throwing.
     */
    private String orderStatus;

    public String getFaceName() {
        return faceName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public long getStockId() {
        return stockId;
    }

    public long getTotalFee() {
        return totalFee;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public String getUrl() {
        return url;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setStockId(long stockId) {
        this.stockId = stockId;
    }

    public void setTotalFee(long totalFee) {
        this.totalFee = totalFee;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
