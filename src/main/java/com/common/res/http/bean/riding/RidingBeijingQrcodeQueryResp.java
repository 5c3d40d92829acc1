/*
 * Paged query response holding the list of RidingBeijingQrcodeQueryInfo entries plus an attach
 * string passed back as received.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;
import java.util.List;

public class RidingBeijingQrcodeQueryResp extends BaseResponseEntity {
    private List<RidingBeijingQrcodeQueryInfo> orders;
    private String attach;

    public String getAttach() {
        return attach;
    }

    /**
     * Never returns null: when orders is null, including after setOrders(null), it stores a new
     * empty ArrayList and returns it, so changes made through the returned list stay in this
     * object.
     */
    public List<RidingBeijingQrcodeQueryInfo> getOrders() {
        if (orders == null) {
            orders = new ArrayList<>();
        }
        return orders;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setOrders(List<RidingBeijingQrcodeQueryInfo> orders) {
        this.orders = orders;
    }
}
