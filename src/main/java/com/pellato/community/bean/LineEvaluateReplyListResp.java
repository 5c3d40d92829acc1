/*
 * Response entity for one page of LineEvaluateCommentReply groups, each a comment with its
 * replies, plus a hasMore flag for paging.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class LineEvaluateReplyListResp extends BaseResponseEntity {
	private ArrayList<LineEvaluateCommentReply> commentReplys;

	private boolean hasMore;

	public ArrayList<LineEvaluateCommentReply> getCommentReplys() {
		// A null list is swapped for a stored empty list, so this getter never returns null.
		if (commentReplys == null) {
			commentReplys = new ArrayList<>();
		}
		return commentReplys;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setCommentReplys(ArrayList<LineEvaluateCommentReply> commentReplys) {
		this.commentReplys = commentReplys;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

}
