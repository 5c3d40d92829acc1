/*
 * Response carrying a key string with start and end times, matching QrCodeUserCertResp field for
 * field with key in place of cert. The times are unparsed strings, and nothing ties end_time to a
 * point after start_time.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

public class QrCodeUserKeyResp extends BaseResponseEntity {
    private String end_time;
    private String key;
    private String start_time;

    public String getEnd_time() {
        return end_time;
    }

    public String getKey() {
        return key;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
