/*
 * Paged request entity for listing line evaluates, filtered by a type code, a condition code and
 * an optional line id.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class LineEvaluateListReq extends BasePostEntity {

	/**
	 * TYPE_ALL, TYPE_MY and TYPE_ID are codes for type; TYPE_PIC and TYPE_NEW are codes for
	 * condition. TYPE_ID and TYPE_NEW share the value "2" but go into different fields.
	 */
	public static String TYPE_ALL = "0";
	public static String TYPE_MY = "1";
	public static String TYPE_ID = "2";

	public static String TYPE_NEW = "2";
	public static String TYPE_PIC = "1";
	/**
	 * 1-我的车评 2-车ID车评
	 */
	@PostParam("type")
	private String type;
	/**
	 * 1-有图 2-最新
	 */
	@PostParam("condition")
	private String condition;
	/**
	 * 线路id
	 */
	@PostParam("lineId")
	private Long lineId;
	/**
	 * 页码
	 */
	@PostParam("pageNo")
	private int pageNo;
	/**
	 * 分页大小
	 */
	@PostParam("pageSize")
	private int pageSize;

	public String getCondition() {
		return condition;
	}

	/**
	 * lineId is a boxed Long, so it stays null when no line is given.
	 */
	public Long getLineId() {
		return lineId;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getType() {
		return type;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public void setLineId(Long lineId) {
		this.lineId = lineId;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setType(String type) {
		this.type = type;
	}

}
