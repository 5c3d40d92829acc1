/*
 * Request for querying one children-card order, with three string fields each tagged by a
 * @PostParam key.
 */
package com.common.res.http.bean.childrencard;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class ChildrenCardIOrderQueryReq extends BasePostEntity {

    @PostParam("orderId")
    private String orderId;
    /**
     * thirdOrderId is separate from orderId; both may be set, and any field left unset stays null.
     */
    @PostParam("thirdOrderId")
    private String thirdOrderId;
    @PostParam("user_id")
    private String user_id;


    public String getOrderId() {
        return orderId;
    }

    public String getThirdOrderId() {
        return thirdOrderId;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setThirdOrderId(String thirdOrderId) {
        this.thirdOrderId = thirdOrderId;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
