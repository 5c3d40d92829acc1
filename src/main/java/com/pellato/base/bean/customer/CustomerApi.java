package com.pellato.base.bean.customer;

import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.Observable3;

/**
 * The request body is YctbCustomerUrlReq, and the result arrives through Observable3. Callers use
 * the method name cutomerQuery as spelled.
 */
public interface CustomerApi {
    /**
     * 客服h5地址查询
     */
    @ApiServiceName("yctb.customer.h5.url.query")
    @POST("/yctpay/app/ext")
    Observable3<YctbCustomerUrlResp> cutomerQuery(@Body YctbCustomerUrlReq body);
}
