/*
 * Request for applying for an interoperable QR code, with three String fields and no @PostParam
 * tags, unlike the BasePostEntity requests in the childrencard package.
 */
package com.common.res.http.bean.cityqrcode;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

/**
 * 类描述：全国互联互通码申领请求
 */
public class GbqrApplyReq extends NoBase64BasePostEntity {

    /**
     * 发码机构标识,发码机构入网后，由互通码基础支撑平台分配，用于互通码核验、302刷新、查询
     * 302刷新码段截取即返回此标识
     */
    private String codeIssuerId;
    /**
     * 码类型，1表示302刷新码
     * 可尝试不输，默认返回动态码（扫码验证）
     */
    private String refresh;

    /***
     * 是否需要验证实名
     * 可不输，默认0
     * 加密验证码：0：不需要   1：小程序
     */

    private String checkFlag;

    /**
     * checkFlag has no initializer, so it reads null until set.
     */
    public String getCheckFlag() {
        return checkFlag;
    }

    public String getCodeIssuerId() {
        return codeIssuerId;
    }

    public String getRefresh() {
        return refresh;
    }

    public void setCheckFlag(String checkFlag) {
        this.checkFlag = checkFlag;
    }

    public void setCodeIssuerId(String codeIssuerId) {
        this.codeIssuerId = codeIssuerId;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }
}
