/*
 * Precheck response carrying a status string, a failure reason and tip, and metaUserId, which the
 * generate, query and sign requests in this package also carry. All fields are strings and null
 * when absent.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

public class RidingBeijingQrcodePrecheckResp extends BaseResponseEntity {

    //乘车码状态
    private String status;
    /**
     * failReason and failTip are separate strings with no rule here linking either one to status.
     */
    private String failReason;
    private String failTip;
    private String metaUserId;

    public String getFailReason() {
        return failReason;
    }

    public String getFailTip() {
        return failTip;
    }

    public String getMetaUserId() {
        return metaUserId;
    }

    public String getStatus() {
        return status;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setFailTip(String failTip) {
        this.failTip = failTip;
    }

    public void setMetaUserId(String metaUserId) {
        this.metaUserId = metaUserId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
