/*
 * Holds one page of AppNews items plus a hasNext flag saying whether another page follows. The
 * list has no default, so getCustomNewList may return null.
 */
package com.common.res.http.bean.activities;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.List;

/**
 * 订阅快讯
 */
public class CustomNewQueryResp extends BaseResponseEntity {

    private List<AppNews> customNewList;
    /**
     * Primitive boolean, so it is false when never set, which reads as no further page.
     */
    private boolean hasNext;

    public List<AppNews> getCustomNewList() {
        return customNewList;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setCustomNewList(List<AppNews> customNewList) {
        this.customNewList = customNewList;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
