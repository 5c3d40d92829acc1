/*
 * Response entity carrying one forecast entry for a bus: a count, distance, time, plate number and
 * a field named fbt.
 */
package com.common.res.http.bean.community;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

public class RealTimeLastestBusInfo extends NoBase64BaseResponseEntity {
	/**
	 * Integer wrappers let an absent value stay null instead of 0, so callers must null-check
	 * before unboxing these getters.
	 */
	private Integer count;
	private Integer distance;
	private String fbt;
	private String plateNumber;
	private Integer time;

	public Integer getCount() {
		return count;
	}

	public Integer getDistance() {
		return distance;
	}

	public String getFbt() {
		return fbt;
	}

	public String getPlateNumber() {
		return plateNumber;
	}

	public Integer getTime() {
		return time;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setDistance(Integer distance) {
		this.distance = distance;
	}

	public void setFbt(String fbt) {
		this.fbt = fbt;
	}

	public void setPlateNumber(String plateNumber) {
		this.plateNumber = plateNumber;
	}

	public void setTime(Integer time) {
		this.time = time;
	}

}
