/*
 * Carries the order created for a lost-card reissue: reissue id, fetch type, pay channel, payment
 * and total fees, receiver name, phone and address, card product id and user id, each tagged with
 * its @PostParam key. Unlike the other request beans here it declares no attach field and does not
 * override getAttach or setAttach, so attach handling is left to BasePostEntity.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbStudentCardLostReissueOrderCreateReq extends BasePostEntity{
	
	/**
	 * Keys mix camelCase and underscore styles (fetchType beside lost_reissue_id and user_id); the
	 * annotated string is the key, so copy it exactly.
	 */
	@PostParam("fetchType")
	private String fetchType;
	
	@PostParam("lost_reissue_id")
	private long lost_reissue_id;
	
	@PostParam("payChannel")
	private String payChannel;
	
	/**
	 * Both fees are Strings, so amounts travel as text and nothing here checks that they are
	 * numeric.
	 */
	@PostParam("payFee")
	private String payFee;
	
	@PostParam("receiverAddress")
	private String receiverAddress;
	
	@PostParam("receiverName")
	private String receiverName;
	
	@PostParam("receiverTel")
	private String receiverTel;
	
	/**
	 * Boxed Long, so it stays null when unset, unlike lost_reissue_id, which defaults to 0.
	 */
	@PostParam("studentCardProductId")
	private Long studentCardProductId;
	
	@PostParam("totalFee")
	private String totalFee;
	
	@PostParam("user_id")
	private String user_id;


	public String getFetchType() {
		return fetchType;
	}


	public long getLost_reissue_id() {
		return lost_reissue_id;
	}


	public String getPayChannel() {
		return payChannel;
	}


	public String getPayFee() {
		return payFee;
	}


	public String getReceiverAddress() {
		return receiverAddress;
	}


	public String getReceiverName() {
		return receiverName;
	}


	public String getReceiverTel() {
		return receiverTel;
	}


	public Long getStudentCardProductId() {
		return studentCardProductId;
	}


	public String getTotalFee() {
		return totalFee;
	}


	public String getUser_id() {
		return user_id;
	}


	public void setFetchType(String fetchType) {
		this.fetchType = fetchType;
	}


	public void setLost_reissue_id(long lost_reissue_id) {
		this.lost_reissue_id = lost_reissue_id;
	}


	public void setPayChannel(String payChannel) {
		this.payChannel = payChannel;
	}


	public void setPayFee(String payFee) {
		this.payFee = payFee;
	}


	public void setReceiverAddress(String receiverAddress) {
		this.receiverAddress = receiverAddress;
	}


	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}


	public void setReceiverTel(String receiverTel) {
		this.receiverTel = receiverTel;
	}


	public void setStudentCardProductId(Long studentCardProductId) {
		this.studentCardProductId = studentCardProductId;
	}


	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}


	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

}
