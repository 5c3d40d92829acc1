/*
 * Paged request entity for querying doom entries of a line under a fixed service name. The line is
 * given by both a string line_no and a numeric line_id, and paging by page_no and page_size.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class LineDanmuListReq extends NoBase64BasePostEntity {
	private String line_no;
	private String service = "community.sayline.doom.query";
	private long line_id;

	/**
	 * Both paging ints default to 0 until set, and no range is checked here.
	 */
	private int page_no;
	private int page_size;

	public long getLine_id() {
		return line_id;
	}

	public String getLine_no() {
		return line_no;
	}

	public int getPage_no() {
		return page_no;
	}

	public int getPage_size() {
		return page_size;
	}

	public String getService() {
		return service;
	}

	public void setLine_id(long line_id) {
		this.line_id = line_id;
	}

	public void setLine_no(String line_no) {
		this.line_no = line_no;
	}

	public void setPage_no(int page_no) {
		this.page_no = page_no;
	}

	public void setPage_size(int page_size) {
		this.page_size = page_size;
	}

	public void setService(String service) {
		this.service = service;
	}

}
