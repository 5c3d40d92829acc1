/*
 * Request carrying a single lineId under the @PostParam key "lineId". As a boxed Long it stays
 * null until set.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class LineStationReq extends BasePostEntity {

    @PostParam("lineId")
    private Long lineId;

    public Long getLineId() {
        return lineId;
    }

    public void setLineId(Long lineId) {
        this.lineId = lineId;
    }
}
