/*
 * Holds one page of card-face records as a list of CardFaceBean entries. The deposit list reply
 * uses CardFaceListFlow instead.
 */
package com.pellato.base.bean.nfc;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.List;

public class YctbCardFaceListResp extends BaseResponseEntity {

    private List<CardFaceBean> flows;

    public List<CardFaceBean> getFlows() {
        return flows;
    }

    public void setFlows(List<CardFaceBean> flows) {
        this.flows = flows;
    }
}
