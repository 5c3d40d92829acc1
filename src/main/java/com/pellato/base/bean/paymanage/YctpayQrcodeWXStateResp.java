/*
 * Response giving a status string and a default flag; the three constants name status values for
 * comparison with getStatus.
 */
package com.pellato.base.bean.paymanage;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctpayQrcodeWXStateResp extends BaseResponseEntity {
    public static final String BLOCKED="BLOCKED";//冻结
    public static final String NORMAL="NORMAL"	;//正常
    public static final String OVERDUE="OVERDUE"	;//过期

    /**
     * status is a plain string, so a value outside the three constants is kept unchanged.
     */
    private String status;
    private boolean isDefault;
    public String getStatus() {
        return status;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * setDefault and isDefault follow the bean naming for a boolean property called default.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
