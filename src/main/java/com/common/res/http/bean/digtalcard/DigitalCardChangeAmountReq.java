/*
 * Post entity carrying a new auto recharge amount, an attach value and a user id. The @PostParam
 * name on each field gives the key it is sent under.
 */
package com.common.res.http.bean.digtalcard;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 自动转储值
 */
public class DigitalCardChangeAmountReq extends BasePostEntity {

	@PostParam("auto_recharge_amount")
	private int auto_recharge_amount;
	@PostParam("attach")
	private String attach;
	@PostParam("user_id")
	private String user_id;

	/**
	 * Overrides the base class accessor, so the attach value read from this entity is this class's
	 * own field.
	 */
	@Override
	public String getAttach() {
		return attach;
	}

	public int getAuto_recharge_amount() {
		return auto_recharge_amount;
	}

	public String getUser_id() {
		return user_id;
	}

	@Override
	public void setAttach(String attach) {
		this.attach = attach;
	}

	public void setAuto_recharge_amount(int auto_recharge_amount) {
		this.auto_recharge_amount = auto_recharge_amount;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

}
