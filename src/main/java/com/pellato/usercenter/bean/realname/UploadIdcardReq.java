/*
 * Request body with three string fields, img_code, idurl_front and idurl_back, each sent under the
 * key written in its @PostParam annotation; no value is checked or filled in here, so unset fields
 * stay null.
 */
package com.pellato.usercenter.bean.realname;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 上传人脸照片和身份证照片
 */
public class UploadIdcardReq extends BasePostEntity {

    @PostParam("img_code") private String img_code;
    @PostParam("idurl_front") private String idurl_front;
    @PostParam("idurl_back") private String idurl_back;

    public String getIdurl_back() {
        return idurl_back;
    }

    public String getIdurl_front() {
        return idurl_front;
    }

    public String getImg_code() {
        return img_code;
    }

    public void setIdurl_back(String idurl_back) {
        this.idurl_back = idurl_back;
    }

    public void setIdurl_front(String idurl_front) {
        this.idurl_front = idurl_front;
    }

    public void setImg_code(String img_code) {
        this.img_code = img_code;
    }
}
