/*
 * Response carrying four long counters (publish, follow, receive-comment and beFabulous counts) on
 * top of the fields of BaseResponseEntity.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

public class NumResp extends BaseResponseEntity {

    /**
     * Unlike Post, these getters do not clamp negative values, so callers see whatever the
     * response holds. Counters that were never set default to 0.
     */
    private long publishCount;
    private long followCount;
    private long receiveCommentCount;
    private long beFabulousCount;

    public long getBeFabulousCount() {
        return beFabulousCount;
    }

    public long getFollowCount() {
        return followCount;
    }

    public long getPublishCount() {
        return publishCount;
    }

    public long getReceiveCommentCount() {
        return receiveCommentCount;
    }

    public void setBeFabulousCount(long beFabulousCount) {
        this.beFabulousCount = beFabulousCount;
    }

    public void setFollowCount(long followCount) {
        this.followCount = followCount;
    }

    public void setPublishCount(long publishCount) {
        this.publishCount = publishCount;
    }

    public void setReceiveCommentCount(long receiveCommentCount) {
        this.receiveCommentCount = receiveCommentCount;
    }
}
