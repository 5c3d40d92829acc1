/*
 * Reply to the supply query, carrying SupplyTrans entries in tranList, which is null until set.
 */
package com.common.res.http.bean.subway;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.List;

public class YctbMrtSupplyQryResp extends NoBase64BaseResponseEntity {
    private List<SupplyTrans> tranList;

    public List<SupplyTrans> getTranList() {
        return tranList;
    }

    public void setTranList(List<SupplyTrans> tranList) {
        this.tranList = tranList;
    }
}
