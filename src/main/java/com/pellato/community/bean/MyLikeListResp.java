/*
 * List of MyLikeInfo entries plus a hasMore flag that starts false.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class MyLikeListResp extends BaseResponseEntity {
    private ArrayList<MyLikeInfo> fabulousInfos;
    private boolean hasMore;

    /**
     * Null becomes a stored empty list, so callers can iterate without a null check and their
     * additions persist.
     */
    public ArrayList<MyLikeInfo> getFabulousInfos() {
        if (fabulousInfos == null) {
            fabulousInfos = new ArrayList<>();
        }
        return fabulousInfos;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setFabulousInfos(ArrayList<MyLikeInfo> fabulousInfos) {
        this.fabulousInfos = fabulousInfos;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
