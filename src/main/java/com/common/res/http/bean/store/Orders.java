/*
 * Holds one order record: receiver address and phone, fee figures, payment details, status and a
 * list of OrderDetail lines. It has only getters and setters, so nothing is computed or checked
 * here. Any relation between goodsAm, discountAm, mailFee, payFee and totalFee must be kept by
 * whoever fills the object.
 */
package com.common.res.http.bean.store;

import java.util.List;

public class Orders {

    private String addr;
    /**
     * Kept as a String, unlike the long amount fields below, so callers must parse it before doing
     * arithmetic with them.
     */
    private String couponAm;
    private long discountAm;
    private long goodsAm;
    /**
     * An int flag rather than a boolean; this class gives no meaning to its values.
     */
    private int isMailing;
    private long mailFee;
    private String mailNo;
    private String orderId;
    private long payFee;
    private String payTime;
    private String payType;
    private String phone;
    private String status;
    private long totalFee;
    private String userName;
    /**
     * Stays null until setOrderItems is called, so callers should check it before iterating.
     */
    private List<OrderDetail> orderItems;

    public String getAddr() {
        return addr;
    }

    public String getCouponAm() {
        return couponAm;
    }

    public long getDiscountAm() {
        return discountAm;
    }

    public long getGoodsAm() {
        return goodsAm;
    }

    public int getIsMailing() {
        return isMailing;
    }

    public long getMailFee() {
        return mailFee;
    }

    public String getMailNo() {
        return mailNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPayFee() {
        return payFee;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getPhone() {
        return phone;
    }

    public String getStatus() {
        return status;
    }

    public long getTotalFee() {
        return totalFee;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this order.
     */
    public List<OrderDetail> getOrderItems() {
        return orderItems;
    }

    /**
     * Keeps the caller's list reference as given, so later edits to that list show up here.
     */
    public void setOrderItems(List<OrderDetail> orderItems) {
        this.orderItems = orderItems;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setCouponAm(String couponAm) {
        this.couponAm = couponAm;
    }

    public void setDiscountAm(long discountAm) {
        this.discountAm = discountAm;
    }

    public void setGoodsAm(long goodsAm) {
        this.goodsAm = goodsAm;
    }

    public void setIsMailing(int isMailing) {
        this.isMailing = isMailing;
    }

    public void setMailFee(long mailFee) {
        this.mailFee = mailFee;
    }

    public void setMailNo(String mailNo) {
        this.mailNo = mailNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayFee(long payFee) {
        this.payFee = payFee;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalFee(long totalFee) {
        this.totalFee = totalFee;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
