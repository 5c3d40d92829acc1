/*
 * Posts card_num and order_id on top of BasePostEntity, each under the @PostParam key of the same
 * name. Both are null until set.
 */
package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class VirtualStucardDepositProcessInfoReq extends BasePostEntity{
	//	String	是	720营养餐充值虚拟卡卡号
	@PostParam("card_num")
	private String	card_num;
	//	String	是	订单号
	@PostParam("order_id")
	private String	order_id;
	public String getCard_num() {
		return card_num;
	}
	public String getOrder_id() {
		return order_id;
	}
	public void setCard_num(String card_num) {
		this.card_num = card_num;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	
	
}
