/*
 * Request for the order query, prefilled with an issuer id and an order state, so a caller only
 * needs to set paging unless it wants other values.
 */
package com.common.res.http.bean.cityqrcode;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

/**
 * 类描述： 全国互联互通订单查询请求
 */
public class GbqrOdQryReq extends NoBase64BasePostEntity {

    /**
     * Starts as a fixed id string; setCodeIssuerId replaces it.
     */
    private String codeIssuerId = "10001000";
    /***
     * 订单状态，取值含义：
     1：进行中
     2：完成并上传成功
     3：未过车过车失败
     4：过车失败闭合
     */
    private int orderState = 2;
    /***
     * 每页数量
     */
    private int pn;
    /***
     * 页数
     */
    private int pz;

    public String getCodeIssuerId() {
        return codeIssuerId;
    }

    public int getOrderState() {
        return orderState;
    }

    /**
     * pn and pz are ints with no initializer, so both are 0 unless set, and no range check is
     * applied here.
     */
    public int getPn() {
        return pn;
    }

    public int getPz() {
        return pz;
    }

    public void setCodeIssuerId(String codeIssuerId) {
        this.codeIssuerId = codeIssuerId;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }

    public void setPz(int pz) {
        this.pz = pz;
    }
}
