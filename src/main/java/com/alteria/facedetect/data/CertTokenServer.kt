/*
 * Declares a Retrofit call that posts a cert-token request and emits its typed response.
 */
package com.alteria.facedetect.data

import com.pellato.base.util.http.retrofit.ApiServiceName
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

/**
 * 获取认证申请 token
 * */
interface CertTokenServer {
    /**
     * The return type is nullable, so callers must handle a missing Observable.
     */
    @ApiServiceName("yctb.realname.get.certToken")
    @POST("/pellato/realname/auth")
    fun getCertToken(
        @Body req: CertTokenReq?
    ): Observable<CertTokenResp>?
}
