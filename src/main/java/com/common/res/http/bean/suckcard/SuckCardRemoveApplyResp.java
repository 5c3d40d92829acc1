/*
 * Holds the remove-apply reply on top of the BaseResponseEntity fields: accountBalance and cardNo,
 * both strings and both null until set.
 */
package com.common.res.http.bean.suckcard;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 卡片注销申请
 *
 */
public class SuckCardRemoveApplyResp extends BaseResponseEntity {
	
	private String accountBalance;
	private String cardNo;
	public String getAccountBalance() {
		return accountBalance;
	}
	public String getCardNo() {
		return cardNo;
	}
	public void setAccountBalance(String accountBalance) {
		this.accountBalance = accountBalance;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	
	
	
	

}
