/*
 * Request body with one string, the id of the application to delete, sent under the key "applyId".
 */
package com.common.res.http.bean.childrencard;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 删除儿童卡申请
 */
public class ChildrenCardApplyDeleteReq extends BasePostEntity {
    @PostParam("applyId")
    private String applyId;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }
}
