/*
 * Request for a paged query of free activities, filtered by city, province and qstag, with sge and
 * sle for sort order. service defaults to "yctb.thirdapi.act.flist". pi and ps are primitive ints,
 * so they hold 0 if the caller never sets them, while the String filters stay null. The reply type
 * is YctbThirdApiActFlistResp.
 */
package com.common.res.http.bean.activities;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

/**
 * 话题列表，免费活动数据分页查询
 */
public class YctbThirdApiActFlistReq extends NoBase64BasePostEntity {

    private String city;
    private int pi;
    private String province;
    private int ps;
    private String qstag;
    /**
     * Instance field, so setService changes the service name for this one request object only.
     */
    private String service = "yctb.thirdapi.act.flist";
    //评论数正序排列
    private String sge;
    //点赞数正序排
    private String sle;

    public String getCity() {
        return city;
    }

    public int getPi() {
        return pi;
    }

    public String getProvince() {
        return province;
    }

    public int getPs() {
        return ps;
    }

    public String getQstag() {
        return qstag;
    }

    public String getService() {
        return service;
    }

    public String getSge() {
        return sge;
    }

    public String getSle() {
        return sle;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPi(int pi) {
        this.pi = pi;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPs(int ps) {
        this.ps = ps;
    }

    public void setQstag(String qstag) {
        this.qstag = qstag;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setSge(String sge) {
        this.sge = sge;
    }

    public void setSle(String sle) {
        this.sle = sle;
    }
}
