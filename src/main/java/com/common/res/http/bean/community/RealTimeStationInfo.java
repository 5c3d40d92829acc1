/*
 * Response entity describing one stop on a route: its id, display name and latitude/longitude
 * coordinates.
 */
package com.common.res.http.bean.community;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

public class RealTimeStationInfo extends NoBase64BaseResponseEntity {
	/**
	 * Boxed Double fields stay null when unset, so unboxing them without a check throws
	 * NullPointerException.
	 */
	private Double lat;//	纬度
	private Double lng;//	经度
	private String routeStationId;//	站点id
	private String routeStationName;//	站点名称

	public Double getLat() {
		return lat;
	}

	public Double getLng() {
		return lng;
	}

	public String getRouteStationId() {
		return routeStationId;
	}

	public String getRouteStationName() {
		return routeStationName;
	}

	public void setLat(Double lat) {
		this.lat = lat;
	}

	public void setLng(Double lng) {
		this.lng = lng;
	}

	public void setRouteStationId(String routeStationId) {
		this.routeStationId = routeStationId;
	}

	public void setRouteStationName(String routeStationName) {
		this.routeStationName = routeStationName;
	}

}
