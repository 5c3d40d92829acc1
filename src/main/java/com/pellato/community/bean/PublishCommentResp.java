/*
 * Response that adds only a comment_id to the fields of NoBase64BaseResponseEntity.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

public class PublishCommentResp extends NoBase64BaseResponseEntity {

    private long comment_id;

    public long getCommentId() {
        return comment_id;
    }

    public void setCommentId(long comment_id) {
        this.comment_id = comment_id;
    }
}
