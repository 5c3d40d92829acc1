/*
 * Request body whose two fields are posted as name and idnum through their PostParam annotations;
 * both stay null until the setters run.
 */
package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 按学生姓名与证件号查询手表学生卡的申办记录。
 */
public class VirtualStucardWebApplyQueryReq extends BasePostEntity {

	@PostParam("name")
	private String name;
	@PostParam("idnum")
	private String idnum;

	public String getName() {
		return name;
	}

	public String getIdnum() {
		return idnum;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setIdnum(String idnum) {
		this.idnum = idnum;
	}
}
