/*
 * Response to the order query, extending BaseResponseEntity with the list of NFCOrderInfo records
 * returned.
 */
package com.pellato.base.bean.nfc;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class CpuOrderQueryResp extends BaseResponseEntity{

    private ArrayList<NFCOrderInfo> order;


    /**
     * There is no lazy empty-list fallback here, so this returns null when no order list was set.
     */
    public ArrayList<NFCOrderInfo> getOrder() {
        return order;
    }

    public void setOrder(ArrayList<NFCOrderInfo> order) {
        this.order = order;
    }

}
