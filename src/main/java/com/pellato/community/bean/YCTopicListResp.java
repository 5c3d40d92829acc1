/*
 * Response for a page of topic posts, carrying the posts, a hasMore paging flag and a total of
 * unread comments.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class YCTopicListResp extends BaseResponseEntity {

    private boolean hasMore;
    private ArrayList<Post> posts;
    private int total_noread_comment_count;

    /**
     * Reads total_noread_comment_count. The getter and setter names differ from the field name.
     */
    public int getNewCount() {
        return total_noread_comment_count;
    }

    /**
     * Creates and stores an empty list when none was set, so it never returns null.
     */
    public ArrayList<Post> getPosts() {
        if (posts == null) {
            posts = new ArrayList<Post>();
        }
        return posts;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setNewCount(int total_noread_comment_count) {
        this.total_noread_comment_count = total_noread_comment_count;
    }

    public void setPosts(ArrayList<Post> posts) {
        this.posts = posts;
    }

}
