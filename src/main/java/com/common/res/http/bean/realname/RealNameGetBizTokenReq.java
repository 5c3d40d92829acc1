/*
 * Request body asking for a face check token, with user id and liveness type as strings sent under
 * keys equal to their field names.
 */
package com.common.res.http.bean.realname;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 获取人脸核身 bizToken；liveness_type 为活体方式
 */
public class RealNameGetBizTokenReq extends BasePostEntity {
    @PostParam("user_id")
    private String user_id;
    /**
     * Text, not an enum, so any value passes here unchecked.
     */
    @PostParam("liveness_type")
    private String liveness_type;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getLiveness_type() {
        return liveness_type;
    }

    public void setLiveness_type(String liveness_type) {
        this.liveness_type = liveness_type;
    }
}
