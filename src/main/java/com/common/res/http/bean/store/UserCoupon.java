/*
 * Holds one coupon owned by the user: amount, name, expiry, remarks, a numeric status, use time
 * and its userCouponId. YctbgbcardcoupontakeqryResp returns one of these. Its userCouponId has the
 * same long type as the id sent in YctbGbcardProductQueryReq.
 */
package com.common.res.http.bean.store;

public class UserCoupon {

    /**
     * A long here, while YctbgbcardcouponQueryResp stores couponAm as an int, so copying from this
     * class into that one needs a narrowing cast.
     */
    private long couponAm;
    private String couponName;
    private String expiryDate;
    private String remarks;
    private int status;
    private String useTime;
    private long userCouponId;

    public long getCouponAm() {
        return couponAm;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getStatus() {
        return status;
    }

    public String getUseTime() {
        return useTime;
    }

    public long getUserCouponId() {
        return userCouponId;
    }

    public void setCouponAm(long couponAm) {
        this.couponAm = couponAm;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public void setUserCouponId(long userCouponId) {
        this.userCouponId = userCouponId;
    }
}
