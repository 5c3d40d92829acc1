/*
 * Request bean for a paged product query, with page number, page size, an attach string and a user
 * coupon id. The service field starts with a fixed value that setService can replace.
 */
package com.common.res.http.bean.store;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class YctbGbcardProductQueryReq extends NoBase64BasePostEntity {
    private String service = "yctb.gbcard.product.query";
    private int pageNo;
    private int pageSize;
    private String attach;
    private long userCouponId;
    /**
     * These overrides return and set this class's own attach field, not any state the parent type
     * keeps.
     */
    @Override
    public String getAttach() {
        return attach;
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

    public long getUserCouponId() {
        return userCouponId;
    }

    @Override
    public void setAttach(String attach) {
        this.attach = attach;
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

    public void setUserCouponId(long userCouponId) {
        this.userCouponId = userCouponId;
    }
}
