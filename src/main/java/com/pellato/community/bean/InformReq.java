/*
 * Request entity for reporting a post: a fixed service name, the post id, a short report text and
 * an int type.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class InformReq extends NoBase64BasePostEntity {

	private String service = "community.user.report.submit";
	/**
	 * 帖子ID
	 */
	private long post_id;
	/**
	 * 举报该内容的简述
	 */
	private String report_content;

	private int type;

	public long getPost_id() {
		return post_id;
	}

	/**
	 * getReportContent/setReportContent and getReport_content/setReport_content all use the one
	 * report_content field. A value set through either pair reads back through both.
	 */
	public String getReportContent() {
		return report_content;
	}

	public String getReport_content() {
		return report_content;
	}

	public String getService() {
		return service;
	}

	public int getType() {
		return type;
	}

	public void setPost_id(long post_id) {
		this.post_id = post_id;
	}

	public void setReportContent(String report_content) {
		this.report_content = report_content;
	}

	public void setReport_content(String report_content) {
		this.report_content = report_content;
	}

	public void setService(String service) {
		this.service = service;
	}

	public void setType(int type) {
		this.type = type;
	}

}
