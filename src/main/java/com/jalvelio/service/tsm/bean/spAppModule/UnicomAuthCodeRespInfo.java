/*
 * Response body for an authorization-code request, holding the code, a `times` value and a
 * validity string on top of the shared `BaseRespInfo` fields. Every field is a raw string with no
 * parsing or checks, so callers must interpret the formats themselves.
 */
package com.jalvelio.service.tsm.bean.spAppModule;

import com.jalvelio.service.tsm.bean.BaseRespInfo;

/**
 * 描述：获取授权码响应实体
 */
@SuppressWarnings("all")
public class UnicomAuthCodeRespInfo extends BaseRespInfo{

	private String authCode;     // 授权码
	private String times;
	private String validdate;    // 有效期


	public String getAuthCode() {
		return authCode;
	}

	public String getTimes() {
		return times;
	}

	public String getValiddate() {
		return validdate;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public void setTimes(String times) {
		this.times = times;
	}

	public void setValiddate(String validdate) {
		this.validdate = validdate;
	}

	@Override
	public String toString() {
		// Prints only the three fields declared here, not the inherited `BaseRespInfo` fields, and
		// prints null fields as the text "null".
		return "UnicomAuthCodeRespInfo{" +
				"authCode='" + authCode + '\'' +
				", times='" + times + '\'' +
				", validdate='" + validdate + '\'' +
				'}';
	}
}
