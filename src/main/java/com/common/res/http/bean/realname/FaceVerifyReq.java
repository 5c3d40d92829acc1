/*
 * Request body for a face check carrying the user id, the biz_token and the liveness data, each
 * under a key equal to its field name.
 */
package com.common.res.http.bean.realname;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 校验人脸：biz_token 为核身凭证，meglive_data 为活体数据
 */
public class FaceVerifyReq extends BasePostEntity {
    @PostParam("user_id")
    private String user_id;
    /**
     * Uses the same key name as the token field of RealNameGetBizTokenResp.
     */
    @PostParam("biz_token")
    private String biz_token;
    @PostParam("meglive_data")
    private String meglive_data;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getBiz_token() {
        return biz_token;
    }

    public void setBiz_token(String biz_token) {
        this.biz_token = biz_token;
    }

    public String getMeglive_data() {
        return meglive_data;
    }

    public void setMeglive_data(String meglive_data) {
        this.meglive_data = meglive_data;
    }
}
