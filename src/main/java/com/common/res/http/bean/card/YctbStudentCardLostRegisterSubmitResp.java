/*
 * Response to a lost-card registration submit, carrying the new registration's id.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctbStudentCardLostRegisterSubmitResp extends BaseResponseEntity{
	
	/**
	 * Primitive long, so it reads 0 until set.
	 */
	private long lost_register_id;

	public long getLost_register_id() {
		return lost_register_id;
	}

	public void setLost_register_id(long lost_register_id) {
		this.lost_register_id = lost_register_id;
	}
	
}
