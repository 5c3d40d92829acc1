/*
 * Request body for changing whether the user follows a line, with the two fields tagged by the
 * @PostParam keys "lineId" and "operationType".
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class LineFollowReq extends BasePostEntity {

    /**
     * operationType is meant to hold one of these two strings: "2" through TYPE_QUXIAO or "1"
     * through TYPE_GUANZHU. They are strings, not numbers.
     */
    public static String TYPE_QUXIAO = "2";
    public static String TYPE_GUANZHU = "1";

    @PostParam("lineId")
    private Long lineId;
    //1关注2取消关注
    @PostParam("operationType")
    private String operationType;

    public Long getLineId() {
        return lineId;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setLineId(Long lineId) {
        this.lineId = lineId;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
}
