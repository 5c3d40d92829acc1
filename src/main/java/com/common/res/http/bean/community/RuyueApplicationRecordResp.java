/*
 * Response entity wrapping the list of RuyueApplicationInfo records.
 */
package com.common.res.http.bean.community;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.ArrayList;

public class RuyueApplicationRecordResp  extends NoBase64BaseResponseEntity {
	
	private ArrayList<RuyueApplicationInfo> ryzhuxueLineApplys;


	/**
	 * Never returns null: a missing list is replaced by a stored empty one, so later additions
	 * through it persist.
	 */
	public ArrayList<RuyueApplicationInfo> getRyzhuxueLineApplys() {
		if (ryzhuxueLineApplys == null) {
			ryzhuxueLineApplys = new ArrayList<RuyueApplicationInfo>();
		}
		return ryzhuxueLineApplys;
	}

	public void setRyzhuxueLineApplys(
			ArrayList<RuyueApplicationInfo> ryzhuxueLineApplys) {
		this.ryzhuxueLineApplys = ryzhuxueLineApplys;
	}
	
	
}
