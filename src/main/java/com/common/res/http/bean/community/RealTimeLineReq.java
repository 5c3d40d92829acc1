/*
 * Post entity for a dynamic route query. The preset service name picks the API, and the caller
 * fills in route, station, direction and a latitude/longitude position before sending.
 */
package com.common.res.http.bean.community;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class RealTimeLineReq extends NoBase64BasePostEntity {
	/**
	 * Defaults to the dynamic query service name; setService can point the same fields at a
	 * different API.
	 */
	private String service = "route.dynamic.query";//	API名称
	private String direction;//	查询方向
	/**
	 * Double wrappers leave unset coordinates null rather than 0.0.
	 */
	private Double lat;	//纬度
	private String routeId;//	线路id
	private Double lng;//	经度
	private String routeStationId;//	站点id

	public String getDirection() {
		return direction;
	}

	public Double getLat() {
		return lat;
	}

	public Double getLng() {
		return lng;
	}

	public String getRouteId() {
		return routeId;
	}

	public String getRouteStationId() {
		return routeStationId;
	}

	public String getService() {
		return service;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setLat(Double lat) {
		this.lat = lat;
	}

	public void setLng(Double lng) {
		this.lng = lng;
	}

	public void setRouteId(String routeId) {
		this.routeId = routeId;
	}

	public void setRouteStationId(String routeStationId) {
		this.routeStationId = routeStationId;
	}

	public void setService(String service) {
		this.service = service;
	}

}
