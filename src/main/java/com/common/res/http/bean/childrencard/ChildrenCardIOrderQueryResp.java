/*
 * Response to an order query, wrapping one ChildrenCardOrderStatus under the field name
 * childrenCardOrder.
 */
package com.common.res.http.bean.childrencard;

import com.pellato.base.bean.base.BaseResponseEntity;

public class ChildrenCardIOrderQueryResp extends BaseResponseEntity {

    /**
     * Null when the setter was never called.
     */
    private ChildrenCardOrderStatus childrenCardOrder;

    public ChildrenCardOrderStatus getChildrenCardOrder() {
        return childrenCardOrder;
    }

    public void setChildrenCardOrder(ChildrenCardOrderStatus childrenCardOrder) {
        this.childrenCardOrder = childrenCardOrder;
    }
}
