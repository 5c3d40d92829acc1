/*
 * Request for one page of comments on a post. Its service name is preset to the comment query, and
 * sort_flag chooses time or hot order.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class YCTopicCommentListReq extends NoBase64BasePostEntity {

    /**
     * Values for sort_flag. The field defaults to 0, which is neither value, so set one before
     * sending.
     */
    public static final int SORT_TIME = 1;
    public static final int SORT_HOT = 2;

    private int page_no;
    private int page_size;
    /**
     * Boxed, so it stays null until a post id is set.
     */
    private Long post_id;
    private String service = "community.comment.query.list";
    private int sort_flag;

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public Long getPost_id() {
        return post_id;
    }

    public String getService() {
        return service;
    }

    public int getSort_flag() {
        return sort_flag;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setPost_id(Long post_id) {
        this.post_id = post_id;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setSort_flag(int sort_flag) {
        this.sort_flag = sort_flag;
    }
}
