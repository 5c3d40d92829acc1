/*
 * Holds card_num, nickName and open_id from the scan-get-card reply, all null until set. nickName
 * is camelCase here, while VirtualStucardProductActiveReq posts nick_name.
 */
package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BaseResponseEntity;

public class VirtualStucardScanGetCardResp extends BaseResponseEntity {
    private String card_num;
	private String nickName;
    private String open_id;
	public String getCard_num() {
		return card_num;
	}
	public String getNickName() {
		return nickName;
	}
	public String getOpen_id() {
		return open_id;
	}
	public void setCard_num(String card_num) {
		this.card_num = card_num;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setOpen_id(String open_id) {
		this.open_id = open_id;
	}
}
