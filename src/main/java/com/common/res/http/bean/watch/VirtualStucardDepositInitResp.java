/*
 * Holds the deposit init reply: card and account balances, the card_num and open_id they refer to,
 * and the rch_enable flag.
 */
package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BaseResponseEntity;

public class VirtualStucardDepositInitResp extends BaseResponseEntity {

	private String cardAcctBalance;
	/**
	 * Both balances are Strings, so no unit or numeric format is enforced here.
	 */
	private String cardFaceBalance;
	private String card_num;
	private String open_id;
	/**
	 * This is a primitive boolean, so isRch_enable returns false until setRch_enable(true) runs,
	 * and a missing value reads the same as an explicit false.
	 */
	private boolean rch_enable;

	public String getCardAcctBalance() {
		return cardAcctBalance;
	}

	public String getCardFaceBalance() {
		return cardFaceBalance;
	}

	public String getCard_num() {
		return card_num;
	}

	public String getOpen_id() {
		return open_id;
	}

	public boolean isRch_enable() {
		return rch_enable;
	}

	public void setCardAcctBalance(String cardAcctBalance) {
		this.cardAcctBalance = cardAcctBalance;
	}

	public void setCardFaceBalance(String cardFaceBalance) {
		this.cardFaceBalance = cardFaceBalance;
	}

	public void setCard_num(String card_num) {
		this.card_num = card_num;
	}

	public void setOpen_id(String open_id) {
		this.open_id = open_id;
	}

	public void setRch_enable(boolean rch_enable) {
		this.rch_enable = rch_enable;
	}

}
