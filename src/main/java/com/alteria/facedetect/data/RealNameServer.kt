package com.alteria.facedetect.data

import com.pellato.base.bean.base.BasePostEntity
import com.pellato.base.util.http.retrofit.ApiServiceName
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

/**
 * 实名认证相关的接口
 * */
interface RealNameServer {

    /**
     * 返回实名认证相关内容信息
     * */
    @ApiServiceName("yctb.realname.query.v3")
    @POST("/pellato/realname/auth")
    fun queryRealName(
        @Body requestBody: BasePostEntity?
    ): Observable<QueryRealNameResp>
}
