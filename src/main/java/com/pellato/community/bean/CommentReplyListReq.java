/*
 * Request body for one page of replies to a single top-level comment, sent under the service name
 * "community.reply.query.list".
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class CommentReplyListReq extends NoBase64BasePostEntity {
    public final static int SORT_TIME = 1;
    public final static int SORT_HOT = 2;
    private String service = "community.reply.query.list";
    /**
     * The paging fields are primitive ints, so they stay 0 until set.
     */
    private int page_no;
    private int page_size;
    //一级评论ID
    private Long comment_id;




    public String getService() {
        return service;
    }

    /**
     * The id is a boxed Long, so it stays null until setComment_id is called, unlike the int
     * paging fields.
     */
    public Long getComment_id() {
        return comment_id;
    }



    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setComment_id(Long comment_id) {
        this.comment_id = comment_id;
    }


    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setService(String service) {
        this.service = service;
    }
}
