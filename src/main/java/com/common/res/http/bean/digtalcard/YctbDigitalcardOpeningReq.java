/*
 * Post entity for opening a card. It carries card fee, pay channel code, auto recharge amount and
 * app type, each sent under the key named in its @PostParam annotation.
 */
package com.common.res.http.bean.digtalcard;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 开卡
 */
public class YctbDigitalcardOpeningReq extends BasePostEntity {

	/**
	 * Primitive ints read as 0 if never set, so an unset fee or amount cannot be told apart from a
	 * zero one.
	 */
	@PostParam("card_fee")
	private int card_fee;
	@PostParam("pay_channel_code")
	private String pay_channel_code;
	@PostParam("auto_recharge_amount")
	private int auto_recharge_amount;
	@PostParam("app_type")
	private String app_type;


	public String getApp_type() {
		return app_type;
	}

	public int getAuto_recharge_amount() {
		return auto_recharge_amount;
	}

	public int getCard_fee() {
		return card_fee;
	}

	public String getPay_channel_code() {
		return pay_channel_code;
	}

	public void setApp_type(String app_type) {
		this.app_type = app_type;
	}

	public void setAuto_recharge_amount(int auto_recharge_amount) {
		this.auto_recharge_amount = auto_recharge_amount;
	}

	public void setCard_fee(int card_fee) {
		this.card_fee = card_fee;
	}

	public void setPay_channel_code(String pay_channel_code) {
		this.pay_channel_code = pay_channel_code;
	}
}
