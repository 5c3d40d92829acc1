/*
 * Request for a tag list, built on NoBase64BasePostEntity. Its service name is preset, and
 * tag_type together with an optional score picks which tags to ask for.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class TopicTagsReq extends NoBase64BasePostEntity {

    public static final int TYPE_TOPIC = 1;
    public static final int TYPE_SHUOSHUO = 2;

    public static final int SCORE_OK = 1;
    public static final int SCORE_NOT_OK = -1;

    /**
     * Boxed, so null means unset, a state separate from SCORE_OK and SCORE_NOT_OK.
     */
    private Integer score;
    private String service = "community.tag.list.query";
    /**
     * Defaults to 0, which is neither TYPE_TOPIC nor TYPE_SHUOSHUO.
     */
    private int tag_type;

    public Integer getScore() {
        return score;
    }

    public String getService() {
        return service;
    }

    public int getTag_type() {
        return tag_type;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setTag_type(int tag_type) {
        this.tag_type = tag_type;
    }
}
