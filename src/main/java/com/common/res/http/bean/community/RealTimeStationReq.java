/*
 * Post entity for the static route query, selecting a line by number and direction. The service
 * field, preset to the static query name, picks which API receives it.
 */
package com.common.res.http.bean.community;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class RealTimeStationReq extends NoBase64BasePostEntity  {
	private String service = "route.static.query";
	/** 线路编号 */
	private String lineNo;
	/**
	 * 查询的方向
	 */
	private String direction;
	

	public String getDirection() {
		return direction;
	}


	public String getLineNo() {
		return lineNo;
	}


	public String getService() {
		return service;
	}


	public void setDirection(String direction) {
		this.direction = direction;
	}


	public void setLineNo(String lineNo) {
		this.lineNo = lineNo;
	}


	public void setService(String service) {
		this.service = service;
	}
	
	

}
