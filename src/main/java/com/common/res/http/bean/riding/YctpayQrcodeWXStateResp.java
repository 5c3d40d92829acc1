/*
 * Carries the latest state of the default QR code as a status string and an isDefault flag.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 微信定默认二维码最新状态
 */
public class YctpayQrcodeWXStateResp  extends BaseResponseEntity{
    /**
     * 正常状态
     */
    public static final String NORMAL = "NORMAL";
    /**
     * 过期
     */
    public static final String OVERDUE = "OVERDUE";
    /**
     * 限制
     */
    public static final String BLOCKED = "BLOCKED";

    /**
     * status : NORMAL
     * isDefault : false
     */

    private String status;
    /**
     * A primitive that defaults to false. Its accessors are named isDefault() and setDefault(),
     * not after the field itself.
     */
    private boolean isDefault;

    /**
     * Returns the raw String, which may be null. Compare it to NORMAL, OVERDUE or BLOCKED with
     * equals, not ==.
     */
    public String getStatus() {
        return status;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
