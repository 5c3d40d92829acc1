/*
 * Response entity for one page of LineEvaluate records, with hasMore for paging and a
 * totalEvaluateCount.
 */
package com.pellato.community.bean;

import com.common.res.http.bean.community.LineEvaluate;
import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class LineEvaluateListResp extends BaseResponseEntity {
	private ArrayList<LineEvaluate> evaluates;
	private boolean hasMore;
	private long totalEvaluateCount;

	public ArrayList<LineEvaluate> getEvaluates() {
		// Stores an empty list the first time a null list is read, so callers always get a list
		// they can iterate.
		if (evaluates == null) {
			evaluates = new ArrayList<>();
		}
		return evaluates;
	}

	public long getTotalEvaluateCount() {
		return totalEvaluateCount;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setEvaluates(ArrayList<LineEvaluate> evaluates) {
		this.evaluates = evaluates;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public void setTotalEvaluateCount(long totalEvaluateCount) {
		this.totalEvaluateCount = totalEvaluateCount;
	}

}
