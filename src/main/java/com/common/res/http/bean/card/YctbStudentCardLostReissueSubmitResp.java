/*
 * Response to a lost-card reissue submit, carrying the new lost_reissue_id together with the
 * nhProlicyFalg flag and the nhProlicyFee value.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctbStudentCardLostReissueSubmitResp extends BaseResponseEntity{
	
	/**
	 * Primitive fields: the flag defaults to false and the fee to 0 until set, and the boolean
	 * getter is named isNhProlicyFalg.
	 */
	private boolean nhProlicyFalg;
	
	private int nhProlicyFee;
	
	private long lost_reissue_id;

	public long getLost_reissue_id() {
		return lost_reissue_id;
	}

	public int getNhProlicyFee() {
		return nhProlicyFee;
	}

	public boolean isNhProlicyFalg() {
		return nhProlicyFalg;
	}

	public void setLost_reissue_id(long lost_reissue_id) {
		this.lost_reissue_id = lost_reissue_id;
	}

	public void setNhProlicyFalg(boolean nhProlicyFalg) {
		this.nhProlicyFalg = nhProlicyFalg;
	}

	public void setNhProlicyFee(int nhProlicyFee) {
		this.nhProlicyFee = nhProlicyFee;
	}
	
}
