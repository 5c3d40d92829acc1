/*
 * Holds the remove-prepare reply on top of BaseResponseEntity, with attach, recId and seId as
 * strings. Its seId has the same name as the field sent in the remove-prepare and remove-apply
 * requests.
 */
package com.common.res.http.bean.suckcard;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 吸卡注销卡片预判
 *
 */
public class SuckCardRemovePrepareResp extends BaseResponseEntity {

	private String attach;
	private String recId;
	private String seId;
	public String getAttach() {
		return attach;
	}
	public String getRecId() {
		return recId;
	}
	public String getSeId() {
		return seId;
	}
	public void setAttach(String attach) {
		this.attach = attach;
	}
	public void setRecId(String recId) {
		this.recId = recId;
	}
	public void setSeId(String seId) {
		this.seId = seId;
	}
	
	
}
