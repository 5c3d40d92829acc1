/*
 * Wraps the flows list of CardTransRecords entries. The list is null until setFlows runs, so check
 * it before iterating.
 */
package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.List;

public class VirtualStucardRchBindlistQueryResp extends BaseResponseEntity {

    private List<CardTransRecords> flows;

	public List<CardTransRecords> getFlows() {
		return flows;
	}

	public void setFlows(List<CardTransRecords> flows) {
		this.flows = flows;
	}
    
}
