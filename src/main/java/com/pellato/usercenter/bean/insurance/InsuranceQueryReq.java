/*
 * Insurance query request extending BasePostEntity that carries a single phone field annotated
 * with @PostParam("phone").
 */
package com.pellato.usercenter.bean.insurance;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 保险查询
 */
public class InsuranceQueryReq extends BasePostEntity {
    @PostParam("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
