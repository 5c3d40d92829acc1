package com.pellato.base.bean.customer;

import com.common.res.http.bean.customer.YctbCustomerUrlReq;
import com.common.res.http.bean.customer.YctbCustomerUrlResp;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The request body is YctbCustomerUrlReq, and the result arrives through Observable. Callers use
 * the method name getCustomerUrl.
 */
public interface CustomerApi {
    /**
     * 客服h5地址查询
     */
    @ApiServiceName("yctb.customer.h5.url.query")
    @POST("/yctpay/app/ext")
    Observable<YctbCustomerUrlResp> getCustomerUrl(@Body YctbCustomerUrlReq body);
}
