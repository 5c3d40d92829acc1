/*
 * Paged request for a topic post list. It posts the page fields, a sort flag, a mine-only flag and
 * optional post and tag ids under their @PostParam keys. It declares no service field of its own:
 * getService and setService read and write the service field inherited from BasePostEntity.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 动态话题列表
 */
public class YCTopicListReq extends BasePostEntity{

    /**
     * SORT_BY_NEW and ONLY_SELECT_MINE share the value "1", so a value only has meaning together
     * with the field it is put in.
     */
    public static final String SORT_BY_NEW = "1";
    public static final String SORT_BY_HOT = "2";
    public static final String ONLY_SELECT_MINE = "1";
    public static final String NOT_ONLY_SELECT_MINE = "0";

    @PostParam("page_no")
    private int page_no;
    @PostParam("page_size")
    private int page_size;
    @PostParam("sort_flag")
    private String sort_flag = SORT_BY_NEW;
    /**
     * Starts as null, not NOT_ONLY_SELECT_MINE, until it is set. post_id and tag_id below are
     * boxed in the same way and also stay null until set.
     */
    @PostParam("myself_flag")
    private String myself_flag;
    @PostParam("post_id")
    private Long post_id;
    @PostParam("tag_id")
    private Long tag_id;

    public String getMyself_flag() {
        return myself_flag;
    }

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public Long getPost_id() {
        return post_id;
    }

    @Override
    public String getService() {
        return service;
    }

    public String getSort_flag() {
        return sort_flag;
    }

    public Long getTag_id() {
        return tag_id;
    }

    public void setMyself_flag(String myself_flag) {
        this.myself_flag = myself_flag;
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

    @Override
    public void setService(String service) {
        this.service = service;
    }

    public void setSort_flag(String sort_flag) {
        this.sort_flag = sort_flag;
    }

    public void setTag_id(Long tag_id) {
        this.tag_id = tag_id;
    }

}
