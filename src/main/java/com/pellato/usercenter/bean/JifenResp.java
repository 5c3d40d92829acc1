/*
 * Response entity with a long integral count and a URL string. Both are plain fields with getters
 * and setters and no checks.
 */
package com.pellato.usercenter.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

public class JifenResp extends BaseResponseEntity {

    private long integral;
    private String integralUrl;

    public long getIntegral() {
        return integral;
    }

    public String getIntegralUrl() {
        return integralUrl;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }

    public void setIntegralUrl(String integralUrl) {
        this.integralUrl = integralUrl;
    }
}
