/*
 * Response to the complaint apply request, extending BaseResponseEntity with the new complaint id
 * and the recharge id and biz_extend values returned for it.
 */
package com.pellato.base.bean.nfc;

import com.pellato.base.bean.base.BaseResponseEntity;

public class CPUComplainApplyResp extends BaseResponseEntity {

    /**
     * The id of the complaint that was created; it can be put into a CpuComplainQueryReq to look
     * the complaint up.
     */
    private String complain_id;
    private String rchg_id;
    private String biz_extend;

    public String getBiz_extend() {
        return biz_extend;
    }

    public String getComplain_id() {
        return complain_id;
    }

    public String getRchg_id() {
        return rchg_id;
    }

    public void setBiz_extend(String biz_extend) {
        this.biz_extend = biz_extend;
    }

    public void setComplain_id(String complain_id) {
        this.complain_id = complain_id;
    }

    public void setRchg_id(String rchg_id) {
        this.rchg_id = rchg_id;
    }
}
