/*
 * Paging request body: the PostParam annotations map the fields to the posted names page and
 * pagesize, and both are 0 until their setters are called.
 */
package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 待激活的手表学生卡申办记录，分页查询。
 */
public class VirtualStucardProductUnactiveListReq extends BasePostEntity {

	@PostParam("page")
	private int page;
	@PostParam("pagesize")
	private int pagesize;

	public int getPage() {
		return page;
	}

	public int getPagesize() {
		return pagesize;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}
}
