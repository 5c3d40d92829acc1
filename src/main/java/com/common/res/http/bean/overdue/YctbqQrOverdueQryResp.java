/*
 * Response of the overdue query: an int status, a busOrderId and a list of BusTransBean
 * transactions.
 */
package com.common.res.http.bean.overdue;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.List;

public class YctbqQrOverdueQryResp extends NoBase64BaseResponseEntity {

    private int status;
    private String busOrderId;
    private List<BusTransBean> busTrans;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBusOrderId() {
        return busOrderId;
    }

    public void setBusOrderId(String busOrderId) {
        this.busOrderId = busOrderId;
    }

    /**
     * Unlike the route responses, this getter creates no list, so busTrans may be null and callers
     * must check it before iterating.
     */
    public List<BusTransBean> getBusTrans() {
        return busTrans;
    }

    public void setBusTrans(List<BusTransBean> busTrans) {
        this.busTrans = busTrans;
    }
}
