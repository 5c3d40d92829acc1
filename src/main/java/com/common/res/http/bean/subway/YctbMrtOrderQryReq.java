/*
 * Request for a paged list of ride orders, answered by YctbMrtOrderQryResp.
 */
package com.common.res.http.bean.subway;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class YctbMrtOrderQryReq extends NoBase64BasePostEntity {
    /**
     * service is preset to the order query name; setService replaces it and so changes the service
     * name this request carries.
     */
    private String service="yctb.mrt.order.qry";
    private int orderState;
    private int pageNo;// 页码
    private int pageSize;// 页宽
    private int type;

    public int getOrderState() {
        return orderState;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getService() {
        return service;
    }

    public int getType() {
        return type;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setType(int type) {
        this.type = type;
    }
}
