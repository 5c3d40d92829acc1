package unnamed;

import com.common.res.http.bean.local.ExtactivitiesQueryReq;
import com.common.res.http.bean.local.ExtactivitiesQueryResp;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 活动接口
 */
public interface ActivitiesApi {

    @POST("/yctpay/app")
    @ApiServiceName("yctb.extactivities.query")
    Observable<ExtactivitiesQueryResp> queryActivities(@Body ExtactivitiesQueryReq request);
}
