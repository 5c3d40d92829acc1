/*
 * Posts a paged query on top of BasePostEntity, with page and pagesize as ints and the other three
 * fields as strings.
 */
package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class VirtualStucardProductQueryReq  extends BasePostEntity {

	@PostParam("apply_serial")
	private String apply_serial;
	@PostParam("serial")
	private String open_id;
	/**
	 * page and pagesize are primitives, so an unset one is 0. Here they are ints, while
	 * VirtualStucardRchBindlistQueryReq sends the same keys as Strings.
	 */
	@PostParam("page")
	private int page;
	@PostParam("pagesize")
	private int pagesize;
	@PostParam("user_id")
	private String user_id;
	public String getApply_serial() {
		return apply_serial;
	}
	public String getOpen_id() {
		return open_id;
	}
	public int getPage() {
		return page;
	}
	public int getPagesize() {
		return pagesize;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setApply_serial(String apply_serial) {
		this.apply_serial = apply_serial;
	}
	public void setOpen_id(String open_id) {
		this.open_id = open_id;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}


}
