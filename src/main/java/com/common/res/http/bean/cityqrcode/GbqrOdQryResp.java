/*
 * Order query response holding an order id, a hasMore marker and a list of RidingRecordItemInfo
 * transactions.
 */
package com.common.res.http.bean.cityqrcode;

import com.common.res.http.bean.riding.RidingRecordItemInfo;
import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.List;

/**
 * 类描述： 全国互联互通订单查询返回
 */
public class GbqrOdQryResp extends NoBase64BaseResponseEntity {

    private String busOrderId;
    /**
     * hasMore is a String, not a boolean, so callers compare its text rather than test it as a
     * flag.
     */
    private String hasMore;
    /**
     * 订单交易列表
     */
    private List<RidingRecordItemInfo> trans;

    public String getBusOrderId() {
        return busOrderId;
    }

    public String getHasMore() {
        return hasMore;
    }

    /**
     * Returns null when no list was set.
     */
    public List<RidingRecordItemInfo> getTrans() {
        return trans;
    }

    public void setBusOrderId(String busOrderId) {
        this.busOrderId = busOrderId;
    }

    public void setHasMore(String hasMore) {
        this.hasMore = hasMore;
    }

    public void setTrans(List<RidingRecordItemInfo> trans) {
        this.trans = trans;
    }


}
