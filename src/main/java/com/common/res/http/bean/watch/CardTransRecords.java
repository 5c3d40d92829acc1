/*
 * One entry of the flows list in VirtualStucardRchBindlistQueryResp, holding card_num, manu_flag,
 * name and open_id as strings. Three of these names match the fields posted by
 * VirtualStucardDepositIInitReq.
 */
package com.common.res.http.bean.watch;

public class CardTransRecords {

	private String card_num;

	private String manu_flag;

	private String name;

	private String open_id;

	public String getCard_num() {
		return card_num;
	}

	public String getManu_flag() {
		return manu_flag;
	}

	public String getName() {
		return name;
	}

	public String getOpen_id() {
		return open_id;
	}

	public void setCard_num(String card_num) {
		this.card_num = card_num;
	}

	public void setManu_flag(String manu_flag) {
		this.manu_flag = manu_flag;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOpen_id(String open_id) {
		this.open_id = open_id;
	}

}
