/*
 * Response for the search request, carrying a hasMore paging flag and one result list for each
 * search category. Each list getter swaps a missing list for a new empty one and keeps it, so
 * callers can iterate without null checks and later calls return that same list.
 */
package com.pellato.community.bean;

import com.common.res.http.bean.community.LineListItem;
import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class SearchResp extends BaseResponseEntity {

    /**
     * Defaults to false when the response does not set it.
     */
    private boolean hasMore;
    private ArrayList<LineListItem> lineinfos;
    private ArrayList<FriedlyCarMainDataItemItem> lovecarInfos;
    private ArrayList<Post> postinfos;

    public ArrayList<LineListItem> getLineinfos() {
        if (lineinfos == null){
            lineinfos = new ArrayList<>();
        }
        return lineinfos;
    }

    public ArrayList<FriedlyCarMainDataItemItem> getLovecarInfos() {
        if (lovecarInfos == null){
            lovecarInfos = new ArrayList<>();
        }
        return lovecarInfos;
    }

    public ArrayList<Post> getPostinfos() {
        if (postinfos == null){
            postinfos = new ArrayList<>();
        }
        return postinfos;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Setters may store null, and the matching getter then replaces it with an empty list on its
     * next call.
     */
    public void setLineinfos(ArrayList<LineListItem> lineinfos) {
        this.lineinfos = lineinfos;
    }

    public void setLovecarInfos(ArrayList<FriedlyCarMainDataItemItem> lovecarInfos) {
        this.lovecarInfos = lovecarInfos;
    }

    public void setPostinfos(ArrayList<Post> postinfos) {
        this.postinfos = postinfos;
    }
}
