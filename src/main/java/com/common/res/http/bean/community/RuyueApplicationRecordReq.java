/*
 * Post entity whose only own field is the preset service name for the application record query; it
 * adds no other parameters.
 */
package com.common.res.http.bean.community;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class RuyueApplicationRecordReq extends NoBase64BasePostEntity{
	private String service="ryzhuxue.line.apply.query";


	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}
}
