/*
 * Response holder adding the check result as one string; null until set, with no parsing here.
 */
package com.common.res.http.bean.realname;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 校验人脸返回：result 为核身结果
 */
public class FaceVerifyResp extends BaseResponseEntity {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
