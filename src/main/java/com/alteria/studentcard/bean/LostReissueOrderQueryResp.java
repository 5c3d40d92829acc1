/*
 * Query response that adds the order's TransInfo to the fields inherited from BaseResponseEntity.
 */
package com.alteria.studentcard.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

public class LostReissueOrderQueryResp extends BaseResponseEntity {

    private TransInfo orderInfo;

    public TransInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(TransInfo orderInfo) {
        this.orderInfo = orderInfo;
    }
}
