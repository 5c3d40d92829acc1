/*
 * Request to the trans.up service, carrying a transaction's type, ids and cached data;
 * YctbMrtTransUpResp is its empty reply type.
 */
package com.common.res.http.bean.subway;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class YctbMrtTransUpReq extends NoBase64BasePostEntity {
    /**
     * type is a boxed Integer, unlike the int type fields of the other requests here, so it stays
     * null rather than 0 when never set.
     */
    private Integer type; // 请求类型
    private String actionType;// 交易类型
    private String customerId; // 客户标识
    private String orderId; // 原始订单请求ID
    /**
     * qrIssuer starts as CodeIssuer.mId, so every request carries that issuer value unless
     * setQrIssuer replaces it.
     */
    private String qrIssuer = CodeIssuer.mId; // 发行方
    /**
     * service is preset to the trans.up name and changes only through setService.
     */
    private String service = "yctb.mrt.trans.up";// 服务名称
    private String stationId;// 网点 ID
    private String userId;// 用户标识
    /**
     * cached is an opaque string, stored as given and never parsed here.
     */
    private String cached;// 缓存数据
    /**
     * waterNo and actionFlag are strings that stay null until set.
     */
    private String waterNo;
    private String actionFlag;


    public String getActionFlag() {
        return actionFlag;
    }

    public String getActionType() {
        return actionType;
    }

    public String getCached() {
        return cached;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getQrIssuer() {
        return qrIssuer;
    }

    public String getService() {
        return service;
    }

    public String getStationId() {
        return stationId;
    }

    public Integer getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getWaterNo() {
        return waterNo;
    }

    public void setActionFlag(String actionFlag) {
        this.actionFlag = actionFlag;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setCached(String cached) {
        this.cached = cached;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setQrIssuer(String qrIssuer) {
        this.qrIssuer = qrIssuer;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWaterNo(String waterNo) {
        this.waterNo = waterNo;
    }
}
