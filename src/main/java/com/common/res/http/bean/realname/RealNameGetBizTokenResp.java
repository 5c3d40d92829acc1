/*
 * Response holder with one string, biz_token, which FaceVerifyReq also sends under that name.
 */
package com.common.res.http.bean.realname;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 人脸核身 bizToken
 */
public class RealNameGetBizTokenResp extends BaseResponseEntity {
    private String biz_token;

    public String getBiz_token() {
        return biz_token;
    }

    public void setBiz_token(String biz_token) {
        this.biz_token = biz_token;
    }
}
