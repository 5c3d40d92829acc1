/*
 * Request carrying one posted value, tag_type, which picks the kind of tag list to return.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class TagsReq extends BasePostEntity {

    /**
     * Defaults to 0, which matches neither type constant, so set it before sending.
     */
    @PostParam("tag_type")
    private int tagType;
    /**
     * 4儿线 5热门话题
     */
    public static int TYPE_XIANLU = 4;

    public static int TYPE_HUATI = 5;

    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }
}
