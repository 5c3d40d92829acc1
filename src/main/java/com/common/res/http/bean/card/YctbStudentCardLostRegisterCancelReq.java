/*
 * Holds the inputs for cancelling a lost-card registration: the registration id, user id and
 * attach value, each tagged with its @PostParam key and exposed through plain getters and setters.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbStudentCardLostRegisterCancelReq extends BasePostEntity{
	
	@PostParam("lost_register_id")
	private long lost_register_id;
	
	@PostParam("user_id")
	private String user_id;
	
	@PostParam("attach")
	private String attach;

	/**
	 * Overrides the BasePostEntity accessor to return the attach field declared in this class.
	 */
	@Override
	public String getAttach() {
		return attach;
	}

	public long getLost_register_id() {
		return lost_register_id;
	}

	public String getUser_id() {
		return user_id;
	}

	@Override
	public void setAttach(String attach) {
		this.attach = attach;
	}

	public void setLost_register_id(long lost_register_id) {
		this.lost_register_id = lost_register_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	
	
}
