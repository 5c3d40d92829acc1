/*
 * Holds one page of replies, the total comment count and whether more pages follow.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.ArrayList;

public class CommentReplyListResp extends NoBase64BaseResponseEntity {
    private long comment_count;



    /**
     * Exposed as getComments and setComments, even though the field is named replys.
     */
    private ArrayList<Comment> replys;
    private boolean hasMore;

    public long getCommentCount() {
        return comment_count;
    }

    /**
     * Never returns null: a missing list is replaced with an empty one kept in the field, so
     * callers can iterate or add to it straight away.
     */
    public ArrayList<Comment> getComments() {
        if (replys == null) {
            replys = new ArrayList<>();
        }
        return replys;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setCommentCount(long comment_count) {
        this.comment_count = comment_count;
    }

    public void setComments(ArrayList<Comment> comments) {
        this.replys = comments;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
