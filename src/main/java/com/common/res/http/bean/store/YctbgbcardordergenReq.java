/*
 * Request bean for creating an order: receiver address, phone and name, payment channel, a
 * preOrderId, an optional user coupon id and the list of OrderInfo lines. Nothing is validated
 * here, so this class does not reject empty or null lists and fields.
 */
package com.common.res.http.bean.store;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

import java.util.List;

public class YctbgbcardordergenReq extends NoBase64BasePostEntity {
    private String service = "yctb.gbcard.order.gen";
    private String receiverAddr;
    private String receiverTel;
    private String receiverName;
    private String payChannel;
    private String preOrderId;
    /**
     * A boxed Long, so it can stay null. Assigning getUserCouponId() to a primitive long throws
     * NullPointerException when the value is null.
     */
    private Long userCouponId;
    /**
     * Stored and returned as the same list reference, because setOrderInfos keeps no copy.
     */
    private List<OrderInfo> orderInfos;

    public List<OrderInfo> getOrderInfos() {
        return orderInfos;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPreOrderId() {
        return preOrderId;
    }

    public String getReceiverAddr() {
        return receiverAddr;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public String getService() {
        return service;
    }

    public Long getUserCouponId() {
        return userCouponId;
    }

    public void setOrderInfos(List<OrderInfo> orderInfos) {
        this.orderInfos = orderInfos;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPreOrderId(String preOrderId) {
        this.preOrderId = preOrderId;
    }

    public void setReceiverAddr(String receiverAddr) {
        this.receiverAddr = receiverAddr;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverTel(String receiverTel) {
        this.receiverTel = receiverTel;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setUserCouponId(Long userCouponId) {
        this.userCouponId = userCouponId;
    }
}
