/*
 * Response holder adding the recognised name and ID number as two strings, both null until set and
 * with no format check.
 */
package com.common.res.http.bean.realname;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 身份证识别返回：姓名与证件号
 */
public class UploadIDCardResp extends BaseResponseEntity {
    private String user_name;
    private String idcard_no;

    public String getUser_name() {
        return user_name;
    }

    public String getIdcard_no() {
        return idcard_no;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setIdcard_no(String idcard_no) {
        this.idcard_no = idcard_no;
    }
}
