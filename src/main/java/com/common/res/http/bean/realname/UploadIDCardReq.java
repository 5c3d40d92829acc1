/*
 * Request body for ID card recognition, holding the user id and the image text.
 */
package com.common.res.http.bean.realname;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 上传身份证照片识别：img_code 为图片的 Base64 文本
 */
public class UploadIDCardReq extends BasePostEntity {
    @PostParam("user_id")
    private String user_id;
    /**
     * The whole image goes in as one Base64 string, so the request grows by about four bytes for
     * every three image bytes.
     */
    @PostParam("img_code")
    private String img_code;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getImg_code() {
        return img_code;
    }

    public void setImg_code(String img_code) {
        this.img_code = img_code;
    }
}
