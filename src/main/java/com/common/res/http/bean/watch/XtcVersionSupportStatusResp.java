/*
 * Response that adds one flag to the base response; because the flag is a string, callers compare
 * it as text, not as a number.
 */
package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 手表版本支持状态：versionSupport 为 "1" 时支持
 */
public class XtcVersionSupportStatusResp extends BaseResponseEntity {
    private String versionSupport;

    public String getVersionSupport() {
        return versionSupport;
    }

    public void setVersionSupport(String versionSupport) {
        this.versionSupport = versionSupport;
    }
}
