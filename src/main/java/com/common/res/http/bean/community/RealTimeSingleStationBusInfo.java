/*
 * Groups RealTimeBusInfo entries into two lists, inStationBus and outStationBus. Each list is
 * created empty on first read if it was never set.
 */
package com.common.res.http.bean.community;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.ArrayList;

public class RealTimeSingleStationBusInfo extends NoBase64BaseResponseEntity {
 
	private ArrayList<RealTimeBusInfo> inStationBus;
 
	private ArrayList<RealTimeBusInfo> outStationBus;

	/**
	 * Returns the same stored list on each call, so adding to it changes this object's state.
	 */
	public ArrayList<RealTimeBusInfo> getInStationBus() {
		if (inStationBus == null) {
			inStationBus = new ArrayList<RealTimeBusInfo>();
		}
		return inStationBus;
	}

	public ArrayList<RealTimeBusInfo> getOutStationBus() {
		if (outStationBus == null) {
			outStationBus = new ArrayList<RealTimeBusInfo>();
		}
		return outStationBus;
	}

	public void setInStationBus(ArrayList<RealTimeBusInfo> inStationBus) {
		this.inStationBus = inStationBus;
	}

	public void setOutStationBus(ArrayList<RealTimeBusInfo> outStationBus) {
		this.outStationBus = outStationBus;
	}

}
