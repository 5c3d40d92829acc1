/*
 * Request bean for the coupon take query. It sends only couponId, together with a default service
 * value that setService can replace.
 */
package com.common.res.http.bean.store;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class YctbgbcardcoupontakeqryReq extends NoBase64BasePostEntity {
    private String service = "yctb.gbcard.coupon.takeqry";
    /**
     * Defaults to 0 if it is never set.
     */
    private long couponId;

    public long getCouponId() {
        return couponId;
    }

    public String getService() {
        return service;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setService(String service) {
        this.service = service;
    }
}
