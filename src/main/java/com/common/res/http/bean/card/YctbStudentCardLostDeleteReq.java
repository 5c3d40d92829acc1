/*
 * Request body with a long recordId and a string type, both tagged as post parameters.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 删除学生卡挂失 Request
 */

public class YctbStudentCardLostDeleteReq extends BasePostEntity {

    /**
     * As a primitive long, an unset recordId reads as 0.
     */
    @PostParam("recordId")
    private long recordId;

    @PostParam("type")
    private String type;

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
