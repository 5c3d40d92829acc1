/*
 * Response entity carrying the list of FriedlyCarMainDataItem records, through a getter that never
 * returns null.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class FriendlyCarMainData extends BaseResponseEntity {

	private ArrayList<FriedlyCarMainDataItem> lovecarMainpageInfos;

	public ArrayList<FriedlyCarMainDataItem> getLovecarMainpageInfos() {
		// On first access with no list set, stores an empty list, so later additions stay on this
		// object.
		if (lovecarMainpageInfos == null) {
			lovecarMainpageInfos = new ArrayList<>();
		}
		return lovecarMainpageInfos;
	}

	public void setLovecarMainpageInfos(ArrayList<FriedlyCarMainDataItem> lovecarMainpageInfos) {
		this.lovecarMainpageInfos = lovecarMainpageInfos;
	}

}
