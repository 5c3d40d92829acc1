/*
 * Response holder adding the support page address as one string, null until set.
 */
package com.common.res.http.bean.customer;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 客服h5地址查询返回
 */
public class YctbCustomerUrlResp extends BaseResponseEntity {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
