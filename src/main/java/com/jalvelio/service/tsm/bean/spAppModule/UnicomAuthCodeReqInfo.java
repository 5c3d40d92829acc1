/*
 * Request body for fetching an authorization code, carrying only `unicomSpid` on top of the shared
 * `BaseReqInfo` fields.
 */
package com.jalvelio.service.tsm.bean.spAppModule;

import com.jalvelio.service.tsm.bean.BaseReqInfo;

/**
 * 描述：获取授权码请求实体
 */
@SuppressWarnings("all")
public class UnicomAuthCodeReqInfo extends BaseReqInfo {

	private String unicomSpid;
	public String getUnicomSpid() {
		return unicomSpid;
	}
	public void setUnicomSpid(String unicomSpid) {
		this.unicomSpid = unicomSpid;
	}

}
