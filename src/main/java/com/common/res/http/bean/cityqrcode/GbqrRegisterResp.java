/*
 * Account-opening response with a upk and a userId.
 */
package com.common.res.http.bean.cityqrcode;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

public class GbqrRegisterResp extends NoBase64BaseResponseEntity {
    private String upk;
    private String userId;

    public String getUpk() {
        return upk;
    }

    /**
     * Overrides the parent's getter to return the userId field declared here rather than the
     * parent's implementation.
     */
    @Override
    public String getUserId() {
        return userId;
    }

    public void setUpk(String upk) {
        this.upk = upk;
    }

    /**
     * The matching override writes this class's field, so reads and writes stay on the same field.
     */
    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
