/*
 * Response to creating a reissue order, carrying the order id and a pay_info value, both plain
 * String fields.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctbStudentCardLostReissueOrderCreateResp extends BaseResponseEntity{
	
	private String orderId;
	
	private String pay_info;

	public String getOrderId() {
		return orderId;
	}

	public String getPay_info() {
		return pay_info;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPay_info(String pay_info) {
		this.pay_info = pay_info;
	}
	
}
