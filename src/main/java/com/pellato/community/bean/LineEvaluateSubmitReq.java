/*
 * Request entity for submitting a line evaluate: text content, the line id, picture URLs and tag
 * ids each held as one string, and an int score.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * picUrls and tagIds are single Strings, and nothing here splits or joins several values. score is
 * an int with no range check.
 */
public class LineEvaluateSubmitReq extends BasePostEntity {
	/**
	 * 内容
	 */
	@PostParam("content")
	private String content;
	/**
	 * 线路id
	 */
	@PostParam("lineId")
	private long lineId;
	/**
	 * 图片地址
	 */
	@PostParam("picUrls")
	private String picUrls;
	/**
	 * 标签
	 */
	@PostParam("tagIds")
	private String tagIds;
	/**
	 * 评分
	 */
	@PostParam("score")
	private int score;

	public String getContent() {
		return content;
	}

	public long getLineId() {
		return lineId;
	}

	public String getPicUrls() {
		return picUrls;
	}

	public int getScore() {
		return score;
	}

	public String getTagIds() {
		return tagIds;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setLineId(long lineId) {
		this.lineId = lineId;
	}

	public void setPicUrls(String picUrls) {
		this.picUrls = picUrls;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setTagIds(String tagIds) {
		this.tagIds = tagIds;
	}

}
