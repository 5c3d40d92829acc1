/*
 * Response carrying a single count as a long, which is 0 until set.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

public class NoreadNumResp extends BaseResponseEntity {
    /* 未读数 */
    private long noreadCount;

    public long getNoreadCount() {
        return noreadCount;
    }

    public void setNoreadCount(long noreadCount) {
        this.noreadCount = noreadCount;
    }
}
