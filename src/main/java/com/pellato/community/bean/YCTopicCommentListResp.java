/*
 * Response for a comment page, holding a total comment count, the comments in this page and a
 * hasMore paging flag.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.ArrayList;

public class YCTopicCommentListResp extends NoBase64BaseResponseEntity {

    private long comment_count;
    private ArrayList<Comment> comments;
    private boolean hasMore;

    /**
     * Reports the count as sent, which is kept apart from getComments().size() for the current
     * page.
     */
    public long getCommentCount() {
        return comment_count;
    }

    /**
     * Creates and stores an empty list when none was set, so it never returns null.
     */
    public ArrayList<Comment> getComments() {
        if (comments == null) {
            comments = new ArrayList<Comment>();
        }
        return comments;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setCommentCount(long comment_count) {
        this.comment_count = comment_count;
    }

    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

}
