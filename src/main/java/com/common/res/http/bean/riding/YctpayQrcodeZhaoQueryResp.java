/*
 * Holds a query result with the earlier unpaid orders and a canPay value. The order-list getter
 * never returns null. When no list was set, it creates and stores an empty one, so later calls
 * return that same list and any additions to it persist.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

/**
 * 扫码预赵
 */

public class YctpayQrcodeZhaoQueryResp extends BaseResponseEntity{
    /**
     * advanceNotpayOrders : [{"orderAmount":1,"orderDate":"20180601094828","orderId":"765643331243340000"}]
     * canPay : 1
     */

    private ArrayList<YctpayQrcodeZhaoOrder> advanceNotpayOrders;
    /**
     * A String (the sample shows 1), so callers compare it as text, not as a number.
     */
    private String canPay;

    public ArrayList<YctpayQrcodeZhaoOrder> getAdvanceNotpayOrders() {
        if(advanceNotpayOrders==null){
            advanceNotpayOrders=new ArrayList<>();
        }
        return advanceNotpayOrders;
    }

    public String getCanPay() {
        return canPay;
    }

    /**
     * Null is accepted here, and the next getAdvanceNotpayOrders call replaces it with a fresh
     * empty list.
     */
    public void setAdvanceNotpayOrders(ArrayList<YctpayQrcodeZhaoOrder> advanceNotpayOrders) {
        this.advanceNotpayOrders = advanceNotpayOrders;
    }

    public void setCanPay(String canPay) {
        this.canPay = canPay;
    }
}
