/*
 * Posts only manu_flag and open_id on top of BasePostEntity, each under the @PostParam key of the
 * same name. VirtualStucardScanGetCardReq carries the same two fields.
 */
package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class VirtualStucardProductPrecheckReq extends BasePostEntity{
	@PostParam("manu_flag")
	private String manu_flag;
	@PostParam("open_id")
	private String open_id;
	public String getManu_flag() {
		return manu_flag;
	}
	public String getOpen_id() {
		return open_id;
	}
	public void setManu_flag(String manu_flag) {
		this.manu_flag = manu_flag;
	}
	public void setOpen_id(String open_id) {
		this.open_id = open_id;
	}
	
	
}
