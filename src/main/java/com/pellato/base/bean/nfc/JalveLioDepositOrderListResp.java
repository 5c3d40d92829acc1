/*
 * Holds the reply to a deposit order list query: an attach string and the returned flow entries.
 */
package com.pellato.base.bean.nfc;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.List;

public class JalveLioDepositOrderListResp extends BaseResponseEntity {
    private String attach;
    private List<CardFaceListFlow> flows;

    public String getAttach() {
        return attach;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * object.
     */
    public List<CardFaceListFlow> getFlows() {
        return flows;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setFlows(List<CardFaceListFlow> flows) {
        this.flows = flows;
    }
}
