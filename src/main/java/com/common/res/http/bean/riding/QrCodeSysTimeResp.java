/*
 * Response holder with one time string. It is not parsed here, so callers convert it using that
 * pattern.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 乘车码服务器时间，time 为 yyyyMMddHHmmss
 */
public class QrCodeSysTimeResp extends BaseResponseEntity {
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
