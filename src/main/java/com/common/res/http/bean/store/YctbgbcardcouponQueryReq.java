/*
 * Request bean for a coupon query identified by couponId and activityId, with a default service
 * value that setService can overwrite.
 */
package com.common.res.http.bean.store;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class YctbgbcardcouponQueryReq extends NoBase64BasePostEntity {
    private String service = "yctb.gbcard.coupon.query";

    private long couponId;
    /**
     * Unlike couponId, this id is a String, so it stays null unless it is set.
     */
    private String activityId;


    public String getActivityId() {
        return activityId;
    }

    public long getCouponId() {
        return couponId;
    }

    public String getService() {
        return service;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setService(String service) {
        this.service = service;
    }
}
