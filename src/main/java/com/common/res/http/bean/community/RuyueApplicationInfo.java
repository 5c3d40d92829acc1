/*
 * Response entity for one application record: id, status, start and end place names, departure
 * time and a numeric line id. toString renders all six fields on one line.
 */
package com.common.res.http.bean.community;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

public class RuyueApplicationInfo extends NoBase64BaseResponseEntity {
	private String id;//	申请编号
	private String status;//	申请状态
	private String startPlace;//	起始站名称
	private String endPlace;//	终点站名称
	private String startTime;//	发车时间
	/**
	 * Primitive long, so a missing value reads as 0 rather than null, unlike the String fields.
	 */
	private long lineId;//	线路id
	
	
	@Override
	public String toString() {
		// Strings are wrapped in single quotes and lineId is not. For example, id 7, status 1,
		// lineId 12 gives id='7', status='1' ... lineId=12}. A null string prints as 'null' inside
		// quotes.
		return "RuyueApplicationInfo{" +
				"id='" + id + '\'' +
				", status='" + status + '\'' +
				", startPlace='" + startPlace + '\'' +
				", endPlace='" + endPlace + '\'' +
				", startTime='" + startTime + '\'' +
				", lineId=" + lineId +
				'}';
	}

	public String getEndPlace() {
		return endPlace;
	}

	public String getId() {
		return id;
	}

	public long getLineId() {
		return lineId;
	}

	public String getStartPlace() {
		return startPlace;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getStatus() {
		return status;
	}

	public void setEndPlace(String endPlace) {
		this.endPlace = endPlace;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLineId(long lineId) {
		this.lineId = lineId;
	}

	public void setStartPlace(String startPlace) {
		this.startPlace = startPlace;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
