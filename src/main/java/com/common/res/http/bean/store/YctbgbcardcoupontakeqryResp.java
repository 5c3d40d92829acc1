/*
 * Response bean for the coupon take query holding a single UserCoupon; the plural accessor names
 * still get and set that one object.
 */
package com.common.res.http.bean.store;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

public class YctbgbcardcoupontakeqryResp extends NoBase64BaseResponseEntity {

    private UserCoupon userCoupon;


    public UserCoupon getUserCoupons() {
        return userCoupon;
    }

    public void setUserCoupons(UserCoupon userCoupons) {
        this.userCoupon = userCoupons;
    }

}
