/*
 * Request body carrying a device code and a business type, posted as device_code and busi_type
 * through PostParam; the class only stores them.
 */
package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 查询手表（按扫码得到的设备编码）是否支持某项业务，如 issuecard 发卡。
 */
public class XtcVersionSupportStatusReq extends BasePostEntity {

	/**
	 * Stays null until setDevice_code is called.
	 */
	@PostParam("device_code")
	private String device_code;
	@PostParam("busi_type")
	private String busi_type;

	public String getDevice_code() {
		return device_code;
	}

	public String getBusi_type() {
		return busi_type;
	}

	public void setDevice_code(String device_code) {
		this.device_code = device_code;
	}

	public void setBusi_type(String busi_type) {
		this.busi_type = busi_type;
	}
}
