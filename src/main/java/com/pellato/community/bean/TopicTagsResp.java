/*
 * Response holding a tag list. getTaginfos turns a missing list into a stored empty one, so it
 * never returns null.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.ArrayList;

public class TopicTagsResp extends NoBase64BaseResponseEntity {

    private ArrayList<TagInfo> tagInfos;

    public ArrayList<TagInfo> getTaginfos() {
        if (tagInfos == null) {
            tagInfos = new ArrayList<TagInfo>();
        }
        return tagInfos;
    }

    /**
     * Despite its name, this is the class's only setter for tagInfos.
     */
    public void setDoomDatas(ArrayList<TagInfo> tagInfos) {
        this.tagInfos = tagInfos;
    }
}
