package com.common.res.http.bean.suckcard;

import android.text.TextUtils;

import unnamed.AppContextHolder;
import unnamed.DateFormatter;
import unnamed.UserManager;

/**
 * 卡片注销退款查询
 *
 */
public class SuckCardRefundQueryReq {

	/**
	 * Set once when the object is built, so a reused request keeps its old timestamp; build a new
	 * one per call.
	 */
	private String timestamp = DateFormatter.now();
	private String sign_type = "MD5";
	//接口地址 yctb.suckcard.refund.query
	private String service= "yctb.suckcard.refund.query";
	private String charset = "UTF-8";
	//客户端渠道号
	private String channel_code = "70000016";
	//版本号：1.0
	private String version = "1.0";
	/**
	 * Filled in the constructor; stays null when no user id is stored.
	 */
	private  String user_id;
	/**
	 * Not computed here; stays null until setSign is called.
	 */
	private String sign;
	
	
	
	//注销申请对应的卡片 SE 标识
	private String seId;
	private String attach;

	public String getAttach() {
		return attach;
	}

	public String getChannel_code() {
		return channel_code;
	}

	public String getCharset() {
		return charset;
	}

	public String getSeId() {
		return seId;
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

	public void setAttach(String attach) {
		this.attach = attach;
	}

	public void setChannel_code(String channel_code) {
		this.channel_code = channel_code;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public void setSeId(String seId) {
		this.seId = seId;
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

	public SuckCardRefundQueryReq() {
		super();
		// Field initializers have already run, so the fixed values exist before the user id is
		// read.
		UserManager userManager = UserManager.Companion.getUserManager(AppContextHolder.getContext());
		// An empty id is skipped, leaving user_id null.
		if (!TextUtils.isEmpty(userManager.getUserId())) {
			this.user_id = userManager.getUserId();
		}
	}

	

}
