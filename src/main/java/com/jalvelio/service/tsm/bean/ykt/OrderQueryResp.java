/*
 * Response body of an order status query, echoing the SEID and `transactionId` and adding the
 * order status, a result code and message, and a response timestamp. All fields are plain strings
 * with no validation, so status and result-code meanings depend on the caller.
 */
package com.jalvelio.service.tsm.bean.ykt;

/**
 * 描述：订单状态查询返回实体
 */
@SuppressWarnings("all")
public class OrderQueryResp {

	private String orderStatus;    // 订单状态
	private String respTime;       // 响应时间戳
	/**
	 * Kept as a string, so a caller comparing codes must compare text, not numbers.
	 */
	private String resultCode;     // 返回代码
	private String resultMsg;      // 返回信息
	private String seid;           // SEID
	private String transactionId;  // 业务单号

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getRespTime() {
		return respTime;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public String getSeid() {
		return seid;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setRespTime(String respTime) {
		this.respTime = respTime;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}

	public void setSeid(String seid) {
		this.seid = seid;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
}
