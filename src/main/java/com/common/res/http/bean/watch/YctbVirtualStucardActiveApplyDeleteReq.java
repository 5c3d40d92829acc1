/*
 * Request body that names one record by id and apply_serial, the two values posted through the
 * PostParam annotations; neither is checked here.
 */
package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 删除一条激活记录（按记录 id 与申办流水号）。
 */
public class YctbVirtualStucardActiveApplyDeleteReq extends BasePostEntity {

	@PostParam("id")
	private String id;
	@PostParam("apply_serial")
	private String apply_serial;

	public String getId() {
		return id;
	}

	public String getApply_serial() {
		return apply_serial;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setApply_serial(String apply_serial) {
		this.apply_serial = apply_serial;
	}
}
