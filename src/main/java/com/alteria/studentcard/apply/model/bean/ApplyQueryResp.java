/*
 * Response wrapper whose flows list holds the application records returned by a query; flows is
 * null until set.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.List;

public class ApplyQueryResp extends BaseResponseEntity {


    private List<ApplyRecordsBean> flows;

    public List<ApplyRecordsBean> getFlows() {
        return flows;
    }

    public void setFlows(List<ApplyRecordsBean> flows) {
        this.flows = flows;
    }

}
