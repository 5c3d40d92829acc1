/*
 * Request entity for liking or unliking one target. The TYPE_ constants are string codes for the
 * four target kinds, and each kind has its own boxed Long id field. Those sit beside the
 * operationType flag and the liked user's id.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class LikeReq extends BasePostEntity {

	/**
	 * 类型 1-帖子 3-友车 2-车评 4-评论
	 */
	public static final String TYPE_POST = "1";
	public static final String TYPE_COMMENT = "4";
	public static final String TYPE_LOVE_CAR = "3";
	public static final String TYPE_LINE_EVALUATED = "2";

	/**
	 * 被点赞的帖子id
	 */
	@PostParam("postId")
	private Long postId;
	/**
	 * 被点赞的车评id
	 */
	@PostParam("lineEvaluateId")
	private Long lineEvaluateId;
	/**
	 * 被点赞的评论id
	 */
	@PostParam("commentId")
	private Long commentId;
	/**
	 * 被点赞的友车id
	 */
	@PostParam("lovecarInfoId")
	private Long lovecarInfoId;
	/**
	 * true：点赞； false：取消点赞
	 */
	@PostParam("operationType")
	private boolean operationType;
	/**
	 * 被点赞的人员id
	 */
	@PostParam("fabulousUserId")
	private Long fabulousUserId;

	/**
	 * Id getters return null for any target that was never set, because the fields are boxed Long
	 * rather than long.
	 */
	public Long getCommentId() {
		return commentId;
	}

	public Long getFabulousUserId() {
		return fabulousUserId;
	}

	public Long getLineEvaluateId() {
		return lineEvaluateId;
	}

	public Long getLovecarInfoId() {
		return lovecarInfoId;
	}

	public Long getPostId() {
		return postId;
	}

	/**
	 * operationType is a primitive boolean, so a new request starts at false. By the field's
	 * comment, false means cancelling a like, so it must be set to true to like.
	 */
	public boolean isOperationType() {
		return operationType;
	}

	public void setCommentId(Long commentId) {
		this.commentId = commentId;
	}

	public void setFabulousUserId(Long fabulousUserId) {
		this.fabulousUserId = fabulousUserId;
	}

	public void setLineEvaluateId(Long lineEvaluateId) {
		this.lineEvaluateId = lineEvaluateId;
	}

	public void setLovecarInfoId(Long lovecarInfoId) {
		this.lovecarInfoId = lovecarInfoId;
	}

	public void setOperationType(boolean operationType) {
		this.operationType = operationType;
	}

	public void setPostId(Long postId) {
		this.postId = postId;
	}

}
