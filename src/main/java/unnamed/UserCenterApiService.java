/*
 * Retrofit declarations for the user center, each returning an rx Observable. Real-name calls post
 * to /pellato/realname/auth and the rest to /yctpay/app. Calls that share a path differ by
 * @ApiServiceName.
 */
package unnamed;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.login.UserInfoTable;
import com.pellato.base.bean.realname.QueryRealNameResp;
import com.pellato.base.util.http.retrofit.ApiServiceName;
import com.pellato.usercenter.bean.UserInfoChangeReq;
import com.pellato.usercenter.bean.facepay.CanOpenFacePayReq;
import com.pellato.usercenter.bean.facepay.CanOpenFacePayResp;
import com.pellato.usercenter.bean.facepay.FaceInsertReq;
import com.pellato.usercenter.bean.facepay.FaceInsertResp;
import com.pellato.usercenter.bean.facepay.FaceQueryListReq;
import com.pellato.usercenter.bean.facepay.FaceQueryListResp;
import com.pellato.usercenter.bean.facepay.FaceVerifyReq;
import com.pellato.usercenter.bean.facepay.FaceVerifyResp;
import com.pellato.usercenter.bean.insurance.InsuranceQueryReq;
import com.pellato.usercenter.bean.insurance.InsuranceQueryResp;
import com.pellato.usercenter.bean.realname.UploadRengongReq;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 个人中心接口：实名、资料、保险、刷脸付
 */
public interface UserCenterApiService {

    /**
     * Same declaration as queryRealName in UserApi2, so either interface can make this query.
     */
    @POST("/pellato/realname/auth")
    @ApiServiceName("yctb.realname.query.v3")
    Observable<QueryRealNameResp> queryRealName(@Body BasePostEntity request);

    /**
     * Shares the real-name path with the query above but returns only BaseResponseEntity.
     */
    @POST("/pellato/realname/auth")
    @ApiServiceName("yctb.realname.rengong.upload")
    Observable<BaseResponseEntity> uploadRengong(@Body UploadRengongReq request);

    /**
     * Returns a UserInfoTable rather than BaseResponseEntity.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctpay.user.info.update")
    Observable<UserInfoTable> updateUserInfo(@Body UserInfoChangeReq request);

    /**
     * The insurance query also posts to /yctpay/app, with its own request and response beans.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctb.insurance.query")
    Observable<InsuranceQueryResp> queryInsurance(@Body InsuranceQueryReq request);

    /**
     * The four yct.face.pay calls each have their own request and response pair.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yct.face.pay.user.query")
    Observable<CanOpenFacePayResp> canOpenFacePay(@Body CanOpenFacePayReq request);

    @POST("/yctpay/app")
    @ApiServiceName("yct.face.pay.face.insert")
    Observable<FaceInsertResp> insertFace(@Body FaceInsertReq request);

    @POST("/yctpay/app")
    @ApiServiceName("yct.face.pay.face.query")
    Observable<FaceQueryListResp> queryFaceList(@Body FaceQueryListReq request);

    @POST("/yctpay/app")
    @ApiServiceName("yct.face.pay.token.verify")
    Observable<FaceVerifyResp> verifyToken(@Body FaceVerifyReq request);
}
