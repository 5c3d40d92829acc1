/*
 * Response entity carrying two lists, RealTimeSingleStationBusInfo entries and
 * RealTimeLastestBusInfo entries. Neither getter returns null.
 */
package com.common.res.http.bean.community;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.ArrayList;

public class RealTimeLineResp extends NoBase64BaseResponseEntity {

	private ArrayList<RealTimeSingleStationBusInfo> stationBusInfos;
	private ArrayList<RealTimeLastestBusInfo> timeForecastInfos;

	public ArrayList<RealTimeSingleStationBusInfo> getStationBusInfos() {
		// A null list is replaced by a new empty list that is stored in the field. Callers can
		// iterate without a null check, and items they add to the returned list stay on this
		// object.
		if (stationBusInfos == null) {
			stationBusInfos = new ArrayList<RealTimeSingleStationBusInfo>();
		}
		return stationBusInfos;
	}

	public ArrayList<RealTimeLastestBusInfo> getTimeForecastInfos() {
		if (timeForecastInfos == null) {
			timeForecastInfos = new ArrayList<RealTimeLastestBusInfo>();
		}
		return timeForecastInfos;
	}

	/**
	 * Accepts null; the next getStationBusInfos call then stores and returns a fresh empty list.
	 */
	public void setStationBusInfos(
			ArrayList<RealTimeSingleStationBusInfo> stationBusInfos) {
		this.stationBusInfos = stationBusInfos;
	}

	public void setTimeForecastInfos(
			ArrayList<RealTimeLastestBusInfo> timeForecastInfos) {
		this.timeForecastInfos = timeForecastInfos;
	}

}
