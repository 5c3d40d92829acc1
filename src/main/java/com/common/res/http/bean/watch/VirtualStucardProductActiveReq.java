/*
 * Posts manu_flag, nick_name, open_id, source and unCheckId on top of BasePostEntity, each under
 * the @PostParam key of the same name.
 */
package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class VirtualStucardProductActiveReq extends BasePostEntity{
	// String 是 厂家标识
	@PostParam("manu_flag")
	private String manu_flag;
	// String 是 昵称
	@PostParam("nick_name")
	private String nick_name;
	// String 是 商户id
	@PostParam("open_id")
	private String open_id;
	// String 是 来源
	@PostParam("source")
	private String source;
	// long 是 待注册id
	@PostParam("unCheckId")
	private long unCheckId;

	public String getManu_flag() {
		return manu_flag;
	}

	public String getNick_name() {
		return nick_name;
	}

	public String getOpen_id() {
		return open_id;
	}

	public String getSource() {
		return source;
	}

	public long getUnCheckId() {
		return unCheckId;
	}

	public void setManu_flag(String manu_flag) {
		this.manu_flag = manu_flag;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public void setOpen_id(String open_id) {
		this.open_id = open_id;
	}

	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * unCheckId is a primitive long, so it stays 0 until this setter runs, and a boxed Long must
	 * be non-null before it is unboxed into this parameter.
	 */
	public void setUnCheckId(long unCheckId) {
		this.unCheckId = unCheckId;
	}

	
	
}
