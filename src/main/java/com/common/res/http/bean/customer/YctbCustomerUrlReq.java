/*
 * Request body with one phone string, sent under the key "phone", to look up a support page
 * address.
 */
package com.common.res.http.bean.customer;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 客服h5地址查询
 */
public class YctbCustomerUrlReq extends BasePostEntity {
    @PostParam("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
