/*
 * Response carrying a bus order id and a list of RidingRecordItemInfo records, exposed under the
 * getFlows and setFlows names.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class RidingRecordResp extends BaseResponseEntity {

    private String busOrderId;
    private ArrayList<RidingRecordItemInfo> records;

    public String getBusOrderId() {
        return busOrderId;
    }

    /**
     * Creates and stores an empty list when none is set, so the result is never null. The stored
     * list itself is returned, so edits to it change this response.
     */
    public ArrayList<RidingRecordItemInfo> getFlows() {
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }

    public void setBusOrderId(String busOrderId) {
        this.busOrderId = busOrderId;
    }

    public void setFlows(ArrayList<RidingRecordItemInfo> flows) {
        records = flows;
    }

}
