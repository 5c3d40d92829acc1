/*
 * Response to a complaint query, extending BaseResponseEntity with the list of matching
 * ComplainEntry records.
 */
package com.pellato.base.bean.nfc;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.List;

public class CpuComplainQueryResp extends BaseResponseEntity {

    private List<ComplainEntry> complain;

    /**
     * Returns the field as is, with no empty-list fallback, so callers must allow for null.
     */
    public List<ComplainEntry> getComplain() {
        return complain;
    }

    public void setComplain(List<ComplainEntry> complain) {
        this.complain = complain;
    }
}
