/*
 * Response entity whose only own field is the string third_info, with a plain getter and setter.
 */
package com.common.res.http.bean.digtalcard;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 开卡
 */
public class YctbDigitalcardOpeningResp extends BaseResponseEntity {

	private String third_info;

	public String getThird_info() {
		return third_info;
	}

	public void setThird_info(String third_info) {
		this.third_info = third_info;
	}
}
