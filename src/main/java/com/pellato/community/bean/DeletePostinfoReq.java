/*
 * Request for deleting a post; the id is sent under the post parameter post_id.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 删除帖子
 */
public class DeletePostinfoReq extends BasePostEntity {
    @PostParam("post_id")
    private Long postId;

    public Long getPostId() {
        return postId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }
}
