/*
 * Request for deleting a comment; the id is sent under the post parameter comment_id.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 删除评论
 */
public class DeleteCommentReq extends BasePostEntity {
    @PostParam("comment_id")
    private Long commentId;

    public Long getCommentId() {
        return commentId;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }
}
