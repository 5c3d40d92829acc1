/*
 * Response carrying the parcel trace as a list of TraceBean steps; getTrace returns null until the
 * list is set.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BaseResponseEntity;
import java.util.List;

/**
 * 物流查询返回
 */
public class YctbUserMailQueryResp extends BaseResponseEntity {
    private List<TraceBean> trace;

    public List<TraceBean> getTrace() {
        return trace;
    }

    public void setTrace(List<TraceBean> trace) {
        this.trace = trace;
    }
}
