/*
 * Request body for entering ID card details by hand, posting user_name and idcard_no under the
 * keys in their @PostParam annotations; the same two names appear as fields of UploadIdcardResp.
 */
package com.pellato.usercenter.bean.realname;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 人工上传身份证信息
 */
public class UploadRengongReq extends BasePostEntity {

    @PostParam("user_name") private String user_name;
    @PostParam("idcard_no") private String idcard_no;

    public String getIdcard_no() {
        return idcard_no;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setIdcard_no(String idcard_no) {
        this.idcard_no = idcard_no;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
