/*
 * Response entity for a lost-card reissue order query: besides what BaseResponseEntity holds, it
 * carries one TransInfo, which is null until set.
 */
package com.alteria.physicalcard.childrencard.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

public class LostReissueOrderQueryResp extends BaseResponseEntity {

    //订单信息
    private TransInfo orderInfo;

    public TransInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(TransInfo orderInfo) {
        this.orderInfo = orderInfo;
    }
}
