/*
 * Wraps the deposit process reply's flows list of CardFaceListFlow entries. flows is null until
 * setFlows runs, so check it before iterating.
 */
package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.nfc.CardFaceListFlow;

import java.util.List;

public class VirtualStucardDepositProcessInfoResp  extends BaseResponseEntity{
	private List<CardFaceListFlow> flows;

	public List<CardFaceListFlow> getFlows() {
		return flows;
	}

	public void setFlows(List<CardFaceListFlow> flows) {
		this.flows = flows;
	}
	
}
