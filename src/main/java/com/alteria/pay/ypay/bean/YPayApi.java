/*
 * Retrofit service that posts a YPayReq to /yctpay/server/useracct under service name
 * yctpay.acct.order.pay and emits the YPayResp through an rx Observable.
 */
package com.alteria.pay.ypay.bean;

import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface YPayApi {

    @ApiServiceName("yctpay.acct.order.pay")
    @POST("/yctpay/server/useracct")
    Observable<YPayResp> yPay(@Body YPayReq request);
}
