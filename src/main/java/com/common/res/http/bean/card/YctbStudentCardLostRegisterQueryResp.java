/*
 * Response of the lost-card registration query, holding its list of LossRegInfo records.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.List;

public class YctbStudentCardLostRegisterQueryResp extends BaseResponseEntity{
	
	private List<LossRegInfo> lostRegisterInfos;	//	学生卡挂失登记申请信息列表

	/**
	 * Returns the stored list itself, not a copy, and it is null until set.
	 */
	public List<LossRegInfo> getLostRegisterInfos() {
		return lostRegisterInfos;
	}

	public void setLostRegisterInfos(List<LossRegInfo> lostRegisterInfos) {
		this.lostRegisterInfos = lostRegisterInfos;
	}
	
	
}
