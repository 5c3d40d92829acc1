/*
 * Request for the pay result query. service starts as the fixed string
 * yctb.pellato.pay.result.query unless setService replaces it. is_ticket and wait_time default to
 * 0 and, unlike the fields of the BasePostEntity requests, have no PostParam tag.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class QRPayInfoReq extends NoBase64BasePostEntity {
    private String service = "yctb.pellato.pay.result.query";
    private int is_ticket;
    private int wait_time;

    public int getIs_ticket() {
        return is_ticket;
    }

    public String getService() {
        return service;
    }

    public int getWait_time() {
        return wait_time;
    }

    public void setIs_ticket(int is_ticket) {
        this.is_ticket = is_ticket;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setWait_time(int wait_time) {
        this.wait_time = wait_time;
    }
}
