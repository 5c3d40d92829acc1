/*
 * Retrofit service declarations for third-party app features, each returning an RxJava 1
 * Observable of its response bean. Every method POSTs its @Body bean to the same path,
 * /yctpay/app, so on this path calls are told apart only by their ApiServiceName value.
 */
package unnamed;

import com.common.res.http.bean.ThirdAppEditResp;
import com.common.res.http.bean.ThirdAppUserEditReq;
import com.common.res.http.bean.app.ThirdAppIndexReq;
import com.common.res.http.bean.life.YctThirdAppJmpDataReq;
import com.common.res.http.bean.life.YctThirdAppJmpDataResp;
import com.pellato.base.bean.base.NoBase64BasePostEntity;
import com.pellato.base.bean.riding.RidingJuheTaxiResp;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 第三方应用跳转接口
 */
public interface ThirdAppApi {

    @POST("/yctpay/app")
    @ApiServiceName("yct.thirdapp.jmp.data")
    Observable<YctThirdAppJmpDataResp> getJumpData(@Body YctThirdAppJmpDataReq request);

    /**
     * Takes the generic NoBase64BasePostEntity as body rather than a dedicated request bean.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctb.juhe.taxi.query")
    Observable<RidingJuheTaxiResp> queryJuheTaxi(@Body NoBase64BasePostEntity request);

    /**
     * 我的应用：全部应用（按分组）、推荐应用与用户已选应用
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctb.thirdapp.user.query")
    Observable<ThirdAppEditResp> queryUserApps(@Body ThirdAppIndexReq request);

    /**
     * 保存用户已选应用（按顺序）；返回保存后的结果
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctb.thirdapp.user.edit")
    Observable<ThirdAppEditResp> editUserApps(@Body ThirdAppUserEditReq request);
}
