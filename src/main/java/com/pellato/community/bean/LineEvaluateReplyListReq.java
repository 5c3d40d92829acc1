/*
 * Paged request entity for fetching the comments and replies under one target. The boxed Long ids
 * let a caller fill only the target that applies (line evaluate, comment, post or lovecar info)
 * and leave the rest null. isNewest chooses the order as its field comment states.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class LineEvaluateReplyListReq extends BasePostEntity {

	/**
	 * SORT_HOT and SORT_TIME are int codes; the request itself carries the order only as the
	 * isNewest boolean.
	 */
	public static final int SORT_HOT = 2;
	public static final int SORT_TIME = 1;
	/**
	 * 车评id
	 */
	@PostParam("lineEvaluateId")
	private Long lineEvaluateId;
	/**
	 * 评论id
	 */
	@PostParam("commentId")
	private Long commentId;

	/**
	 * 帖子id
	 */
	@PostParam("postId")
	private Long postId;
	/**
	 * 友车id
	 */
	@PostParam("lovecarInfoId")
	private Long lovecarInfoId;

	/**
	 * true：最新 false:最热;
	 */
	@PostParam("isNewest")
	private boolean isNewest;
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

	public Long getCommentId() {
		return commentId;
	}

	public Long getLineEvaluateId() {
		return lineEvaluateId;
	}

	public Long getLovecarInfoId() {
		return lovecarInfoId;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public Long getPostId() {
		return postId;
	}

	/**
	 * The accessors for the isNewest field are named isNewest and setNewest. A new request
	 * defaults to false, which the field comment maps to hottest first.
	 */
	public boolean isNewest() {
		return isNewest;
	}

	public void setCommentId(Long commentId) {
		this.commentId = commentId;
	}

	public void setLineEvaluateId(Long lineEvaluateId) {
		this.lineEvaluateId = lineEvaluateId;
	}

	public void setLovecarInfoId(Long lovecarInfoId) {
		this.lovecarInfoId = lovecarInfoId;
	}

	public void setNewest(boolean isNewest) {
		this.isNewest = isNewest;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setPostId(Long postId) {
		this.postId = postId;
	}

}
