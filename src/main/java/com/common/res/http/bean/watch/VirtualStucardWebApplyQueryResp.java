/*
 * Response that adds one list of apply records, flows, to the shared base response; the list stays
 * null until it is set.
 */
package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BaseResponseEntity;
import java.util.List;

/**
 * 手表学生卡网申记录查询
 */
public class VirtualStucardWebApplyQueryResp extends BaseResponseEntity {
    private List<VirtualCardApplyRecord> flows;

    public List<VirtualCardApplyRecord> getFlows() {
        return flows;
    }

    public void setFlows(List<VirtualCardApplyRecord> flows) {
        this.flows = flows;
    }
}
