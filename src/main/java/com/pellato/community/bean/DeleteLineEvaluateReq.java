/*
 * Request body that identifies one line evaluation to delete by its id.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class DeleteLineEvaluateReq extends BasePostEntity {

    /**
     * A boxed Long, so it stays null until set; annotated with the parameter name
     * "lineEvaluateId".
     */
    @PostParam("lineEvaluateId")
    private Long lineEvaluateId;

    public Long getLineEvaluateId() {
        return lineEvaluateId;
    }

    public void setLineEvaluateId(Long lineEvaluateId) {
        this.lineEvaluateId = lineEvaluateId;
    }
}
