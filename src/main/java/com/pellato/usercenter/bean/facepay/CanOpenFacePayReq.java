/*
 * Request entity whose service field starts with a fixed query name. setService can replace it
 * before sending.
 */
package com.pellato.usercenter.bean.facepay;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class CanOpenFacePayReq extends NoBase64BasePostEntity {

    private String service = "yct.face.pay.user.query";

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }
}
