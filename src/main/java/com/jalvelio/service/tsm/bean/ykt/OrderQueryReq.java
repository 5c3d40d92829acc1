/*
 * Request body for querying an order's status, identified by `transactionId` and SEID together
 * with API, channel, timestamp and signature fields. The class only holds values: it neither
 * builds nor checks the signature or timestamp, so the caller must fill `sign` before sending.
 */
package com.jalvelio.service.tsm.bean.ykt;

/**
 * 描述：订单状态查询请求实体
 */
@SuppressWarnings("all")
public class OrderQueryReq {

	private String apiId;             // API ID
	private String channelCode;       // 渠道编号
	private String reqTime;           // 请求时间戳
	private String seid;              // SEID
	/**
	 * Stored exactly as set; nothing here computes it from the other fields.
	 */
	private String sign;              // 签名
	private String transactionId;     // 业务单号

	public String getApiId() {
		return apiId;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public String getReqTime() {
		return reqTime;
	}

	public String getSeid() {
		return seid;
	}

	public String getSign() {
		return sign;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setApiId(String apiId) {
		this.apiId = apiId;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public void setReqTime(String reqTime) {
		this.reqTime = reqTime;
	}

	public void setSeid(String seid) {
		this.seid = seid;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
}
