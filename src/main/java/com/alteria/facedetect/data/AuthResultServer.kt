/*
 * Declares a Retrofit call that posts a real-name authentication-result request and emits the base
 * response entity.
 */
package com.alteria.facedetect.data

import com.pellato.base.bean.base.BaseResponseEntity
import com.pellato.base.util.http.retrofit.ApiServiceName
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

/**
 * 获取认证结果
 * */
interface AuthResultServer {
    /**
     * The same POST path serves several realname calls, so only this service name tells them
     * apart.
     */
    @ApiServiceName("yctb.realname.authResult.nansha")
    @POST("/pellato/realname/auth")
    fun authResult(
        @Body req: AuthResultReq?
    ): Observable<BaseResponseEntity>
}
