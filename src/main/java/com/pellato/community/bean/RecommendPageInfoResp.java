/*
 * Response with three lists: posts for the recommend page, tag posts, and all tags. Only the two
 * RecommendPost lists are replaced by empty ones when null.
 */
package com.pellato.community.bean;

import androidx.annotation.NonNull;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.ArrayList;

public class RecommendPageInfoResp extends NoBase64BaseResponseEntity {

    // 推荐页面帖子
    private ArrayList<RecommendPost> recommendPagePost;
    // 推荐页面标签帖子
    private ArrayList<RecommendPost> recommendTagInfos;
    // 全部标签
    private ArrayList<TagInfo> allTagInfos;

    /**
     * Unlike the other two getters, this one returns null when the response had no allTagInfos, so
     * callers must check it.
     */
    public ArrayList<TagInfo> getAllTagInfos() {
        return allTagInfos;
    }

    @NonNull
    public ArrayList<RecommendPost> getRecommendPagePost() {

        if (recommendPagePost == null) {
            recommendPagePost = new ArrayList<>();
        }

        return recommendPagePost;
    }

    @NonNull
    public ArrayList<RecommendPost> getRecommendTagInfos() {

        if (recommendTagInfos == null) {
            recommendTagInfos = new ArrayList<>();
        }

        return recommendTagInfos;
    }

    public void setAllTagInfos(ArrayList<TagInfo> allTagInfos) {
        this.allTagInfos = allTagInfos;
    }

    public void setRecommendPagePost(ArrayList<RecommendPost> recommendPagePost) {
        this.recommendPagePost = recommendPagePost;
    }

    public void setRecommendTagInfos(ArrayList<RecommendPost> recommendTagInfos) {
        this.recommendTagInfos = recommendTagInfos;
    }
}
