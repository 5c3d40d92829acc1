/*
 * Request bean for a paged order query, with page number and size, an orderId and an optional user
 * coupon id. It also holds a default service value that setService can replace.
 */
package com.common.res.http.bean.store;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class YctbgbcardorderqueryReq extends NoBase64BasePostEntity {
    private String service = "yctb.gbcard.order.query";
    private int pageNo;
    private int pageSize;
    private String orderId;
    /**
     * A boxed Long, unlike the primitive long in YctbGbcardProductQueryReq, so it stays null
     * unless set and must be null-checked before unboxing.
     */
    private Long userCouponId;


    public String getOrderId() {
        return orderId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getService() {
        return service;
    }

    public Long getUserCouponId() {
        return userCouponId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setUserCouponId(Long userCouponId) {
        this.userCouponId = userCouponId;
    }
}
