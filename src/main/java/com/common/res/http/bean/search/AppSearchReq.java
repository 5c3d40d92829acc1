/*
 * Request body with one keyword string; an empty or null keyword is not rejected here.
 */
package com.common.res.http.bean.search;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 搜索服务、活动与资讯
 */
public class AppSearchReq extends BasePostEntity {
    /**
     * 搜索关键字
     */
    @PostParam("keyword")
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
