/*
 * Request for a user's QR code data, answered by YctbMrtQrdataQryResp.
 */
package com.common.res.http.bean.subway;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class YctbMrtQrdataQryReq extends NoBase64BasePostEntity {
    /**
     * service is preset to the qrdata query name; phone, userName and refresh are null until set.
     */
    private String service = "yctb.mrt.qrdata.qry";
    private String phone;
    /**
     * refresh is a String rather than a boolean, so its value is stored and passed on as text.
     */
    private String refresh;
    private String userName;

    public String getPhone() {
        return phone;
    }

    public String getRefresh() {
        return refresh;
    }

    public String getService() {
        return service;
    }

    public String getUserName() {
        return userName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
