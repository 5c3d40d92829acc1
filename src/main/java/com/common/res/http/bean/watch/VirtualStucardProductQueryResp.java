/*
 * Wraps the flows list of ActivateRecord entries. flows is null until setFlows runs, so check it
 * before iterating.
 */
package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.List;

public class VirtualStucardProductQueryResp extends BaseResponseEntity  {

	// 卡信息
	private List<ActivateRecord> flows;

	public List<ActivateRecord> getFlows() {
		return flows;
	}

	public void setFlows(List<ActivateRecord> flows) {
		this.flows = flows;
	}


}
