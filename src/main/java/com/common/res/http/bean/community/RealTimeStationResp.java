/*
 * Response entity with a route id and the list of RealTimeStationInfo stops.
 */
package com.common.res.http.bean.community;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.ArrayList;

public class RealTimeStationResp extends NoBase64BaseResponseEntity {
	private String routeId;
	/**
	 * Public as well as reachable through the getter, so a direct read can see null, while
	 * getRouteStaticInfos always returns a list.
	 */
	public ArrayList<RealTimeStationInfo> routeStaticInfos;

	public String getRouteId() {
		return routeId;
	}

	public ArrayList<RealTimeStationInfo> getRouteStaticInfos() {
		if (routeStaticInfos == null) {
			routeStaticInfos = new ArrayList<RealTimeStationInfo>();
		}
		return routeStaticInfos;
	}

	public void setRouteId(String routeId) {
		this.routeId = routeId;
	}

	public void setRouteStaticInfos(
			ArrayList<RealTimeStationInfo> routeStaticInfos) {
		this.routeStaticInfos = routeStaticInfos;
	}
}
