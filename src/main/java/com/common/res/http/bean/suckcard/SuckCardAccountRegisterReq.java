/*
 * Builds the request body for the yctb.suckcard.account.register service. The fixed protocol
 * fields get their values when the object is constructed, the caller sets accountName, zfbAccount,
 * refundChannal and attach, and the constructor fills user_id from the current user. Nothing here
 * computes sign, so it stays null until setSign is called.
 */
package com.common.res.http.bean.suckcard;

import android.text.TextUtils;

import unnamed.AppContextHolder;
import unnamed.DateFormatter;
import unnamed.UserManager;

/**
 * 吸卡退款登记账户
 *
 */
public class SuckCardAccountRegisterReq {

	/**
	 * Evaluated once, when the object is constructed, so a request kept and sent later still
	 * carries its creation time unless setTimestamp replaces it.
	 */
	private String timestamp = DateFormatter.now();
	private String sign_type = "MD5";
	//接口地址 yctb.suckcard.account.register
	private String service= "yctb.suckcard.account.register";
	private String charset = "UTF-8";
	//客户端渠道号
	private String channel_code = "70000016";
	//版本号：1.0
	private String version = "1.0";
	private  String user_id;
	/**
	 * Stays null until set from outside; this class never derives it from the other fields.
	 */
	private String sign;
	
	
	private String accountName;
	private String zfbAccount;
	private String refundChannal;
	//透传字段
	private String attach;

	public String getAccountName() {
		return accountName;
	}

	public String getAttach() {
		return attach;
	}

	public String getChannel_code() {
		return channel_code;
	}

	public String getCharset() {
		return charset;
	}

	public String getRefundChannal() {
		return refundChannal;
	}

	public String getService() {
		return service;
	}

	public String getSign() {
		return sign;
	}

	public String getSign_type() {
		return sign_type;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getUser_id() {
		return user_id;
	}

	public String getVersion() {
		return version;
	}

	public String getZfbAccount() {
		return zfbAccount;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setAttach(String attach) {
		this.attach = attach;
	}

	public void setChannel_code(String channel_code) {
		this.channel_code = channel_code;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public void setRefundChannal(String refundChannal) {
		this.refundChannal = refundChannal;
	}

	public void setService(String service) {
		this.service = service;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setSign_type(String sign_type) {
		this.sign_type = sign_type;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setZfbAccount(String zfbAccount) {
		this.zfbAccount = zfbAccount;
	}

	

	public SuckCardAccountRegisterReq() {
		super();
		// Field initializers have already run by this point, so timestamp and the fixed protocol
		// values are in place before user_id is looked up.
		UserManager userManager = UserManager.Companion.getUserManager(AppContextHolder.getContext());
		// TextUtils.isEmpty is true for both null and "", so either case leaves user_id null
		// rather than storing an empty string. A later setUser_id call still replaces whatever was
		// stored here.
		if (!TextUtils.isEmpty(userManager.getUserId())) {
			this.user_id = userManager.getUserId();
		}
	}

}
