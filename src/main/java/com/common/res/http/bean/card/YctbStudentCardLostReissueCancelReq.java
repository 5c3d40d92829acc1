/*
 * Holds the inputs for cancelling a lost-card reissue request: the reissue id, user id and attach,
 * each under its @PostParam key.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbStudentCardLostReissueCancelReq extends BasePostEntity{
	
	/**
	 * Held as a String, whereas lost_reissue_id is a long in the order-create request and the
	 * submit response, so a long id must be converted before it is set here.
	 */
	@PostParam("lost_reissue_id")
	private String lost_reissue_id;
	
	@PostParam("user_id")
	private String user_id;
	
	@PostParam("attach")
	private String attach;

	

	@Override
	public String getAttach() {
		return attach;
	}



	public String getLost_reissue_id() {
		return lost_reissue_id;
	}



	public String getUser_id() {
		return user_id;
	}



	@Override
	public void setAttach(String attach) {
		this.attach = attach;
	}



	public void setLost_reissue_id(String lost_reissue_id) {
		this.lost_reissue_id = lost_reissue_id;
	}



	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	
}
