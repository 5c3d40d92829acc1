/*
 * Request for one activity's details by eid; service defaults to "yctb.thirdapi.act.detail" and
 * setService can replace it.
 */
package com.common.res.http.bean;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

/**
 * 获取活动详情
 */
public class YctbThirdApiActDetailsReq extends NoBase64BasePostEntity {
    /**
     * Primitive long, so it holds 0 until setEid is called.
     */
    private long eid;
    private String service = "yctb.thirdapi.act.detail";

    public YctbThirdApiActDetailsReq() {
    }

    public long getEid() {
        return this.eid;
    }

    public String getService() {
        return this.service;
    }

    public void setEid(long eid) {
        this.eid = eid;
    }

    public void setService(String service) {
        this.service = service;
    }
}
