/*
 * Request entity for liking, or cancelling a like on, a post or a comment. The target is named by
 * rel_id plus a string type code, and is_cancel says which action; it is sent under a fixed
 * service name.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class LikeYCTopicReq extends NoBase64BasePostEntity {

	private String service = "community.user.fabulous";
	public static final String TYPE_POST = "1";
	public static final String TYPE_COMMENT = "2";

	/**
	 * LIKE and CANCLE_LIKE are the two codes for is_cancel, matching that field's 1/2 comment.
	 * TYPE_POST and TYPE_COMMENT are the codes for type.
	 */
	public static final String LIKE = "1";
	public static final String CANCLE_LIKE = "2";

	/**
	 * 1：前为点赞,2：当前为取消点赞
	 */
	private String is_cancel;
	/**
	 * 对象id
	 */
	private long rel_id;
	/**
	 * 1：帖子,2：评论
	 * 
	 * @see #TYPE_POST
	 * @see #TYPE_COMMENT
	 */
	private String type;

	public String getIs_cancel() {
		return is_cancel;
	}

	public long getRel_id() {
		return rel_id;
	}

	public String getService() {
		return service;
	}

	public String getType() {
		return type;
	}

	public void setIs_cancel(String is_cancel) {
		this.is_cancel = is_cancel;
	}

	public void setRel_id(long rel_id) {
		this.rel_id = rel_id;
	}

	public void setService(String service) {
		this.service = service;
	}

	public void setType(String type) {
		this.type = type;
	}

}
