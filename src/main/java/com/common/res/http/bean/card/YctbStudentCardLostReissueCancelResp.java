/*
 * Response for cancelling a lost-card reissue; it adds no fields to BaseResponseEntity.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctbStudentCardLostReissueCancelResp extends BaseResponseEntity{
	
	
}
