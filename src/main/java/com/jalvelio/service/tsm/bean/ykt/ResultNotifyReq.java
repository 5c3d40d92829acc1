/*
 * Request body for the result notification of a write, carrying SEID, `transactionId`, a write
 * status, two separate UID fields and the API, channel, time and signature fields. It only stores
 * values: no field is derived from another, and `sign` is never computed or checked here.
 */
package com.jalvelio.service.tsm.bean.ykt;

/**
 * 描述：结果通知请求实体
 */
@SuppressWarnings("all")
public class ResultNotifyReq {

	private String apiId;             // API ID
	private String channelCode;       // 渠道编号
	private String reqTime;           // 请求时间戳
	private String seid;              // SEID
	private String sign;              // 签名
	/**
	 * Separate from `uid` below; the two are never copied into each other, so each must be set on
	 * its own.
	 */
	private String simUID;            // sim UID
	private String transactionId;     // 业务流水号
	private String uid;
	/**
	 * Held as free text; this class defines no allowed values.
	 */
	private String writeStatus;       // 写入状态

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

	public String getSimUID() {
		return simUID;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getUid() {
		return uid;
	}

	public String getWriteStatus() {
		return writeStatus;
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

	public void setSimUID(String simUID) {
		this.simUID = simUID;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setWriteStatus(String writeStatus) {
		this.writeStatus = writeStatus;
	}
}
