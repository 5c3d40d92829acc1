/*
 * Sign response carrying an authorization URL plus a failure reason and tip, all strings and null
 * when absent. toString prints all three for logging.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

public class RidingBeijingQrcodeSignResp extends BaseResponseEntity {
    private String alipayUserAuthUrl;
    private String failReason;
    private String failTip;

    public String getAlipayUserAuthUrl() {
        return alipayUserAuthUrl;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getFailTip() {
        return failTip;
    }

    public void setAlipayUserAuthUrl(String alipayUserAuthUrl) {
        this.alipayUserAuthUrl = alipayUserAuthUrl;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setFailTip(String failTip) {
        this.failTip = failTip;
    }

    /**
     * Covers only this class's fields. A null string prints inside quotes, for example
     * failTip='null', so the output stays readable when fields are missing.
     */
    @Override
    public String toString() {
        return "RidingBeijingQrcodeSignResp{" +
                "alipayUserAuthUrl='" + alipayUserAuthUrl + '\'' +
                ", failReason='" + failReason + '\'' +
                ", failTip='" + failTip + '\'' +
                '}';
    }
}
