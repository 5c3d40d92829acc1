/*
 * Carries a paged query of lost-card registrations for one user: page number, page size, user id
 * and attach, each under its @PostParam key.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbStudentCardLostRegisterQueryReq extends BasePostEntity{
	
	/**
	 * page_no and page_size are primitive longs, so an unset value stays 0 rather than null.
	 */
	@PostParam("page_no")
	private long page_no;
	
	@PostParam("page_size")
	private long page_size;
	
	@PostParam("user_id")
	private String user_id;
	
	@PostParam("attach")
	private String attach;

	@Override
	public String getAttach() {
		return attach;
	}

	public long getPage_no() {
		return page_no;
	}

	public long getPage_size() {
		return page_size;
	}

	public String getUser_id() {
		return user_id;
	}

	@Override
	public void setAttach(String attach) {
		this.attach = attach;
	}

	public void setPage_no(long page_no) {
		this.page_no = page_no;
	}

	public void setPage_size(long page_size) {
		this.page_size = page_size;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	
}
