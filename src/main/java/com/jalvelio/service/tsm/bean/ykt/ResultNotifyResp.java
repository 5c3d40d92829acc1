/*
 * Reply to a result notification, echoing the `transactionId` and carrying a result code, a
 * message and a response time. All four are unvalidated strings.
 */
package com.jalvelio.service.tsm.bean.ykt;

/**
 * 描述：结果通知响应实体
 */
@SuppressWarnings("all")
public class ResultNotifyResp {

	private String respTime;          // 响应时间
	private String transactionId;     // 业务流水号
	private String resultCode;        // 返回代码
	private String resultMsg;         // 返回信息

	public String getRespTime() {
		return respTime;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public String getTransactionId() {
		return transactionId;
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

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	@Override
	public String toString() {
		// Lists all four fields, printing unset ones as "null".
		return "ResultNotifyResp{" +
				"respTime='" + respTime + '\'' +
				", transactionId='" + transactionId + '\'' +
				", resultCode='" + resultCode + '\'' +
				", resultMsg='" + resultMsg + '\'' +
				'}';
	}
}
