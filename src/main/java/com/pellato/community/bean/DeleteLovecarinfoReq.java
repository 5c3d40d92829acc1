/*
 * Request body that identifies one lovecar info entry to delete by its id.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class DeleteLovecarinfoReq extends BasePostEntity {

    /**
     * A boxed Long, so it stays null until set; annotated with the parameter name "lovecarInfoId".
     */
    @PostParam("lovecarInfoId")
    private Long lovecarInfoId;

    public Long getLovecarInfoId() {
        return lovecarInfoId;
    }

    public void setLovecarInfoId(Long lovecarInfoId) {
        this.lovecarInfoId = lovecarInfoId;
    }
}
