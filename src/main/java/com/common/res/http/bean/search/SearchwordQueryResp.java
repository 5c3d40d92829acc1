/*
 * Holds the hot search words as a single String. The sample looks like an array, but nothing here
 * splits it, so callers parse it.
 */
package com.common.res.http.bean.search;

public class SearchwordQueryResp {
    /**
     * hotSearchWords : ["东营市","实验小学","支行"]
     */

    private String hotSearchWords;

    public String getHotSearchWords() {
        return hotSearchWords;
    }

    public void setHotSearchWords(String hotSearchWords) {
        this.hotSearchWords = hotSearchWords;
    }
}
