/*
 * Wraps the flows list of VirtualCardApplyRecord entries. The list is null until setFlows runs, so
 * check it before iterating.
 */
package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.List;

public class VirtualStucardProductUnactiveListResp extends BaseResponseEntity {

	private List<VirtualCardApplyRecord> flows;
	public List<VirtualCardApplyRecord> getFlows() {
		return flows;
	}
	public void setFlows(List<VirtualCardApplyRecord> flows) {
		this.flows = flows;
	}

}
