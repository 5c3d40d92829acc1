/*
 * One entry of the flows list in VirtualStucardProductUnactiveListResp, with cardType, idNum,
 * source and userName as strings and id as a Long.
 */
package com.common.res.http.bean.watch;

public class VirtualCardApplyRecord {

	private String cardType;

	/**
	 * This is a boxed Long, so it can be null, and unboxing a null value into a long throws
	 * NullPointerException.
	 */
	private Long id;

	private String idNum;

	private String source;

	private String userName;

	public String getCardType() {
		return cardType;
	}

	public Long getId() {
		return id;
	}

	public String getIdNum() {
		return idNum;
	}

	public String getSource() {
		return source;
	}

	public String getUserName() {
		return userName;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIdNum(String idNum) {
		this.idNum = idNum;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
