/*
 * Response that adds only a post_id to the fields of NoBase64BaseResponseEntity.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

public class PublishTopicResp extends NoBase64BaseResponseEntity {

    private long post_id;

    public long getPostId() {
        return post_id;
    }

    public void setPostId(long post_id) {
        this.post_id = post_id;
    }
}
