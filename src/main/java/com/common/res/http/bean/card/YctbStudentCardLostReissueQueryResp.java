/*
 * Response of the lost-card reissue query, holding its list of EnromentInfo records.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.List;

public class YctbStudentCardLostReissueQueryResp extends BaseResponseEntity{
	
	private List<EnromentInfo> lostReissueInfos;	//	学生卡挂失补办申请信息列表

	/**
	 * Returns the stored list itself, not a copy, and it is null until set.
	 */
	public List<EnromentInfo> getLostReissueInfos() {
		return lostReissueInfos;
	}

	public void setLostReissueInfos(List<EnromentInfo> lostReissueInfos) {
		this.lostReissueInfos = lostReissueInfos;
	}
	
}
