/*
 * Response entity with the same numeric account fields and pay channel code as
 * YctbDigitalcardDetailedResp, but without the channel display name.
 */
package com.common.res.http.bean.digtalcard;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 开卡状态查询
 */
public class YctbDigitalcardOpeningQueryResp extends BaseResponseEntity {

	/**
	 * Primitive ints default to 0 when a value is never set, so 0 can mean either a real zero or
	 * absence.
	 */
	private int auto_recharge_amount;
	private int balance;
	private int channel_status;
	private int discount_amount;
    private int discount_tran_threshold;
	/**
	 * Stored exactly as received; nothing here checks it against opening_progress or status.
	 */
	private int is_opening;
	private int opening_progress;
	/**
	 * Holds the channel code only; there is no matching name field in this class.
	 */
	private String pay_channel_code;
	private int status;
	private int threshold;

	public int getAuto_recharge_amount() {
		return auto_recharge_amount;
	}

	public int getBalance() {
		return balance;
	}

	public int getChannel_status() {
		return channel_status;
	}

	public int getDiscount_amount() {
		return discount_amount;
	}

	public int getDiscount_tran_threshold() {
		return discount_tran_threshold;
	}

	public int getIs_opening() {
		return is_opening;
	}

	public int getOpening_progress() {
		return opening_progress;
	}

	public String getPay_channel_code() {
		return pay_channel_code;
	}

	public int getStatus() {
		return status;
	}

	public int getThreshold() {
		return threshold;
	}

	public void setAuto_recharge_amount(int auto_recharge_amount) {
		this.auto_recharge_amount = auto_recharge_amount;
	}

	public void setBalance(int balance) {
		this.balance = balance;
	}

	public void setChannel_status(int channel_status) {
		this.channel_status = channel_status;
	}

	public void setDiscount_amount(int discount_amount) {
		this.discount_amount = discount_amount;
	}

	public void setDiscount_tran_threshold(int discount_tran_threshold) {
		this.discount_tran_threshold = discount_tran_threshold;
	}

	public void setIs_opening(int is_opening) {
		this.is_opening = is_opening;
	}

	public void setOpening_progress(int opening_progress) {
		this.opening_progress = opening_progress;
	}

	public void setPay_channel_code(String pay_channel_code) {
		this.pay_channel_code = pay_channel_code;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}


}
