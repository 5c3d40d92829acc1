/*
 * Response carrying a certificate string with start and end times. All three are raw strings, with
 * no parsing, and nothing checks that end_time falls after start_time, so callers must read the
 * time format themselves.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

public class QrCodeUserCertResp extends BaseResponseEntity {
    private String cert;
    private String end_time;
    private String start_time;

    public String getCert() {
        return cert;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
