/*
 * Response entity returning a lineEvaluateId as a primitive long, which reads 0 if it was never
 * set.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

public class LineEvaluateSubmitResp extends BaseResponseEntity {
	private long lineEvaluateId;

	public long getLineEvaluateId() {
		return lineEvaluateId;
	}

	public void setLineEvaluateId(long lineEvaluateId) {
		this.lineEvaluateId = lineEvaluateId;
	}

}
