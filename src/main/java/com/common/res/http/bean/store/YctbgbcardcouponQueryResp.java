/*
 * Response bean for the coupon query: coupon and user coupon ids, amount, status flags, stock
 * count, mailing fee and flag, activity texts and an attach string. It has only accessors, so none
 * of the values are checked or derived here.
 */
package com.common.res.http.bean.store;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

public class YctbgbcardcouponQueryResp extends NoBase64BaseResponseEntity {
    private long couponId;
    /**
     * An int here, while UserCoupon.couponAm is a long, so passing that value to setCouponAm needs
     * an explicit cast.
     */
    private int couponAm;
    private long userCouponId;
    private int status;
    /**
     * The int flags isTake, status and isMailing default to 0 until set, so an unset flag reads
     * the same as a value of 0.
     */
    private int isTake;
    private long stocks;
    /**
     * An int here but a long in Orders.mailFee; widening to long is implicit, while narrowing back
     * needs a cast.
     */
    private int mailFee;
    private int isMailing;
    private String activityName;
    private String activityTitle;
    private String activityRemark;
    private String attach;

    public String getActivityName() {
        return activityName;
    }

    public String getActivityRemark() {
        return activityRemark;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getAttach() {
        return attach;
    }

    public int getCouponAm() {
        return couponAm;
    }

    public long getCouponId() {
        return couponId;
    }

    public int getIsMailing() {
        return isMailing;
    }

    public int getIsTake() {
        return isTake;
    }

    public int getMailFee() {
        return mailFee;
    }

    public int getStatus() {
        return status;
    }

    public long getStocks() {
        return stocks;
    }

    public long getUserCouponId() {
        return userCouponId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityRemark(String activityRemark) {
        this.activityRemark = activityRemark;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setCouponAm(int couponAm) {
        this.couponAm = couponAm;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setIsMailing(int isMailing) {
        this.isMailing = isMailing;
    }

    public void setIsTake(int isTake) {
        this.isTake = isTake;
    }

    public void setMailFee(int mailFee) {
        this.mailFee = mailFee;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStocks(long stocks) {
        this.stocks = stocks;
    }

    public void setUserCouponId(long userCouponId) {
        this.userCouponId = userCouponId;
    }
}
