/*
 * Holds the refund query reply on top of BaseResponseEntity: card number, refund status and two
 * balances as strings, plus totalFee as an int.
 */
package com.common.res.http.bean.suckcard;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 查询退款结果
 *
 */
public class SuckCardRefundQueryResp extends BaseResponseEntity {

	private String accountBalance;
	private String balance;
	private String cardNo;
	private String refundStatus;
	/**
	 * This is a primitive int, so it reads 0 until setTotalFee runs, and an absent value cannot be
	 * told apart from a real zero.
	 */
	private int totalFee;

	public String getAccountBalance() {
		return accountBalance;
	}

	public String getBalance() {
		return balance;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getRefundStatus() {
		return refundStatus;
	}

	public int getTotalFee() {
		return totalFee;
	}

	public void setAccountBalance(String accountBalance) {
		this.accountBalance = accountBalance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setRefundStatus(String refundStatus) {
		this.refundStatus = refundStatus;
	}

	public void setTotalFee(int totalFee) {
		this.totalFee = totalFee;
	}
	
	

}
