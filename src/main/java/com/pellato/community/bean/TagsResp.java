/*
 * Response holding a tag list and a timeToLive value. getTaginfos creates and keeps an empty list
 * when none was set or null was stored, so it never returns null.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class TagsResp extends BaseResponseEntity {

    private ArrayList<TagInfo> tagInfos;
    private long timeToLive;

    public ArrayList<TagInfo> getTaginfos() {
        if (tagInfos == null) {
            tagInfos = new ArrayList<TagInfo>();
        }
        return tagInfos;
    }

    public long getTimeToLive() {
        return timeToLive;
    }

    public void setTaginfos(ArrayList<TagInfo> tagInfos) {
        this.tagInfos = tagInfos;
    }

    public void setTimeToLive(long timeToLive) {
        this.timeToLive = timeToLive;
    }
}
