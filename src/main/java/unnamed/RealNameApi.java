/*
 * Declares four Retrofit POST endpoints as RxJava 1 Observables. Each posts its @Body object and
 * maps the reply to the declared response type.
 */
package unnamed;

import com.common.res.http.bean.realname.FaceVerifyReq;
import com.common.res.http.bean.realname.FaceVerifyResp;
import com.common.res.http.bean.realname.RealNameGetBizTokenReq;
import com.common.res.http.bean.realname.RealNameGetBizTokenResp;
import com.common.res.http.bean.realname.UploadIDCardReq;
import com.common.res.http.bean.realname.UploadIDCardResp;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.bean.realname.QueryRealNameResp;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 实名信息查询接口，及上传身份证、获取人脸 BizToken、校验人脸。
 * All calls post to the same path; only the ApiServiceName value tells them apart, so that
 * string picks the server operation.
 */
public interface RealNameApi {

    /**
     * Unlike the other three, the status query posts the generic BasePostEntity rather than a
     * request class of its own.
     */
    @POST("/pellato/realname/auth")
    @ApiServiceName("yctb.realname.query.v3")
    Observable<QueryRealNameResp> queryRealName(@Body BasePostEntity request);

    //上传身份证
    @ApiServiceName("yctb.realname.upload.idcard.v2")
    @POST("/pellato/realname/auth")
    Observable<UploadIDCardResp> uploadIDCard(@Body UploadIDCardReq requestBody);

    //获取人脸BizToken
    @ApiServiceName("yctb.realname.get.bizToken")
    @POST("/pellato/realname/auth")
    Observable<RealNameGetBizTokenResp> getBizToken(@Body RealNameGetBizTokenReq requestBody);

    /**
     * 校验人脸
     */
    @ApiServiceName("yctb.realname.face.verify")
    @POST("/pellato/realname/auth")
    Observable<FaceVerifyResp> faceVerify(@Body FaceVerifyReq requestBody);
}
