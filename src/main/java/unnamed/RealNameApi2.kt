package unnamed

import com.common.res.http.bean.realname.FaceVerifyReq
import com.common.res.http.bean.realname.FaceVerifyResp
import com.common.res.http.bean.realname.RealNameGetBizTokenReq
import com.common.res.http.bean.realname.RealNameGetBizTokenResp
import com.common.res.http.bean.realname.UploadIDCardReq
import com.common.res.http.bean.realname.UploadIDCardResp
import com.pellato.base.util.http.retrofit.ApiServiceName
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

/**
 * All three calls post to the same path; only the ApiServiceName value tells them apart, so that
 * string picks the server operation.
 */
interface RealNameApi2 {
    //上传身份证
    @ApiServiceName("yctb.realname.upload.idcard.v2")
    @POST("/pellato/realname/auth")
    fun uploadIDCard(@Body requestBody: UploadIDCardReq?): Observable<UploadIDCardResp>?

    //获取人脸BizToken
    @ApiServiceName("yctb.realname.get.bizToken")
    @POST("/pellato/realname/auth")
    fun getBizToken(@Body requestBody: RealNameGetBizTokenReq?): Observable<RealNameGetBizTokenResp>?

    /**
     * 校验人脸
     */
    @ApiServiceName("yctb.realname.face.verify")
    @POST("/pellato/realname/auth")
    fun faceVerify(@Body requestBody: FaceVerifyReq?): Observable<FaceVerifyResp>?
}
